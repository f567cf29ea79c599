package com.evnonex.seafarers.main.bottomsheet.union;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnionContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnionContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, as a provides binding may not yield null.
    return Preconditions.checkNotNullFromProvides(UnionContactDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UnionContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnionContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
