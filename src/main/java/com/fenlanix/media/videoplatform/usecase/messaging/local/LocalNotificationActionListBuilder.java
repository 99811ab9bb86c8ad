/*
 * Collects notification buttons through a Builder and freezes them into a read-only list for
 * LocalNotificationManager.send(). Each Builder call appends one action to the Builder's
 * ArrayList. build() wraps that same list without copying it, so later additions through the same
 * Builder show through the view.
 */
package com.fenlanix.media.videoplatform.usecase.messaging.local;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.fenlanix.media.videoplatform.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocalNotificationActionListBuilder
{
    /**
     * Attributes
     */
    private List<NotificationCompat.Action> actionList ;
    public List<NotificationCompat.Action> getActionList()
    {
        return actionList ;
    }

    private LocalNotificationActionListBuilder(final Builder builder)
    {
        actionList = builder.actionList ;
        // Any caller that tries to add or remove gets an UnsupportedOperationException.
        actionList = Collections.unmodifiableList(actionList) ;
    }

    /**
     * THIS IS THE BUILDER CLASS
     */
    public static class Builder
    {
        private List<NotificationCompat.Action> actionList ;

        public Builder()
        {
            actionList = new ArrayList<>();
        }

        public Builder rateAction(final Context context)
        {
            final NotificationCompat.Action rateAction ;

            /** RATE APP **/
            final PendingIntent ratePendingIntent = PendingIntent.getService(context, 0, new Intent(context, LocalNotificationManager.NotificationActionService.class).setAction("rate_action"), PendingIntent.FLAG_ONE_SHOT) ;
            // A tap starts NotificationActionService with the action "rate_action", which that
            // service matches. FLAG_ONE_SHOT lets this PendingIntent be sent only once.
            rateAction = new NotificationCompat.Action(R.drawable.ic_thumb_up, context.getString(R.string.rate_app), ratePendingIntent) ;
            actionList.add(rateAction) ;

            return this ;
        }

        public LocalNotificationActionListBuilder build()
        {
            return new LocalNotificationActionListBuilder(this) ;
        }
    }
}
