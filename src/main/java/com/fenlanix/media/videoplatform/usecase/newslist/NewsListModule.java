/*
 * Builds the networking stack for the news feed: a cached OkHttpClient and a Retrofit
 * implementation of NewsListRepository that parses XML responses and has the RxJava 2 call adapter
 * installed. The client returned by provideOkHttpClient is the input to provideNewsListRepository,
 * which the Dagger factories in this package wire together.
 */
package com.fenlanix.media.videoplatform.usecase.newslist;

import android.content.Context;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class NewsListModule {

    OkHttpClient provideOkHttpClient(Context context) {

        // Install an HTTP cache in the application cache directory.
        int intCacheSize = 15 * 1024 * 1024; // Cache size
        Cache cache = new Cache(context.getCacheDir(), intCacheSize);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(cache);
        return builder.build();
    }

    NewsListRepository provideNewsListRepository(OkHttpClient client) {
        Retrofit.Builder restBuilder = new Retrofit.Builder();
        restBuilder.baseUrl(NewsListRepository.HTTPS_API_NEWS_URL);
        restBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // The Simple XML converter turns the response body into a NewsRSSFeed.
        restBuilder.addConverterFactory(SimpleXmlConverterFactory.create());
        restBuilder.client(client);
        return restBuilder.build().create(NewsListRepository.class);
    }
}
