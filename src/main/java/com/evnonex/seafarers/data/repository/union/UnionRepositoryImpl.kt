/*
 * Implements union lookups by calling the remote service and mapping its transfer objects into app
 * models. The paged search packs the text, page and page size into one request, then maps both the
 * page metadata and each item. The id lookup wraps the id in a request body and reduces the
 * returned list to its first entry.
 */
package com.evnonex.seafarers.data.repository.union

import com.evnonex.seafarers.data.model.FinderResultWithMeta
import com.evnonex.seafarers.data.model.GetUnionBuUnionIdRequestBody
import com.evnonex.seafarers.data.model.Union
import com.evnonex.seafarers.data.networking.ITFRemoteService
import com.evnonex.seafarers.data.networking.dto.FinderSearchRequestDto
import com.evnonex.seafarers.data.networking.dto.UnionDto
import com.evnonex.seafarers.data.networking.toModel
import javax.inject.Inject

class UnionRepositoryImpl @Inject constructor(
    private val itfRemoteService: ITFRemoteService,
) : UnionRepository {

    companion object {
        private const val TAG = "UnionRepositoryImpl"
    }

    override suspend fun getUnionsByNameOrCountryPaged(
        searchInput: String,
        page: Int,
        perPage: Int
    ): FinderResultWithMeta<Union> {
        // Exceptions from the service are not caught here, so they reach the caller; the paging
        // source turns them into an error page.
        val apiResult = itfRemoteService.getUnionsPaginated(
            searchRequestDto = FinderSearchRequestDto(searchInput, page, perPage),
        )

        return FinderResultWithMeta(
            meta = apiResult.meta.toModel(),
            data = apiResult.data.map { UnionDto.toModel(it) }
        )
    }

    override suspend fun getUnionById(unionId: String): Result<Union?> {
        val result = itfRemoteService.getUnionBuUnionId(
            body = GetUnionBuUnionIdRequestBody(
                unionId
            )
        )

        return if (result.isSuccess) {
            val union = result.getOrThrow()
            // An empty data list gives success with null, not failure.
            return Result.success(union.data.firstOrNull()?.let { UnionDto.toModel(it) })
        } else {
            // The failure carries the service's own exception unchanged.
            Result.failure(result.exceptionOrNull()!!)
        }
    }

}
