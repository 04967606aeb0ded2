/*
 * Maps between JSON strings and ArticleTrigger for Moshi. The companion is the registered adapter
 * and forwards both directions to a private delegate, which parses names through
 * ArticleTriggerProto.
 */
package com.solveren.program.data.experiment

import com.solveren.contracts.android.content.ArticleTriggerProto
import com.solveren.network.json.JsonAdapter
import com.solveren.program.curriculum.ArticleTrigger
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class ArticleTriggerJson {
    companion object : JsonAdapter<String, ArticleTrigger> {
        private val delegate = object : JsonAdapter<String, ArticleTrigger> {
            // Unknown trigger names fall back to UNKNOWN_TRIGGER
            @FromJson
            override fun String.fromJson(): ArticleTrigger {
                return runCatching {
                    ArticleTriggerProto.Value
                        .fromName(this)
                }.getOrDefault(ArticleTriggerProto.Value.UNKNOWN_TRIGGER)
                    .toDomainModel()
            }
        }

        @FromJson
        override fun String.fromJson(): ArticleTrigger = with(delegate) { this@fromJson.fromJson() }

        @ToJson
        override fun ArticleTrigger.toJson(): String = with(delegate) { this@toJson.toJson() }
    }
}
