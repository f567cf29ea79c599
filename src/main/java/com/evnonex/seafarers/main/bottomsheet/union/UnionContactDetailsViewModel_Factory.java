/*
 * Creates UnionContactDetailsViewModel objects for Dagger, with AnalyticsManager as the only
 * dependency; the provider given to create() or the constructor is stored and queried on each
 * get(), whereas newInstance skips providers and takes an AnalyticsManager that the caller already
 * holds.
 */
package com.evnonex.seafarers.main.bottomsheet.union;

import com.evnonex.seafarers.data.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnionContactDetailsViewModel_Factory implements Factory<UnionContactDetailsViewModel> {
  // Final and set once in the constructor, so the same provider serves every later get().
  private final Provider<AnalyticsManager> mixPanelManagerProvider;

  public UnionContactDetailsViewModel_Factory(
      Provider<AnalyticsManager> mixPanelManagerProvider) {
    this.mixPanelManagerProvider = mixPanelManagerProvider;
  }

  @Override
  public UnionContactDetailsViewModel get() {
    return newInstance(mixPanelManagerProvider.get());
  }

  public static UnionContactDetailsViewModel_Factory create(
      Provider<AnalyticsManager> mixPanelManagerProvider) {
    return new UnionContactDetailsViewModel_Factory(mixPanelManagerProvider);
  }

  public static UnionContactDetailsViewModel newInstance(AnalyticsManager mixPanelManager) {
    return new UnionContactDetailsViewModel(mixPanelManager);
  }
}
