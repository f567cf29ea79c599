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
 * The CMS that serves the info articles and stores the devices' push tokens. An article request
 * that fails (HTTP error or no connection) comes back as Result.failure.
 */
interface CMSRemoteService {

    suspend fun getInfoArticlesPaged(categoryId: Int, searchInput: String?, page: Int, perPage: Int): Result<InfoArticlesResponse>

    suspend fun getInfoArticleById(articleUuid: String?): Result<InfoArticleResponse>

    suspend fun postFirebaseToken(token: TokenDto)

    companion object {
        /** The base URL is a setting (a system property), so runs and tests can point it elsewhere. */
        val service: CMSRemoteService by lazy {
            val api = Retrofit.Builder()
                .baseUrl(System.getProperty("seafarers.cms.url", "http://localhost:8080/cms/"))
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .build()
                .create(CMSApi::class.java)
            object : CMSRemoteService {
                override suspend fun getInfoArticlesPaged(categoryId: Int, searchInput: String?, page: Int, perPage: Int) =
                    runCatching { api.articles(categoryId, searchInput, page, perPage) }
                override suspend fun getInfoArticleById(articleUuid: String?) = runCatching { api.article(articleUuid) }
                override suspend fun postFirebaseToken(token: TokenDto) = api.postFirebaseToken(token)
            }
        }
    }
}

/** The HTTP calls themselves. Retrofit can't return a Result from a suspend call safely, so the service wraps them. */
private interface CMSApi {
    @GET("articles")
    suspend fun articles(
        @Query("category_id") categoryId: Int,
        @Query("search") searchInput: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): InfoArticlesResponse

    @GET("article")
    suspend fun article(@Query("article_uuid") articleUuid: String?): InfoArticleResponse

    @POST("devices")
    suspend fun postFirebaseToken(@Body token: TokenDto)
}
