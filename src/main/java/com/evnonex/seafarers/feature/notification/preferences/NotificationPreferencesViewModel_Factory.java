/*
 * Builds NotificationPreferencesViewModel instances from three providers: a
 * NotificationPrefManager, a FirebaseTokenRepository and an AnalyticsManager. The constructor, or
 * the static create, stores the providers in final fields. get() resolves all three and then calls
 * newInstance, which forwards them to the view model's constructor in the same order. newInstance
 * can also be called directly with ready objects, which skips the providers.
 */
package com.evnonex.seafarers.feature.notification.preferences;

import com.evnonex.seafarers.data.analytics.AnalyticsManager;
import com.evnonex.seafarers.data.datastore.NotificationPrefManager;
import com.evnonex.seafarers.data.repository.device.FirebaseTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPreferencesViewModel_Factory implements Factory<NotificationPreferencesViewModel> {
  private final Provider<NotificationPrefManager> notificationPrefManagerProvider;

  private final Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider;

  private final Provider<AnalyticsManager> mixPanelManagerProvider;

  public NotificationPreferencesViewModel_Factory(
      Provider<NotificationPrefManager> notificationPrefManagerProvider,
      Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider,
      Provider<AnalyticsManager> mixPanelManagerProvider) {
    this.notificationPrefManagerProvider = notificationPrefManagerProvider;
    this.firebaseTokenRepositoryProvider = firebaseTokenRepositoryProvider;
    this.mixPanelManagerProvider = mixPanelManagerProvider;
  }

  @Override
  public NotificationPreferencesViewModel get() {
    // Every get() produces a separate view model. The three provider lookups happen in field
    // order, so a provider that fails stops construction before any later provider is touched.
    return newInstance(notificationPrefManagerProvider.get(), firebaseTokenRepositoryProvider.get(), mixPanelManagerProvider.get());
  }

  public static NotificationPreferencesViewModel_Factory create(
      Provider<NotificationPrefManager> notificationPrefManagerProvider,
      Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider,
      Provider<AnalyticsManager> mixPanelManagerProvider) {
    return new NotificationPreferencesViewModel_Factory(notificationPrefManagerProvider, firebaseTokenRepositoryProvider, mixPanelManagerProvider);
  }

  public static NotificationPreferencesViewModel newInstance(
      NotificationPrefManager notificationPrefManager,
      FirebaseTokenRepository firebaseTokenRepository, AnalyticsManager mixPanelManager) {
    return new NotificationPreferencesViewModel(notificationPrefManager, firebaseTokenRepository, mixPanelManager);
  }
}
