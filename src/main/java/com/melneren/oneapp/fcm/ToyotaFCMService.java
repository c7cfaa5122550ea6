/*
 * Receives push messages and token refreshes from Firebase Cloud Messaging. It turns message data
 * into local broadcasts, watch data items and system notifications, and reports new device tokens
 * through RemoteServiceAPIManager. onMessageReceived hands each message to handleRemoteMessage,
 * which reads string keys from the data map and parses the optional oneapp_payload JSON with Gson.
 * It then runs one branch, chosen by the category key first and oneapp_category second. The
 * notifying branches call the static showNotification, which picks the screen a tap opens, builds
 * the phone and wearable notification with an id from a shared counter, and then briefly wakes the
 * screen.
 */
package com.melneren.oneapp.fcm;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.melneren.oneapp.R;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.remote.OneAppPayload;
import com.melneren.oneapp.model.remote.SendDeviceStatusRequest;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.ui.AddVINManualEntryActivity;
import com.melneren.oneapp.ui.garage.MyGarageNewActivity;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;
import com.melneren.oneapp.ui.splash.SplashActivity;
import com.melneren.oneapp.ui.ubi.SpecialOfferGetQuoteActivity;
import com.melneren.oneapp.util.WearDataSender;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import dagger.android.AndroidInjection;
import app.sdk.logging.AppLogger;
import elbenex.commonlib.wear.WearAPIType;
import elbenex.commonlib.wear.WearConstants;
import elbenex.commonlib.wear.WearRemotePushData;
import elbenex.commonlib.wear.WearResponse;

public class ToyotaFCMService extends FirebaseMessagingService {

    private static final String TAG = ToyotaFCMService.class.getSimpleName();


    /**
     * These three fields are set during AndroidInjection.inject in onCreate by
     * ToyotaFCMServiceMembersInjector. They are package-private so that injector, in the same
     * package, can assign them. handleRemoteMessage and updateDeviceToken use them without null
     * checks.
     */
    IDsPreferenceModel idsPreferenceModel;
    RemoteServiceAPIManager remoteServiceAPIManager;
    LocalBroadcastManager localBroadcastManager;
    /**
     * Static, so ids keep rising across every service instance in the process and across
     * showNotification calls from other code. The first id handed out is 1, and the count starts
     * again from 0 when the process restarts.
     */
    private static final AtomicInteger notificationIdCounter = new AtomicInteger(0);

    /**
     * Casting truncates the current time in milliseconds to its low 32 bits, which may be
     * negative. A fresh code per PendingIntent keeps FLAG_UPDATE_CURRENT from overwriting the
     * extras of an earlier notification's intent. Two calls in the same millisecond return the
     * same code.
     */
    private static int generateRequestCode() {
        return (int) System.currentTimeMillis();
    }

    /**
     * incrementAndGet is atomic, so concurrent callers never get the same id until the int wraps
     * past Integer.MAX_VALUE.
     */
    public static int nextNotificationId() {
        return notificationIdCounter.incrementAndGet();
    }


    @Override
    public void onCreate() {
        // Injection comes before anything else in the service runs, so every field is assigned
        // before a message or token callback can use it.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Any exception from parsing or dispatch, such as a non-numeric autoFixPopupId or
        // malformed oneapp_payload JSON, is logged here. The message is then dropped instead of
        // being thrown out of the callback.
        try {
            AppLogger.debug(TAG, "STR_MESSAGE2: " + remoteMessage.getData());
            handleRemoteMessage(remoteMessage);
        } catch (Exception e) {
            AppLogger.error(TAG, "Exception receiving push notification", e);
        }
    }

    @Override
    public void onNewToken(final String token) {
        // The token itself is not logged; updateDeviceToken stores it and may send it on.
        AppLogger.debug(TAG, "Refreshed token");
        updateDeviceToken(token);
    }

    /**
     * Reads every field up front, then runs one branch of the if-else chain. The category key is
     * checked before oneapp_category, so a message whose category matches never reaches the
     * oneapp_category branches.
     */
    private void handleRemoteMessage(@NonNull RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String category = data.get("category");
        String status = data.get("status");
        String title = data.get("title");
        String message = data.get("message");
        String type = data.get("type");
        String vin = data.get("vin");
        String oneAppCategory = data.get("oneapp_category");
        // An absent command becomes the empty string, so that broadcast extra is never null; the
        // other keys stay null when absent.
        String command = data.get("command") != null ? data.get("command") : "";
        String remoteCommandType = data.get("remoteCommandType");
        String oneAppPayload = data.get("oneapp_payload");
        // Stays null when oneapp_payload is absent; the oneapp_category branches check for that
        // before reading it, apart from CollisionNotification's else path, which passes null on.
        OneAppPayload onesAppPayloadModel = null;
        if (oneAppPayload != null) {
            Gson gson = new Gson();
            onesAppPayloadModel = gson.fromJson(oneAppPayload, OneAppPayload.class);
        }
        // -1 marks a missing autoFixPopupId. A present but non-numeric value throws
        // NumberFormatException, which onMessageReceived catches.
        int autoFixPopupId =  -1;
        if (data.get("autoFixPopupId") != null) {
            autoFixPopupId = Integer.parseInt(data.get("autoFixPopupId"));
        }

        // Remote command and real-time status updates need a non-null status. Without one they
        // fall through to the oneapp_category checks and, failing those, to the generic
        // notification at the end.
        if (("RemoteCommand".equalsIgnoreCase(category) || "RealTimeStatus".equalsIgnoreCase(category)) && status != null) {

            Intent intent = new Intent();
            intent.putExtra("status", status);
            intent.putExtra("message", message);
            intent.putExtra("vin", vin);
            intent.putExtra("category", category);
            intent.putExtra("command", command);
            intent.putExtra("autoFixPopupId", autoFixPopupId);
            intent.putExtra("remoteCommandType", remoteCommandType);
            intent.setAction("com.melneren.oneapp.REMOTE_SILENCE_ACTION");
            // A notification appears only for alert messages in a final state. For example, type
            // "Alert" with status "COMPLETED" notifies, while status "in_progress" only
            // broadcasts.
            if (type != null && "alert".equals(type.toLowerCase())) {
                if ("completed".equals(status.toLowerCase()) || "error".equals(status.toLowerCase())
                        || "interrupted".equalsIgnoreCase(status) || "terminated".equalsIgnoreCase(status) ||
                        "timeout".equalsIgnoreCase(status)) {
                    showNotification(this, title, message, category, vin, null, null);
                }
            }
            // The broadcast goes out whether or not a notification was shown, so in-app listeners
            // get every status change, in_progress included.
            localBroadcastManager.sendBroadcast(intent);
            // Any status other than in_progress, in any letter case, reaches
            // setRemoteAction(false, vin); an in_progress update leaves it unchanged.
            if (!TextUtils.equals("in_progress", status.toLowerCase())) {
                WearDataSender.INSTANCE.setRemoteAction(false, vin);
            }
            // Every status is also forwarded to the watch as a REMOTE_SILENT_PUSH response that
            // wraps status, message and vin as JSON.
            WearResponse wearResponse = new WearResponse(WearAPIType.REMOTE_SILENT_PUSH, vin,
                    new WearRemotePushData(status, message, vin).toJsonString(), null);
            WearDataSender.INSTANCE.sendDataItem(WearConstants.INSTANCE.getBUS_OUTBOUND_PATH(),
                    WearConstants.INSTANCE.getBUS_OUTBOUND_DATA_KEY(), wearResponse.toJsonString());
        } else if ("GuestDriverProfileActivate".equalsIgnoreCase(category) && status != null) {
            Intent intent = new Intent();
            intent.putExtra("status", status);
            intent.putExtra("message", message);
            intent.putExtra("vin", vin);
            intent.setAction("com.melneren.oneapp.GUEST_DRIVER_SILENCE_ACTION");
            if (type != null && "alert".equals(type.toLowerCase())) {
                showNotification(this, title, message, category, vin, null, null);
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else if ("ubi".equalsIgnoreCase(oneAppCategory)) {
            if (onesAppPayloadModel!=null && "alert".equalsIgnoreCase(onesAppPayloadModel.getType())) {
                // The raw payload JSON is passed along as well, because showNotification pulls the
                // image and quote URLs out of it by position.
                showNotification(this, title, message, oneAppCategory, onesAppPayloadModel.getVin(), data.get("oneapp_payload"), onesAppPayloadModel);
            }
        } else if ("VehicleStatusAlert".equalsIgnoreCase(oneAppCategory)) {
            if (onesAppPayloadModel!=null && "alert".equalsIgnoreCase(onesAppPayloadModel.getType())) {
                showNotification(this, title, message, oneAppCategory, onesAppPayloadModel.getVin(), null, null);
            }
        } else if ("CollisionNotification".equalsIgnoreCase(oneAppCategory)) {
            // A silent collision payload becomes a broadcast carrying the collision id, deeplink
            // and status as screen_number. Any other collision message, even one with no payload,
            // becomes a notification using the top-level vin.
            if (onesAppPayloadModel != null && onesAppPayloadModel.getType().equalsIgnoreCase("silent")) {
                Intent intent = new Intent();
                intent.putExtra("vin", onesAppPayloadModel.getVin());
                intent.putExtra("collison_id", onesAppPayloadModel.getCollisionId());
                intent.putExtra("type", onesAppPayloadModel.getType());
                intent.putExtra("category", oneAppCategory);
                intent.putExtra("deeplink_url", onesAppPayloadModel.getDeeplink());
                intent.putExtra("screen_number", onesAppPayloadModel.getStatus().toString());
                intent.setAction("com.melneren.oneapp.COLLISION_ASSISTANCE_SILENCE_ACTION");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            } else {
                showNotification(this, title, message, oneAppCategory, vin, null, onesAppPayloadModel);
            }
        } else if ("OTA_UPDATES".equalsIgnoreCase(oneAppCategory)) {
            if (onesAppPayloadModel!=null && "alert".equalsIgnoreCase(onesAppPayloadModel.getType())) {
                showNotification(this, title, message, oneAppCategory, onesAppPayloadModel.getVin(), null, onesAppPayloadModel);
            }
        } else if ("payment_alerts".equals(oneAppCategory)) {
            if (onesAppPayloadModel!=null && "alert".equalsIgnoreCase(onesAppPayloadModel.getType())) {
                showNotification(this, title, message, oneAppCategory + ":" + onesAppPayloadModel.getSubcategory(), onesAppPayloadModel.getVin(), null, null);
            }
        } else if ("ServiceWarnings".equalsIgnoreCase(oneAppCategory)) {
            if (onesAppPayloadModel!=null && "alert".equalsIgnoreCase(onesAppPayloadModel.getType())) {
                showNotification(this, title, message, oneAppCategory, onesAppPayloadModel.getVin(), null, onesAppPayloadModel);
            }
        } else if ("SUBSCRIPTIONS".equalsIgnoreCase(oneAppCategory)) {
            if (onesAppPayloadModel!=null && "alert".equalsIgnoreCase(onesAppPayloadModel.getType())) {
                showNotification(this, title, message, oneAppCategory, onesAppPayloadModel.getVin(), null, onesAppPayloadModel);
            }
        } else {
            showNotification(this, title, message, oneAppCategory, vin, null, null);
        }
    }

    /**
     * Public and static, so other code can post the same notification with just a Context. The tap
     * target is chosen in this order: no active session opens SplashActivity, an active session
     * with no vehicles opens AddVINManualEntryActivity, ubi opens SpecialOfferGetQuoteActivity,
     * the three update categories open MyGarageNewActivity, and everything else opens
     * DashboardActivity.
     */
    public static void showNotification(@NonNull Context context, String title, final String messageBody,
                                        String category, String vin, String oneAppResponse, OneAppPayload oneAppPayload) {
        ApplicationData applicationData = ApplicationData.getInstance();
        Intent intent;
        PendingIntent pendingIntent;
        int statusCode = 0;
        String payload_url = "";
        // Without a payload, the status extra defaults to 0 and the subcategory extra to the empty
        // string.
        if (oneAppPayload != null) {
            statusCode = oneAppPayload.getStatus() != null ? oneAppPayload.getStatus() : 0;
            payload_url = oneAppPayload.getSubcategory() != null ? oneAppPayload.getSubcategory() : "";
        }
        // The same id goes into the intent extras and into notify, so the opened activity receives
        // the id of the notification that launched it.
        int notificationID = nextNotificationId();

        if (applicationData.getAppSessionActive()) {
            if (applicationData.getVehicleList().isEmpty()) {
                intent = new Intent(context, AddVINManualEntryActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("NotificationID", notificationID);
                pendingIntent = PendingIntent.getActivity(context, generateRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else if (category != null && category.equalsIgnoreCase("ubi")) {
                intent = new Intent(context, SpecialOfferGetQuoteActivity.class);
                intent.putExtra("category", category);
                intent.putExtra("vin", vin);
                intent.putExtra("status", statusCode);
                // Reads the raw payload JSON by position: the first comma-separated field holds
                // the image URL and the fourth the quote URL, so no earlier value may contain a
                // comma. For a field {"k":"a\/b.png", split(":", 2) keeps "a\/b.png", substring
                // drops the quotes, and removing backslashes gives a/b.png.
                String stringArrayStr = oneAppResponse.split(",")[0];
                String[] valueArray = stringArrayStr.split(":", 2);
                String imgURl = valueArray[1].substring(1, valueArray[1].length() - 1).replace("\\", "");
                intent.putExtra("img", imgURl);
                stringArrayStr = oneAppResponse.split(",")[3];
                valueArray = stringArrayStr.split(":", 2);
                String quoteUrl = valueArray[1].substring(1, valueArray[1].length() - 1).replace("\\", "");
                intent.putExtra("quoteURL", quoteUrl);
                intent.putExtra("NotificationID", notificationID);
                pendingIntent = PendingIntent.getActivity(context, generateRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else if ("UPDATE_NOTIFICATION".equalsIgnoreCase(category) || "INSTALL_NOTIFICATION".equalsIgnoreCase(category)
                    || "RELEASE_NOTES".equalsIgnoreCase(category)) {

                // Update, install and release-note categories open the garage screen instead of
                // the dashboard, with the same category, vin and status extras.
                intent = new Intent(context, (MyGarageNewActivity.class));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("category", category);
                intent.putExtra("vin", vin);
                intent.putExtra("status", statusCode);
                intent.putExtra("NotificationID", notificationID);
                pendingIntent = PendingIntent.getActivity(context, generateRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            } else {
                intent = new Intent(context, DashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("category", category);
                intent.putExtra("vin", vin);
                intent.putExtra("status", statusCode);
                intent.putExtra("subcategory", payload_url);
                // When a payload is present, its values overwrite the vin extra set above and add
                // collision and deeplink data. Its status must be non-null for the toString here.
                if (oneAppPayload != null) {
                    intent.putExtra("collison_id", oneAppPayload.getCollisionId());
                    intent.putExtra("screenNumber", oneAppPayload.getStatus().toString());
                    intent.putExtra("vin", oneAppPayload.getVin());
                    intent.putExtra("deeplink_url", oneAppPayload.getDeeplink());
                }
                intent.putExtra("NotificationID", notificationID);
                pendingIntent = PendingIntent.getActivity(context, generateRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        } else {
            // Without an active session, the splash screen gets the category, vin and payload
            // extras and, when raw JSON is given, the image and quote URLs. Here the image key is
            // imageURL rather than img.
            intent = new Intent(context, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("category", category);
            intent.putExtra("vin", vin);
            intent.putExtra("status", statusCode);
            intent.putExtra("subcategory", payload_url);
            if (oneAppPayload != null) {
                intent.putExtra("collison_id", oneAppPayload.getCollisionId());
                intent.putExtra("screenNumber", oneAppPayload.getStatus().toString());
                intent.putExtra("vin", oneAppPayload.getVin());
                intent.putExtra("deeplink_url", oneAppPayload.getDeeplink());
            }
            if (oneAppResponse != null) {
                String stringArrayStr = oneAppResponse.split(",")[0];
                String[] valueArray = stringArrayStr.split(":", 2);
                String imgURl = valueArray[1].substring(1, valueArray[1].length() - 1).replace("\\", "");
                intent.putExtra("imageURL", imgURl);
                stringArrayStr = oneAppResponse.split(",")[3];
                valueArray = stringArrayStr.split(":", 2);
                String quoteURL = valueArray[1].substring(1, valueArray[1].length() - 1).replace("\\", "");
                intent.putExtra("quoteURL", quoteURL);
            }

            intent.putExtra("NotificationID", notificationID);
            pendingIntent = PendingIntent.getActivity(context, generateRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        /* Format the given message using the vehicle model name */
        String msgBody = null;
        // For vehicle status alerts, the message body is a format string filled with the model
        // description of the vehicle whose VIN matches. For example, "%s needs attention" with
        // model "Sedan" gives "Sedan needs attention". With no match, modelName stays null and
        // String.format inserts the text null.
        if ("VehicleStatusAlert".equalsIgnoreCase(category)) {
            List<VehicleInfo> vehicleInfoList = applicationData.getVehicleList();
            String modelName = null;
            for (VehicleInfo vehicleInfo : vehicleInfoList) {
                if (vehicleInfo.getVin().equals(vin)) {
                    modelName = vehicleInfo.getModelDescription();
                    break;
                }
            }

            msgBody = String.format(messageBody, modelName);
        } else {
            msgBody = messageBody;
        }

        // Every notification posted here uses the same channel id.
        String channelId = context.getString(R.string.default_notification_channel_id);
        // This intent backs the second wearable action: a broadcast with action OpenWearApp that
        // carries the notification id. FLAG_INCLUDE_STOPPED_PACKAGES lets it reach apps that are
        // in the stopped state.
        Intent openIntent = new Intent("OpenWearApp")
                .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                .putExtra("NotificationID", notificationID);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Hidden flag that lets the broadcast reach receivers of background apps
            openIntent.addFlags(0x01000000);
        }

        // The first wearable action reuses the phone's content PendingIntent, so view details on
        // the watch opens the same screen as a tap on the phone.
        NotificationCompat.WearableExtender wearableExtender =
                new NotificationCompat.WearableExtender()
                        .addAction(new NotificationCompat.Action.Builder(
                                R.drawable.ic_welcome_vehicle,
                                context.getString(R.string.view_details),
                                pendingIntent).build())
                        .addAction(new NotificationCompat.Action.Builder(
                                R.drawable.ic_watch,
                                context.getString(R.string.Common_open),
                                PendingIntent.getBroadcast(context,
                                        generateRequestCode(), openIntent,
                                        PendingIntent.FLAG_UPDATE_CURRENT)).build());
        // Auto-cancel removes the notification once tapped, and BigTextStyle lets a long body
        // expand past one line.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,
                channelId)
                .setDefaults(0xFFFFFFFF)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setTicker(msgBody)
                .setSmallIcon(R.drawable.ic_toyota_logo)
                .setColor(context.getColor(R.color.high_light))
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msgBody))
                .setContentText(msgBody)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .extend(wearableExtender);

        // Remote command and vehicle status alert notifications may be bridged to paired
        // wearables; every other category stays local-only on the phone.
        notificationBuilder.setLocalOnly(("RemoteCommand".equalsIgnoreCase(category) ||
                "VehicleStatusAlert".equalsIgnoreCase(category))
                ? false : true);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Channels exist only from Android O. Creating one that already exists does not reset its
        // importance, so repeating the call before each notify just makes sure the channel is
        // present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.app_name), NotificationManagerCompat.IMPORTANCE_HIGH));
        }
        // Each call uses a new id, so a notification never replaces an earlier one.
        notificationManager.notify(notificationID, notificationBuilder.build());

        // To light up the screen
        acquireScreenWakeLock(context);
    }

    /**
     * Stores every refreshed token locally. It is sent, together with the stored guid, only when a
     * non-empty guid exists; otherwise it just stays in preferences.
     */
    private void updateDeviceToken(String token) {
        idsPreferenceModel.setDeviceToken(token);

        if (!TextUtils.isEmpty(idsPreferenceModel.getGuid())) {
            SendDeviceStatusRequest request = new SendDeviceStatusRequest(
                    idsPreferenceModel.getGuid(), token, null);
            remoteServiceAPIManager.sendDeviceStatus(request, new BaseCallback<>());
        }
    }

    /**
     * Acts only when the device is not interactive. The full lock with ACQUIRE_CAUSES_WAKEUP turns
     * the screen on, ON_AFTER_RELEASE keeps it on briefly after release, and the partial lock
     * keeps the CPU running. Both locks time out after 2000 ms and release themselves, so
     * reassigning wl needs no release call.
     */
    private static void acquireScreenWakeLock(@NonNull final Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null && !powerManager.isInteractive()) {
            PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK
                            | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE,
                    "com.melneren.oneapp:MH24_SCREENLOCK");
            wl.acquire(2000);

            wl = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    "com.melneren.oneapp:MH24_SCREENLOCK");
            wl.acquire(2000);
        }
    }

}
