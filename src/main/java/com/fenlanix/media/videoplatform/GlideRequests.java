/*
 * Glide's RequestManager subclass that hands out GlideRequest builders instead of plain
 * RequestBuilders. as is the only place here that builds a GlideRequest. asBitmap, asDrawable and
 * load take their builders from the superclass, which creates them through as, so their casts
 * hold. setRequestOptions makes sure stored default options are always GlideOptions.
 */
package com.fenlanix.media.videoplatform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {

  public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceType) {
    // glide and context are inherited fields, so the request shares this manager's Glide instance
    // and context.
    return new GlideRequest<ResourceType>(this.glide, this, resourceType, this.context);
  }

  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @Override
  public GlideRequest<Drawable> load(String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @Override
  public GlideRequest<Drawable> load(Integer integer) {
    return (GlideRequest<Drawable>) super.load(integer);
  }

  @Override
  protected void setRequestOptions(RequestOptions requestOptions) {
    // A plain RequestOptions is copied into a new GlideOptions through apply, so the same settings
    // are kept but the stored type is always GlideOptions.
    if (requestOptions instanceof GlideOptions) {
      super.setRequestOptions(requestOptions);
    } else {
      super.setRequestOptions(new GlideOptions().apply(requestOptions));
    }
  }
}
