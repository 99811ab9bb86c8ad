/*
 * Pairs a YouTube Data API Video with this app's locked flag and the user's like state and like
 * count. setLikeStatus moves the count by one on every call without checking the prior state, so
 * callers must pass only a value that differs from the current one to keep the count right. The
 * two-argument constructor leaves liked false and the count at zero.
 */
package com.fenlanix.media.videoplatform.usecase.model;

import com.google.api.services.youtube.model.Video;

public class VideoWrapper
{
    private Video video ;
    private boolean locked ;
    private boolean liked ;
    private long totalLikes ;

    public VideoWrapper(final Video video, final boolean lockedStatus)
    {
        this.video = video ;
        locked = lockedStatus ;
    }

    public VideoWrapper(final Video video, final boolean lockedStatus, final boolean likeStatus, final long totalLikes)
    {
        this.video = video ;
        locked = lockedStatus ;
        liked = likeStatus ;
        this.totalLikes = totalLikes ;
    }

    public void setLikeStatus(final boolean likeStatus)
    {
        if (likeStatus) totalLikes++ ;
        else totalLikes-- ;
        liked = likeStatus ;
    }

    public Video video()
    {
        return video ;
    }

    public boolean locked()
    {
        return locked ;
    }
    public boolean liked()
    {
        return liked ;
    }

    public long totalLikes()
    {
        return totalLikes ;
    }
}
