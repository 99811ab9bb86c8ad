/*
 * Follows the weekly reminder from app start to the store page. Launching the app must start
 * AlarmService, which schedules an alarm repeating every seven days and aimed at AlarmReceiver.
 * The receiver posts a notification whose first action is rate app. Handling that action in
 * NotificationActionService opens this package's store page in a new task. Each stage is driven by
 * hand with the intent the previous one left in Robolectric's shadows, since Robolectric neither
 * runs started services nor fires alarms by itself.
 */
package com.fenlanix.media.videoplatform.usecase.messaging.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class WeeklyReminderTest {

    @Test
    public void startingTheAppSchedulesAWeeklyReminderWhoseRateActionOpensTheStore() {
        Application app = AppHost.setUp();
        AppHost.launch(null);

        // Libraries start services of their own; the app's is among them.
        Intent service;
        // Skips recorded service starts until the app's AlarmService. If none is left,
        // getNextStartedService returns null and the loop ends in a NullPointerException that
        // fails the test.
        do {
            service = shadowOf(app).getNextStartedService();
        } while (service.getComponent() == null
                || !AlarmService.class.getName().equals(service.getComponent().getClassName()));
        // startCommand passes no flags and start id 1. The scheduled alarm is read only after this
        // call.
        Robolectric.buildService(AlarmService.class, service).create().startCommand(0, 1);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(
                Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // INTERVAL_DAY * 7 is 604,800,000 ms, one week.
        assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.getIntervalMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());

        new AlarmReceiver().onReceive(app, fired);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(
                Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.check_latest_videos),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(app.getString(R.string.rate_app), notification.actions[0].title.toString());

        // onHandleIntent is called directly on the created service, so the action is handled on
        // the test thread and its activity start is recorded at once.
        Intent rate = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        Robolectric.buildIntentService(LocalNotificationManager.NotificationActionService.class, rate)
                .create().get().onHandleIntent(rate);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        // The store is opened from a service context, and Android only allows starting an activity
        // from a non-activity context with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
