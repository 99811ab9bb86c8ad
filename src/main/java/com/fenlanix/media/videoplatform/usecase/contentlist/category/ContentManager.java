/*
 * Loads one page of content for a query, returning the next-page token paired with the items.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist.category;

import android.util.Pair;

import com.fenlanix.media.videoplatform.usecase.contentlist.ContentItems;

public interface ContentManager {
  Pair<String, ContentItems> retrieveContentItems(ContentItemsQuery contentItemsQuery);
}
