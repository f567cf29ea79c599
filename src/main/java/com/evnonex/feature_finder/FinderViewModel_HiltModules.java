/*
 * Registers FinderViewModel with Hilt's ViewModel multibindings in two parts: KeyModule adds the
 * class-name string to the key set, and BindsModule maps that same string to the injected
 * instance. The two string literals must stay identical so that the key in the set matches the key
 * in the map.
 */
package com.evnonex.feature_finder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.StringKey;

public final class FinderViewModel_HiltModules {
  private FinderViewModel_HiltModules() {
  }

  /**
   * Adds FinderViewModel to the ViewModel map, keyed by its fully qualified class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evnonex.feature_finder.FinderViewModel")
    public abstract ViewModel binds(FinderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evnonex.feature_finder.FinderViewModel";
    }
  }
}
