/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.evnonex.seafarers.data.repository.unionsearch

interface UnionSearchRepository
