package com.melneren.oneapp.xcapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.core.CAppImpl;
import app.velnolia.service.VelnoliaConnectionReceiver;
import com.belbetra.capp.sdk.api.CAppFactory;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.xcapp.manager.XcappManager;
import com.melneren.oneapp.xcapp.manager.XcappManagerProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The head-unit lock screen: shown while the vehicle is connected, closed when the user disconnects. */
@RunWith(RobolectricTestRunner.class)
// The head-unit SDK is one object per class loader, set up with the first application that asks;
// a sandbox of their own gives these tests the SDK of their own application.
@Config(instrumentedPackages = "com.melneren.oneapp.xcapp")
public class XcappLockScreenTest {

    @Test
    public void lockScreenCoversTheAppWhileTheHeadUnitIsConnected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Launcher.declare(app);
        // What the application does when the process starts.
        XcappManagerProvider.INSTANCE.initialize(app);
        XcappManager manager = XcappManagerProvider.INSTANCE.getXcappManager();
        // The process the SDK was set up in (the first test's, when several tests share it).
        Application sdk = (Application) ((CAppImpl) CAppFactory.getInstance()).context;
        manager.start();
        Screens.settle();
        assertFalse(manager.isConnected());

        // The micro server announces the link to the head unit (the stand-in runtime never does).
        VelnoliaConnectionReceiver.Companion.sendConnectEvent(sdk, true);
        Screens.settle();
        assertTrue(manager.isConnected());
        Intent started = shadowOf(sdk).getNextStartedActivity();
        assertEquals(XcappLockScreenActivity.class.getName(), started.getComponent().getClassName());
        Activity lock = Screens.start(started);

        lock.findViewById(R.id.xcapp_button_primary).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();

        assertFalse(manager.isConnected());
        assertTrue(lock.isFinishing());
    }
}
