/*
 * Contract for fetching the current user's subscriptions, whose result may be null.
 */
package com.solveren.buyflow

interface SubscriptionRepo {
    suspend fun getSubscriptions(): List<Subscription>?
}
