package com.fenlanix.media.videoplatform.usecase.messaging.local;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.fenlanix.media.videoplatform.R;

import java.util.Calendar;

public class AlarmReceiver
        extends BroadcastReceiver
{
    private final static String TAG = AlarmReceiver.class.getName();

    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        final PowerManager powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE) ;
        // A partial wake lock keeps the CPU running while the notification is built and sent. It
        // is released after send.
        final PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "") ;
        wakeLock.acquire();

        final LocalNotificationActionListBuilder.Builder builder = new LocalNotificationActionListBuilder.Builder() ;
        builder.rateAction(context) ;

        final LocalNotificationActionListBuilder localNotificationActionListBuilder = builder.build() ;

        LocalNotificationManager.getInstance().send(context, context.getString(R.string.check_latest_videos), localNotificationActionListBuilder.getActionList()) ;

        wakeLock.release();
    }

    /**
     * Schedule the Alarm.  The Alarm first fires at the time given by getWeeklyAlarmMilliseconds() and repeats weekly thereafter,
     * so it does not need to be rescheduled in onReceive()
     * @param context
     */
    public void setAlarm(final Context context)
    {
        final AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE) ;
        final Intent alarmIntent = new Intent(context, AlarmReceiver.class) ;
        // Request code 0 and the same explicit intent give back the same PendingIntent, so calling
        // setAlarm again replaces the earlier alarm instead of adding one.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 0) ;
        // RTC_WAKEUP wakes the device at the wall-clock trigger time. The interval is 7 days,
        // which is 604,800,000 ms. The start time is never in the past, which would make
        // AlarmManager fire at once.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, getWeeklyAlarmMilliseconds(), AlarmManager.INTERVAL_DAY * 7, pendingIntent) ;
    }

    /**
     * Gets the milliseconds for Saturday of the current week at 11 AM, or of the next week once that has passed.  This is used in order to set an initial repeat iteration for the Alarm
     */
    private long getWeeklyAlarmMilliseconds()
    {
        final Calendar calendar = Calendar.getInstance() ;
        // DAY_OF_WEEK moves within the current week, so this Saturday may already be behind now;
        // then next week's is taken below.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY) ;
        // HOUR is the 12-hour field. Together with AM_PM below it gives 11:00 AM, not 11 PM.
        calendar.set(Calendar.HOUR, 11) ;
        calendar.set(Calendar.MINUTE, 0) ;
        calendar.set(Calendar.SECOND, 0) ;
        calendar.set(Calendar.MILLISECOND, 0) ;
        calendar.set(Calendar.AM_PM, Calendar.AM) ;
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.WEEK_OF_YEAR, 1) ;
        }

        return calendar.getTimeInMillis() ;
    }
}
