package com.fenlanix.media.videoplatform;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each override only narrows the return type so chained calls keep GlideOptions. The casts hold
 * because the parent returns this instance or a copy of the same runtime class.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  @Override
  public GlideOptions sizeMultiplier(float v) {
    return (GlideOptions) super.sizeMultiplier(v);
  }

  @Override
  public GlideOptions useAnimationPool(boolean b) {
    return (GlideOptions) super.useAnimationPool(b);
  }

  @Override
  public GlideOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
    return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  public GlideOptions priority(Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  public GlideOptions placeholder(int i) {
    return (GlideOptions) super.placeholder(i);
  }

  @Override
  public GlideOptions skipMemoryCache(boolean b) {
    return (GlideOptions) super.skipMemoryCache(b);
  }

  @Override
  public GlideOptions override(int i, int i1) {
    return (GlideOptions) super.override(i, i1);
  }

  @Override
  public GlideOptions signature(Key key) {
    return (GlideOptions) super.signature(key);
  }

  /**
   * The copy keeps the runtime class, so the cast to GlideOptions is valid.
   */
  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  public <Y> GlideOptions set(Option<Y> option, Y y) {
    return (GlideOptions) super.set(option, y);
  }

  @Override
  public GlideOptions decode(Class<?> aClass) {
    return (GlideOptions) super.decode(aClass);
  }

  @Override
  public GlideOptions downsample(DownsampleStrategy downsampleStrategy) {
    return (GlideOptions) super.downsample(downsampleStrategy);
  }

  /**
   * Optional transformations are skipped for resource types they cannot handle, instead of failing
   * the load.
   */
  @Override
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  public GlideOptions transform(Transformation<Bitmap> transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  /**
   * Merges the given options into this one. Settings present in the argument win over the current
   * ones.
   */
  @Override
  public GlideOptions apply(BaseRequestOptions<?> baseRequestOptions) {
    return (GlideOptions) super.apply(baseRequestOptions);
  }

  /**
   * Once locked, further changes fail unless autoClone was called, in which case they apply to a
   * copy.
   */
  @Override
  public GlideOptions lock() {
    return (GlideOptions) super.lock();
  }

  @Override
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }
}
