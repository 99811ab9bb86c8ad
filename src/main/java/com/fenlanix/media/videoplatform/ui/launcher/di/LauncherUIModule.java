/*
 * Builds the launcher screen's objects around one StartupActivity captured when the module is
 * constructed. provideStartupActivity hands that activity out. The other methods combine an
 * activity or other dependencies, passed in as parameters, into new objects, one per call. The
 * factory classes beside this module call these methods.
 */
package com.fenlanix.media.videoplatform.ui.launcher.di;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManagerImpl;
import com.fenlanix.media.videoplatform.ui.contentlist.vm.ContentLikeViewModel;
import com.fenlanix.media.videoplatform.ui.launcher.StartupActivity;
import com.fenlanix.media.videoplatform.ui.launcher.vm.StartUpViewModel;
import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.common.external.ExternalActionManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.identity.CurrentUser;
import com.fenlanix.media.videoplatform.usecase.like.ContentLikeRepository;

public class LauncherUIModule {
    /**
     * Set only in the constructor. It is returned by provideStartupActivity and used directly by
     * provideBlockActionManager.
     */
    private StartupActivity startupActivity;

    public LauncherUIModule(StartupActivity startupActivity) {
        this.startupActivity = startupActivity;
    }

    StartupActivity provideStartupActivity() {
        return startupActivity;
    }

    /**
     * The activity arrives as a parameter here rather than from the field, so the view model gets
     * whatever instance the container supplies for StartupActivity.
     */
    StartUpViewModel provideStartUpViewModel(StartupActivity startupActivity,
                                               CacheManager cacheManager,
                                               CurrentUser currentUser,
                                               ContentLikeViewModel contentLikeViewModel) {
        return new StartUpViewModel(startupActivity, cacheManager, currentUser, contentLikeViewModel);
    }

    ContentLikeViewModel provideContentLikeViewModel(ContentLikeRepository contentLikeRepository) {
        return new ContentLikeViewModel(contentLikeRepository);
    }

    /**
     * Builds a new ExternalActionManager around the given activity on every call.
     */
    ExternalActionManager provideDeepLinkManager(StartupActivity startupActivity) {
        return new ExternalActionManager(startupActivity);
    }

    /**
     * Unlike the other builders, this one reads the activity from the module field instead of a
     * parameter, so the result is always tied to the instance passed to the constructor.
     */
    BlockActionManager provideBlockActionManager(AppConfigManager appConfigManager,
                                                 FirebaseAnalyticsManager firebaseAnalyticsManager,
                                                 FullScreenAdPolicyManager fullScreenAdPolicyManager) {
        return new BlockActionManagerImpl(startupActivity, appConfigManager, firebaseAnalyticsManager, fullScreenAdPolicyManager);
    }
}
