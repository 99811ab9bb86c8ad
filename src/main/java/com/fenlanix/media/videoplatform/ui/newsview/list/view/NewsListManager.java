/*
 * Binds a news RecyclerView to a NewsContentBlockAdapter over a list this class owns, and fills
 * that list from NewsListViewModel's observable. loadNewsItems installs a new adapter on each call
 * and fetches only when the list is empty or a pull-to-refresh is under way. Results arrive on the
 * main thread, replace the held items and stop the refresh indicator. Subscriptions go into one
 * CompositeDisposable that onDestroy disposes, while onPause only clears the indicator kept from
 * the latest fetch.
 */
package com.fenlanix.media.videoplatform.ui.newsview.list.view;

import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.newsview.list.NewsListFragment;
import com.fenlanix.media.videoplatform.ui.newsview.list.adapter.NewsContentBlockAdapter;
import com.fenlanix.media.videoplatform.ui.newsview.list.vm.NewsListViewModel;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.newslist.NewsItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NewsListManager {

  private static final String TAG = NewsListManager.class.getName();

  private NewsListViewModel newsListViewModel;

  private NewsContentBlockAdapter contentBlockCardAdapter;
  /**
   * Shared with every adapter built in loadNewsItems, so changes made here show without rebuilding
   * the adapter. It also outlives each call, which is what lets a later load skip the fetch.
   */
  private List<NewsItem> newsItemList = new ArrayList<>();
  /**
   * After onDestroy disposes this container, RxJava disposes anything added to it at once, so a
   * fetch started later is cancelled immediately.
   */
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Assigned only when a fetch starts and read by onPause; it stays null until the first fetch,
   * which finishContentLoading tolerates.
   */
  private SwipeRefreshLayout swipeRefreshLayout;
  private AppConfigManager appConfigManager;

  public NewsListManager(NewsListViewModel newsListViewModel, AppConfigManager appConfigManager) {
    this.newsListViewModel = newsListViewModel;
    this.appConfigManager = appConfigManager;
  }

  /**
   * The activity is used only as the context of the error toast; the fragment is handed to the
   * adapter.
   */
  public void loadNewsItems(ContentListActivity activity, NewsListFragment fragment , RecyclerView newsListView , SwipeRefreshLayout swipeRefreshLayout ) {
    // A fresh adapter is made on every call, but it wraps the same newsItemList, so items already
    // held appear at once.
    contentBlockCardAdapter =
        new NewsContentBlockAdapter(fragment, newsItemList,appConfigManager);
    newsListView.setAdapter(contentBlockCardAdapter);
    // Fetch on the first load and on pull-to-refresh (the layout is refreshing then). Otherwise
    // the items already held are shown and only the refresh indicator is cleared.
    if (newsItemList.isEmpty() || swipeRefreshLayout.isRefreshing()) {
      retrieveNewsItemList(activity, swipeRefreshLayout);
    } else {
      finishContentLoading(swipeRefreshLayout);
    }

  }

  public void onPause() {
    finishContentLoading(swipeRefreshLayout);
  }

  public void onDestroy() {
    destroyDisposables();
  }

  /**
   * Lets subclasses register their own subscriptions so that onDestroy disposes them as well.
   */
  protected final void addDisposable(Disposable disposable) {
    disposables.add(disposable);
  }

  private void destroyDisposables() {
    if (disposables != null) {
      disposables.dispose();
    }
  }

  /**
   * Every call subscribes anew, and each subscription starts its own request. The work runs on the
   * io scheduler and results are delivered on the main thread, which the adapter updates and the
   * Toast require.
   */
  private void retrieveNewsItemList(ContentListActivity activity,
      SwipeRefreshLayout swipeRefreshLayout) {

    // Stored so that onPause can stop the indicator belonging to the latest fetch.
    NewsListManager.this.swipeRefreshLayout = swipeRefreshLayout;
    addDisposable(
        newsListViewModel
            .newsItemsObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                newsItems -> {
                  // The indicator is cleared before the null check, so a null emission still ends
                  // the refresh.
                  finishContentLoading(swipeRefreshLayout);
                  if (newsItems == null) {
                    return;
                  }
                  handleListItems(newsItemList, newsItems);
                },
                throwable -> {
                  // An error only logs and shows a short toast; the held items and adapter stay as
                  // they were.
                  finishContentLoading(swipeRefreshLayout);
                  throwable.printStackTrace() ;
                  Log.e(TAG, "An error happens: " + throwable.getMessage(), throwable);
                  Toast.makeText(activity, R.string.news_error, Toast.LENGTH_SHORT).show();
                }));
  }

  /**
   * The null check allows onPause to run before any fetch has stored a layout.
   */
  private void finishContentLoading(SwipeRefreshLayout swipeRefreshLayout) {
    if (swipeRefreshLayout != null) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  private void handleListItems(List<NewsItem> newsItemList, List<NewsItem> newsItems) {
    // Returning early on null keeps the held list from being cleared.
    if (newsItems == null) return;
    // The fetched feed replaces the items held, so a refresh does not repeat them.
    newsItemList.clear();
    // After the clear this is always 0, so the inserted range covers the whole new list; for
    // example, 12 fetched items give notifyItemRangeInserted(0, 12).
    int newItemsBeginIndex = newsItemList.size();
    newsItemList.addAll(newsItems);
    int newItemsLastIndex = newsItemList.size();
     contentBlockCardAdapter.notifyItemRangeInserted(newItemsBeginIndex, newItemsLastIndex - newItemsBeginIndex);
    contentBlockCardAdapter.notifyDataSetChanged() ;
  }
}
