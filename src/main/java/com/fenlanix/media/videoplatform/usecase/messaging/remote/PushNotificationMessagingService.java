/*
 * Turns Firebase Cloud Messaging data messages into system notifications that open a place in the
 * app. When the token changes, it subscribes the device to a topic named after the package. For
 * each message it reads the data keys, fetches an optional image over HTTP and picks a target
 * Intent from the "type" key: a custom-scheme deep link for a video or game, a launch intent for
 * rateApp, and otherwise the content list. It then posts the notification.
 */
package com.fenlanix.media.videoplatform.usecase.messaging.remote;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.crashlytics.android.Crashlytics;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.usecase.common.CommonUtil.LauncherUtil;
import com.fenlanix.media.videoplatform.usecase.common.external.AppActionType;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class PushNotificationMessagingService
        extends FirebaseMessagingService
{

    private static final String TYPE = "type";
    private static final String BODY = "body";
    private static final String IMAGE_URL = "imageURL" ;

    @Override
    public void onNewToken(final String refreshedToken)
    {
        super.onNewToken(refreshedToken);

        // The topic is the package name plus ".v2", the same suffix used below as the notification
        // channel id. Topic messages reach this device only when they are sent to this name.
        final String subscriptionKey = getApplicationContext().getPackageName() + ".v2" ;
        FirebaseMessaging.getInstance().subscribeToTopic(subscriptionKey).addOnCompleteListener(new OnCompleteListener<Void>()
        {
            @Override
            public void onComplete(Task<Void> task)
            {
                if (task.isSuccessful())
                {
                    String subscriptionMessage = "Successful subscription for " + subscriptionKey ;
                }
                else
                {
                    String subscriptionMessage = "FAIL subscription for " + subscriptionKey ;
                }
            }
        }) ;

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        Intent appIntent ;

        /** Parse Data Payload of Notification and get values **/
        String message = remoteMessage.getData().get("message") ;
        // Keys are case-sensitive and a missing key yields null; each branch below tolerates a
        // null type.
        String type = remoteMessage.getData().get(TYPE) ;
        String url = remoteMessage.getData().get(IMAGE_URL) ;
        Bitmap bitmap = null;

        if (url != null){
            // Blocks until the download ends or fails. On failure it returns null and the
            // text-only layout is used.
            bitmap = getBitmapfromUrl(url);
        }

        /** Handle Deep Link based on different types of messages to send **/

        /** Launch Video **/
        if (type != null && type.equalsIgnoreCase("playVideo"))
        {
            /** Get parameter data from Notification Payload **/
            String videoID = remoteMessage.getData().get("videoID") ;

            /** Set appIntent for deep link **/
            appIntent = this.createDeepLinkIntent(AppActionType.VIDEO, videoID, null) ;

        }

        /** Launch Game **/
        else if (type != null && type.equalsIgnoreCase("playGame"))
        {
            /** Get parameter data from Notification Payload **/
            String gameID = remoteMessage.getData().get("gameID") ;
            // Boolean(String) is true only for "true" in any letter case, so "TRUE" gives true
            // while a missing or other value gives false. The link therefore always carries
            // forceScaling.
            Boolean forceScaling = new Boolean(remoteMessage.getData().get("forceScaling")) ;
            Map<String, Object> params = new HashMap<>() ;
            params.put("forceScaling", forceScaling) ;

            /** Set appIntent for deep link **/
            appIntent = this.createDeepLinkIntent(AppActionType.GAME, gameID, params) ;
        }

        /** Launch the app in the Google Play Store page **/
        else if (type != null && type.equalsIgnoreCase("rateApp"))
        {
            appIntent = LauncherUtil.getAppLaunchIntent(this.getPackageName()) ;
        }

        /** Default is launch content app **/
        else
        {
            appIntent = new Intent(this, ContentListActivity.class) ;
        }

        this.sendNotification(appIntent, message, bitmap);
    }

    /**
     * Helper Method to Actually Send The Notification To The Device
     * @param intent
     * @param msg
     */
    private void sendNotification(Intent intent, String msg, Bitmap bitmap)
    {
        // If the target activity is already in the task, the activities above it are finished
        // rather than a copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) ;
        // FLAG_ONE_SHOT lets a tap deliver this intent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT) ;
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) ;

        NotificationCompat.Builder notificationBuilder ;
        // Without an image, the app name is the title and the message expands as big text. With an
        // image, the message becomes the title and the picture is shown expanded.
        if(bitmap == null){
            notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.ic_stat_android) // notification icon
                    .setContentTitle(getString(R.string.app_name)) // title for notification
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                    .setAutoCancel(true) /// Dismisses the notification on click
                    .setSound(defaultSoundUri)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)) /// Set the Big Icon with the application  icon
                    .setContentIntent(pendingIntent) ; // Pass the intent to the notification
        } else {
            // The second setStyle call replaces the first, so only the picture style applies in
            // this branch.
            notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.ic_notification) // notification icon
                    .setContentTitle(msg)  // title for notification
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                    .setAutoCancel(true) /// Dismisses the notification on click
                    .setSound(defaultSoundUri)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)) /// Set the Big Icon with the application  icon
                    .setContentIntent(pendingIntent) ; // Pass the intent to the notification
        }

        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE) ;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            String channelId = getApplicationContext().getPackageName() + ".v2";
            NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT) ;
            notificationManager.createNotificationChannel(channel) ;
            notificationBuilder.setChannelId(channelId) ;
        }
        // The fixed id 0 makes a new message replace the previous one still shown. It differs from
        // the local reminder's id, so both kinds can be on screen at once.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Helper Method for Creating a Deep Link Intent using a Type and an ID
     */
    private Intent createDeepLinkIntent(final AppActionType type, final String id, final Map<String, Object> params)
    {
        // ACTION_VIEW on a custom-scheme URI resolves to whichever activity declares that scheme
        // in the manifest.
        Intent intent = new Intent(Intent.ACTION_VIEW) ;
        switch (type)
        {
            case VIDEO:
                intent.setData(Uri.parse("mediaapp2000://video?videoID=" + id)) ;
                break ;

            case GAME:
                // GAME falls through to default, which only breaks, so the result is the same as
                // breaking here.
                createGameIntent(id, params, intent);
            default:
                break ;
        }

        return intent ;
    }

    private void createGameIntent(String id, Map<String, Object> params, Intent intent) {
        Boolean forceScaling = false;
        String contentString = "mediaapp2000://game?gameID=" + id + "&forceScaling=" +
                (params.get("forceScaling") != null ? params.get("forceScaling"): forceScaling);
        intent.setData(Uri.parse(contentString));
    }

    private Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            // A bad URL, a network error or an HTTP error status raised by getInputStream is
            // caught below and yields null.
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // The stream and the connection are closed once the image is read.
            try (InputStream input = connection.getInputStream()) {
                // decodeStream returns null for data that is not a decodable image, and the caller
                // treats that like no image.
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The notification still goes out, just without a picture.
            Crashlytics.logException(e);
            return null;
        }
    }

}
