/*
 * Turns incoming Firebase messages into either an in-app popup or a system notification, and keeps
 * the device token current. onMessageReceived takes the text from the notification body if there
 * is one; otherwise getData reads the message and type from the data payload. Both paths reach
 * handleNotification. It opens PopUpActivity at once while the app is visible and otherwise calls
 * generateNotification. The posted notification opens MainActivity with the same message and type
 * extras. onNewToken saves each new token in preferences and then calls DeviceTokenModel to send
 * it to the server.
 */
package com.ralvevel.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralvevel.BaseConstants;
import com.ralvevel.MyLifecycleHandler;
import com.ralvevel.R;
import com.ralvevel.activity.MainActivity;
import com.ralvevel.activity.PopUpActivity;
import com.ralvevel.helpers.PrefHelper;
import com.ralvevel.models.DeviceTokenModel;

import java.util.Calendar;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String CHANNEL_ONE_NAME = "Orders";
    /**
     * The builder and the channel registered on Android O and later both use this id, so the
     * notification is posted to that channel.
     */
    public static final String CHANNEL_ONE_ID = "com.samplediner.notification";

    public MyFirebaseMessagingService() {
    }

    private void generateNotification(String message, int notificationType) {
        NotificationCompat.Builder builder;

        // The two branches differ only in setPriority(PRIORITY_HIGH), which is applied on Jelly
        // Bean and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            builder = new NotificationCompat.Builder(this, CHANNEL_ONE_ID)
                    .setSmallIcon(R.mipmap.ic_app).setContentTitle(getString(R.string.app_name))
                    .setWhen(Calendar.getInstance().getTimeInMillis()).setContentText(message).setPriority(Notification.PRIORITY_HIGH);
        } else {
         builder = new NotificationCompat.Builder(this, CHANNEL_ONE_ID)
                    .setSmallIcon(R.mipmap.ic_app).setContentTitle(getString(R.string.app_name))
                    .setWhen(Calendar.getInstance().getTimeInMillis())
                    .setContentText(message);
        }
        // MainActivity receives the same "notification_msg" and "notification_type" extras as
        // PopUpActivity. With SINGLE_TOP, an instance already on top gets the intent instead of a
        // new one being created.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("notification_type", notificationType);
        intent.putExtra("notification_msg", message);
        // The id comes from the current time truncated to int, so each notification gets a new id
        // and does not replace the previous one; as its request code, it keeps each entry's own
        // PendingIntent, message and type.
        int notificationId = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // This runs on every notification. Calling createNotificationChannel with an existing
            // id does not create a duplicate; it only updates that channel's name and description.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("");
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(CHANNEL_ONE_ID);  //Set the Notification Channel for the Notification Manager.
        }
        // The flags are OR-ed onto the built Notification, so any default or flag bits the builder
        // already set are kept.
        Notification notification = builder.build();
        notification.defaults |= Notification.DEFAULT_SOUND; //Set sound
        notification.defaults |= Notification.DEFAULT_VIBRATE; //Set vibration
        notification.flags |= Notification.FLAG_AUTO_CANCEL; //Cancel automatically on clicking
        // The same time-based id serves as the PendingIntent request code and the notification id.
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Get message data
     *
     * @param remoteMessage remote message
     */
    private void getData(RemoteMessage remoteMessage) {
        // The type stays 0 when the payload has no type key. A type value that is not an integer
        // makes parseInt throw NumberFormatException.
        int notificationType = 0;
        if (remoteMessage.getData() != null) {
            Map<String, String> data = remoteMessage.getData();
            // A data payload without the message key is dropped, with no popup and no
            // notification.
            if (data.containsKey(BaseConstants.MESSAGE)) {
                String message = data.get(BaseConstants.MESSAGE);

                if (data.containsKey(BaseConstants.NOTIFICATION_TYPE)) {
                    notificationType = Integer.parseInt(data.get(BaseConstants.NOTIFICATION_TYPE));
                }
                handleNotification(message, notificationType);
            }
        }
    }

    private void handleNotification(String message, int notificationType) {
        // A Service is not an Activity context, so NEW_TASK is required to start PopUpActivity
        // from here. CLEAR_TOP also clears any activities that sit above an existing PopUpActivity
        // in its task.
        if (MyLifecycleHandler.isApplicationVisible()) {
            Intent intent = new Intent(this, PopUpActivity.class);
            intent.putExtra("notification_msg", message);
            intent.putExtra("notification_type", notificationType);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            generateNotification(message, notificationType);
        }
    }

    /** Stores a newly issued device token and registers it with the server. */
    @Override
    public void onNewToken(String token) {
        // The token is saved under "deviceToken" before the update call is made.
        PrefHelper.getInstance().setString("deviceToken", token);
        new DeviceTokenModel().callUpdateDeviceTokenAPI(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A non-empty notification body takes priority: it is shown with type 0, and any data
        // payload in the same message is ignored. Only when the body is missing or empty is the
        // data payload read.
        if (remoteMessage.getNotification() != null && !TextUtils.isEmpty(remoteMessage.getNotification().getBody())) {
            handleNotification(remoteMessage.getNotification().getBody(), 0);
        } else {
            getData(remoteMessage);
        }
    }
}
