/*
 * Retrofit service interface with one GET on the feed path, relative to the base URL, returning
 * the parsed feed.
 */
package com.fenlanix.media.videoplatform.usecase.newslist;

import retrofit2.Call;
import retrofit2.http.GET;

public interface NewsListRepository {

    String HTTPS_API_NEWS_URL = "http://feeds.bbci.co.uk/";

    @GET("news/rss.xml")
    Call<NewsRSSFeed> fetchNewsItems();
}
