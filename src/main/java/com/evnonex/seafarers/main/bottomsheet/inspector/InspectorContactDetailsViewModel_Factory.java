/*
 * Builds InspectorContactDetailsViewModel instances for Dagger from an AnalyticsManager: get()
 * fetches a manager from the stored provider on every call and hands it to newInstance, which
 * calls the constructor, while create() only wraps a provider and resolves nothing until get() is
 * invoked.
 */
package com.evnonex.seafarers.main.bottomsheet.inspector;

import com.evnonex.seafarers.data.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InspectorContactDetailsViewModel_Factory implements Factory<InspectorContactDetailsViewModel> {
  private final Provider<AnalyticsManager> mixPanelManagerProvider;

  public InspectorContactDetailsViewModel_Factory(
      Provider<AnalyticsManager> mixPanelManagerProvider) {
    this.mixPanelManagerProvider = mixPanelManagerProvider;
  }

  @Override
  public InspectorContactDetailsViewModel get() {
    // No instance is cached here, so each get() yields a new view model.
    return newInstance(mixPanelManagerProvider.get());
  }

  public static InspectorContactDetailsViewModel_Factory create(
      Provider<AnalyticsManager> mixPanelManagerProvider) {
    return new InspectorContactDetailsViewModel_Factory(mixPanelManagerProvider);
  }

  public static InspectorContactDetailsViewModel newInstance(AnalyticsManager mixPanelManager) {
    return new InspectorContactDetailsViewModel(mixPanelManager);
  }
}
