/*
 * Covers the reward prompt that guards locked videos on the Latest page: watching the ad opens the
 * video, while cancelling or a failed ad leaves it locked, and a callback restored from serialized
 * form still runs. Each test opens the screen from AppHost.launch so the backend config, including
 * which videos are locked, is active. app is set in a field initializer, and JUnit builds a new
 * instance per test, so AppHost.setUp runs before every test. tearDown clears the ad failure
 * property.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.host.AppHost;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.contentlist.MainScreen;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback.RewardDialogCallback;
import java.io.*;
import java.util.Arrays;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class RewardDialogFragmentTest {

    private final Application app = AppHost.setUp();

    @After
    public void tearDown() {
        System.clearProperty("standin.ads.fail");
    }

    @Test
    public void lockedCardPlaysItsVideoAfterTheRewardedAd() throws Exception {
        // Launched first, so the backend's LOCKED_VIDEO_ITEMS is active.
        ContentListActivity main = MainScreen.open(AppHost.launch(null), true);
        // The backend locks these two.
        assertTrue(Arrays.asList("mKXPDZpAemk", "os47wGJkcU8")
                .contains(MainScreen.reward(main, lockedThumbnail(main)).getStringExtra("videoID")));
    }

    @Test
    public void cancelOrAnAdThatDidNotLoadLeavesTheVideoLocked() throws Exception {
        System.setProperty("standin.ads.fail", "true");
        ContentListActivity main = MainScreen.open(AppHost.launch(null), true);
        View thumbnail = lockedThumbnail(main);
        // The negative button dismisses the prompt, and a second prompt is then opened from the
        // same thumbnail.
        MainScreen.prompt(main, thumbnail).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // With ads failing, accepting ends in the try-again toast instead of a started video.
        MainScreen.prompt(main, thumbnail).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.thanks_try_again), ShadowToast.getTextOfLatestToast());
        // Null means neither the cancel nor the failed ad started any screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aPromptRestoredFromItsBundleTakesTheAdsOutcomeWithoutCrashing() throws Exception {
        ContentListActivity main = MainScreen.open(AppHost.launch(null), true);
        MainScreen.prompt(main, lockedThumbnail(main));
        Fragment prompt = main.getSupportFragmentManager().findFragmentByTag("dialog");
        // A restore after the process was gone brings the callback back from its serialized form.
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Java serialization throws NotSerializableException here if the callback holds a
        // reference that cannot be serialized.
        new ObjectOutputStream(saved).writeObject(prompt.getArguments().getSerializable("REWARD_DIALOG_CALLBACK"));
        RewardDialogCallback restored = (RewardDialogCallback) new ObjectInputStream(
                new ByteArrayInputStream(saved.toByteArray())).readObject();
        // Both outcomes are called on the same restored object; the test passes as long as neither
        // throws.
        restored.onSuccess();
        restored.onError();
    }

    private View lockedThumbnail(ContentListActivity main) {
        // Only cards whose lock icon is visible match, and their thumbnail is the view that gets
        // tapped.
        return MainScreen.card(main, c -> c.findViewById(R.id.content_locked_image).getVisibility() == View.VISIBLE)
                .findViewById(R.id.content_block_thumbnail);
    }
}
