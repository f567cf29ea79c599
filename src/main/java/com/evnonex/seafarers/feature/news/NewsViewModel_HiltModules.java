package com.evnonex.seafarers.feature.news;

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
public final class NewsViewModel_HiltModules {
  private NewsViewModel_HiltModules() {
  }

  /**
   * A Hilt module which binds the {@link ViewModel} it is generated for into the map, keyed by its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal NewsViewModel's fully qualified name and the string in KeyModule below. A
     * mismatch means the view model cannot be found in the map.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evnonex.seafarers.feature.news.NewsViewModel")
    public abstract ViewModel binds(NewsViewModel vm);
  }

  /**
   * A Hilt module that provides the fully qualified name of the {@link ViewModel} it is generated for.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same name to the key set Hilt consults before using the map.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evnonex.seafarers.feature.news.NewsViewModel";
    }
  }
}
