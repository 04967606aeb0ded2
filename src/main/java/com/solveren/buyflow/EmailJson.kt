package com.solveren.buyflow

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

@JsonClass(generateAdapter = true)
data class EmailJson(
    val email: String,
) {
    // Only the Email -> EmailJson direction is defined; fromJson keeps the interface default.
    companion object : JsonAdapter<EmailJson, Email> by object : JsonAdapter<EmailJson, Email> {
        @ToJson
        override fun Email.toJson(): EmailJson = EmailJson(email = value)
    }
}
