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
 */
interface ITFRemoteService {

    @POST("inspectors/search")
    suspend fun getInspectorsPaginated(@Body searchRequestDto: FinderSearchRequestDto): DataListResponse<InspectorDto>

    @POST("unions/search")
    suspend fun getUnionsPaginated(@Body searchRequestDto: FinderSearchRequestDto): DataListResponse<UnionDto>

    @POST("vessels/search")
    suspend fun getVesselsPaged(@Body searchRequestDto: FinderSearchRequestDto): DataListResponse<VesselDto>

    @POST("unions/byid")
    suspend fun getUnionBuUnionId(@Body body: GetUnionBuUnionIdRequestBody): Result<UnionResponse>

    @POST("vessels/details")
    suspend fun getVesselDetailsByVesselId(@Body body: VesselDetailRequestBody): Result<VesselDetailDto>

    @POST("contact/message")
    suspend fun contactSendMessage(@Body body: ContactSendMessageRequestBody): Result<Unit>

    companion object {
        /** The base URL is a setting (a system property), so runs and tests can point it elsewhere. */
        val service: ITFRemoteService by lazy {
            Retrofit.Builder()
                .baseUrl(System.getProperty("seafarers.itf.url", "http://localhost:8080/itf/"))
                .addCallAdapterFactory(ResultCallAdapterFactory())
                .addConverterFactory(JsonApiConverterFactory(json.asConverterFactory("application/json".toMediaType())))
                .build()
                .create(ITFRemoteService::class.java)
        }
    }
}

internal val json = Json { ignoreUnknownKeys = true }
