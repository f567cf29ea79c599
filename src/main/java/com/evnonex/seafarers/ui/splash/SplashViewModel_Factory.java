/*
 * Builds SplashViewModel instances for Dagger by holding one Provider per constructor dependency
 * and resolving them only when get() is called. create() wraps the three providers in a factory.
 * get() pulls a current instance from each provider and hands them to newInstance(), which calls
 * the constructor with the arguments in the same order.
 */
package com.evnonex.seafarers.ui.splash;

import com.evnonex.seafarers.data.datastore.NotificationPrefManager;
import com.evnonex.seafarers.data.datastore.OnBoardingShownManager;
import com.evnonex.seafarers.data.repository.device.FirebaseTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<OnBoardingShownManager> onBoardingShownManagerProvider;

  private final Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider;

  private final Provider<NotificationPrefManager> notificationPrefManagerProvider;

  public SplashViewModel_Factory(
      Provider<OnBoardingShownManager> onBoardingShownManagerProvider,
      Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider,
      Provider<NotificationPrefManager> notificationPrefManagerProvider) {
    this.onBoardingShownManagerProvider = onBoardingShownManagerProvider;
    this.firebaseTokenRepositoryProvider = firebaseTokenRepositoryProvider;
    this.notificationPrefManagerProvider = notificationPrefManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call asks all three providers again and builds a new SplashViewModel, so whether
    // dependencies are shared across view models depends only on how those providers are scoped.
    return newInstance(onBoardingShownManagerProvider.get(), firebaseTokenRepositoryProvider.get(),
        notificationPrefManagerProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<OnBoardingShownManager> onBoardingShownManagerProvider,
      Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider,
      Provider<NotificationPrefManager> notificationPrefManagerProvider) {
    return new SplashViewModel_Factory(onBoardingShownManagerProvider,
        firebaseTokenRepositoryProvider, notificationPrefManagerProvider);
  }

  /**
   * Takes already-resolved instances rather than providers, and get() relies on it; the argument
   * order must match the SplashViewModel constructor.
   */
  public static SplashViewModel newInstance(
      OnBoardingShownManager onBoardingShownManager,
      FirebaseTokenRepository firebaseTokenRepository,
      NotificationPrefManager notificationPrefManager) {
    return new SplashViewModel(onBoardingShownManager, firebaseTokenRepository,
        notificationPrefManager);
  }
}
