/*
 * Builds VesselDetailsViewModel instances for Dagger from four dependencies: a VesselRepository, a
 * BottomSheetRepository, a UnionRepository and an AnalyticsManager. The factory keeps one provider
 * per dependency, and get() resolves all four on every call before passing them to newInstance,
 * which forwards them to the constructor. create() and the public constructor only store
 * providers, so nothing is resolved until get() runs.
 */
package com.evnonex.seafarers.main.bottomsheet.vessels;

import com.evnonex.seafarers.data.analytics.AnalyticsManager;
import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetRepository;
import com.evnonex.seafarers.data.repository.union.UnionRepository;
import com.evnonex.seafarers.data.repository.vessel.VesselRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VesselDetailsViewModel_Factory implements Factory<VesselDetailsViewModel> {
  private final Provider<VesselRepository> vesselRepositoryProvider;

  private final Provider<BottomSheetRepository> bottomSheetRepositoryProvider;

  private final Provider<UnionRepository> unionRepositoryProvider;

  private final Provider<AnalyticsManager> mixPanelMangerProvider;

  public VesselDetailsViewModel_Factory(Provider<VesselRepository> vesselRepositoryProvider,
      Provider<BottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<UnionRepository> unionRepositoryProvider,
      Provider<AnalyticsManager> mixPanelMangerProvider) {
    this.vesselRepositoryProvider = vesselRepositoryProvider;
    this.bottomSheetRepositoryProvider = bottomSheetRepositoryProvider;
    this.unionRepositoryProvider = unionRepositoryProvider;
    this.mixPanelMangerProvider = mixPanelMangerProvider;
  }

  @Override
  public VesselDetailsViewModel get() {
    // Arguments go in the same order as newInstance's parameters; because the four types differ, a
    // reordering fails to compile rather than handing a dependency to the wrong parameter.
    return newInstance(vesselRepositoryProvider.get(), bottomSheetRepositoryProvider.get(), unionRepositoryProvider.get(), mixPanelMangerProvider.get());
  }

  public static VesselDetailsViewModel_Factory create(
      Provider<VesselRepository> vesselRepositoryProvider,
      Provider<BottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<UnionRepository> unionRepositoryProvider,
      Provider<AnalyticsManager> mixPanelMangerProvider) {
    return new VesselDetailsViewModel_Factory(vesselRepositoryProvider, bottomSheetRepositoryProvider, unionRepositoryProvider, mixPanelMangerProvider);
  }

  public static VesselDetailsViewModel newInstance(VesselRepository vesselRepository,
      BottomSheetRepository bottomSheetRepository, UnionRepository unionRepository,
      AnalyticsManager mixPanelManger) {
    // Called directly, this creates a view model without any provider, letting callers supply each
    // dependency themselves.
    return new VesselDetailsViewModel(vesselRepository, bottomSheetRepository, unionRepository, mixPanelManger);
  }
}
