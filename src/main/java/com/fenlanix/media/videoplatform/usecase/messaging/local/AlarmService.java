/*
 * Keeps the weekly reminder alarm scheduled. Each start request passes the service as the Context
 * to an AlarmReceiver kept for the service's life, and START_STICKY asks the system to recreate
 * the service after it is killed.
 */
package com.fenlanix.media.videoplatform.usecase.messaging.local;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AlarmService
        extends Service
{
    private final static String TAG = AlarmService.class.getName() ;
    private AlarmReceiver alarmReceiver ;

    public AlarmService()
    {
        alarmReceiver = new AlarmReceiver() ;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null ;
    }

    @Override
    public void onCreate()
    {
        super.onCreate() ;

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        alarmReceiver.setAlarm(this) ;
        return Service.START_STICKY ;
    }

    @Override
    public void onStart(Intent intent, int startId)
    {
        // This older start path schedules the same alarm. Scheduling again replaces the earlier
        // alarm because the PendingIntent matches.
        alarmReceiver.setAlarm(this) ;
    }
}
