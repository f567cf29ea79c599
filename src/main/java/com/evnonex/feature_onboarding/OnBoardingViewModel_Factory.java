/*
 * Builds OnBoardingViewModel instances for Dagger from two Provider fields: one for the
 * onboarding-shown manager and one for the analytics manager. Each get() call pulls a value from
 * both providers and hands them to newInstance, which calls the constructor directly. The static
 * create method wires a set of providers into a new factory.
 */
package com.evnonex.feature_onboarding;

import com.evnonex.seafarers.data.analytics.AnalyticsManager;
import com.evnonex.seafarers.data.datastore.OnBoardingShownManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<OnBoardingShownManager> onBoardingShownManagerProvider;

  private final Provider<AnalyticsManager> mixPanelMangerProvider;

  public OnBoardingViewModel_Factory(
      Provider<OnBoardingShownManager> onBoardingShownManagerProvider,
      Provider<AnalyticsManager> mixPanelMangerProvider) {
    this.onBoardingShownManagerProvider = onBoardingShownManagerProvider;
    this.mixPanelMangerProvider = mixPanelMangerProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // Each call constructs a new OnBoardingViewModel. Any sharing of the two dependencies between
    // calls comes only from how their providers are scoped.
    return newInstance(onBoardingShownManagerProvider.get(), mixPanelMangerProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<OnBoardingShownManager> onBoardingShownManagerProvider,
      Provider<AnalyticsManager> mixPanelMangerProvider) {
    return new OnBoardingViewModel_Factory(onBoardingShownManagerProvider, mixPanelMangerProvider);
  }

  public static OnBoardingViewModel newInstance(OnBoardingShownManager onBoardingShownManager,
      AnalyticsManager analyticsManager) {
    return new OnBoardingViewModel(onBoardingShownManager, analyticsManager);
  }
}
