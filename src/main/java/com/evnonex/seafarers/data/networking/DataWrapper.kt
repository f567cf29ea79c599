/*
 * Maps wire paging metadata to MetaData, passing the fields by position in constructor order.
 */
package com.evnonex.seafarers.data.networking

import com.evnonex.seafarers.data.model.MetaData

fun PagingMetaData.toModel(): MetaData {
    return MetaData(pageNumber, pageSize, totalPages, totalRecords)
}
