/*
 * Moshi-readable JSON form of the two client hint flags, both optional.
 */
package com.solveren.programdelivery.sstg

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientHintsJson(
    val usedDayOffsetStrategy: Boolean?,
    val enableClientPostCore: Boolean?
)
