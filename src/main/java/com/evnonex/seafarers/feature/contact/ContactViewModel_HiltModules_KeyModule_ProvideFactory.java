package com.evnonex.seafarers.feature.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide() returns null, so a missing key fails here instead
    // of later.
    return Preconditions.checkNotNullFromProvides(ContactViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single stateless instance until create() first runs.
   */
  private static final class InstanceHolder {
    private static final ContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
