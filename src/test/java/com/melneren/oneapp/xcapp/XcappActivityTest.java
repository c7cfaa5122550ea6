package com.melneren.oneapp.xcapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import com.squareup.picasso.PicassoProvider;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.xcapp.manager.XcappManagerProvider;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** The connected-apps suite: the terms first, then the vehicle apps of the region from the cloud. */
@RunWith(RobolectricTestRunner.class)
// The head-unit SDK is one object per class loader, set up with the first application that asks;
// a sandbox of their own gives these tests the SDK of their own application.
@Config(instrumentedPackages = "com.melneren.oneapp.xcapp")
public class XcappActivityTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void suiteListsTheVehicleAppsOnceTheTermsAreAccepted() throws Exception {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers when the process starts; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Launcher.declare(app);
        XcappManagerProvider.INSTANCE.initialize(app);
        Activity suite = Screens.start(new Intent(app, XcappActivity.class));
        assertTrue(Screens.texts(suite).contains(app.getString(R.string.xcapp_terms_button_text)));

        suite.findViewById(R.id.xcapp_button_primary).performClick();
        Screens.settle();
        RecyclerView apps = suite.findViewById(R.id.xcapp_recyclerview);
        for (int i = 0; i < 40 && apps.getAdapter().getItemCount() < 2; i++) Screens.settle();
        assertEquals(2, apps.getAdapter().getItemCount());
        List<String> texts = Screens.texts(suite);
        assertTrue(texts.toString(), texts.contains("Podcasts"));
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.xcapp_home_app_download_cta)));
    }
}
