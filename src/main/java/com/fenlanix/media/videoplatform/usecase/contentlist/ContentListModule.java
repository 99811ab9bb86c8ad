/*
 * Dagger module that wires the content list feature. It builds a YouTube Data API client, the
 * video attribute preparer, the ID parser, the latest and popular content managers, and the
 * repository that picks between those managers. Dagger fills each method's parameters from the
 * other providers here or elsewhere in the graph. The repository pulls in both managers, and each
 * manager pulls in the client, the preparer and the parser. No method carries a scope annotation,
 * so Dagger calls each one for every injection it serves.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist;

import android.content.Context;

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.common.MemoryChecker;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.category.DelimitedVideoIDsParser;
import com.fenlanix.media.videoplatform.usecase.contentlist.category.LatestContentManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.category.PopularContentManager;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;

import dagger.Module;
import dagger.Provides;

@Module
public class ContentListModule {
    /**
     * These classes provide dependencies for the 'content-list' feature.
     */

    @Provides
    YouTube provideYouTube(Context context) {
        //YouTube object to be used for all YouTube Data API calls
        GsonFactory jsonFactory = new GsonFactory();
        // The client uses the Gson JSON factory, the transport suited to the running Android
        // version and no request initializer. Its application name comes from the app_name string
        // resource.
        HttpTransport transport = AndroidHttp.newCompatibleTransport();
        return new YouTube.Builder(transport, jsonFactory, null)
                .setApplicationName(context.getResources().getString(R.string.app_name)).build();
    }

    @Provides
    ExtendedVideoAttributesManager provideExtendedVideoAttributesManager(
            AppConfigManager appConfigManager,
            CacheManager cacheManager) {
        // The implementation reads the shuffle setting from config and the like statistics from
        // the cache.
        return new ExtendedVideoAttributesManagerImpl(appConfigManager, cacheManager);
    }

    @Provides
    DelimitedVideoIDsParser provideDelimitedVideoIDsParser() {
        return new DelimitedVideoIDsParser();
    }

    @Provides
    PopularContentManager providePopularContentManager(
            AppConfigManager appConfigManager,
            YouTube api,
            ExtendedVideoAttributesManager extendedVideoAttributesManager,
            MemoryChecker memoryChecker,
            DelimitedVideoIDsParser delimitedVideoIDsParser) {
        // Arguments go in the constructor's order, which is not this method's parameter order: the
        // API client comes first, then the config manager.
        return new PopularContentManager(api, appConfigManager,
                extendedVideoAttributesManager, memoryChecker, delimitedVideoIDsParser);
    }

    @Provides
    LatestContentManager provideLatestContentManager(
            AppConfigManager appConfigManager,
            YouTube api,
            ExtendedVideoAttributesManager extendedVideoAttributesManager,
            MemoryChecker memoryChecker,
            DelimitedVideoIDsParser delimitedVideoIDsParser) {
        return new LatestContentManager(api, appConfigManager,
                extendedVideoAttributesManager, memoryChecker, delimitedVideoIDsParser);
    }

    @Provides
    ContentListRepository provideVideoPlayListRepository(
            LatestContentManager latestContentManager,
            PopularContentManager popularContentManager) {
        return new ContentListRepositoryImpl(latestContentManager, popularContentManager);
    }
}
