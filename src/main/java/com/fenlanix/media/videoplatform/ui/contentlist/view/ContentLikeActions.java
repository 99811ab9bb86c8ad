package com.fenlanix.media.videoplatform.ui.contentlist.view;

import android.content.Context;

/**
 * Describes actions to be occurred when the action of like and unlike happens by user interaction.
 */
public interface ContentLikeActions {
    /**
     * Implementations get the id of the content the user liked; the context may go unused.
     */
    void likeContent(Context context, String contentId);

    void unlikeContent(Context context, String contentId);
}
