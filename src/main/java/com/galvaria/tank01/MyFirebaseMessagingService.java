/*
 * Firebase messaging service that logs each incoming message: the sender, the data map when it has
 * entries, and the notification body when a notification payload is present. sendNotification
 * builds a tappable notification that opens UnityPlayerActivity, and on Android 8.0 and later it
 * first registers a channel. The lifecycle callbacks and onMessageSent chain to the superclass and
 * then log.
 */
package com.galvaria.tank01;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService 
{
    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) 
    {
    	Log.i("Unity", "###### From: " + remoteMessage.getFrom());

        //Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0)
        {
        	Log.i("Unity", "##### Message data payload: " + remoteMessage.getData());
        }

        //Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null)
        {
        	// This line logs under TAG instead of "Unity", so a logcat filter on "Unity" will not
        	// show it.
        	Log.i(TAG, "##### Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private void sendNotification(String messageBody) 
    {
    	Log.d("Unity", "############### sendNotification:" + messageBody);
    	
        Intent intent = new Intent(this, UnityPlayerActivity.class);
        // If UnityPlayerActivity is already in the task, the activities above it are cleared and
        // that instance is brought forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent be sent only once, and with request code 0 every
        // call targets the same pending-intent slot.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setContentTitle("FCM Message")
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 
        {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title", 
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 means each new notification replaces the one shown before.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
    
    @Override
    public void onCreate()
    {
        super.onCreate();
        Log.d("Unity", "############## MyFirebaseMessagingService onCreate");
    }
    
    @Override  
    public void onDestroy()
    {  
    	super.onDestroy();
    	Log.d("Unity", "MyFirebaseMessagingService onDestroy!!");
    }

    @Override
    public void onMessageSent(String msgId)
    {
    	super.onMessageSent(msgId);
    	Log.i("Unity", "### onMessageSent" + msgId);
    }
}
