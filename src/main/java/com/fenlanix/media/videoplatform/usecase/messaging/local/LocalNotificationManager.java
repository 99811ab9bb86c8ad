package com.fenlanix.media.videoplatform.usecase.messaging.local;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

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

    /**
     * The instance is created when the class loads, so getInstance never returns null and needs no
     * locking.
     */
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

    public void send(final Context context, final String body, final List<NotificationCompat.Action> actionList)
    {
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
            String tag = TAG ;
            String message = "Received notification action: " + action ;
            // Only "rate_action" is handled, and any other action is ignored. IntentService runs
            // this on a worker thread, one intent at a time.
            if ("rate_action".equals(action)) LauncherUtil.launchAppInGooglePlay(getApplicationContext()) ;
        }
    }
}
