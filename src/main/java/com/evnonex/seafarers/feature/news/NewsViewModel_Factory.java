/*
 * Builds NewsViewModel instances from a BottomSheetRepository, a NewsArticleRepository and an
 * AnalyticsManager, each drawn from a provider that is fixed when the factory is built. Both
 * create and the public constructor set up the factory. get() resolves the providers and delegates
 * to newInstance, which passes the three values to the view model's constructor.
 */
package com.evnonex.seafarers.feature.news;

import com.evnonex.seafarers.data.analytics.AnalyticsManager;
import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetRepository;
import com.evnonex.seafarers.feature.news.data.repository.NewsArticleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<BottomSheetRepository> bottomSheetRepositoryProvider;

  private final Provider<NewsArticleRepository> newsArticleRepositoryProvider;

  private final Provider<AnalyticsManager> mixPanelManagerProvider;

  public NewsViewModel_Factory(Provider<BottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<NewsArticleRepository> newsArticleRepositoryProvider,
      Provider<AnalyticsManager> mixPanelManagerProvider) {
    this.bottomSheetRepositoryProvider = bottomSheetRepositoryProvider;
    this.newsArticleRepositoryProvider = newsArticleRepositoryProvider;
    this.mixPanelManagerProvider = mixPanelManagerProvider;
  }

  @Override
  public NewsViewModel get() {
    // The providers are queried left to right in constructor parameter order, and a new
    // NewsViewModel is made on each call. If any provider throws, no view model is built.
    return newInstance(bottomSheetRepositoryProvider.get(), newsArticleRepositoryProvider.get(), mixPanelManagerProvider.get());
  }

  public static NewsViewModel_Factory create(
      Provider<BottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<NewsArticleRepository> newsArticleRepositoryProvider,
      Provider<AnalyticsManager> mixPanelManagerProvider) {
    return new NewsViewModel_Factory(bottomSheetRepositoryProvider, newsArticleRepositoryProvider, mixPanelManagerProvider);
  }

  public static NewsViewModel newInstance(BottomSheetRepository bottomSheetRepository,
      NewsArticleRepository newsArticleRepository, AnalyticsManager mixPanelManager) {
    return new NewsViewModel(bottomSheetRepository, newsArticleRepository, mixPanelManager);
  }
}
