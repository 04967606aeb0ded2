package com.sendbird.android.auth.internal

/*
    Broadcaster keeps listeners by key and invokes a callback on a snapshot of them.
    Listeners subscribed without a key are keyed by their identity hash code.
    Internal listeners are kept on clearAllSubscription(false).
 */
open class Broadcaster<T> : Publisher<T> {
    /**
     * Every access is synchronized on this map itself. Code that uses it directly must lock it the
     * same way.
     */
    val listeners: MutableMap<String, ListenerHolder<T>> = mutableMapOf()

    /**
     * The key is the identity hash as text. Subscribing the same object again replaces its entry,
     * and equals is not consulted.
     */
    override fun subscribe(listener: T) = subscribe(System.identityHashCode(listener).toString(), listener)
    override fun unsubscribe(listener: T): T? {
        val key = System.identityHashCode(listener).toString()
        return synchronized(listeners) { listeners.remove(key)?.listener }
    }

    override fun subscribe(key: String, listener: T, isInternal: Boolean) {
        synchronized(listeners) {
            listeners[key] = ListenerHolder(listener, isInternal)
        }
    }

    fun unsubscribe(key: String): T? {
        return synchronized(listeners) { listeners.remove(key)?.listener }
    }

    fun broadcast(block: T.() -> Unit) {
        // The callback runs on a copy outside the lock, so listeners may subscribe or unsubscribe
        // during a broadcast.
        synchronized(listeners) { listeners.values.toList() }.forEach { entry ->
            block(entry.listener)
        }
    }

    /**
     * Returns the removed entries as (key, listener, isInternal).
     */
    fun clearAllSubscription(clearInternal: Boolean) = synchronized(listeners) {
        if (clearInternal) {
            listeners.toList().also { listeners.clear() }
        } else {
            listeners.filter { !it.value.isInternal }
                .toList()
                .also {
                    it.forEach { item ->
                        listeners.remove(item.first)
                    }
                }
        }
    }.map {
        Triple(it.first, it.second.listener, it.second.isInternal)
    }
}
