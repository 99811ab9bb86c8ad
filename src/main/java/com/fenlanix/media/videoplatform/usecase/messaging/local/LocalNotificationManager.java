/*
 * Posts the app's local reminder notification and handles taps on its action buttons. One
 * instance, created in a static block, is returned by getInstance(). send() builds a notification
 * whose body opens the content list and whose buttons come from the given action list, then posts
 * it under a fixed id. NotificationActionService receives the button PendingIntents on a worker
 * thread and maps their action string to a launch.
 */
package com.fenlanix.media.videoplatform.usecase.messaging.local;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.usecase.common.CommonUtil.LauncherUtil;

import java.util.List;

public class LocalNotificationManager
{
    /**
     Attributes
     */
    private final static String TAG = LocalNotificationManager.class.getName() ;
    private static final int LOCAL_PUSH_NOTIFICATION_ID = 19088751 ;
    private static LocalNotificationManager localPushNotificationManager = null ;

    static
    {
        localPushNotificationManager = new LocalNotificationManager() ;
    }

    /**
     * Constructor (prevent others from using this constructor)
     */
    private LocalNotificationManager() {}

    /**
     * Singleton Pattern
     */
    public static LocalNotificationManager getInstance()
    {
        return localPushNotificationManager ;
    }

    /**
     * Posts the notification with the body and the actions; a tap opens the content list. Each
     * one replaces the previous, as they share one id.
     */
    public void send(final Context context, final String body, final List<NotificationCompat.Action> actionList)
    {
        // The context here can be a receiver rather than an Activity, so a new task flag is needed
        // to start an activity from it.
        Intent intent = new Intent(context, ContentListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) ;
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single content PendingIntent across
        // sends and refreshes its extras each time.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_stat_android)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)) ;
        // An empty list gives a notification with no buttons, and a null list throws a
        // NullPointerException here.
        for (NotificationCompat.Action action : actionList)
        {
            notificationBuilder.addAction(action) ;
        }

        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE) ;
        // From Android 8.0 on, a notification without a channel is not shown. Creating an existing
        // channel id again does not reset that channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // For example, package com.example.app gives the channel id "com.example.app.local",
            // which is also the channel's visible name.
            String channelId = context.getPackageName() + ".local" ;
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)) ;
            notificationBuilder.setChannelId(channelId) ;
        }
        notificationManager.notify(LOCAL_PUSH_NOTIFICATION_ID, notificationBuilder.build()) ;
    }

    /**
     * NotificationActionService Class, This class is designed to process local notification actions.
     */
    public static class NotificationActionService
            extends IntentService
    {
        public NotificationActionService()
        {
            super(NotificationActionService.class.getSimpleName()) ;
        }

        @Override
        protected void onHandleIntent(Intent intent)
        {
            String action = intent.getAction() ;
            // A null or any other action is ignored. Calling equals on the constant avoids
            // dereferencing a null action.
            if ("rate_action".equals(action)) LauncherUtil.launchAppInGooglePlay(getApplicationContext()) ;
        }
    }
}
