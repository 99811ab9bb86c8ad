/*
 * Forwards like and unlike actions and video stats reads to a ContentLikeRepository and adds no
 * logic of its own. like and unlike return nothing. performBatch and both stats reads hand back
 * the repository's Single unchanged, so callers choose the scheduler and handle errors.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.vm;

import com.fenlanix.media.videoplatform.usecase.like.ContentLikeRepository;

import io.reactivex.Single;

import java.util.Map;
import java.util.Set;

public class ContentLikeViewModel {
    private static final String TAG = ContentLikeViewModel.class.getName();
    private ContentLikeRepository contentLikeRepository;

    public ContentLikeViewModel(final ContentLikeRepository contentLikeRepository) {
        this.contentLikeRepository = contentLikeRepository;
    }

    public void like(final String videoId) {
        contentLikeRepository.like(videoId);
    }

    public void unlike(final String videoId) {
        contentLikeRepository.unlike(videoId);
    }

    public Single<Boolean> performBatch() {
        return contentLikeRepository.performBatchSync();
    }

    public Single<Map<String, Long>> retrieveVideoStats() {
        return contentLikeRepository.retrieveVideoStats();
    }

    public Single<Set<String>> retrieveUserStats() {
        return contentLikeRepository.retrieveUserStats();
    }
}
