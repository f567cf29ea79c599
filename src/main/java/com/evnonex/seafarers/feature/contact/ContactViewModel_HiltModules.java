package com.evnonex.seafarers.feature.contact;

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
public final class ContactViewModel_HiltModules {
  private ContactViewModel_HiltModules() {
  }

  /**
   * A Hilt module which binds the {@link ViewModel} it is generated for into the map, keyed by its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the class's fully qualified name and the string in KeyModule. Renaming or
     * moving the class without updating both breaks the lookup.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evnonex.seafarers.feature.contact.ContactViewModel")
    public abstract ViewModel binds(ContactViewModel vm);
  }

  /**
   * A Hilt module that provides the fully qualified name of the {@link ViewModel} it is generated for.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the name to the set of keys Hilt checks before serving a view model from the map.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evnonex.seafarers.feature.contact.ContactViewModel";
    }
  }
}
