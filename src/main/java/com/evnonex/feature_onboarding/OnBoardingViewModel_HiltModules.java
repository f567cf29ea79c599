/*
 * Registers OnBoardingViewModel with Hilt under its fully qualified class name. The BindsModule
 * adds the instance to the HiltViewModelMap map and is listed in ViewModelC. The KeyModule adds
 * the same name to the key set and is listed in ActivityRetainedC.
 */
package com.evnonex.feature_onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.StringKey;

public final class OnBoardingViewModel_HiltModules {
  private OnBoardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evnonex.feature_onboarding.OnBoardingViewModel")
    public abstract ViewModel binds(OnBoardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on binds character for character. Renaming or moving
      // OnBoardingViewModel means updating both literals.
      return "com.evnonex.feature_onboarding.OnBoardingViewModel";
    }
  }
}
