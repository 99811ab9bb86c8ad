/*
 * Abstract data-binding base for the news details fragment layout. It keeps the bound NewsItem in
 * a protected field that the generated subclass reads on each rebind, and it declares the setter
 * that subclass must supply.
 */
package com.fenlanix.media.videoplatform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fenlanix.media.videoplatform.usecase.newslist.NewsItem;

public abstract class FragmentNewsDetailsBinding
        extends ViewDataBinding {
    protected NewsItem mNewsDetails;

    protected FragmentNewsDetailsBinding(Object _bindingComponent,
                                         View _root, int _localFieldCount, ImageView backView


            , ImageView previewImageView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNewsDetails(NewsItem newsDetails);

}
