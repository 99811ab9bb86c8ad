/*
 * Holds one info list entry: an id and a string resource.
 */
package com.fenlanix.media.videoplatform.ui.info.adapter

class InfoContentItem(val id: Int, val contentResourceId: Int)
