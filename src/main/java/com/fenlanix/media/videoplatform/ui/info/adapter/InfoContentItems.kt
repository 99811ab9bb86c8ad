/*
 * Defines the fixed, immutable info list; each id matches a branch in InfoFragment's listener, and
 * list order sets row order.
 */
package com.fenlanix.media.videoplatform.ui.info.adapter

import com.fenlanix.media.videoplatform.R
import com.google.common.collect.ImmutableList

object InfoContentItems {

    val data: List<InfoContentItem> = ImmutableList.of(
            InfoContentItem(0, R.string.rate_us),
            InfoContentItem(1, R.string.contribute),
            InfoContentItem(2, R.string.friend_list),
            InfoContentItem(3, R.string.privacy_policy)
    )
}
