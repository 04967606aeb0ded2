/*
 * Subscription contract; keyed subscriptions default to non-internal listeners.
 */
package com.sendbird.android.auth.internal

interface Publisher<T> {
    fun subscribe(listener: T)
    fun subscribe(key: String, listener: T, isInternal: Boolean = false)
    fun unsubscribe(listener: T): T?
}
