/*
 * Checks that a push message's data becomes a notification. RemoteMessages are passed straight to
 * the service's onMessageReceived, and the notification posted under id 0 is read back. The type
 * field decides where a tap leads: a video or game deep link built from the message's id, the
 * store page for rateApp, or the content list when no type is given. An imageURL that loads adds a
 * picture and puts the message in the title. One that fails leaves text only, under the app name.
 */
package com.fenlanix.media.videoplatform.usecase.messaging.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.host.AppHost;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationMessagingServiceTest {

    private Application app;
    private PushNotificationMessagingService service;

    @Before
    public void setUp() {
        app = AppHost.setUp();
        // Built once per test, so every receive call in that test reaches the same service
        // instance.
        service = Robolectric.buildService(PushNotificationMessagingService.class).create().get();
    }

    @Test
    public void messagesBecomeNotificationsThatOpenTheirTarget() {
        Notification video = receive("New video", "playVideo", "videoID", "rhTuvqCdmPE", null);
        assertEquals(app.getString(R.string.app_name), video.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New video", video.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The deep link names its parameter videoID and takes the value sent under the same key.
        assertEquals("mediaapp2000://video?videoID=rhTuvqCdmPE", tapIntent(video).getDataString());

        Notification game = receive("New game", "playGame", "gameID", "https://games.example/run", "forceScaling");
        // The game URL appears in the link unencoded. The forceScaling extra, sent as the string
        // true, is carried over as forceScaling=true.
        assertEquals("mediaapp2000://game?gameID=https://games.example/run&forceScaling=true",
                tapIntent(game).getDataString());

        assertEquals("market://details?id=" + app.getPackageName(),
                tapIntent(receive("Rate us", "rateApp", null, null, null)).getDataString());
        assertEquals(ContentListActivity.class.getName(),
                tapIntent(receive("Hello", null, null, null, null)).getComponent().getClassName());
    }

    @Test
    public void anImageThatLoadsIsShownAndOneThatFailsLeavesTextOnly() {
        Notification picture = receive("Weekly picks", null, "imageURL",
                "https://images.example/push/weekly-picks.png", null);
        assertEquals("Weekly picks", picture.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The image is fetched from StandInWeb, which AppHost.setUp starts. The test expects the
        // picture extra only when that fetch succeeds.
        assertNotNull(picture.extras.get(Notification.EXTRA_PICTURE));

        Notification text = receive("Weekly picks", null, "imageURL",
                "https://images.example/push/missing.png", null);
        assertNull(text.extras.get(Notification.EXTRA_PICTURE));
        assertEquals(app.getString(R.string.app_name), text.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    private Notification receive(String message, String type, String key, String value, String flag) {
        Bundle data = new Bundle();
        data.putString("message", message);
        // putString with a null type keeps the key with a null value, and the tests expect that to
        // act like no type.
        data.putString("type", type);
        if (key != null) {
            data.putString(key, value);
        }
        if (flag != null) {
            data.putString(flag, "true");
        }
        // Calling onMessageReceived directly runs it on the test thread. Every message here is
        // read back from id 0, so each notification replaces the one before.
        service.onMessageReceived(new RemoteMessage(data));
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(0);
    }

    private static Intent tapIntent(Notification notification) {
        // The PendingIntent's saved intent is what a tap on the notification would send.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }
}
