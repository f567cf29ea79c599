/*
 * Calls the repository implementations directly, without the UI, against the services
 * NetworkModule provides, and checks the results against the stub's records. The stub field is
 * declared before itf and cms, so TestBackend has set the URL system properties by the time the
 * services are created. Contact messages and tokens are checked by last entry or by membership,
 * since the stub keeps the ones earlier tests sent.
 */
package com.evnonex.seafarers.data

import com.evnonex.seafarers.TestBackend
import com.evnonex.seafarers.data.di.NetworkModule
import com.evnonex.seafarers.data.model.InfoArticleCategory
import com.evnonex.seafarers.data.repository.InfoArticlesRepositoryImpl
import com.evnonex.seafarers.data.repository.device.FirebaseTokenRepositoryImpl
import com.evnonex.seafarers.data.repository.inspector.InspectorRepositoryImpl
import com.evnonex.seafarers.feature.contact.data.repository.ContactRepositoryImpl
import com.evnonex.seafarers.data.repository.union.UnionRepositoryImpl
import com.evnonex.seafarers.data.repository.vessel.VesselRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackendRepositoriesTest {
    private val stub = TestBackend.stub
    private val itf = NetworkModule.provideITFRemoteService()
    private val cms = NetworkModule.provideCMSRemoteService()

    @Test
    fun searchesReturnTheMatchingPageAndTotals() = runBlocking {
        val inspectors = InspectorRepositoryImpl(itf).getInspectorsByNamePaged("united kingdom", 1, 10)
        assertEquals(listOf("Fiona Carrick", "Owen Pryce"), inspectors.data.map { it.fullName })
        assertEquals(2, inspectors.meta.totalRecords)

        // An empty query matches all 12 vessels; page 3 with 5 per page holds records 11 and 12,
        // giving 2 items and 3 pages, because 12 / 5 rounds up to 3.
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
        // The union found by search and the one loaded by id differ in pageNumber and
        // totalRecords, so copy aligns those before the rest is compared; an unknown id succeeds
        // with null.
        assertEquals(union, unions.getUnionById(union.accountId).getOrThrow()?.copy(pageNumber = union.pageNumber, totalRecords = union.totalRecords))
        assertNull(unions.getUnionById("no-such-union").getOrThrow())

        val vessels = VesselRepositoryImpl(itf)
        val vessel = vessels.getVesselByNameOrIMOPaged("Northern Tern", 1, 10).data.single()
        val detail = vessels.getVesselDetailsByVesselId(vessel.vesselId).getOrThrow()
        assertEquals("Northern Tern", detail.vesselDetails.vesselName)
        assertTrue(detail.affiliatedUnions!!.isNotEmpty())
        // An unknown vessel id ends as a failed Result, unlike the union lookup, which returns
        // null.
        assertTrue(vessels.getVesselDetailsByVesselId("no-such-vessel").isFailure)
    }

    @Test
    fun aContactMessageArrivesWhole() = runBlocking {
        // The fields are in sendContactForm's parameter order, so zipping them with the keys pairs
        // each argument with the JSON name it is sent under.
        val fields = listOf("Ana", "ana@example.com", "Manila", "Philippine Seafarers Alliance", "Wages", "Unpaid for two months", "9312456", "Northern Tern")
        val sent = ContactRepositoryImpl(itf).sendContactForm(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7])

        assertTrue(sent.isSuccess)
        val keys = listOf("ContactName", "ContactEmailAddress", "ContactLocation", "ContactUnion", "ProblemCategory", "ProblemText", "IMONumber", "VesselName")
        // last() is the message this call added, since the stub also keeps messages from earlier
        // tests.
        assertEquals(keys.zip(fields).toMap(), stub.messages.last().mapValues { (it.value as JsonPrimitive).content })
    }

    @Test
    fun infoArticlesListByCategoryAndLoadByUuid() = runBlocking {
        val articles = InfoArticlesRepositoryImpl(cms)
        val rights = articles.getInfoArticlesPaged(null, 10, 1, InfoArticleCategory.RIGHTS)
        assertEquals(5, rights.size)
        assertEquals(listOf("Managing fatigue"), articles.getInfoArticlesPaged("fatigue", 10, 1, InfoArticleCategory.HEALTH_AND_WELLBEING).map { it.title })

        // The first RIGHTS article is loaded again by its uuid, and an unknown uuid returns null
        // rather than throwing.
        val article = articles.getArticleById(rights.first().articleUuid)!!
        assertEquals("Your employment agreement", article.title)
        assertEquals(2, article.sections.size)
        assertNull(articles.getArticleById("no-such-article"))
        // A request the CMS refuses ends as an empty list, not an exception.
        assertEquals(emptyList<Any>(), articles.getInfoArticlesPaged(null, 0, 1, InfoArticleCategory.RIGHTS))
    }

    @Test
    fun aPostedTokenReachesTheCms() = runBlocking {
        assertTrue(FirebaseTokenRepositoryImpl(cms).postToken("device-token-1").isSuccess)
        // Membership rather than equality, since tokens from other tests may already be stored.
        assertTrue("device-token-1" in stub.tokens)
    }
}
