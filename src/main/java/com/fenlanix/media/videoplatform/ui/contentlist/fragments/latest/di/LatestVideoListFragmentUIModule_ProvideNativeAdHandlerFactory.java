/*
 * Supplies a NativeAdHandler by resolving a FirebaseAnalyticsManager and passing it to the
 * module's provideNativeAdHandler method. This class caches nothing, so every get repeats the
 * lookup and the module call, and a null handler is rejected with an exception.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di;

import com.fenlanix.media.videoplatform.usecase.ads.nativead.NativeAdHandler;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LatestVideoListFragmentUIModule_ProvideNativeAdHandlerFactory implements Factory<NativeAdHandler> {
    private final LatestVideoListFragmentUIModule module;
    private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

    public LatestVideoListFragmentUIModule_ProvideNativeAdHandlerFactory(LatestVideoListFragmentUIModule module, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
        this.module = module;
        this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    }

    @Override
    public NativeAdHandler get() {
        // The analytics manager is fetched at get time, so each call passes whatever the provider
        // returns at that moment.
        NativeAdHandler provided = module.provideNativeAdHandler(firebaseAnalyticsManagerProvider.get());
        // A null handler from the module raises NullPointerException here rather than being
        // returned.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<NativeAdHandler> create(LatestVideoListFragmentUIModule module, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
        return new LatestVideoListFragmentUIModule_ProvideNativeAdHandlerFactory(module, firebaseAnalyticsManagerProvider);
    }
}
