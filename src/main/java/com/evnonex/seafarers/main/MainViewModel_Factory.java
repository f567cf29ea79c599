/*
 * Supplies MainViewModel instances to Dagger, each built around a BottomSheetRepository drawn from
 * the single stored provider.
 */
package com.evnonex.seafarers.main;

import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<BottomSheetRepository> bottomSheetRepositoryProvider;

  public MainViewModel_Factory(Provider<BottomSheetRepository> bottomSheetRepositoryProvider) {
    this.bottomSheetRepositoryProvider = bottomSheetRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The provider is consulted on every call, and newInstance always constructs a new
    // MainViewModel, so repeated get() calls never return the same view model object.
    return newInstance(bottomSheetRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<BottomSheetRepository> bottomSheetRepositoryProvider) {
    return new MainViewModel_Factory(bottomSheetRepositoryProvider);
  }

  public static MainViewModel newInstance(BottomSheetRepository bottomSheetRepository) {
    return new MainViewModel(bottomSheetRepository);
  }
}
