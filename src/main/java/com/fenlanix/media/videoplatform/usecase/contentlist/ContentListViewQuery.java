/*
 * Read-only options for one content list request: whether to skip videos or games, whether to
 * force a shuffle, and which criteria to load by.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist;

public class ContentListViewQuery {

    private boolean skipLoadingVideos;
    private boolean skipLoadingGames;
    private boolean forceShuffle;
    private VideoLoadingCriteria videoLoadingCriteria;

    public ContentListViewQuery(boolean skipLoadingVideos,
                                boolean skipLoadingGames,
                                boolean forceShuffle,
                                VideoLoadingCriteria videoLoadingCriteria) {
        this.skipLoadingVideos = skipLoadingVideos;
        this.skipLoadingGames = skipLoadingGames;
        this.forceShuffle = forceShuffle;
        this.videoLoadingCriteria = videoLoadingCriteria;
    }

    public boolean isSkipLoadingVideos() {
        return skipLoadingVideos;
    }

    public boolean isSkipLoadingGames() {
        return skipLoadingGames;
    }

    public boolean isForceShuffle() {
        return forceShuffle;
    }

    public VideoLoadingCriteria getVideoLoadingCriteria() {
        return videoLoadingCriteria;
    }

    /**
     * Order by criteria.
     */
    public enum VideoLoadingCriteria {
        /**
         * Of these, only RECENT changes which manager ContentListRepositoryImpl uses; the other
         * two are routed the same way.
         */
        POPULAR, RECENT, ANY
    }
}
