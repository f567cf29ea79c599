/*
 * Serializable record of the latest crew list's date, crew total and list, all kept as plain
 * strings.
 */
package com.evnonex.seafarers.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CrewListSummary(
    val latestCrewListDate: String,
    val latestTotalCrew: String,
    val latestCrewList: String,
)
