package com.evnonex.seafarers.data.networking

import com.evnonex.seafarers.data.model.TokenDto
import com.evnonex.seafarers.data.networking.dto.InfoArticleResponse
import com.evnonex.seafarers.data.networking.dto.InfoArticlesResponse
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The CMS that serves the info articles and stores the devices' push tokens.
 */
interface CMSRemoteService {

    @GET("articles")
    suspend fun getInfoArticlesPaged(
        @Query("category_id") categoryId: Int,
        @Query("search") searchInput: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Result<InfoArticlesResponse>

    @GET("article")
    suspend fun getInfoArticleById(@Query("article_uuid") articleUuid: String?): Result<InfoArticleResponse>

    @POST("devices")
    suspend fun postFirebaseToken(@Body token: TokenDto)

    companion object {
        /** The base URL is a setting (a system property), so runs and tests can point it elsewhere. */
        val service: CMSRemoteService by lazy {
            Retrofit.Builder()
                .baseUrl(System.getProperty("seafarers.cms.url", "http://localhost:8080/cms/"))
                .addCallAdapterFactory(ResultCallAdapterFactory())
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .build()
                .create(CMSRemoteService::class.java)
        }
    }
}
