/*
 * Builds InfoViewModel instances for Dagger from three Provider fields, one for each constructor
 * argument. Each get() call asks every provider for a value, in constructor order, and passes the
 * values to newInstance. newInstance calls the constructor directly, so callers that already hold
 * the dependencies can skip the providers. The static create method is the other way in: it wraps
 * a set of providers in a new factory.
 */
package com.evnonex.feature_info;

import com.evnonex.seafarers.data.analytics.AnalyticsManager;
import com.evnonex.seafarers.data.repository.InfoArticlesRepository;
import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final Provider<BottomSheetRepository> bottomSheetRepositoryProvider;

  private final Provider<InfoArticlesRepository> infoArticlesRepositoryProvider;

  private final Provider<AnalyticsManager> mixPanelManagerProvider;

  public InfoViewModel_Factory(Provider<BottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<InfoArticlesRepository> infoArticlesRepositoryProvider,
      Provider<AnalyticsManager> mixPanelManagerProvider) {
    this.bottomSheetRepositoryProvider = bottomSheetRepositoryProvider;
    this.infoArticlesRepositoryProvider = infoArticlesRepositoryProvider;
    this.mixPanelManagerProvider = mixPanelManagerProvider;
  }

  @Override
  public InfoViewModel get() {
    // The providers are read again on every call and nothing is cached here, so two get() calls
    // always produce two distinct InfoViewModel objects. Whether they share repositories depends
    // only on how those providers are scoped.
    return newInstance(bottomSheetRepositoryProvider.get(), infoArticlesRepositoryProvider.get(), mixPanelManagerProvider.get());
  }

  public static InfoViewModel_Factory create(
      Provider<BottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<InfoArticlesRepository> infoArticlesRepositoryProvider,
      Provider<AnalyticsManager> mixPanelManagerProvider) {
    return new InfoViewModel_Factory(bottomSheetRepositoryProvider, infoArticlesRepositoryProvider, mixPanelManagerProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order: bottom sheet repository, articles
   * repository, analytics manager.
   */
  public static InfoViewModel newInstance(BottomSheetRepository bottomSheetRepository,
      InfoArticlesRepository infoArticlesRepository, AnalyticsManager analyticsManager) {
    return new InfoViewModel(bottomSheetRepository, infoArticlesRepository, analyticsManager);
  }
}
