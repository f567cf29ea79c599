/*
 * Declares the ITF look-ups and builds, on first use, one shared implementation that forwards each
 * call to the private Retrofit interface ITFApi. Request bodies are written as JSON by the kotlinx
 * serialization converter wrapped in JsonApiConverterFactory. ITFApi holds the HTTP paths, and the
 * service object decides which calls are wrapped in Result. The json instance below is also used
 * by CMSRemoteService in the same package.
 */
package com.evnonex.seafarers.data.networking

import com.evnonex.seafarers.data.model.ContactSendMessageRequestBody
import com.evnonex.seafarers.data.model.GetUnionBuUnionIdRequestBody
import com.evnonex.seafarers.data.model.VesselDetailRequestBody
import com.evnonex.seafarers.data.networking.converter.JsonApiConverterFactory
import com.evnonex.seafarers.data.networking.dto.FinderSearchRequestDto
import com.evnonex.seafarers.data.networking.dto.InspectorDto
import com.evnonex.seafarers.data.networking.dto.UnionDto
import com.evnonex.seafarers.data.networking.dto.UnionResponse
import com.evnonex.seafarers.data.networking.dto.VesselDetailDto
import com.evnonex.seafarers.data.networking.dto.VesselDto
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The ITF API; every response arrives in an APIResponse envelope that JsonApiConverter unwraps.
 * A look-up or message that fails (HTTP error or no connection) comes back as Result.failure.
 */
interface ITFRemoteService {

    /**
     * The three paged searches return DataListResponse directly with no runCatching, so an HTTP
     * error or lost connection is thrown to the caller.
     */
    suspend fun getInspectorsPaginated(searchRequestDto: FinderSearchRequestDto): DataListResponse<InspectorDto>

    suspend fun getUnionsPaginated(searchRequestDto: FinderSearchRequestDto): DataListResponse<UnionDto>

    suspend fun getVesselsPaged(searchRequestDto: FinderSearchRequestDto): DataListResponse<VesselDto>

    suspend fun getUnionBuUnionId(body: GetUnionBuUnionIdRequestBody): Result<UnionResponse>

    suspend fun getVesselDetailsByVesselId(body: VesselDetailRequestBody): Result<VesselDetailDto>

    /**
     * Success carries Unit: JsonApiConverterFactory returns null for Unit, so no envelope is read
     * for this call.
     */
    suspend fun contactSendMessage(body: ContactSendMessageRequestBody): Result<Unit>

    companion object {
        /** The base URL is a setting (a system property), so runs and tests can point it elsewhere. */
        val service: ITFRemoteService by lazy {
            // This runs once, on the first read of service; Kotlin's default lazy is synchronized,
            // so concurrent first reads share one instance, and later changes to the system
            // property have no effect. Retrofit rejects a base URL that does not end in "/".
            val api = Retrofit.Builder()
                .baseUrl(System.getProperty("seafarers.itf.url", "http://localhost:8080/itf/"))
                .addConverterFactory(JsonApiConverterFactory(json.asConverterFactory("application/json".toMediaType())))
                .build()
                .create(ITFApi::class.java)
            // Every method goes through the single api instance built above.
            object : ITFRemoteService {
                override suspend fun getInspectorsPaginated(searchRequestDto: FinderSearchRequestDto) = api.inspectors(searchRequestDto)
                override suspend fun getUnionsPaginated(searchRequestDto: FinderSearchRequestDto) = api.unions(searchRequestDto)
                override suspend fun getVesselsPaged(searchRequestDto: FinderSearchRequestDto) = api.vessels(searchRequestDto)
                // runCatching turns any Throwable from the call, such as a decoding error from the
                // converter, into the failure value.
                override suspend fun getUnionBuUnionId(body: GetUnionBuUnionIdRequestBody) = runCatching { api.union(body) }
                override suspend fun getVesselDetailsByVesselId(body: VesselDetailRequestBody) = runCatching { api.vesselDetails(body) }
                override suspend fun contactSendMessage(body: ContactSendMessageRequestBody) = runCatching { api.contactMessage(body) }
            }
        }
    }
}

/** The HTTP calls themselves. Retrofit can't return a Result from a suspend call safely, so the service wraps them. */
private interface ITFApi {
    /**
     * Paths have no leading slash, so they resolve under the base path; for example, a base path
     * of /itf/ with inspectors/search gives /itf/inspectors/search.
     */
    @POST("inspectors/search")
    suspend fun inspectors(@Body body: FinderSearchRequestDto): DataListResponse<InspectorDto>

    @POST("unions/search")
    suspend fun unions(@Body body: FinderSearchRequestDto): DataListResponse<UnionDto>

    @POST("vessels/search")
    suspend fun vessels(@Body body: FinderSearchRequestDto): DataListResponse<VesselDto>

    @POST("unions/byid")
    suspend fun union(@Body body: GetUnionBuUnionIdRequestBody): UnionResponse

    @POST("vessels/details")
    suspend fun vesselDetails(@Body body: VesselDetailRequestBody): VesselDetailDto

    @POST("contact/message")
    suspend fun contactMessage(@Body body: ContactSendMessageRequestBody)
}

/**
 * With ignoreUnknownKeys, extra keys in a response are skipped instead of failing the decode.
 */
internal val json = Json { ignoreUnknownKeys = true }
