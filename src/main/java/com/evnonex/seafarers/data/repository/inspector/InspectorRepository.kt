/*
 * Declares a paged inspector search by free text that returns one page of inspectors along with
 * its metadata.
 */
package com.evnonex.seafarers.data.repository.inspector

import com.evnonex.seafarers.data.model.FinderResultWithMeta
import com.evnonex.seafarers.data.model.Inspector

interface InspectorRepository {
    suspend fun getInspectorsByNamePaged(
        searchInput: String,
        page: Int,
        perPage: Int
    ): FinderResultWithMeta<Inspector>
}
