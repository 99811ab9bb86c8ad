/*
 * Wires a bottom navigation bar to a three-page ViewPager, so tapping a tab changes the page and
 * changing the page checks the matching tab. createBottomTabs runs once, after the bar's menu
 * views exist. It styles the bar, installs listeners, fills the menu-id-to-page map and attaches a
 * pager adapter that holds a fixed Latest, Popular and Info fragment list. Page changes tell each
 * fragment, through FragmentPagerLifecycle casts, when it is selected, deselected or reselected.
 * Each page selection is reported to ContentListViewReporter.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.ui.common.lifecycle.FragmentPagerLifecycle;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.LatestVideoListFragment;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.PopularVideoListFragment;
import com.fenlanix.media.videoplatform.ui.info.InfoFragment;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The tab setup will be performed.
 */
public class ContentListTabManager {
    private static final String TAG = ContentListTabManager.class.getName();
    /**
     * Maps menu item ids to pager positions; it is filled in buildTabIndexMap and read by both
     * navigation listeners.
     */
    private final Map<Integer, Integer> indexMap = new HashMap<>();
    private final ViewPager vpPager;
    private final BottomNavigationView bottomNavigationView;
    private final Context context;
    private final FragmentManager fragmentManager;
    private final ContentListViewReporter contentListViewReporter;
    private FragmentPagerAdapter adapterViewPager;
    /**
     * The last checked menu item, kept so it can be unchecked when another page is selected.
     */
    private MenuItem prevMenuItem;
    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        // Position of the last selected page; it starts at 0 to match the first page shown by
        // setupViewPager.
        int currentPosition = 0;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The new page's fragment is told it is selected before the old one is deselected. For
            // example, moving from page 0 to 1 calls onFragmentSelected on Popular, then
            // onFragmentDeselected on Latest. Every pager fragment must implement
            // FragmentPagerLifecycle, or the cast throws.
            FragmentPagerLifecycle currentFragment = (FragmentPagerLifecycle) adapterViewPager.getItem(position);
            currentFragment.onFragmentSelected();

            FragmentPagerLifecycle previousFragment = (FragmentPagerLifecycle) adapterViewPager.getItem(currentPosition);
            previousFragment.onFragmentDeselected();

            selectTabInBottomNavigation(position);

            currentPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public ContentListTabManager(FragmentManager fragmentManager, Context context, ViewPager vpPager, BottomNavigationView bottomNavigationView, ContentListViewReporter contentListViewReporter) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.vpPager = vpPager;
        this.bottomNavigationView = bottomNavigationView;
        this.contentListViewReporter = contentListViewReporter;
    }

    /**
     * The listeners installed here read indexMap and adapterViewPager, which the later steps fill.
     * They fire on user interaction, after this method has returned.
     */
    public void createBottomTabs() {
        removeShiftMode();

        resizeIconsForTablets();

        setupTabSelectedListener();

        buildTabIndexMap();

        setupViewPager();
    }

    private void resizeIconsForTablets() {
        boolean tabletSize = context.getResources().getBoolean(R.bool.isTablet);
        if (tabletSize) {
            // The bar's first child is its menu view, which holds one item view per menu entry.
            BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);

            for (int i = 0; i < menuView.getChildCount(); i++) {
                final View iconView = menuView.getChildAt(i).findViewById(R.id.icon);
                final ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
                final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                // Icon size of 32dp converted into pixels.
                layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, displayMetrics);
                layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, displayMetrics);
                iconView.setLayoutParams(layoutParams);
            }
        }

    }

    private void setupTabSelectedListener() {
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            // Tapping a tab only moves the pager. Returning false leaves the item unchecked here,
            // and selectTabInBottomNavigation checks it when the page changes. Every menu item id
            // must be in indexMap, because unboxing a missing entry throws.
            vpPager.setCurrentItem(indexMap.get(item.getItemId()));
            return false;
        });

        bottomNavigationView.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(MenuItem menuItem) {
                // Reselecting the current tab does not change the page, so the fragment is
                // notified here directly.
                FragmentPagerLifecycle fragmentPagerLifecycle = (FragmentPagerLifecycle) adapterViewPager.getItem(indexMap.get(menuItem.getItemId()));
                fragmentPagerLifecycle.onFragmentReselected();
            }
        });
    }

    private void buildTabIndexMap() {
        // These positions must match the fragment order in ContentListPagerAdapter: 0 Latest, 1
        // Popular, 2 Info.
        indexMap.put(R.id.action_recent_videos, 0);
        indexMap.put(R.id.action_top_videos, 1);
        indexMap.put(R.id.action_about, 2);
    }

    /**
     * Select proper tab in BottomNavigation class.
     *
     * @param position
     */
    private void selectTabInBottomNavigation(int position) {
        // The menu item is looked up by pager position, so menu order must match page order.
        MenuItem menuItem = bottomNavigationView.getMenu().getItem(position);

        contentListViewReporter.reportSelectedScreen(menuItem.getItemId());

        // On the first call there is no previous item, so the new item itself is unchecked and
        // then checked.
        if (prevMenuItem != null) {
            prevMenuItem.setChecked(false);
        } else {
            menuItem.setChecked(false);
        }

        menuItem.setChecked(true);

        prevMenuItem = menuItem;
    }

    private void setupViewPager() {
        adapterViewPager = new ContentListPagerAdapter(fragmentManager);
        vpPager.setAdapter(adapterViewPager);
        vpPager.addOnPageChangeListener(onPageChangeListener);

        // Page 0 is selected and its fragment notified explicitly, so the first screen is reported
        // and gets onFragmentSelected without waiting for a page change.
        vpPager.setCurrentItem(0);

        selectTabInBottomNavigation(0);

        FragmentPagerLifecycle currentFragment = (FragmentPagerLifecycle) adapterViewPager.getItem(0);
        currentFragment.onFragmentSelected();
    }

    private void removeShiftMode() {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        try {
            // Clears the menu view's private mShiftingMode field through reflection, then forces
            // labels on every item and reapplies each item's checked state. Any failure, such as
            // the field not existing, is printed and ignored, and the items are left unchanged.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                itemView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
                itemView.setChecked(itemView.getItemData().isChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final class ContentListPagerAdapter extends FragmentPagerAdapter {
        /**
         * All three fragments are created once with the adapter, so getItem returns the same
         * instances each time and the listener casts reach those instances.
         */
        private List<Fragment> fragments = new ArrayList<>();

        public ContentListPagerAdapter(FragmentManager fm) {
            super(fm);

            fragments.add(LatestVideoListFragment.newInstance());
            fragments.add(PopularVideoListFragment.newInstance());
            fragments.add(InfoFragment.Companion.newInstance());
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "Page " + position;
        }
    }
}
