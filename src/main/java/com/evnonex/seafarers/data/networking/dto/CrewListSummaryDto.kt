/*
 * Crew-list summary decoded from PascalCase JSON keys; every field is a nullable String, so the
 * total and the date stay unparsed text.
 */
package com.evnonex.seafarers.data.networking.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CrewListSummaryDto(
    @SerialName("LatestCrewListDate") val latestCrewListDate: String?,
    @SerialName("LatestTotalCrew") val latestTotalCrew: String?,
    @SerialName("LatestCrewList") val latestCrewList: String?
)
