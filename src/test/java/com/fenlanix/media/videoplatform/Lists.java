package com.fenlanix.media.videoplatform;

import android.app.Activity;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenlanix.media.videoplatform.ui.contentlist.adapter.ad.AdsContentBlockHandler;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.VideoContentBlockHandler;
import com.fenlanix.media.videoplatform.usecase.contentlist.category.LatestContentManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.category.PopularContentManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.ContentBlockType;

import java.lang.reflect.Field;
import java.util.Map;

/** The lists of the main screen's pages and their cards. */
public final class Lists {

    public static final int VIDEO = ContentBlockType.VIDEO.id;
    public static final int AD = ContentBlockType.AD.id;

    /**
     * A device gives each run of the app a new process; Robolectric keeps one class loader for all
     * tests. Clears the list screens' statics: content caches, page size, card handlers.
     */
    public static void freshProcess() throws IllegalAccessException {
        for (Class<?> type : new Class<?>[] {LatestContentManager.class, PopularContentManager.class,
                VideoContentBlockHandler.class, AdsContentBlockHandler.class}) {
            for (Field field : type.getDeclaredFields()) {
                field.setAccessible(true);
                if (field.getType() == Map.class) {
                    ((Map<?, ?>) field.get(null)).clear();
                } else if (field.getType() == Long.class) {
                    field.set(null, 50L);
                } else if (field.getType() == type) {
                    field.set(null, null);
                }
            }
        }
    }

    public static RecyclerView page(Activity activity, int position) {
        return ((FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.vpPager)).getAdapter())
                .getItem(position).getView().findViewById(R.id.youtube_recycler_view);
    }

    public static int type(RecyclerView list, int position) {
        return list.getAdapter().getItemViewType(position);
    }

    /** The card at the position, bound as the list binds it when it comes into view. */
    @SuppressWarnings("unchecked")
    public static <T extends RecyclerView.ViewHolder> T card(RecyclerView list, int position) {
        RecyclerView.ViewHolder card = list.getAdapter().createViewHolder(list, type(list, position));
        list.getAdapter().bindViewHolder(card, position);
        return (T) card;
    }
}
