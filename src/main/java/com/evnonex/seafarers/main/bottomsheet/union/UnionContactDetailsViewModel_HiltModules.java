/*
 * Binds UnionContactDetailsViewModel into Hilt's ViewModel map keyed by its fully qualified class
 * name and adds that same name to the matching key set, so both multibindings describe the same
 * class.
 */
package com.evnonex.seafarers.main.bottomsheet.union;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.StringKey;

public final class UnionContactDetailsViewModel_HiltModules {
  /**
   * Private constructors here and in the nested modules keep these holders from being
   * instantiated; Dagger reads only their annotated methods.
   */
  private UnionContactDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evnonex.seafarers.main.bottomsheet.union.UnionContactDetailsViewModel")
    public abstract ViewModel binds(UnionContactDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "com.evnonex.seafarers.main.bottomsheet.union.UnionContactDetailsViewModel";
    }
  }
}
