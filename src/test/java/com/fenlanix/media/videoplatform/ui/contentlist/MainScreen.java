package com.fenlanix.media.videoplatform.ui.contentlist;

import android.content.*;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.host.AppHost;
import com.fenlanix.media.videoplatform.Lists;
import java.util.function.Predicate;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: the main screen's Latest cards, used as a user would. */
public final class MainScreen {

    /** Opens the main screen (resumed, or only shown) and waits for the Latest cards. */
    public static ContentListActivity open(Intent intent, boolean resume) throws Exception {
        Lists.freshProcess();
        ActivityController<ContentListActivity> screen = Robolectric.buildActivity(ContentListActivity.class, intent != null
                ? intent : new Intent(RuntimeEnvironment.getApplication(), ContentListActivity.class)).create().start();
        ContentListActivity main = (resume ? screen.resume() : screen).visible().get();
        // The list always has items (it wraps round); they are bound once the videos arrive.
        RecyclerView list = main.findViewById(R.id.youtube_recycler_view);
        AppHost.runUntil(() -> list.getChildCount() > 0
                && ((TextView) list.getChildAt(0).findViewById(R.id.content_block_title)).length() > 0, 15000);
        return main;
    }

    /** Scrolls the Latest list to the first video card that matches. */
    public static View card(ContentListActivity main, Predicate<View> match) {
        RecyclerView list = main.findViewById(R.id.youtube_recycler_view);
        for (int i = 0; i < 40; i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            for (int c = 0; c < list.getChildCount(); c++) {
                View card = list.getChildAt(c);
                if (card.findViewById(R.id.content_locked_image) != null && match.test(card)) {
                    return card;
                }
            }
        }
        return null;
    }

    /** Taps the view and returns the reward prompt it shows. */
    public static AlertDialog prompt(ContentListActivity main, View tapped) {
        tapped.performClick();
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
    }

    /** Taps the view, watches the prompt's rewarded ad and returns the screen then opened. */
    public static Intent reward(ContentListActivity main, View tapped) {
        prompt(main, tapped).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return next();
    }

    /** The next screen the app starts, waiting a little for it. */
    public static Intent next() {
        Intent[] next = {null};
        AppHost.runUntil(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5000);
        return next[0];
    }
}
