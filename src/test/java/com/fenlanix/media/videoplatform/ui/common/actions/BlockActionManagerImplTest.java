/*
 * Checks that every share icon on a Latest video card opens a share screen aimed at its own target
 * and carrying one shared text. setUp registers an installed package for the first target and
 * builds targets in the same order as ICONS, so index i of one pairs with index i of the other.
 * The first test goes through the reward prompt for each tap via MainScreen.reward. The second
 * sets a property that only reaches the app through AppHost.launch, so taps share at once, and
 * tearDown clears it so later tests see the prompt again.
 */
package com.fenlanix.media.videoplatform.ui.common.actions;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.host.AppHost;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.contentlist.MainScreen;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlockActionManagerImplTest {

    /**
     * Order matters: each icon is matched by index against the targets array built in setUp.
     */
    private static final int[] ICONS = {R.id.content_block_share_image, R.id.content_fb_block_share_image,
            R.id.content_twitter_block_share_image, R.id.content_messenger_block_share_image};
    private Application app;
    private String[] targets;

    @Before
    public void setUp() {
        app = AppHost.setUp();
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // The first target is an intent limited to this package, so the package is registered with
        // the shadow package manager for the app to see it as installed.
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        // Each entry is a substring looked for in the share intent's URI form: a package, a
        // component inside this app, a web URL prefix, or another package.
        targets = new String[] {"package=com.whatsapp", "component=" + app.getPackageName() + "/com.facebook.FacebookActivity",
                "https://twitter.com/intent/tweet?text=", "package=com.facebook.orca"};
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.config.SKIP_VIDEO_AD_VALIDATION");
    }

    @Test
    public void eachShareIconSendsTheWholeShareTextAfterTheRewardPrompt() throws Exception {
        ContentListActivity main = MainScreen.open(null, true);
        View card = MainScreen.card(main, c -> true);
        // The shown title may be cut with an ellipsis, so that is stripped and the pattern below
        // only requires the shared title to start with what is shown.
        String title = ((TextView) card.findViewById(R.id.content_block_title)).getText().toString().replace("...", "");
        // Everything is matched literally except the rest of the title and the watch link, whose
        // id varies.
        String textForm = Pattern.quote(app.getString(R.string.watch_on_youtube) + "\n\"" + title) + ".*\"\n"
                + "http://www\\.youtube\\.com/watch\\?v=[\\w-]{11}\n\n" + Pattern.quote(app.getString(R.string.provided_by)
                + "\nhttps://play.google.com/store/apps/details?id=" + app.getPackageName());
        String text = null;
        for (int i = 0; i < ICONS.length; i++) {
            Intent share = MainScreen.reward(main, card.findViewById(ICONS[i]));
            // The text is checked against the form once, on the first icon; every later icon must
            // carry that same text, so all four share identical text.
            if (text == null) {
                text = share.getStringExtra(Intent.EXTRA_TEXT);
                assertTrue(text, text.matches(textForm));
            }
            assertTrue(share.toUri(0), share.toUri(0).contains(targets[i]));
            // The whole extras bundle is searched, so the text may sit under any key.
            assertTrue(share.getExtras().toString().contains(text));
        }
    }

    @Test
    public void withValidationSkippedEachShareIconSharesAtOnce() throws Exception {
        // The config backend answers SKIP_VIDEO_AD_VALIDATION=true to the launch's fetch.
        System.setProperty("standin.config.SKIP_VIDEO_AD_VALIDATION", "true");
        // Opening from a launch intent lets the config fetch with the skip flag happen before the
        // screen is built.
        ContentListActivity main = MainScreen.open(AppHost.launch(null), true);
        View card = MainScreen.card(main, c -> true);
        for (int i = 0; i < ICONS.length; i++) {
            card.findViewById(ICONS[i]).performClick();
            Intent share = MainScreen.next();
            // MainScreen.prompt looks for the "dialog" tag, so an empty result means the share
            // came without any reward step.
            assertNull(main.getSupportFragmentManager().findFragmentByTag("dialog"));
            assertTrue(share.toUri(0), share.toUri(0).contains(targets[i]));
        }
    }
}
