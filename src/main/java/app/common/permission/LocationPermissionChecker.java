/*
 * Each request and check method differs only in the permission array it hands to ask. ask tests
 * every entry against the app's current grants. If all are held, it calls the consumer at once on
 * the calling thread. If not, it adds a RequestFragment that carries the array and consumer, and
 * that fragment shows the system dialog. The fragment folds the per-permission results into one
 * Permission named after the array's first entry, removes itself and passes the result on through
 * deliver.
 */
package app.common.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tbruyelle.rxpermissions2.Permission;

import app.res.settings.AppSettingsOpener;
import io.reactivex.functions.Consumer;

/**
 * Asks for runtime permissions and hands the outcome to a consumer. The location methods (and the
 * plain request/check names) ask for fine and coarse location; the camera, photo and write
 * methods for what their names say. Permissions the app already holds are answered at once,
 * otherwise the system dialog is shown through a fragment without a view.
 */
public final class LocationPermissionChecker {

    /**
     * Both entries must be granted for the combined answer to count as granted.
     */
    private static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    /**
     * Chosen once, when the class loads: API 33 and above ask for READ_MEDIA_IMAGES, older
     * releases for READ_EXTERNAL_STORAGE.
     */
    private static final String[] PHOTOS = {Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final String[] WRITE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private LocationPermissionChecker() {
    }

    public static void requestLocationPermission(FragmentActivity activity, Consumer<Permission> consumer) {
        ask(activity, LOCATION, consumer);
    }

    public static void checkLocationPermission(FragmentActivity activity, Consumer<Permission> consumer) {
        ask(activity, LOCATION, consumer);
    }

    public static void requestPermission(FragmentActivity activity, Consumer<Permission> consumer) {
        ask(activity, LOCATION, consumer);
    }

    public static void request(FragmentActivity activity, Consumer<Permission> consumer) {
        ask(activity, LOCATION, consumer);
    }

    public static void check(FragmentActivity activity, Consumer<Permission> consumer) {
        ask(activity, LOCATION, consumer);
    }

    /** Hands on only whether location was granted. */
    public static void checkPermission(FragmentActivity activity, Consumer<Boolean> consumer) {
        // Adapts a Boolean consumer, keeping only the granted flag and dropping the name and the
        // rationale flag.
        ask(activity, LOCATION, permission -> consumer.accept(permission.granted));
    }

    public static void checkCamera(FragmentActivity activity, Consumer<Permission> consumer) {
        ask(activity, CAMERA, consumer);
    }

    public static void checkPhoto(FragmentActivity activity, Consumer<Permission> consumer) {
        ask(activity, PHOTOS, consumer);
    }

    public static void requestWritePermission(FragmentActivity activity, Consumer<Permission> consumer) {
        ask(activity, WRITE, consumer);
    }

    public static void requestPermissions(FragmentActivity activity, Consumer<Permission> consumer) {
        ask(activity, WRITE, consumer);
    }

    /** Whether the user lets this app post notifications. */
    public static boolean isEnabled(Context context) {
        // Unrelated to the runtime requests above; it reads the notification setting through
        // NotificationManagerCompat.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openSettings(Context context) {
        AppSettingsOpener.open(context);
    }

    /**
     * Every array passed in holds at least one entry, which both branches rely on when they read
     * permissions[0].
     */
    private static void ask(FragmentActivity activity, String[] permissions, Consumer<Permission> consumer) {
        boolean granted = true;
        for (String permission : permissions) {
            // The results are ANDed, so a single missing grant sends the whole set to the dialog,
            // including entries that are already held.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            // The result carries only the first permission's name, with granted true and no
            // rationale.
            deliver(consumer, new Permission(permissions[0], true, false));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.consumer = consumer;
        FragmentManager manager = activity.getSupportFragmentManager();
        // commitAllowingStateLoss does not throw if the activity has already saved its state. The
        // commit is asynchronous, so the dialog starts only when the fragment's onCreate runs.
        manager.beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    /**
     * RxJava's Consumer.accept declares Exception, so a failure inside the consumer is rethrown
     * unchecked to whoever called ask or received the result.
     */
    private static void deliver(Consumer<Permission> consumer, Permission permission) {
        try {
            consumer.accept(permission);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Shows the system request once and removes itself when the answer arrives. */
    public static class RequestFragment extends Fragment {
        /**
         * These fields are set by ask and are not saved in a Bundle. A fragment that the framework
         * recreates through the no-argument constructor therefore has null fields.
         */
        String[] permissions;
        Consumer<Permission> consumer;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // This is the recreated case: with nothing to request, the fragment only removes
            // itself and never calls a consumer.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            // An empty results array, which Android returns when the request is interrupted,
            // counts as denied.
            boolean granted = results.length > 0;
            boolean rationale = false;
            for (int i = 0; i < results.length; i++) {
                granted &= results[i] == PackageManager.PERMISSION_GRANTED;
                // rationale becomes true if any denied permission would still let the app show an
                // explanation before asking again.
                rationale |= results[i] != PackageManager.PERMISSION_GRANTED
                        && shouldShowRequestPermissionRationale(names[i]);
            }
            // The removal is queued before deliver, so it still happens if the consumer throws.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            deliver(consumer, new Permission(permissions[0], granted, rationale));
        }
    }
}
