/*
 * Wire shape of one received kudo, read from the received-kudos list.
 */
package com.solveren.kudos.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceivedKudosJson(
    val id: Int,
    val kudoTypeId: Int,
    val supporterName: String,
    val message: String,
)
