/*
 * Fills the mixPanelManager field of an existing MainActivity with an AnalyticsManager taken from
 * a provider. injectMembers fetches the value and hands it to the static injectMixPanelManager,
 * which does the assignment.
 */
package com.evnonex.seafarers.main;

import com.evnonex.seafarers.data.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AnalyticsManager> mixPanelManagerProvider;

  public MainActivity_MembersInjector(Provider<AnalyticsManager> mixPanelManagerProvider) {
    this.mixPanelManagerProvider = mixPanelManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AnalyticsManager> mixPanelManagerProvider) {
    return new MainActivity_MembersInjector(mixPanelManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMixPanelManager(instance, mixPanelManagerProvider.get());
  }

  /**
   * Writes the field directly and replaces any earlier value, so MainActivity must keep that field
   * visible within this package.
   */
  public static void injectMixPanelManager(MainActivity instance,
      AnalyticsManager mixPanelManager) {
    instance.mixPanelManager = mixPanelManager;
  }
}
