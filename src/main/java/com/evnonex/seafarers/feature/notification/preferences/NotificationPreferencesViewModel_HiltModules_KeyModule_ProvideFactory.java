package com.evnonex.seafarers.feature.notification.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the key provider returns null, so the failure surfaces at
    // injection time.
    return Preconditions.checkNotNullFromProvides(NotificationPreferencesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A lazy single instance is enough because the factory has no state.
   */
  private static final class InstanceHolder {
    private static final NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
