// The start command (README): runs the app under Robolectric as its launcher would and prints what
// the main screen shows. Not a test: surefire runs it only when asked by name (-Dtest=AppStart).
package com.fenlanix.media.videoplatform.host;

import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tall screen, so that the printout holds more than the first cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class AppStart {

    @Test
    public void start() {
        AppHost.setUp();
        Intent opened = AppHost.launch(null);
        System.out.println("Launcher opened: " + (opened == null ? "nothing" : opened.getComponent().getClassName()));
        if (opened == null) {
            return;
        }
        ContentListActivity screen = Robolectric.buildActivity(ContentListActivity.class, opened).setup().get();
        RecyclerView latest = screen.findViewById(R.id.youtube_recycler_view);
        // The list always has items (it wraps round); they are bound once the videos arrive.
        AppHost.runUntil(() -> latest.getChildCount() > 0
                && ((TextView) latest.getChildAt(0).findViewById(R.id.content_block_title)).length() > 0, 15000);

        StringBuilder tabs = new StringBuilder("Tabs:");
        Menu menu = ((BottomNavigationView) screen.findViewById(R.id.bottom_navigation)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            tabs.append(menu.getItem(i).isChecked() ? " [" : " ").append(menu.getItem(i).getTitle())
                    .append(menu.getItem(i).isChecked() ? "]" : "");
        }
        System.out.println(tabs);
        System.out.println("Latest:");
        for (int i = 0; i < latest.getChildCount(); i++) {
            TextView title = latest.getChildAt(i).findViewById(R.id.content_block_title);
            if (title != null) {
                System.out.println("  " + title.getText());
            }
        }
    }
}
