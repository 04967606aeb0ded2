/*
 * Mirrors the subscription wire format as plain strings and turns it into the typed Subscription
 * through the companion's Moshi @FromJson hook.
 */
package com.solveren.buyflow

import com.solveren.network.json.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonClass
import com.squareup.moshi.ToJson

@JsonClass(generateAdapter = true)
data class SubscriptionJson(
    val id: String,
    val foreignId: String,
    val planId: String,
    val status: String,
) {

    companion object : JsonAdapter<SubscriptionJson, Subscription> {

        // Only read from the wire; writing throws like JsonAdapter's default toJson.
        @ToJson
        override fun Subscription.toJson(): SubscriptionJson = TODO()

        /**
         * Wraps each string in its ID type and maps status through toSubscriptionStatus, so an
         * unrecognised status yields Unknown rather than a parse error.
         */
        @FromJson
        override fun SubscriptionJson.fromJson(): Subscription {
            return Subscription(
                id = SubscriptionId(id),
                foreignId = ForeignId(foreignId),
                planId = PlanId(planId),
                status = status.toSubscriptionStatus(),
            )
        }
    }
}
