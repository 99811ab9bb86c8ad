/*
 * Checks how config values are read and applied. GamesConverter parses a games list whose double
 * quotes are written as the word QUOTE. DelimitedVideoIDsParser splits id lists on semicolons into
 * a set. ContentBlockListImpl spaces ads and games among videos using the config the launcher
 * loads. The second test gets that config by reading StartupActivity's appConfigManager field
 * through reflection after onCreate has run.
 */
package com.fenlanix.media.videoplatform.usecase.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenlanix.media.videoplatform.host.AppHost;
import com.fenlanix.media.videoplatform.ui.launcher.StartupActivity;
import com.fenlanix.media.videoplatform.usecase.contentlist.category.DelimitedVideoIDsParser;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.ContentBlock;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.ContentBlockListImpl;
import com.fenlanix.media.videoplatform.usecase.model.VideoWrapper;
import com.google.api.services.youtube.model.Video;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** How the app reads config values: the games list, id lists, the spacing of ads and games. */
@RunWith(RobolectricTestRunner.class)
public class ConfigRulesTest {

    @Test
    public void gamesListsDecodeQuotesAndIdListsSplitAtSemicolons() {
        // Every QUOTE becomes a double quote; the first game of the parsed list keeps its file
        // path intact.
        assertEquals("file:///a/b.html", GamesConverter.convert("[{QUOTEtitleQUOTE:QUOTEBoxQUOTE,"
                + "QUOTEpathQUOTE:QUOTEfile:///a/b.htmlQUOTE,QUOTEthumbnailPathQUOTE:QUOTEtQUOTE,"
                + "QUOTEforceScalingQUOTE:true,QUOTEpositionQUOTE:2}]").get(0).path());
        // One entry without a required field discards the list.
        assertNull(GamesConverter.convert("[{QUOTEtitleQUOTE:QUOTEBoxQUOTE}]"));

        DelimitedVideoIDsParser ids = new DelimitedVideoIDsParser();
        // Duplicates collapse, so a1;b2;a1 gives {a1, b2}. Null and a blank string both give an
        // empty set, not null.
        assertEquals(Set.of("a1", "b2"), ids.parse("a1;b2;a1"));
        assertTrue(ids.parse(null).isEmpty());
        assertTrue(ids.parse(" ").isEmpty());
    }

    @Test
    public void anAdFollowsEvery4VideosTheGamesEvery8AndAnEmptyPageGetsGamesAndAnAd() throws Exception {
        AppHost.setUp();
        // create() runs onCreate, which fills the field. setAccessible lets the test read it
        // whatever its access modifier.
        Field injected = StartupActivity.class.getDeclaredField("appConfigManager");
        injected.setAccessible(true);
        AppConfigManager config = (AppConfigManager) injected.get(
                Robolectric.buildActivity(StartupActivity.class).create().get());
        List<VideoWrapper> videos = new ArrayList<>();
        // Nine videos: with an ad after every fourth video and the games after every eighth, they
        // lay out as VVVVA VVVVAG V.
        for (int i = 0; i < 9; i++) {
            videos.add(new VideoWrapper(new Video().setId("v" + i), false));
        }
        ContentBlockListImpl blocks = new ContentBlockListImpl(config, "playlist");
        blocks.addContentBlocks(videos, config.appConfigModel().gamesList());
        // A second, empty page still appends a games block followed by an ad, which is the GA at
        // the end of the expected string.
        blocks.addContentBlocks(new ArrayList<>(), config.appConfigModel().gamesList());
        StringBuilder types = new StringBuilder();
        for (ContentBlock block : blocks) {
            // Each block is recorded as the first letter of its type's name, so the expected
            // string reads one letter per block.
            types.append(block.getContentBlockType().name().charAt(0));
        }
        // The default games list holds one game.
        assertEquals("VVVVAVVVVAGV" + "GA", types.toString());
    }
}
