/*
 * Maps upper-case status strings from the server onto Subscription.Status by exact, case-sensitive
 * match.
 */
package com.solveren.buyflow

internal fun String.toSubscriptionStatus(): Subscription.Status {
    // Any other string, including lower-case "active", becomes Unknown instead of throwing.
    return when (this) {
        "ACTIVE" -> Subscription.Status.Active
        "FRAUDULENT" -> Subscription.Status.Fraudulent
        "INACTIVE" -> Subscription.Status.Inactive
        "PAST_DUE" -> Subscription.Status.PastDue
        "PENDING" -> Subscription.Status.Pending
        "UNVERIFIED" -> Subscription.Status.Unverified
        else -> Subscription.Status.Unknown
    }
}
