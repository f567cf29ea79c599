/*
 * Implements vessel lookups over the remote service and converts transfer objects to app models
 * through imported toModel extensions. The paged search sends the text, page and page size in one
 * request, then maps the metadata and every vessel. The detail lookup sends the id in a request
 * body and maps a successful payload into a VesselDetail.
 */
package com.evnonex.seafarers.data.repository.vessel

import com.evnonex.seafarers.data.model.FinderResultWithMeta
import com.evnonex.seafarers.data.model.Vessel
import com.evnonex.seafarers.data.model.VesselDetail
import com.evnonex.seafarers.data.model.VesselDetail.Companion.toModel
import com.evnonex.seafarers.data.model.VesselDetailRequestBody
import com.evnonex.seafarers.data.networking.ITFRemoteService
import com.evnonex.seafarers.data.networking.dto.FinderSearchRequestDto
import com.evnonex.seafarers.data.networking.dto.VesselDto.Companion.toModel
import com.evnonex.seafarers.data.networking.toModel
import javax.inject.Inject

class VesselRepositoryImpl @Inject constructor(
    private val service: ITFRemoteService,
) : VesselRepository {
    override suspend fun getVesselByNameOrIMOPaged(
        searchInput: String,
        page: Int,
        perPage: Int
    ): FinderResultWithMeta<Vessel> {
        // Exceptions from the service propagate to the caller here; only the detail lookup reports
        // failure through Result.
        val vessels = service.getVesselsPaged(
            FinderSearchRequestDto(
                searchInput,
                page, perPage
            )
        )

        return FinderResultWithMeta(
            meta = vessels.meta.toModel(),
            data = vessels.data.map { it.toModel() },
        )
    }

    override suspend fun getVesselDetailsByVesselId(vesselId: String): Result<VesselDetail> {
        val result = service.getVesselDetailsByVesselId(
            body = VesselDetailRequestBody(
                vesselId
            )
        )

        return if (result.isSuccess) {
            val vesselDetail = result.getOrThrow().toModel()
            Result.success(vesselDetail)
        } else {
            // The failure branch passes on the service's own exception unchanged.
            Result.failure(result.exceptionOrNull()!!)
        }
    }
}
