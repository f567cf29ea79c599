package com.evnonex.seafarers.data

import com.evnonex.seafarers.TestBackend
import com.evnonex.seafarers.data.di.NetworkModule
import com.evnonex.seafarers.data.repository.inspector.InspectorRepositoryImpl
import com.evnonex.seafarers.data.repository.union.UnionRepositoryImpl
import com.evnonex.seafarers.data.repository.vessel.VesselRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackendRepositoriesTest {
    private val stub = TestBackend.stub
    private val itf = NetworkModule.provideITFRemoteService()

    @Test
    fun searchesReturnTheMatchingPageAndTotals() = runBlocking {
        val inspectors = InspectorRepositoryImpl(itf).getInspectorsByNamePaged("united kingdom", 1, 10)
        assertEquals(listOf("Fiona Carrick", "Owen Pryce"), inspectors.data.map { it.fullName })
        assertEquals(2, inspectors.meta.totalRecords)

        val vessels = VesselRepositoryImpl(itf).getVesselByNameOrIMOPaged("", 3, 5)
        assertEquals(2, vessels.data.size)
        assertEquals(3, vessels.meta.pageNumber)
        assertEquals(3, vessels.meta.totalPages)
        assertEquals(12, vessels.meta.totalRecords)
    }

    @Test
    fun lookUpsByIdFindTheRecordOrEndEmpty() = runBlocking {
        val unions = UnionRepositoryImpl(itf)
        val union = unions.getUnionsByNameOrCountryPaged("piraeus", 1, 10).data.single()
        assertEquals(union, unions.getUnionById(union.accountId).getOrThrow()?.copy(pageNumber = union.pageNumber, totalRecords = union.totalRecords))
        assertNull(unions.getUnionById("no-such-union").getOrThrow())

        val vessels = VesselRepositoryImpl(itf)
        val vessel = vessels.getVesselByNameOrIMOPaged("Northern Tern", 1, 10).data.single()
        val detail = vessels.getVesselDetailsByVesselId(vessel.vesselId).getOrThrow()
        assertEquals("Northern Tern", detail.vesselDetails.vesselName)
        assertTrue(detail.affiliatedUnions!!.isNotEmpty())
        assertTrue(vessels.getVesselDetailsByVesselId("no-such-vessel").isFailure)
    }
}
