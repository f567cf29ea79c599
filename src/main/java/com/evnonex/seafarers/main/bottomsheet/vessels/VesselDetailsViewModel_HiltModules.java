/*
 * Registers VesselDetailsViewModel for Hilt: BindsModule maps it to ViewModel under its fully
 * qualified class name, and KeyModule adds that name to the key set that goes with the map.
 */
package com.evnonex.seafarers.main.bottomsheet.vessels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.StringKey;

public final class VesselDetailsViewModel_HiltModules {
  private VesselDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The parameter type must be a ViewModel subclass for this binding to hold, and the key string
     * must stay equal to the one KeyModule returns.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evnonex.seafarers.main.bottomsheet.vessels.VesselDetailsViewModel")
    public abstract ViewModel binds(VesselDetailsViewModel vm);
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
      return "com.evnonex.seafarers.main.bottomsheet.vessels.VesselDetailsViewModel";
    }
  }
}
