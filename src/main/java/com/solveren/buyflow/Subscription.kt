/*
 * Holds a subscription's typed identifiers and status, and treats it as active only when the
 * status is Active.
 */
package com.solveren.buyflow

data class Subscription(
    val id: SubscriptionId,
    val foreignId: ForeignId,
    val planId: PlanId,
    val status: Status,
) {

    enum class Status {
        Active,
        Fraudulent,
        Inactive,
        PastDue,
        Pending,
        Unknown,
        Unverified
    }
}

val Subscription.isActive: Boolean
    get() = status == Subscription.Status.Active
