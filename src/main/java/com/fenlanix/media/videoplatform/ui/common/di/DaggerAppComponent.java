/*
 * Builds the app's object graph. One app-wide component holds a lazily created instance of each
 * shared service: context, cache, analytics, config, user, likes, content and news repositories,
 * credit store and Giphy images. Each screen gets a nested component from one of the plus methods,
 * which builds its screen-level helpers from its own module plus those shared services.
 * Construction runs Builder.build, which fills default modules, then the private constructor,
 * whose initialize wires providers in dependency order. A screen calls plus with its module and
 * then inject with itself, and the nested component's injector draws objects from the cached
 * providers.
 */
package com.fenlanix.media.videoplatform.ui.common.di;

import android.app.Activity;
import android.content.Context;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.ui.common.view.VideoAdsPolicyManager;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity_MembersInjector;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.RewardDialogFragment;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.RewardDialogFragment_MembersInjector;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.di.RewardDialogFragmentUIComponent;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.di.RewardDialogFragmentUIModule;
import com.fenlanix.media.videoplatform.ui.contentlist.di.ContentListActivityUIComponent;
import com.fenlanix.media.videoplatform.ui.contentlist.di.ContentListActivityUIModule;
import com.fenlanix.media.videoplatform.ui.contentlist.di.ContentListActivityUIModule_ProvideAdModelFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.di.ContentListActivityUIModule_ProvideAdsHandlerFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.di.ContentListActivityUIModule_ProvideContentListAdsManagerFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.di.ContentListActivityUIModule_ProvideContentListViewReporterFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.di.ContentListActivityUIModule_ProvideVideoAdsHandlerFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.GamesListFragment;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.GamesListFragment_MembersInjector;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di.GamesListFragmentUIComponent;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di.GamesListFragmentUIModule;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di.GamesListFragmentUIModule_ProvideBlockActionManagerFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di.GamesListFragmentUIModule_ProvideContentBlockListFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di.GamesListFragmentUIModule_ProvideContentLikeViewModelFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di.GamesListFragmentUIModule_ProvideContentListManagerFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di.GamesListFragmentUIModule_ProvideContentListViewModelFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di.GamesListFragmentUIModule_ProvideMissingCreditCheckerManagerFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di.GamesListFragmentUIModule_ProvideNativeAdHandlerFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.LatestVideoListFragment;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.LatestVideoListFragment_MembersInjector;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di.LatestVideoListFragmentUIComponent;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di.LatestVideoListFragmentUIModule;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di.LatestVideoListFragmentUIModule_ProvideBlockActionManagerFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di.LatestVideoListFragmentUIModule_ProvideContentBlockListFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di.LatestVideoListFragmentUIModule_ProvideContentLikeViewModelFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di.LatestVideoListFragmentUIModule_ProvideContentListManagerFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di.LatestVideoListFragmentUIModule_ProvideContentListViewModelFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di.LatestVideoListFragmentUIModule_ProvideMissingCreditCheckerManagerFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di.LatestVideoListFragmentUIModule_ProvideNativeAdHandlerFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.PopularVideoListFragment;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.PopularVideoListFragment_MembersInjector;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di.PopularVideoListFragmentUIComponent;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di.PopularVideoListFragmentUIModule;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di.PopularVideoListFragmentUIModule_ProvideBlockActionManagerFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di.PopularVideoListFragmentUIModule_ProvideContentBlockListFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di.PopularVideoListFragmentUIModule_ProvideContentLikeViewModelFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di.PopularVideoListFragmentUIModule_ProvideContentListManagerFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di.PopularVideoListFragmentUIModule_ProvideContentListViewModelFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di.PopularVideoListFragmentUIModule_ProvideMissingCreditCheckerManagerFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di.PopularVideoListFragmentUIModule_ProvideNativeAdHandlerFactory;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListAdsManager;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewManager;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewReporter;
import com.fenlanix.media.videoplatform.ui.contentlist.vm.ContentLikeViewModel;
import com.fenlanix.media.videoplatform.ui.contentlist.vm.ContentListViewModel;
import com.fenlanix.media.videoplatform.ui.credit.UserCreditFragment;
import com.fenlanix.media.videoplatform.ui.credit.UserCreditFragment_MembersInjector;
import com.fenlanix.media.videoplatform.ui.credit.di.UserCreditUIComponent;
import com.fenlanix.media.videoplatform.ui.credit.di.UserCreditUIModule;
import com.fenlanix.media.videoplatform.ui.credit.di.UserCreditUIModule_ProvideAdModelFactory;
import com.fenlanix.media.videoplatform.ui.credit.di.UserCreditUIModule_ProvideUserCreditAdManagerFactory;
import com.fenlanix.media.videoplatform.ui.credit.di.UserCreditUIModule_ProvideVideoAdsHandlerFactory;
import com.fenlanix.media.videoplatform.ui.credit.view.UserCreditAdManager;
import com.fenlanix.media.videoplatform.ui.gamedetails.GameActivity;
import com.fenlanix.media.videoplatform.ui.gamedetails.GameActivity_MembersInjector;
import com.fenlanix.media.videoplatform.ui.gamedetails.di.GameUIComponent;
import com.fenlanix.media.videoplatform.ui.gamedetails.di.GameUIModule;
import com.fenlanix.media.videoplatform.ui.gamedetails.di.GameUIModule_ProvideAdModelFactory;
import com.fenlanix.media.videoplatform.ui.gamedetails.di.GameUIModule_ProvideGameActivityFactory;
import com.fenlanix.media.videoplatform.ui.gamedetails.di.GameUIModule_ProvideInterstitialAdsMediatorFactory;
import com.fenlanix.media.videoplatform.ui.giphy.details.GiphyDetailsFragment;
import com.fenlanix.media.videoplatform.ui.giphy.details.GiphyDetailsFragment_MembersInjector;
import com.fenlanix.media.videoplatform.ui.giphy.details.di.GifDetailsUIComponent;
import com.fenlanix.media.videoplatform.ui.giphy.details.di.GifDetailsUIModule;
import com.fenlanix.media.videoplatform.ui.giphy.details.di.GifDetailsUIModule_ProvideBlockActionManagerFactory;
import com.fenlanix.media.videoplatform.ui.giphy.details.di.GifDetailsUIModule_ProvideGifMainManagerFactory;
import com.fenlanix.media.videoplatform.ui.giphy.details.di.GifDetailsUIModule_ProvideMissingCreditCheckerManagerFactory;
import com.fenlanix.media.videoplatform.ui.giphy.list.GiphyListFragment;
import com.fenlanix.media.videoplatform.ui.giphy.list.GiphyListFragment_MembersInjector;
import com.fenlanix.media.videoplatform.ui.giphy.list.di.GifListUIComponent;
import com.fenlanix.media.videoplatform.ui.giphy.list.di.GifListUIModule;
import com.fenlanix.media.videoplatform.ui.giphy.list.di.GifListUIModule_ProvideGiphyMainViewModelFactory;
import com.fenlanix.media.videoplatform.ui.giphy.list.view.GiphyViewManager;
import com.fenlanix.media.videoplatform.ui.giphy.list.vm.GiphyMainViewModel;
import com.fenlanix.media.videoplatform.ui.launcher.StartupActivity;
import com.fenlanix.media.videoplatform.ui.launcher.StartupActivity_MembersInjector;
import com.fenlanix.media.videoplatform.ui.launcher.di.LauncherUIComponent;
import com.fenlanix.media.videoplatform.ui.launcher.di.LauncherUIModule;
import com.fenlanix.media.videoplatform.ui.launcher.di.LauncherUIModule_ProvideBlockActionManagerFactory;
import com.fenlanix.media.videoplatform.ui.launcher.di.LauncherUIModule_ProvideContentLikeViewModelFactory;
import com.fenlanix.media.videoplatform.ui.launcher.di.LauncherUIModule_ProvideDeepLinkManagerFactory;
import com.fenlanix.media.videoplatform.ui.launcher.di.LauncherUIModule_ProvideStartupActivityFactory;
import com.fenlanix.media.videoplatform.ui.launcher.di.LauncherUIModule_ProvideStartUpViewModelFactory;
import com.fenlanix.media.videoplatform.ui.launcher.vm.StartUpViewModel;
import com.fenlanix.media.videoplatform.ui.newsview.list.NewsListFragment;
import com.fenlanix.media.videoplatform.ui.newsview.list.NewsListFragment_MembersInjector;
import com.fenlanix.media.videoplatform.ui.newsview.list.di.NewsListUIComponent;
import com.fenlanix.media.videoplatform.ui.newsview.list.di.NewsListUIModule;
import com.fenlanix.media.videoplatform.ui.newsview.list.di.NewsListUIModule_ProvideNewsListManagerFactory;
import com.fenlanix.media.videoplatform.ui.newsview.list.di.NewsListUIModule_ProvideNewsListViewModelFactory;
import com.fenlanix.media.videoplatform.ui.newsview.list.view.NewsListManager;
import com.fenlanix.media.videoplatform.ui.newsview.list.vm.NewsListViewModel;
import com.fenlanix.media.videoplatform.ui.videodetails.GenericVideoViewerActivity;
import com.fenlanix.media.videoplatform.ui.videodetails.GenericVideoViewerActivity_MembersInjector;
import com.fenlanix.media.videoplatform.ui.videodetails.YouTubeViewerActivity;
import com.fenlanix.media.videoplatform.ui.videodetails.YouTubeViewerActivity_MembersInjector;
import com.fenlanix.media.videoplatform.ui.videodetails.deeplinking.VideoDeepLinkHelper;
import com.fenlanix.media.videoplatform.ui.videodetails.di.VideoViewUIComponent;
import com.fenlanix.media.videoplatform.ui.videodetails.di.VideoViewUIModule;
import com.fenlanix.media.videoplatform.ui.videodetails.di.VideoViewUIModule_ProvideAdModelFactory;
import com.fenlanix.media.videoplatform.ui.videodetails.di.VideoViewUIModule_ProvideAdsHandlerFactory;
import com.fenlanix.media.videoplatform.ui.videodetails.di.VideoViewUIModule_ProvideContentListAdsManagerFactory;
import com.fenlanix.media.videoplatform.ui.videodetails.di.VideoViewUIModule_ProvideVideoDeepLinkHelperFactory;
import com.fenlanix.media.videoplatform.ui.videodetails.di.VideoViewUIModule_ProvideVideoViewModelFactory;
import com.fenlanix.media.videoplatform.ui.videodetails.di.VideoViewUIModule_ProvideVideoActivityFactory;
import com.fenlanix.media.videoplatform.ui.videodetails.vm.VideoViewModel;
import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;
import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.ads.interstitial.InterstitialAdsMediator;
import com.fenlanix.media.videoplatform.usecase.ads.nativead.NativeAdHandler;
import com.fenlanix.media.videoplatform.usecase.ads.video.VideoAdsHandler;
import com.fenlanix.media.videoplatform.usecase.analytics.AnalyticsModule;
import com.fenlanix.media.videoplatform.usecase.analytics.AnalyticsModule_ProvideFirebaseAnalyticsManagerFactory;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheModule;
import com.fenlanix.media.videoplatform.usecase.cache.CacheModule_ProvideCacheManagerFactory;
import com.fenlanix.media.videoplatform.usecase.common.CommonModule;
import com.fenlanix.media.videoplatform.usecase.common.CommonModule_ProvideAdsDisplayManagerFactory;
import com.fenlanix.media.videoplatform.usecase.common.CommonModule_ProvideMemoryCheckerFactory;
import com.fenlanix.media.videoplatform.usecase.common.MemoryChecker;
import com.fenlanix.media.videoplatform.usecase.common.external.ExternalActionManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.config.ConfigModule;
import com.fenlanix.media.videoplatform.usecase.config.ConfigModule_ProvideAppConfigManagerFactory;
import com.fenlanix.media.videoplatform.usecase.contentlist.ContentListModule;
import com.fenlanix.media.videoplatform.usecase.contentlist.ContentListModule_ProvideDelimitedVideoIDsParserFactory;
import com.fenlanix.media.videoplatform.usecase.contentlist.ContentListModule_ProvideExtendedVideoAttributesManagerFactory;
import com.fenlanix.media.videoplatform.usecase.contentlist.ContentListModule_ProvideLatestContentManagerFactory;
import com.fenlanix.media.videoplatform.usecase.contentlist.ContentListModule_ProvidePopularContentManagerFactory;
import com.fenlanix.media.videoplatform.usecase.contentlist.ContentListModule_ProvideVideoPlayListRepositoryFactory;
import com.fenlanix.media.videoplatform.usecase.contentlist.ContentListModule_ProvideYouTubeFactory;
import com.fenlanix.media.videoplatform.usecase.contentlist.ContentListRepository;
import com.fenlanix.media.videoplatform.usecase.contentlist.ExtendedVideoAttributesManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.category.DelimitedVideoIDsParser;
import com.fenlanix.media.videoplatform.usecase.contentlist.category.LatestContentManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.category.PopularContentManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.ContentBlockList;
import com.fenlanix.media.videoplatform.usecase.credit.CreditModule;
import com.fenlanix.media.videoplatform.usecase.credit.CreditModule_ProvideUserCreditManagerFactory;
import com.fenlanix.media.videoplatform.usecase.credit.UserCreditRepository;
import com.fenlanix.media.videoplatform.usecase.giphy.GiphyImageRepository;
import com.fenlanix.media.videoplatform.usecase.giphy.GiphyModule;
import com.fenlanix.media.videoplatform.usecase.giphy.GiphyModule_ProvideGiphyImageCacheHandlerFactory;
import com.fenlanix.media.videoplatform.usecase.giphy.GiphyModule_ProvideGiphyImageManagerFactory;
import com.fenlanix.media.videoplatform.usecase.identity.CurrentUser;
import com.fenlanix.media.videoplatform.usecase.identity.IdentityModule;
import com.fenlanix.media.videoplatform.usecase.identity.IdentityModule_ProvideCurrentUserFactory;
import com.fenlanix.media.videoplatform.usecase.like.ContentLikeModule;
import com.fenlanix.media.videoplatform.usecase.like.ContentLikeModule_ProvideLikeManagerFactory;
import com.fenlanix.media.videoplatform.usecase.like.ContentLikeRepository;
import com.fenlanix.media.videoplatform.usecase.newslist.NewsListModule;
import com.fenlanix.media.videoplatform.usecase.newslist.NewsListModule_ProvideNewsListRepositoryFactory;
import com.fenlanix.media.videoplatform.usecase.newslist.NewsListModule_ProvideOkHttpClientFactory;
import com.fenlanix.media.videoplatform.usecase.newslist.NewsListRepository;
import com.fenlanix.media.videoplatform.usecase.pzn.PznManager;
import com.fenlanix.media.videoplatform.usecase.pzn.PznModule;
import com.fenlanix.media.videoplatform.usecase.pzn.PznModule_ProvidePznManagerFactory;
import com.fenlanix.media.videoplatform.usecase.tracking.HistoryManager;
import com.fenlanix.media.videoplatform.usecase.tracking.HistoryModule;
import com.fenlanix.media.videoplatform.usecase.tracking.HistoryModule_ProvideHistoryManagerFactory;
import com.google.api.services.youtube.YouTube;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements AppComponent. Its provider fields are set once in initialize and then only read, by
 * the inner screen components through DaggerAppComponent.this. So every screen component made from
 * one instance of this class shares the same app-level objects, while two separate
 * DaggerAppComponent instances share nothing.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Root of most chains. The cache, analytics, like, YouTube, memory checker, history, HTTP client
   * and credit providers all take this context provider as input, and it gets its value from
   * AppModule, the one module the Builder requires.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Built from context alone and read very widely: likes, ad display policy, video attributes,
   * Giphy cache handler, and several screen-level providers and injectors all take it.
   */
  private Provider<CacheManager> provideCacheManagerProvider;

  /**
   * Built from context alone; config is built from it, so analytics is created no later than the
   * first config object.
   */
  private Provider<FirebaseAnalyticsManager> provideFirebaseAnalyticsManagerProvider;

  /**
   * Built from the analytics manager only, then fed into the current user, likes, ad display
   * policy, video attributes, both content managers, history, credit, Giphy list and most
   * screen-level factories.
   */
  private Provider<AppConfigManager> provideAppConfigManagerProvider;

  /**
   * Derived from config alone; the like repository and the start-up view model take it.
   */
  private Provider<CurrentUser> provideCurrentUserProvider;

  /**
   * Typed ContentLikeRepository. It is one app-wide instance that every screen's
   * ContentLikeViewModel factory receives, so those view models all wrap the same repository.
   */
  private Provider<ContentLikeRepository> provideLikeManagerProvider;

  /**
   * FullScreenAdPolicyManager built from cache and config. Every block action manager and every
   * interstitial mediator in the screen components takes this one provider, so any state it holds
   * is seen across all screens.
   */
  private Provider<FullScreenAdPolicyManager> provideAdsDisplayManagerProvider;

  /**
   * YouTube client built from context; the latest and popular content managers both take this one
   * provider.
   */
  private Provider<YouTube> provideYouTubeProvider;

  private Provider<ExtendedVideoAttributesManager> provideExtendedVideoAttributesManagerProvider;

  /**
   * Built from context; the two content managers and the three list fragment view managers take
   * it.
   */
  private Provider<MemoryChecker> provideMemoryCheckerProvider;

  /**
   * Has no input besides its module; both content managers receive this same parser.
   */
  private Provider<DelimitedVideoIDsParser> provideDelimitedVideoIDsParserProvider;

  /**
   * The latest and popular content managers take the same five inputs: config, YouTube,
   * attributes, memory checker and parser.
   */
  private Provider<LatestContentManager> provideLatestContentManagerProvider;

  private Provider<PopularContentManager> providePopularContentManagerProvider;

  /**
   * ContentListRepository built from the latest and popular content managers. The Popular, Games
   * and Latest list components each build their own ContentListViewModel from this one shared
   * repository.
   */
  private Provider<ContentListRepository> provideVideoPlayListRepositoryProvider;

  /**
   * Built from context and config; the Pzn manager and both video viewer injectors take it.
   */
  private Provider<HistoryManager> provideHistoryManagerProvider;

  /**
   * Built only from the history manager; the three list components pass it into their view
   * managers.
   */
  private Provider<PznManager> providePznManagerProvider;

  /**
   * Built from context; within this component only the news list repository takes this client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Built from the HTTP client alone; the news screen's view model reads it.
   */
  private Provider<NewsListRepository> provideNewsListRepositoryProvider;

  /**
   * Holds a UserCreditRepository built from context and config; only the user credit screen's ad
   * manager takes it.
   */
  private Provider<UserCreditRepository> provideUserCreditManagerProvider;

  /**
   * Untyped provider built from the cache manager. Its only consumer is the Giphy image repository
   * provider, which is therefore assigned after it.
   */
  private Provider provideGiphyImageCacheHandlerProvider;

  /**
   * Giphy image repository built from the cache handler and analytics; the GIF list screen's view
   * model factory takes it.
   */
  private Provider<GiphyImageRepository> provideGiphyImageManagerProvider;

  /**
   * Private, so instances come only from Builder.build. By then build has filled every module
   * field that initialize reads, so no module passed to a factory is null.
   */
  private DaggerAppComponent(Builder builder) {
    // Wiring happens in the constructor, so the component is complete before build returns it and
    // before any plus call can reach its fields.
    initialize(builder);
  }

  /**
   * Entry point: callers set appModule on the returned Builder and then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires every app-level provider. Each create call reads the provider fields handed to it at
   * that moment, so a field must be assigned before any line that passes it on. Moving the config
   * line above the analytics line, for example, would hand the config factory a null provider. No
   * service object is made here: DoubleCheck defers construction to the first get, keeps that
   * result for the life of this component, and locks during that first creation so concurrent
   * first calls still get one instance.
   */
  private void initialize(final Builder builder) {
    // AppModule supplies the context. A null appModule cannot reach this point, because the setter
    // rejects null and build rejects an unset module.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // Cache manager needs only context, so it sits near the top where every later line that passes
    // it on can find it assigned.
    this.provideCacheManagerProvider = DoubleCheck.provider(CacheModule_ProvideCacheManagerFactory.create(builder.cacheModule, this.provideContextProvider));
    this.provideFirebaseAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsManagerFactory.create(builder.analyticsModule, this.provideContextProvider));
    // Config depends on analytics, which depends on context; the config line must therefore follow
    // both of those lines.
    this.provideAppConfigManagerProvider = DoubleCheck.provider(ConfigModule_ProvideAppConfigManagerFactory.create(builder.configModule, this.provideFirebaseAnalyticsManagerProvider));
    // Current user needs config, so this follows the config line.
    this.provideCurrentUserProvider = DoubleCheck.provider(IdentityModule_ProvideCurrentUserFactory.create(builder.identityModule, this.provideAppConfigManagerProvider));
    // Four shared inputs (context, cache, current user, config), all assigned above, which is why
    // likes come after the identity line.
    this.provideLikeManagerProvider = DoubleCheck.provider(ContentLikeModule_ProvideLikeManagerFactory.create(builder.contentLikeModule, this.provideContextProvider, this.provideCacheManagerProvider, this.provideCurrentUserProvider, this.provideAppConfigManagerProvider));
    // The shared ad display policy, built from cache and config and later handed to every screen's
    // block action manager and interstitial mediator.
    this.provideAdsDisplayManagerProvider = DoubleCheck.provider(CommonModule_ProvideAdsDisplayManagerFactory.create(builder.commonModule, this.provideCacheManagerProvider, this.provideAppConfigManagerProvider));
    this.provideYouTubeProvider = DoubleCheck.provider(ContentListModule_ProvideYouTubeFactory.create(builder.contentListModule, this.provideContextProvider));
    // Attributes manager needs config and cache; it is assigned before the two content managers
    // that take it.
    this.provideExtendedVideoAttributesManagerProvider = DoubleCheck.provider(ContentListModule_ProvideExtendedVideoAttributesManagerFactory.create(builder.contentListModule, this.provideAppConfigManagerProvider, this.provideCacheManagerProvider));
    this.provideMemoryCheckerProvider = DoubleCheck.provider(CommonModule_ProvideMemoryCheckerFactory.create(builder.commonModule, this.provideContextProvider));
    // Parser takes nothing but the content list module, yet it is still wrapped so both content
    // managers share one instance.
    this.provideDelimitedVideoIDsParserProvider = DoubleCheck.provider(ContentListModule_ProvideDelimitedVideoIDsParserFactory.create(builder.contentListModule));
    // Latest and popular content managers take the same five inputs. Because each input is a
    // DoubleCheck provider, whichever manager is built first creates the shared YouTube client,
    // attributes manager, memory checker and parser, and the second receives those very objects.
    this.provideLatestContentManagerProvider = DoubleCheck.provider(ContentListModule_ProvideLatestContentManagerFactory.create(builder.contentListModule, this.provideAppConfigManagerProvider, this.provideYouTubeProvider, this.provideExtendedVideoAttributesManagerProvider, this.provideMemoryCheckerProvider, this.provideDelimitedVideoIDsParserProvider));
    this.providePopularContentManagerProvider = DoubleCheck.provider(ContentListModule_ProvidePopularContentManagerFactory.create(builder.contentListModule, this.provideAppConfigManagerProvider, this.provideYouTubeProvider, this.provideExtendedVideoAttributesManagerProvider, this.provideMemoryCheckerProvider, this.provideDelimitedVideoIDsParserProvider));
    // The repository comes after both content managers because it takes both providers; swapping
    // this line above either of them would pass a null provider.
    this.provideVideoPlayListRepositoryProvider = DoubleCheck.provider(ContentListModule_ProvideVideoPlayListRepositoryFactory.create(builder.contentListModule, this.provideLatestContentManagerProvider, this.providePopularContentManagerProvider));
    // History needs context and config; the Pzn line that follows depends on it.
    this.provideHistoryManagerProvider = DoubleCheck.provider(HistoryModule_ProvideHistoryManagerFactory.create(builder.historyModule, this.provideContextProvider, this.provideAppConfigManagerProvider));
    // Pzn manager follows history because it takes the history provider as its only input.
    this.providePznManagerProvider = DoubleCheck.provider(PznModule_ProvidePznManagerFactory.create(builder.pznModule, this.provideHistoryManagerProvider));
    // HTTP client from context, assigned before the news repository that takes it.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NewsListModule_ProvideOkHttpClientFactory.create(builder.newsListModule, this.provideContextProvider));
    // News repository takes only the HTTP client; the news screen builds its view model from it.
    this.provideNewsListRepositoryProvider = DoubleCheck.provider(NewsListModule_ProvideNewsListRepositoryFactory.create(builder.newsListModule, this.provideOkHttpClientProvider));
    // Credit repository from context and config; only the user credit screen component reads it.
    this.provideUserCreditManagerProvider = DoubleCheck.provider(CreditModule_ProvideUserCreditManagerFactory.create(builder.creditModule, this.provideContextProvider, this.provideAppConfigManagerProvider));
    // Cache handler from the cache manager; the image repository line below must come after it.
    this.provideGiphyImageCacheHandlerProvider = DoubleCheck.provider(GiphyModule_ProvideGiphyImageCacheHandlerFactory.create(builder.giphyModule, this.provideCacheManagerProvider));
    // Image repository from the cache handler and analytics; this is the last app-level provider,
    // and the GIF list screen consumes it.
    this.provideGiphyImageManagerProvider = DoubleCheck.provider(GiphyModule_ProvideGiphyImageManagerFactory.create(builder.giphyModule, this.provideGiphyImageCacheHandlerProvider, this.provideFirebaseAnalyticsManagerProvider));
  }

  /**
   * Each plus call returns a fresh screen component with its own DoubleCheck caches. Two calls
   * with launcher modules therefore give two separate StartUpViewModels, while both still share
   * this component's app-level objects.
   */
  @Override
  public LauncherUIComponent plus(LauncherUIModule launcherUIModule) {
    return new LauncherUIComponentImpl(launcherUIModule);
  }

  /**
   * New Popular list component per call; its view model, like view model and view manager are not
   * shared with other calls.
   */
  @Override
  public PopularVideoListFragmentUIComponent plus(
      PopularVideoListFragmentUIModule popularVideoListFragmentUIModule) {
    return new PopularVideoListFragmentUIComponentImpl(popularVideoListFragmentUIModule);
  }

  /**
   * New Games list component per call, wired the same way as the popular list component.
   */
  @Override
  public GamesListFragmentUIComponent plus(GamesListFragmentUIModule gamesListFragmentUIModule) {
    return new GamesListFragmentUIComponentImpl(gamesListFragmentUIModule);
  }

  /**
   * New Latest list component per call, wired the same way as the popular list component.
   */
  @Override
  public LatestVideoListFragmentUIComponent plus(
      LatestVideoListFragmentUIModule latestVideoListFragmentUIModule) {
    return new LatestVideoListFragmentUIComponentImpl(latestVideoListFragmentUIModule);
  }

  /**
   * New content list activity component per call, holding its own AdConfig and ad handlers.
   */
  @Override
  public ContentListActivityUIComponent plus(
      ContentListActivityUIModule contentListActivityUIModule) {
    return new ContentListActivityUIComponentImpl(contentListActivityUIModule);
  }

  /**
   * New news list component per call; only the news repository behind it is shared.
   */
  @Override
  public NewsListUIComponent plus(NewsListUIModule newsListUIModule) {
    return new NewsListUIComponentImpl(newsListUIModule);
  }

  /**
   * New user credit component per call; only the credit repository and analytics behind it are
   * shared.
   */
  @Override
  public UserCreditUIComponent plus(UserCreditUIModule userCreditUIModule) {
    return new UserCreditUIComponentImpl(userCreditUIModule);
  }

  /**
   * New reward dialog component per call; it holds no cached objects of its own.
   */
  @Override
  public RewardDialogFragmentUIComponent plus(RewardDialogFragmentUIModule rewardDialogFragmentUIModule) {
    return new RewardDialogFragmentUIComponentImpl(rewardDialogFragmentUIModule);
  }

  /**
   * New video view component per call; one component can inject both video viewer activity types.
   */
  @Override
  public VideoViewUIComponent plus(VideoViewUIModule videoViewUIModule) {
    return new VideoViewUIComponentImpl(videoViewUIModule);
  }

  @Override
  public GameUIComponent plus(GameUIModule gameUIModule) {
    // New game component per call, with its own AdConfig and interstitial mediator.
    return new GameUIComponentImpl(gameUIModule);
  }

  @Override
  public GifListUIComponent plus(GifListUIModule gifListUIModule) {
    // New GIF list component per call; only the image repository and config behind it are shared.
    return new GifListUIComponentImpl(gifListUIModule);
  }

  @Override
  public GifDetailsUIComponent plus(GifDetailsUIModule gifDetailsUIModule) {
    // New GIF details component per call; its block action manager is separate from every other
    // screen's.
    return new GifDetailsUIComponentImpl(gifDetailsUIModule);
  }

  /**
   * Collects modules for build. Only appModule has a setter, so within this class every other
   * module ends up as the default no-arg instance created in build.
   */
  public static final class Builder {
    /**
     * Required; build throws IllegalStateException while it is null.
     */
    private AppModule appModule;

    private CacheModule cacheModule;

    private AnalyticsModule analyticsModule;

    private ConfigModule configModule;

    private IdentityModule identityModule;

    private ContentLikeModule contentLikeModule;

    private CommonModule commonModule;

    private ContentListModule contentListModule;

    private HistoryModule historyModule;

    private PznModule pznModule;

    private NewsListModule newsListModule;

    private CreditModule creditModule;

    private GiphyModule giphyModule;

    /**
     * Private; a Builder is obtained only through DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Fills each still-null optional module with a new instance before constructing, because
     * initialize passes every module field to a factory. Example: builder().build() without
     * appModule throws with the canonical AppModule name followed by " must be set".
     * builder().appModule(m).build() succeeds with twelve default modules. A second build on the
     * same Builder reuses those twelve module objects, but still yields a new component with its
     * own caches.
     */
    public AppComponent build() {
      // Checked first, so a failed build leaves the optional modules untouched.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (identityModule == null) {
        this.identityModule = new IdentityModule();
      }
      if (contentLikeModule == null) {
        this.contentLikeModule = new ContentLikeModule();
      }
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      if (contentListModule == null) {
        this.contentListModule = new ContentListModule();
      }
      if (historyModule == null) {
        this.historyModule = new HistoryModule();
      }
      if (pznModule == null) {
        this.pznModule = new PznModule();
      }
      if (newsListModule == null) {
        this.newsListModule = new NewsListModule();
      }
      if (creditModule == null) {
        this.creditModule = new CreditModule();
      }
      if (giphyModule == null) {
        this.giphyModule = new GiphyModule();
      }
      // Hands this Builder to the private constructor, which reads the module fields directly.
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException,
     * so a null module fails here rather than at build. Calling it again replaces the earlier
     * module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

  }

  /**
   * Screen component for StartupActivity. Its StartupActivity provider feeds both the start-up
   * view model and the deep link manager, so within one component both see the same activity
   * object. The activity's injector then takes the view model, config, deep link manager, block
   * action manager and analytics.
   */
  private final class LauncherUIComponentImpl implements LauncherUIComponent {
    /**
     * Non-null, checked in the constructor; every factory in initialize takes it as the source of
     * screen-level objects.
     */
    private final LauncherUIModule launcherUIModule;

    private Provider<StartupActivity> provideStartupActivityProvider;

    private Provider<ContentLikeViewModel> provideContentLikeViewModelProvider;

    private Provider<StartUpViewModel> provideStartUpViewModelProvider;

    private Provider<BlockActionManager> provideBlockActionManagerProvider;

    private Provider<ExternalActionManager> provideDeepLinkManagerProvider;

    private MembersInjector<StartupActivity> startupActivityMembersInjector;

    /**
     * Runs initialize at once, so the component is fully wired by the time plus returns it.
     */
    private LauncherUIComponentImpl(LauncherUIModule launcherUIModuleParam) {
      this.launcherUIModule = Preconditions.checkNotNull(launcherUIModuleParam);
      initialize();
    }

    /**
     * Order matters. The activity and like view model providers must be assigned before the
     * start-up view model line that passes them on. The injector line must come last, because it
     * reads three providers assigned here: the view model, the deep link manager and the block
     * action manager.
     */
    private void initialize() {
      this.provideStartupActivityProvider = DoubleCheck.provider(LauncherUIModule_ProvideStartupActivityFactory.create(launcherUIModule));
      // Wraps the app-wide like repository, the same one the list screens' like view models
      // receive.
      this.provideContentLikeViewModelProvider = DoubleCheck.provider(LauncherUIModule_ProvideContentLikeViewModelFactory.create(launcherUIModule, DaggerAppComponent.this.provideLikeManagerProvider));
      // Start-up view model takes the activity, cache, current user and the like view model from
      // the line above; its first get builds whichever of these are not yet cached.
      this.provideStartUpViewModelProvider = DoubleCheck.provider(LauncherUIModule_ProvideStartUpViewModelFactory.create(launcherUIModule, provideStartupActivityProvider, DaggerAppComponent.this.provideCacheManagerProvider, DaggerAppComponent.this.provideCurrentUserProvider, provideContentLikeViewModelProvider));
      // Deep link manager built from the same cached StartupActivity provider the view model uses.
      this.provideDeepLinkManagerProvider = DoubleCheck.provider(LauncherUIModule_ProvideDeepLinkManagerFactory.create(launcherUIModule, provideStartupActivityProvider));
      // Block action manager from config, analytics and the shared ad display policy; it is
      // assigned after the deep link line, which is fine because nothing above takes it.
      this.provideBlockActionManagerProvider = DoubleCheck.provider(LauncherUIModule_ProvideBlockActionManagerFactory.create(launcherUIModule, DaggerAppComponent.this.provideAppConfigManagerProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider, DaggerAppComponent.this.provideAdsDisplayManagerProvider));
      this.startupActivityMembersInjector = StartupActivity_MembersInjector.create(provideStartUpViewModelProvider, DaggerAppComponent.this.provideAppConfigManagerProvider, provideDeepLinkManagerProvider, provideBlockActionManagerProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider);
    }

    /**
     * Fills the activity's injected members. A second inject on the same component gets the
     * objects the DoubleCheck providers cached the first time.
     */
    @Override
    public void inject(StartupActivity startupActivity) {
      startupActivityMembersInjector.injectMembers(startupActivity);
    }
  }

  /**
   * Screen component for PopularVideoListFragment. Six screen-level providers plus five app-level
   * ones are combined into one ContentListViewManager, and the fragment's injector is given only
   * that manager's provider. The Games and Latest components repeat this wiring with their own
   * module types.
   */
  private final class PopularVideoListFragmentUIComponentImpl implements PopularVideoListFragmentUIComponent {
    /**
     * Non-null module whose factories build each of the seven screen-level providers below.
     */
    private final PopularVideoListFragmentUIModule popularVideoListFragmentUIModule;

    private Provider<ContentListViewModel> provideContentListViewModelProvider;

    private Provider<ContentLikeViewModel> provideContentLikeViewModelProvider;

    private Provider<ContentBlockList> provideContentBlockListProvider;

    private Provider<BlockActionManager> provideBlockActionManagerProvider;

    /**
     * VideoAdsPolicyManager built from the shared cache manager and config, one instance per
     * component.
     */
    private Provider<VideoAdsPolicyManager> provideMissingCreditCheckerManagerProvider;

    private Provider<NativeAdHandler> provideNativeAdHandlerProvider;

    /**
     * The end product of this component: a ContentListViewManager, cached once per component.
     */
    private Provider<ContentListViewManager> provideContentListManagerProvider;

    private MembersInjector<PopularVideoListFragment> popularVideoListFragmentMembersInjector;

    /**
     * Null module fails in the checkNotNull call before any provider is wired.
     */
    private PopularVideoListFragmentUIComponentImpl(
        PopularVideoListFragmentUIModule popularVideoListFragmentUIModuleParam) {
      this.popularVideoListFragmentUIModule = Preconditions.checkNotNull(popularVideoListFragmentUIModuleParam);
      initialize();
    }

    /**
     * The six input providers are assigned first and the view manager line after them, because
     * that factory takes all six plus five app-level providers (cache, config, memory checker, Pzn
     * manager, analytics), eleven providers in all. The injector line comes last for the same
     * reason.
     */
    private void initialize() {
      // The view model reads the shared ContentListRepository, so this screen and the Games and
      // Latest screens draw on one repository while each keeps its own view model.
      this.provideContentListViewModelProvider = DoubleCheck.provider(PopularVideoListFragmentUIModule_ProvideContentListViewModelFactory.create(popularVideoListFragmentUIModule, DaggerAppComponent.this.provideVideoPlayListRepositoryProvider));
      this.provideContentLikeViewModelProvider = DoubleCheck.provider(PopularVideoListFragmentUIModule_ProvideContentLikeViewModelFactory.create(popularVideoListFragmentUIModule, DaggerAppComponent.this.provideLikeManagerProvider));
      // Block list built from config alone.
      this.provideContentBlockListProvider = DoubleCheck.provider(PopularVideoListFragmentUIModule_ProvideContentBlockListFactory.create(popularVideoListFragmentUIModule, DaggerAppComponent.this.provideAppConfigManagerProvider));
      // Block action manager from config, analytics and the shared ad display policy.
      this.provideBlockActionManagerProvider = DoubleCheck.provider(PopularVideoListFragmentUIModule_ProvideBlockActionManagerFactory.create(popularVideoListFragmentUIModule, DaggerAppComponent.this.provideAppConfigManagerProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider, DaggerAppComponent.this.provideAdsDisplayManagerProvider));
      this.provideMissingCreditCheckerManagerProvider = DoubleCheck.provider(PopularVideoListFragmentUIModule_ProvideMissingCreditCheckerManagerFactory.create(popularVideoListFragmentUIModule, DaggerAppComponent.this.provideCacheManagerProvider, DaggerAppComponent.this.provideAppConfigManagerProvider));
      // Native ad handler from analytics only.
      this.provideNativeAdHandlerProvider = DoubleCheck.provider(PopularVideoListFragmentUIModule_ProvideNativeAdHandlerFactory.create(popularVideoListFragmentUIModule, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider));
      // Mixes screen-level providers (view model, like view model, block list, block action, ads
      // policy, native ad handler) with app-level ones; those six screen-level objects are shared
      // only within this component.
      this.provideContentListManagerProvider = DoubleCheck.provider(PopularVideoListFragmentUIModule_ProvideContentListManagerFactory.create(popularVideoListFragmentUIModule, provideContentListViewModelProvider, provideContentLikeViewModelProvider, DaggerAppComponent.this.provideCacheManagerProvider, provideContentBlockListProvider, provideBlockActionManagerProvider, DaggerAppComponent.this.provideAppConfigManagerProvider, DaggerAppComponent.this.provideMemoryCheckerProvider, provideMissingCreditCheckerManagerProvider, DaggerAppComponent.this.providePznManagerProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider, provideNativeAdHandlerProvider));
      // The fragment's injector takes only the view manager provider.
      this.popularVideoListFragmentMembersInjector = PopularVideoListFragment_MembersInjector.create(provideContentListManagerProvider);
    }

    /**
     * Injects the view manager into the fragment; repeated calls get the same cached manager.
     */
    @Override
    public void inject(PopularVideoListFragment popularVideoListFragment) {
      popularVideoListFragmentMembersInjector.injectMembers(popularVideoListFragment);
    }
  }

  /**
   * Screen component for GamesListFragment. The wiring matches the popular list component,
   * including the view model built from the same shared ContentListRepository; only the module,
   * its factories and the fragment type differ.
   */
  private final class GamesListFragmentUIComponentImpl implements GamesListFragmentUIComponent {
    private final GamesListFragmentUIModule gamesListFragmentUIModule;

    private Provider<ContentListViewModel> provideContentListViewModelProvider;

    private Provider<ContentLikeViewModel> provideContentLikeViewModelProvider;

    private Provider<ContentBlockList> provideContentBlockListProvider;

    private Provider<BlockActionManager> provideBlockActionManagerProvider;

    private Provider<VideoAdsPolicyManager> provideMissingCreditCheckerManagerProvider;

    private Provider<NativeAdHandler> provideNativeAdHandlerProvider;

    private Provider<ContentListViewManager> provideContentListManagerProvider;

    private MembersInjector<GamesListFragment> gamesListFragmentMembersInjector;

    private GamesListFragmentUIComponentImpl(
        GamesListFragmentUIModule gamesListFragmentUIModuleParam) {
      this.gamesListFragmentUIModule = Preconditions.checkNotNull(gamesListFragmentUIModuleParam);
      initialize();
    }

    /**
     * Same order as the popular list: six inputs, then the view manager that takes eleven
     * providers, then the injector.
     */
    private void initialize() {
      // Own view model per Games component, fed by the shared repository.
      this.provideContentListViewModelProvider = DoubleCheck.provider(GamesListFragmentUIModule_ProvideContentListViewModelFactory.create(gamesListFragmentUIModule, DaggerAppComponent.this.provideVideoPlayListRepositoryProvider));
      this.provideContentLikeViewModelProvider = DoubleCheck.provider(GamesListFragmentUIModule_ProvideContentLikeViewModelFactory.create(gamesListFragmentUIModule, DaggerAppComponent.this.provideLikeManagerProvider));
      this.provideContentBlockListProvider = DoubleCheck.provider(GamesListFragmentUIModule_ProvideContentBlockListFactory.create(gamesListFragmentUIModule, DaggerAppComponent.this.provideAppConfigManagerProvider));
      this.provideBlockActionManagerProvider = DoubleCheck.provider(GamesListFragmentUIModule_ProvideBlockActionManagerFactory.create(gamesListFragmentUIModule, DaggerAppComponent.this.provideAppConfigManagerProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider, DaggerAppComponent.this.provideAdsDisplayManagerProvider));
      this.provideMissingCreditCheckerManagerProvider = DoubleCheck.provider(GamesListFragmentUIModule_ProvideMissingCreditCheckerManagerFactory.create(gamesListFragmentUIModule, DaggerAppComponent.this.provideCacheManagerProvider, DaggerAppComponent.this.provideAppConfigManagerProvider));
      this.provideNativeAdHandlerProvider = DoubleCheck.provider(GamesListFragmentUIModule_ProvideNativeAdHandlerFactory.create(gamesListFragmentUIModule, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider));
      // View manager takes the same eleven providers in the same order as the popular list's.
      this.provideContentListManagerProvider = DoubleCheck.provider(GamesListFragmentUIModule_ProvideContentListManagerFactory.create(gamesListFragmentUIModule, provideContentListViewModelProvider, provideContentLikeViewModelProvider, DaggerAppComponent.this.provideCacheManagerProvider, provideContentBlockListProvider, provideBlockActionManagerProvider, DaggerAppComponent.this.provideAppConfigManagerProvider, DaggerAppComponent.this.provideMemoryCheckerProvider, provideMissingCreditCheckerManagerProvider, DaggerAppComponent.this.providePznManagerProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider, provideNativeAdHandlerProvider));
      // The fragment's injector again takes only the view manager.
      this.gamesListFragmentMembersInjector = GamesListFragment_MembersInjector.create(provideContentListManagerProvider);
    }

    /**
     * Injects the cached view manager into the games fragment.
     */
    @Override
    public void inject(GamesListFragment gamesListFragment) {
      gamesListFragmentMembersInjector.injectMembers(gamesListFragment);
    }
  }

  /**
   * Screen component for LatestVideoListFragment, with the same wiring as the popular and games
   * list components and its own module's factories.
   */
  private final class LatestVideoListFragmentUIComponentImpl implements LatestVideoListFragmentUIComponent {
    private final LatestVideoListFragmentUIModule latestVideoListFragmentUIModule;

    private Provider<ContentListViewModel> provideContentListViewModelProvider;

    private Provider<ContentLikeViewModel> provideContentLikeViewModelProvider;

    private Provider<ContentBlockList> provideContentBlockListProvider;

    private Provider<BlockActionManager> provideBlockActionManagerProvider;

    private Provider<VideoAdsPolicyManager> provideMissingCreditCheckerManagerProvider;

    private Provider<NativeAdHandler> provideNativeAdHandlerProvider;

    private Provider<ContentListViewManager> provideContentListManagerProvider;

    private MembersInjector<LatestVideoListFragment> latestVideoListFragmentMembersInjector;

    private LatestVideoListFragmentUIComponentImpl(
        LatestVideoListFragmentUIModule latestVideoListFragmentUIModuleParam) {
      this.latestVideoListFragmentUIModule = Preconditions.checkNotNull(latestVideoListFragmentUIModuleParam);
      initialize();
    }

    /**
     * Same order as the other list components: six inputs, then the view manager, then the
     * injector.
     */
    private void initialize() {
      // Own view model per Latest component, fed by the shared repository.
      this.provideContentListViewModelProvider = DoubleCheck.provider(LatestVideoListFragmentUIModule_ProvideContentListViewModelFactory.create(latestVideoListFragmentUIModule, DaggerAppComponent.this.provideVideoPlayListRepositoryProvider));
      this.provideContentLikeViewModelProvider = DoubleCheck.provider(LatestVideoListFragmentUIModule_ProvideContentLikeViewModelFactory.create(latestVideoListFragmentUIModule, DaggerAppComponent.this.provideLikeManagerProvider));
      this.provideContentBlockListProvider = DoubleCheck.provider(LatestVideoListFragmentUIModule_ProvideContentBlockListFactory.create(latestVideoListFragmentUIModule, DaggerAppComponent.this.provideAppConfigManagerProvider));
      this.provideBlockActionManagerProvider = DoubleCheck.provider(LatestVideoListFragmentUIModule_ProvideBlockActionManagerFactory.create(latestVideoListFragmentUIModule, DaggerAppComponent.this.provideAppConfigManagerProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider, DaggerAppComponent.this.provideAdsDisplayManagerProvider));
      this.provideMissingCreditCheckerManagerProvider = DoubleCheck.provider(LatestVideoListFragmentUIModule_ProvideMissingCreditCheckerManagerFactory.create(latestVideoListFragmentUIModule, DaggerAppComponent.this.provideCacheManagerProvider, DaggerAppComponent.this.provideAppConfigManagerProvider));
      this.provideNativeAdHandlerProvider = DoubleCheck.provider(LatestVideoListFragmentUIModule_ProvideNativeAdHandlerFactory.create(latestVideoListFragmentUIModule, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider));
      // View manager takes the same eleven providers in the same order as the other list
      // components' managers.
      this.provideContentListManagerProvider = DoubleCheck.provider(LatestVideoListFragmentUIModule_ProvideContentListManagerFactory.create(latestVideoListFragmentUIModule, provideContentListViewModelProvider, provideContentLikeViewModelProvider, DaggerAppComponent.this.provideCacheManagerProvider, provideContentBlockListProvider, provideBlockActionManagerProvider, DaggerAppComponent.this.provideAppConfigManagerProvider, DaggerAppComponent.this.provideMemoryCheckerProvider, provideMissingCreditCheckerManagerProvider, DaggerAppComponent.this.providePznManagerProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider, provideNativeAdHandlerProvider));
      // The fragment's injector takes only the view manager.
      this.latestVideoListFragmentMembersInjector = LatestVideoListFragment_MembersInjector.create(provideContentListManagerProvider);
    }

    /**
     * Injects the cached view manager into the latest fragment.
     */
    @Override
    public void inject(LatestVideoListFragment latestVideoListFragment) {
      latestVideoListFragmentMembersInjector.injectMembers(latestVideoListFragment);
    }
  }

  /**
   * Builds ContentListActivity's ad stack. One AdConfig instance feeds both the interstitial
   * mediator and the video ads handler, and the mediator feeds the ads manager. The activity's
   * injector receives the ads manager, video ads handler, analytics, config and view reporter.
   */
  private final class ContentListActivityUIComponentImpl implements ContentListActivityUIComponent {
    private final ContentListActivityUIModule contentListActivityUIModule;

    /**
     * AdConfig from the module alone; cached, so both ad handlers here get one instance.
     */
    private Provider<AdConfig> provideAdModelProvider;

    private Provider<InterstitialAdsMediator> provideAdsHandlerProvider;

    private Provider<ContentListAdsManager> provideContentListAdsManagerProvider;

    private Provider<VideoAdsHandler> provideVideoAdsHandlerProvider;

    private Provider<ContentListViewReporter> provideContentListViewReporterProvider;

    private MembersInjector<ContentListActivity> contentListActivityMembersInjector;

    private ContentListActivityUIComponentImpl(
        ContentListActivityUIModule contentListActivityUIModuleParam) {
      this.contentListActivityUIModule = Preconditions.checkNotNull(contentListActivityUIModuleParam);
      initialize();
    }

    /**
     * AdConfig is assigned first because both the mediator and the video ads handler take it. The
     * mediator must precede the ads manager that takes it, and the injector comes last.
     */
    private void initialize() {
      this.provideAdModelProvider = DoubleCheck.provider(ContentListActivityUIModule_ProvideAdModelFactory.create(contentListActivityUIModule));
      // Interstitial mediator from AdConfig, analytics and the shared ad display policy. That
      // policy object is the same one other screens' mediators get, so any state it holds spans
      // screens.
      this.provideAdsHandlerProvider = DoubleCheck.provider(ContentListActivityUIModule_ProvideAdsHandlerFactory.create(contentListActivityUIModule, provideAdModelProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider, DaggerAppComponent.this.provideAdsDisplayManagerProvider));
      // Ads manager wraps the mediator above together with config and analytics.
      this.provideContentListAdsManagerProvider = DoubleCheck.provider(ContentListActivityUIModule_ProvideContentListAdsManagerFactory.create(contentListActivityUIModule, provideAdsHandlerProvider, DaggerAppComponent.this.provideAppConfigManagerProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider));
      // Video ads handler needs only the AdConfig, the same instance the mediator received.
      this.provideVideoAdsHandlerProvider = DoubleCheck.provider(ContentListActivityUIModule_ProvideVideoAdsHandlerFactory.create(contentListActivityUIModule, provideAdModelProvider));
      // View reporter built from analytics alone.
      this.provideContentListViewReporterProvider = DoubleCheck.provider(ContentListActivityUIModule_ProvideContentListViewReporterFactory.create(contentListActivityUIModule, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider));
      this.contentListActivityMembersInjector = ContentListActivity_MembersInjector.create(provideContentListAdsManagerProvider, provideVideoAdsHandlerProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider, DaggerAppComponent.this.provideAppConfigManagerProvider, provideContentListViewReporterProvider);
    }

    /**
     * Injects the five providers' objects into the activity; repeated calls reuse the cached ones.
     */
    @Override
    public void inject(ContentListActivity contentListActivity) {
      contentListActivityMembersInjector.injectMembers(contentListActivity);
    }
  }

  /**
   * News screen component. Its chain runs from the app-wide HTTP client to the news repository,
   * then this component's view model, then the NewsListManager, which is the only object handed to
   * the fragment's injector.
   */
  private final class NewsListUIComponentImpl implements NewsListUIComponent {
    private final NewsListUIModule newsListUIModule;

    private Provider<NewsListViewModel> provideNewsListViewModelProvider;

    private Provider<NewsListManager> provideNewsListManagerProvider;

    private MembersInjector<NewsListFragment> newsListFragmentMembersInjector;

    private NewsListUIComponentImpl(NewsListUIModule newsListUIModuleParam) {
      this.newsListUIModule = Preconditions.checkNotNull(newsListUIModuleParam);
      initialize();
    }

    /**
     * The view model must be assigned before the manager that takes it, and the injector comes
     * last.
     */
    private void initialize() {
      this.provideNewsListViewModelProvider = DoubleCheck.provider(NewsListUIModule_ProvideNewsListViewModelFactory.create(newsListUIModule, DaggerAppComponent.this.provideNewsListRepositoryProvider));
      // The manager takes the view model and config.
      this.provideNewsListManagerProvider = DoubleCheck.provider(NewsListUIModule_ProvideNewsListManagerFactory.create(newsListUIModule, provideNewsListViewModelProvider, DaggerAppComponent.this.provideAppConfigManagerProvider));
      this.newsListFragmentMembersInjector = NewsListFragment_MembersInjector.create(provideNewsListManagerProvider);
    }

    /**
     * Injects the cached news manager into the fragment.
     */
    @Override
    public void inject(NewsListFragment newsListFragment) {
      newsListFragmentMembersInjector.injectMembers(newsListFragment);
    }
  }

  /**
   * User credit screen component. AdConfig feeds the VideoAdsHandler, which feeds the
   * UserCreditAdManager, and that manager also takes the app-wide credit repository and analytics.
   * The fragment's injector takes only the ad manager.
   */
  private final class UserCreditUIComponentImpl implements UserCreditUIComponent {
    private final UserCreditUIModule userCreditUIModule;

    private Provider<AdConfig> provideAdModelProvider;

    private Provider<VideoAdsHandler> provideVideoAdsHandlerProvider;

    private Provider<UserCreditAdManager> provideUserCreditAdManagerProvider;

    private MembersInjector<UserCreditFragment> userCreditFragmentMembersInjector;

    private UserCreditUIComponentImpl(UserCreditUIModule userCreditUIModuleParam) {
      this.userCreditUIModule = Preconditions.checkNotNull(userCreditUIModuleParam);
      initialize();
    }

    /**
     * Order follows the chain: AdConfig, then the video ads handler, then the ad manager, then the
     * injector.
     */
    private void initialize() {
      this.provideAdModelProvider = DoubleCheck.provider(UserCreditUIModule_ProvideAdModelFactory.create(userCreditUIModule));
      this.provideVideoAdsHandlerProvider = DoubleCheck.provider(UserCreditUIModule_ProvideVideoAdsHandlerFactory.create(userCreditUIModule, provideAdModelProvider));
      // The ad manager joins the screen-level video ads handler with the shared credit repository,
      // so credit data is common to every credit screen.
      this.provideUserCreditAdManagerProvider = DoubleCheck.provider(UserCreditUIModule_ProvideUserCreditAdManagerFactory.create(userCreditUIModule, provideVideoAdsHandlerProvider, DaggerAppComponent.this.provideUserCreditManagerProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider));
      this.userCreditFragmentMembersInjector = UserCreditFragment_MembersInjector.create(provideUserCreditAdManagerProvider);
    }

    /**
     * Injects the cached ad manager into the fragment.
     */
    @Override
    public void inject(UserCreditFragment userCreditFragment) {
      userCreditFragmentMembersInjector.injectMembers(userCreditFragment);
    }
  }

  /**
   * Holds no providers of its own. The dialog's injector takes the app-wide analytics and cache
   * manager directly.
   */
  private final class RewardDialogFragmentUIComponentImpl implements RewardDialogFragmentUIComponent {

    private MembersInjector<RewardDialogFragment> rewardDialogFragmentMembersInjector;

    /**
     * The module is checked for null but not stored; a null module still throws
     * NullPointerException here.
     */
    private RewardDialogFragmentUIComponentImpl(RewardDialogFragmentUIModule rewardDialogUIModule) {
      Preconditions.checkNotNull(rewardDialogUIModule);
      initialize();
    }

    private void initialize() {

      // Both inputs are app-wide, so every reward dialog gets the same analytics and cache manager
      // objects.
      this.rewardDialogFragmentMembersInjector = RewardDialogFragment_MembersInjector.create(DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider, DaggerAppComponent.this.provideCacheManagerProvider);
    }

    /**
     * Injects the shared analytics and cache manager into the dialog.
     */
    @Override
    public void inject(RewardDialogFragment rewardDialogFragment) {
      rewardDialogFragmentMembersInjector.injectMembers(rewardDialogFragment);
    }
  }

  /**
   * One component serves two activity types. Both injectors take config, analytics, history and
   * the same VideoDeepLinkHelper provider, so within one component both activities would receive
   * one helper instance; only GenericVideoViewerActivity also takes a VideoViewModel.
   */
  private final class VideoViewUIComponentImpl implements VideoViewUIComponent {
    private final VideoViewUIModule videoViewUIModule;

    private Provider<Activity> provideVideoActivityProvider;

    private Provider<AdConfig> provideAdModelProvider;

    private Provider<InterstitialAdsMediator> provideAdsHandlerProvider;

    private Provider<ContentListAdsManager> provideContentListAdsManagerProvider;

    private Provider<VideoDeepLinkHelper> provideVideoDeepLinkHelperProvider;

    private MembersInjector<YouTubeViewerActivity> youTubeViewerActivityMembersInjector;

    private Provider<VideoViewModel> provideVideoViewModelProvider;

    private MembersInjector<GenericVideoViewerActivity> genericVideoViewerActivityMembersInjector;

    private VideoViewUIComponentImpl(VideoViewUIModule videoViewUIModuleParam) {
      this.videoViewUIModule = Preconditions.checkNotNull(videoViewUIModuleParam);
      initialize();
    }

    /**
     * The ad chain (AdConfig, mediator, ads manager) is wired before the deep link helper that
     * takes the ads manager. The YouTube injector is created before the view model provider is
     * assigned, which works only because that injector does not take it; the generic injector,
     * which does, comes after.
     */
    private void initialize() {
      // Activity provider from the module; only the deep link helper takes it.
      this.provideVideoActivityProvider = DoubleCheck.provider(VideoViewUIModule_ProvideVideoActivityFactory.create(videoViewUIModule));
      this.provideAdModelProvider = DoubleCheck.provider(VideoViewUIModule_ProvideAdModelFactory.create(videoViewUIModule));
      // Interstitial mediator from AdConfig, analytics and the shared ad display policy.
      this.provideAdsHandlerProvider = DoubleCheck.provider(VideoViewUIModule_ProvideAdsHandlerFactory.create(videoViewUIModule, provideAdModelProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider, DaggerAppComponent.this.provideAdsDisplayManagerProvider));
      // In this component the ads manager's only consumer is the deep link helper, so the whole ad
      // chain here exists to serve it.
      this.provideContentListAdsManagerProvider = DoubleCheck.provider(VideoViewUIModule_ProvideContentListAdsManagerFactory.create(videoViewUIModule, provideAdsHandlerProvider, DaggerAppComponent.this.provideAppConfigManagerProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider));
      // The deep link helper takes the activity, config, analytics and the ads manager; both
      // activity injectors share this one provider.
      this.provideVideoDeepLinkHelperProvider = DoubleCheck.provider(VideoViewUIModule_ProvideVideoDeepLinkHelperFactory.create(videoViewUIModule, provideVideoActivityProvider, DaggerAppComponent.this.provideAppConfigManagerProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider, provideContentListAdsManagerProvider));
      this.youTubeViewerActivityMembersInjector = YouTubeViewerActivity_MembersInjector.create(DaggerAppComponent.this.provideAppConfigManagerProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider, DaggerAppComponent.this.provideHistoryManagerProvider, provideVideoDeepLinkHelperProvider);
      // View model from the module alone; only the generic viewer injector takes it.
      this.provideVideoViewModelProvider = DoubleCheck.provider(VideoViewUIModule_ProvideVideoViewModelFactory.create(videoViewUIModule));
      this.genericVideoViewerActivityMembersInjector = GenericVideoViewerActivity_MembersInjector.create(provideVideoViewModelProvider, DaggerAppComponent.this.provideAppConfigManagerProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider, DaggerAppComponent.this.provideHistoryManagerProvider, provideVideoDeepLinkHelperProvider);
    }

    /**
     * Injects the YouTube viewer's members; it receives no VideoViewModel.
     */
    @Override
    public void inject(YouTubeViewerActivity youTubeViewerActivity) {
      youTubeViewerActivityMembersInjector.injectMembers(youTubeViewerActivity);
    }

    /**
     * Injects the generic viewer's members, including the cached VideoViewModel.
     */
    @Override
    public void inject(GenericVideoViewerActivity genericVideoViewerActivity) {
      genericVideoViewerActivityMembersInjector.injectMembers(genericVideoViewerActivity);
    }
  }

  /**
   * Game screen component. The same AdConfig instance goes to both the interstitial mediator and
   * the activity, so the activity sees the config the mediator was built with. The GameActivity
   * provider also feeds the mediator.
   */
  private final class GameUIComponentImpl implements GameUIComponent {
    private final GameUIModule gameUIModule;

    private Provider<AdConfig> provideAdModelProvider;

    private Provider<GameActivity> provideGameActivityProvider;

    private Provider<InterstitialAdsMediator> provideInterstitialAdsMediatorProvider;

    private MembersInjector<GameActivity> gameActivityMembersInjector;

    private GameUIComponentImpl(GameUIModule gameUIModuleParam) {
      this.gameUIModule = Preconditions.checkNotNull(gameUIModuleParam);
      initialize();
    }

    /**
     * AdConfig and the activity provider come first because the mediator takes both; the injector
     * then takes AdConfig and the mediator.
     */
    private void initialize() {
      this.provideAdModelProvider = DoubleCheck.provider(GameUIModule_ProvideAdModelFactory.create(gameUIModule));
      this.provideGameActivityProvider = DoubleCheck.provider(GameUIModule_ProvideGameActivityFactory.create(gameUIModule));
      // Mediator from the activity, AdConfig, analytics and the shared ad display policy.
      this.provideInterstitialAdsMediatorProvider = DoubleCheck.provider(GameUIModule_ProvideInterstitialAdsMediatorFactory.create(gameUIModule, provideGameActivityProvider, provideAdModelProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider, DaggerAppComponent.this.provideAdsDisplayManagerProvider));
      // Injector takes the cached AdConfig and mediator plus app-wide config and analytics.
      this.gameActivityMembersInjector = GameActivity_MembersInjector.create(provideAdModelProvider, provideInterstitialAdsMediatorProvider, DaggerAppComponent.this.provideAppConfigManagerProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider);
    }

    /**
     * Injects the game activity; repeated calls get the same cached AdConfig and mediator.
     */
    @Override
    public void inject(GameActivity gameActivity) {
      gameActivityMembersInjector.injectMembers(gameActivity);
    }
  }

  /**
   * GIF list component. The app-wide image repository and config produce the main view model, the
   * only object the list fragment's injector takes.
   */
  private final class GifListUIComponentImpl implements GifListUIComponent {
    private final GifListUIModule gifListUIModule;

    private Provider<GiphyMainViewModel> provideGiphyMainViewModelProvider;

    private MembersInjector<GiphyListFragment> giphyListFragmentMembersInjector;

    private GifListUIComponentImpl(GifListUIModule gifListUIModuleParam) {
      this.gifListUIModule = Preconditions.checkNotNull(gifListUIModuleParam);
      initialize();
    }

    /**
     * The view model is assigned before the injector that takes it.
     */
    private void initialize() {
      this.provideGiphyMainViewModelProvider = DoubleCheck.provider(GifListUIModule_ProvideGiphyMainViewModelFactory.create(gifListUIModule, DaggerAppComponent.this.provideGiphyImageManagerProvider, DaggerAppComponent.this.provideAppConfigManagerProvider));
      this.giphyListFragmentMembersInjector = GiphyListFragment_MembersInjector.create(provideGiphyMainViewModelProvider);
    }

    /**
     * Injects the cached view model into the GIF list fragment.
     */
    @Override
    public void inject(GiphyListFragment giphyListFragment) {
      giphyListFragmentMembersInjector.injectMembers(giphyListFragment);
    }
  }

  /**
   * GIF details subcomponent. provideBlockActionManagerProvider holds a BlockActionManager built
   * from the same three app-wide inputs as the list fragments' BlockActionManager. It is still a
   * separate instance per subcomponent.
   */
  private final class GifDetailsUIComponentImpl implements GifDetailsUIComponent {
    /**
     * Non-null module whose factories build the three providers below.
     */
    private final GifDetailsUIModule gifDetailsUIModule;

    /**
     * VideoAdsPolicyManager from cache and config, the same inputs the list screens use, but a
     * separate instance for this component.
     */
    private Provider<VideoAdsPolicyManager> provideMissingCreditCheckerManagerProvider;

    private Provider<BlockActionManager> provideBlockActionManagerProvider;

    /**
     * GiphyViewManager, the only object the details fragment's injector receives.
     */
    private Provider<GiphyViewManager> provideGifMainManagerProvider;

    private MembersInjector<GiphyDetailsFragment> giphyDetailsFragmentMembersInjector;

    private GifDetailsUIComponentImpl(GifDetailsUIModule gifDetailsUIModuleParam) {
      this.gifDetailsUIModule = Preconditions.checkNotNull(gifDetailsUIModuleParam);
      initialize();
    }

    /**
     * The ads policy and block action providers are assigned before the view manager, which takes
     * both plus config and cache, and the injector comes last.
     */
    private void initialize() {
      this.provideMissingCreditCheckerManagerProvider = DoubleCheck.provider(GifDetailsUIModule_ProvideMissingCreditCheckerManagerFactory.create(gifDetailsUIModule, DaggerAppComponent.this.provideCacheManagerProvider, DaggerAppComponent.this.provideAppConfigManagerProvider));
      this.provideBlockActionManagerProvider = DoubleCheck.provider(GifDetailsUIModule_ProvideBlockActionManagerFactory.create(gifDetailsUIModule, DaggerAppComponent.this.provideAppConfigManagerProvider, DaggerAppComponent.this.provideFirebaseAnalyticsManagerProvider, DaggerAppComponent.this.provideAdsDisplayManagerProvider));
      // View manager combines the two screen-level providers above with the app-wide config and
      // cache manager.
      this.provideGifMainManagerProvider = DoubleCheck.provider(GifDetailsUIModule_ProvideGifMainManagerFactory.create(gifDetailsUIModule, provideMissingCreditCheckerManagerProvider, DaggerAppComponent.this.provideAppConfigManagerProvider, provideBlockActionManagerProvider, DaggerAppComponent.this.provideCacheManagerProvider));
      this.giphyDetailsFragmentMembersInjector = GiphyDetailsFragment_MembersInjector.create(provideGifMainManagerProvider);
    }

    /**
     * Injects the cached view manager into the GIF details fragment.
     */
    @Override
    public void inject(GiphyDetailsFragment giphyDetailsFragment) {
      giphyDetailsFragmentMembersInjector.injectMembers(giphyDetailsFragment);
    }
  }
}
