/*
 * Generated data binding for the news details screen. It shows the title, publication date and
 * HTML description of one NewsItem in three text views. setNewsDetails and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the flags, clears
 * them, and pushes the item's fields into the views when either bit was set.
 */
package com.fenlanix.media.videoplatform.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.usecase.newslist.NewsItem;

public class FragmentNewsDetailsBindingImpl extends FragmentNewsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with these ids are placed at indices 4 and 5 of the array that mapBindings returns,
     * and the private constructor casts those two entries to ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_thumbnail_details_preview_image, 4);
        sViewsWithIds.put(R.id.news_Details_back, 5);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bit 0x1 marks a new newsDetails value and bit 0x2 marks a full invalidation. The starting
     * value of -1 has every bit set, and executeBindings resets the field to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested because the private constructor reads indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNewsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is consistent
        // with onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]


                , (android.widget.ImageView) bindings[4]

        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This schedules the first binding pass, so the text views are filled (or cleared) even if
        // no NewsItem has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed here, so a pending 0x1 is replaced. 0x2 on
            // its own still passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the binding id of the newsDetails variable
        if (1 == variableId) {
            setNewsDetails((NewsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsDetails(@Nullable NewsItem newsDetails) {
        // The field is written outside the lock; only the dirty bit is set under synchronization.
        this.mNewsDetails = newsDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The id 1 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter call made during the
            // binding pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        String pubDate = null;
        Spanned newsDetailsHtmlDescription = null;
        NewsItem newsDetails = mNewsDetails;

        // The 0x3 mask covers both dirty bits. For example, after only setNewsDetails the flags
        // are 0x1, and 0x1 & 0x3 = 1 is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {


            // When newsDetails is null, all three locals stay null and null is passed to each text
            // view.
            if (newsDetails != null) {
                // read newsDetails.pubDate
                pubDate = newsDetails.pubDate;
                // read newsDetails.title
                title = newsDetails.title;
                // read newsDetails.htmlDescription
                newsDetailsHtmlDescription = newsDetails.getHtmlDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View 1 gets the title, view 2 the pubDate string, and view 3 the Spanned produced by
            // getHtmlDescription.
            TextViewBindingAdapter.setText(this.mboundView1, title);
            TextViewBindingAdapter.setText(this.mboundView2, pubDate);
            TextViewBindingAdapter.setText(this.mboundView3, newsDetailsHtmlDescription);
        }
    }
}
