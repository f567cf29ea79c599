/*
 * Maps each repository interface, and the analytics interface, to a concrete class, so consumers
 * depend only on the interface while Dagger builds the implementation through its injectable
 * constructor.
 */
package com.evnonex.seafarers.data.di

import com.evnonex.seafarers.data.analytics.AnalyticsManager
import com.evnonex.seafarers.data.analytics.MixPanelManger
import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetRepository
import com.evnonex.seafarers.data.repository.bottom_sheet.BottomSheetRepositoryImpl
import com.evnonex.seafarers.data.repository.device.FirebaseTokenRepository
import com.evnonex.seafarers.data.repository.device.FirebaseTokenRepositoryImpl
import com.evnonex.seafarers.data.repository.inspector.InspectorRepository
import com.evnonex.seafarers.data.repository.inspector.InspectorRepositoryImpl
import com.evnonex.seafarers.data.repository.union.UnionRepository
import com.evnonex.seafarers.data.repository.union.UnionRepositoryImpl
import com.evnonex.seafarers.data.repository.vessel.VesselRepository
import com.evnonex.seafarers.data.repository.vessel.VesselRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {

    /**
     * These bindings carry no scope annotation, so each injection gets a new instance unless the
     * implementation class declares its own scope.
     */
    @Binds
    abstract fun bindBottomSheetRepository(
        bottomSheetRepositoryImpl: BottomSheetRepositoryImpl
    ): BottomSheetRepository

    @Binds
    abstract fun bindVesselsRepository(impl: VesselRepositoryImpl): VesselRepository

    @Binds
    abstract fun bindInspectorsRepository(impl: InspectorRepositoryImpl): InspectorRepository

    @Binds
    abstract fun bindUnionRepository(
        unionRepositoryImpl: UnionRepositoryImpl
    ): UnionRepository

    @Binds
    abstract fun bindFirebaseTokenRepository(impl: FirebaseTokenRepositoryImpl): FirebaseTokenRepository

    /**
     * Analytics calls reach MixPanelManger through AnalyticsManager, so replacing the analytics
     * provider needs only a different parameter type here.
     */
    @Binds
    abstract fun bindMixPanelManager(
        impl: MixPanelManger,
    ): AnalyticsManager
}
