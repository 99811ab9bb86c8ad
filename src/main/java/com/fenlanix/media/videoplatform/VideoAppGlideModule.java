package com.fenlanix.media.videoplatform;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * It is required to generate a Glide API for your app.
 * It should contain one empty constructor.
 */
@GlideModule
public final class VideoAppGlideModule extends AppGlideModule {}
