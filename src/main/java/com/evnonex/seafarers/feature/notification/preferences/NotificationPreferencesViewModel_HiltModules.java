package com.evnonex.seafarers.feature.notification.preferences;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.StringKey;

/**
 * The Hilt modules for injecting values into the map for the {@link ViewModel} it is generated for.
 */
public final class NotificationPreferencesViewModel_HiltModules {
  private NotificationPreferencesViewModel_HiltModules() {
  }

  /**
   * A Hilt module which binds the {@link ViewModel} it is generated for into the map, keyed by its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must be the exact fully qualified class name and must match KeyModule's string. If
     * the package or class name changes, update both or lookup fails.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evnonex.seafarers.feature.notification.preferences.NotificationPreferencesViewModel")
    public abstract ViewModel binds(NotificationPreferencesViewModel vm);
  }

  /**
   * A Hilt module that provides the fully qualified name of the {@link ViewModel} it is generated for.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the name in the key set Hilt checks before taking a view model from the map.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evnonex.seafarers.feature.notification.preferences.NotificationPreferencesViewModel";
    }
  }
}
