package com.fenlanix.media.videoplatform.ui.newsview.list.vm;

import com.fenlanix.media.videoplatform.ui.common.vm.CommonViewModel;
import com.fenlanix.media.videoplatform.usecase.newslist.NewsItem;
import com.fenlanix.media.videoplatform.usecase.newslist.NewsListRepository;
import com.fenlanix.media.videoplatform.usecase.newslist.NewsRSSFeed;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsListViewModel extends CommonViewModel {

  private static final String TAG = NewsListViewModel.class.getName();

  NewsListRepository newsListRepository;

  public NewsListViewModel(NewsListRepository newsListRepository) {
    this.newsListRepository = newsListRepository;
  }

  /**
   * Each subscription enqueues a new request, which disposing cancels. The observable emits the
   * feed's item list once, or an error, and never completes; an error after disposal is dropped.
   */
  public Observable<List<NewsItem>> newsItemsObservable() {
    return Observable.create(
        emitter ->
        {

          Callback<NewsRSSFeed> callback = new Callback<NewsRSSFeed>() {
              @Override
              public void onResponse(Call<NewsRSSFeed> call, Response<NewsRSSFeed> response) {

                  if (response.isSuccessful()) {
                      NewsRSSFeed newsRSSFeed = response.body();
                      emitter.onNext(newsRSSFeed.getNewsItemList());
                  } else {
                      // A response that is not successful becomes an error carrying the text of
                      // the error body.
                      try {
                          emitter.tryOnError(new Exception(response.errorBody().string()));
                      } catch (IOException e) {
                          emitter.tryOnError(e);
                      }
                  }
              }

              @Override
              public void onFailure(Call<NewsRSSFeed> call, Throwable t) {
                  emitter.tryOnError(t);
              }
          };


          // enqueue returns at once, so this lambda ends before anything is emitted.
          Call<NewsRSSFeed> call = newsListRepository.fetchNewsItems();
          emitter.setCancellable(call::cancel);
          call.enqueue(callback);

        });

  }

}
