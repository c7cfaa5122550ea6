package com.melneren.oneapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import com.melneren.oneapp.core.AppComponentImpl;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.model.pref.SharePreferenceHelper;
import com.melneren.oneapp.network.DaggerNetworkComponent;
import com.melneren.oneapp.network.callback.GlobalNetworkListener;
import com.melneren.oneapp.network.NetworkComponent;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Goes through the app's screens as a user does: the launcher, then each activity it starts. */
public final class Screens {
  private Screens() {}

  /** The launcher activity that the manifest names, started as the home screen starts it. */
  public static Activity launcher() throws ClassNotFoundException {
    freshBranch();
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
    String name = found.get(0).activityInfo.name;
    return start(new Intent(intent).setClassName(pkg, name));
  }

  /**
   * Branch's session singleton outlives the test that made it in a shared sandbox, bound to that
   * test's Application; it is made again for this one, as a new process makes it, so that the
   * splash's session callback comes again.
   */
  public static void freshBranch() {
    try {
      java.lang.reflect.Method shutDown = io.branch.referral.Branch.class.getDeclaredMethod("shutDown");
      shutDown.setAccessible(true);
      shutDown.invoke(null);
      // a phone with no way to Branch's servers: its session fails at once (with tracking on, its
      // queue resends the request in a tight loop, each try leaving an HTTPS socket open)
      io.branch.referral.Branch.getAutoInstance(RuntimeEnvironment.getApplication()).disableTracking(true);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Starts the activity that the intent names and lets its first work run. */
  @SuppressWarnings("unchecked")
  public static Activity start(Intent intent) throws ClassNotFoundException {
    firebase();
    validatedNetwork();
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    settle();
    return activity;
  }

  /**
   * Firebase as a device starts it, from the manifest's init provider (Robolectric creates no
   * provider by itself), with analytics and crash reporting collecting nothing in tests.
   */
  static void firebase() {
    Application app = RuntimeEnvironment.getApplication();
    if (!FirebaseApp.getApps(app).isEmpty()) return;
    Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
    FirebaseAnalytics.getInstance(app).setAnalyticsCollectionEnabled(false);
  }

  /** The device's network is up and validated, as on a phone online (the app checks both). */
  /**
   * The app's network component on a validated network, with the tokens and account (guid-alex-1)
   * that a sign-in leaves, for the tests that run view models over it.
   */
  public static NetworkComponent signedInNetwork() {
    validatedNetwork();
    IDPData.getInstance().setAccessToken("access-1");
    IDPData.getInstance().setAccessTokenExpireTime(System.currentTimeMillis() + 3_600_000L);
    SharePreferenceHelper.getIDsPreference().setGuid("guid-alex-1");
    Application app = RuntimeEnvironment.getApplication();
    return DaggerNetworkComponent.factory().create(AppComponentImpl.builder().create(app), (GlobalNetworkListener) app);
  }

  /** Lets the looper run until [done] holds, 20 rounds at most. */
  public static void settleUntil(BooleanSupplier done) {
    for (int i = 0; i < 20 && !done.getAsBoolean(); i++) settle();
  }

  public static void validatedNetwork() {
    ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
  }

  /**
   * Runs the main looper until the background requests (loopback stand-ins) have answered: at most
   * a second, less once the looper has had nothing to run and the backend nothing to answer for a
   * quarter of a second.
   */
  public static void settle() {
    ShadowLooper main = shadowOf(Looper.getMainLooper());
    for (int i = 0, quiet = 0; i < 20 && quiet < 5; i++) {
      boolean idle = main.isIdle();
      main.idle();
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      quiet = idle && !Backend.busy() ? quiet + 1 : 0;
    }
    main.idle();
  }

  /** Clicks the view with the given id and returns the screen that the click started, or null. */
  public static Activity click(Activity screen, int id) throws ClassNotFoundException {
    return click(screen, screen.findViewById(id));
  }

  /** Clicks the view and returns the screen that the click started, or null. */
  public static Activity click(Activity screen, View view) throws ClassNotFoundException {
    view.performClick();
    settle();
    return next(screen);
  }

  /** Takes the positive choice of the question shown last (a progress dialog aside). */
  public static void confirmQuestionShown() {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
        ((AlertDialog) shown.get(i)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        return;
      }
    }
    throw new AssertionError("no question shown");
  }

  /** Starts the activity that the given one started last, or returns null when it started none. */
  public static Activity next(Activity from) throws ClassNotFoundException {
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    if (intent == null) intent = shadowOf(from).getNextStartedActivity();
    return intent == null || intent.getComponent() == null ? null : start(intent);
  }

  /**
   * Follows the activities that each screen starts by itself, from the given one on; a screen that
   * starts none within three seconds (it may wait on a background answer) is the last.
   */
  public static Activity follow(Activity activity) throws ClassNotFoundException {
    long shown = System.currentTimeMillis();
    for (int i = 0; i < 10; ) {
      Activity next = next(activity);
      if (next == null) {
        if (System.currentTimeMillis() - shown > 3000) return activity;
        settle();
        continue;
      }
      activity = next;
      i++;
      shown = System.currentTimeMillis();
    }
    return activity;
  }

  /** The texts that the screen shows, in layout order. */
  public static List<String> texts(Activity activity) {
    List<String> out = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), out);
    return out;
  }

  private static void collect(View view, List<String> out) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) out.add(text.toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
    }
  }

  /** A PNG of the screen in target/screenshots. */
  public static File png(Activity activity, String name) throws IOException {
    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
    dir.mkdirs();
    File file = new File(dir, name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }
}
