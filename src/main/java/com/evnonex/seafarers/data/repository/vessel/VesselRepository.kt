/*
 * Declares the suspend operations for vessels: a paged search by free-text input, and a detail
 * lookup by vessel id that reports failure through Result.
 */
package com.evnonex.seafarers.data.repository.vessel

import com.evnonex.seafarers.data.model.FinderResultWithMeta
import com.evnonex.seafarers.data.model.Vessel
import com.evnonex.seafarers.data.model.VesselDetail

interface VesselRepository {

    suspend fun getVesselByNameOrIMOPaged(
        searchInput: String,
        page: Int,
        perPage: Int
    ): FinderResultWithMeta<Vessel>

    suspend fun getVesselDetailsByVesselId(
        vesselId: String,
    ): Result<VesselDetail>

}
