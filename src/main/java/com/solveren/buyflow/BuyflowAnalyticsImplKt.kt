package com.solveren.buyflow

import com.solveren.util.sha256

/**
 * Map a list of subscriptions to a map where keys represent properties (strings) and values are
 * comma-joined SHA-256 hashes of IDs, under the keys "allActiveOrderIds", "allActiveForeignIds"
 * and "allActivePlanIds".
 */
private fun List<Subscription>.toAllActiveSubscriptionProperties() = mapOf(
    "allActiveOrderIds" to joinToString(",") { it.id.value.sha256.value },
    "allActiveForeignIds" to joinToString(",") { it.foreignId.value.sha256.value },
    "allActivePlanIds" to joinToString(",") { it.planId.value.sha256.value },
)

/**
 * Map a subscription to a map where keys represent properties (strings) and values are SHA-256
 * hashes of IDs, under the keys "orderId" and "foreignId".
 */
private fun Subscription.toPurchasedSubscriptionTrackingProperties() = mapOf(
    "orderId" to id.value.sha256.value,
    "foreignId" to foreignId.value.sha256.value,
)

/**
 * Map a list of subscriptions to the properties of the active subscription with the given plan, if any,
 * plus the properties of all active subscriptions.
 */
internal fun List<Subscription>.toTrackingPropertiesMap(planId: PlanId): Map<String, String> {
    // This must be active and match the plan. If several match, the first in list order wins.
    val purchasedSub = find { it.planId == planId && it.isActive }
    val purchasedSubsProperties = purchasedSub?.toPurchasedSubscriptionTrackingProperties() ?: emptyMap()
    val activeSubsProperties = filter { it.isActive }.toAllActiveSubscriptionProperties()
    // The key sets never overlap, so nothing is overwritten. With no active subscriptions, the
    // three "allActive" values are empty strings. With two active subscriptions, each value is
    // "hashA,hashB".
    return purchasedSubsProperties + activeSubsProperties
}
