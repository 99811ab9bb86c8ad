/*
 * Checks how ExternalActionManager turns a launch intent into AppActionData. A deep link's data
 * wins over a push type extra, and the type value matches in any letter case. An id under the
 * wrong key, a missing id, or an id paired with another type gives null. Each case wraps its
 * intent in a fresh activity.
 */
package com.fenlanix.media.videoplatform.usecase.common.external;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExternalActionManagerTest {

    @Test
    public void deepLinksWinOverPushExtrasTypesMatchInAnyCaseAndMistakesGiveNoAction() {
        // This video deep link carries its id as id rather than videoID, so no action results.
        assertNull(action(new Intent(Intent.ACTION_VIEW, Uri.parse("mediaapp2000://video?id=rhTuvqCdmPE"))));
        assertNull(action(new Intent().putExtra("type", "playGame")));
        assertNull(action(new Intent().putExtra("type", "openShop").putExtra("videoID", "v1")));

        AppActionData both = action(new Intent(Intent.ACTION_VIEW, Uri.parse("mediaapp2000://game?gameID=g1&videoID=v1"))
                .putExtra("type", "rateApp"));
        assertEquals(AppActionType.VIDEO, both.getType());
        assertEquals("v1", both.getContentID());

        AppActionData game = action(new Intent().putExtra("type", "PLAYGAME").putExtra("gameID", "g1").putExtra("forceScaling", "TRUE"));
        assertEquals(AppActionType.GAME, game.getType());
        assertEquals("g1", game.getContentID());
        // forceScaling arrives as the string TRUE but comes back as the Boolean true in the
        // extended params.
        assertEquals(true, game.getExtendedParams().get("forceScaling"));
    }

    private static AppActionData action(Intent intent) {
        // get() returns the activity with the intent attached but without running onCreate, so the
        // manager sees the intent exactly as built.
        return new ExternalActionManager(Robolectric.buildActivity(Activity.class, intent).get()).retrieveActionData();
    }
}
