/*
 * Wire form of the focus-area body, in which each field becomes the name of its toProto() result.
 * The companion object is the JsonAdapter that turns the domain body into this class, and the
 * generated Moshi adapter then writes it as JSON.
 */
package com.solveren.move.api.model

import com.solveren.move.model.toProto
import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetFocusAreaBodyJson(
    val interest: String,
    val feeling: String,
    val motivation: List<String>,
    val enjoyment: String,
) {
    // Only the outgoing direction is mapped; reading falls back to the adapter's default.
    companion object : JsonAdapter<SetFocusAreaBodyJson, SetFocusAreaBody> by object :
        JsonAdapter<SetFocusAreaBodyJson, SetFocusAreaBody> {
        /**
         * Each !! throws NullPointerException if a toProto() result has a null name; motivation
         * keeps the list's order and length.
         */
        override fun SetFocusAreaBody.toJson() =
            SetFocusAreaBodyJson(
                interest = interest.toProto().name!!,
                feeling = feeling.toProto().name!!,
                motivation = motivation.map { it.toProto().name!! },
                enjoyment = enjoyment.toProto().name!!,
            )
    }
}
