package com.evnonex.seafarers.main;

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
public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  /**
   * A Hilt module which binds the {@link ViewModel} it is generated for into the map, keyed by its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal MainViewModel's fully qualified name and KeyModule's string. If the class
     * is renamed or moved without updating both, it cannot be found.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evnonex.seafarers.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  /**
   * A Hilt module that provides the fully qualified name of the {@link ViewModel} it is generated for.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the name to the key set Hilt checks before using the map.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evnonex.seafarers.main.MainViewModel";
    }
  }
}
