/*
 * Runs a paged inspector search through the remote service. The search text, page number and page
 * size go into one request DTO. The response's meta and each data entry are then mapped through
 * toModel into the domain result.
 */
package com.evnonex.seafarers.data.repository.inspector

import com.evnonex.seafarers.data.model.FinderResultWithMeta
import com.evnonex.seafarers.data.model.Inspector
import com.evnonex.seafarers.data.networking.ITFRemoteService
import com.evnonex.seafarers.data.networking.toModel
import com.evnonex.seafarers.data.networking.dto.FinderSearchRequestDto
import com.evnonex.seafarers.data.networking.dto.toModel
import javax.inject.Inject

class InspectorRepositoryImpl @Inject constructor(
    private val service: ITFRemoteService
) : InspectorRepository {
    override suspend fun getInspectorsByNamePaged(
        searchInput: String,
        page: Int,
        perPage: Int
    ): FinderResultWithMeta<Inspector> {
        // Exceptions from the service call are not caught here and pass straight to the caller.
        val result = service.getInspectorsPaginated(
            FinderSearchRequestDto(
                freeText = searchInput,
                pageNumber = page,
                perPage = perPage
            )
        )
        return FinderResultWithMeta(
            meta = result.meta.toModel(),
            data = result.data.map {
                it.toModel()
            }
        )
    }
}
