package ai.ixreno.extensions

import java.lang.ref.WeakReference

/** Holds its items weakly, so a listener that is gone drops out by itself. */
class WeakCollection<T : Any> {
    private val items = mutableListOf<WeakReference<T>>()

    @Synchronized
    fun add(item: T) {
        items.add(WeakReference(item))
    }

    /** The items still alive, in the order they were added. */
    @Synchronized
    fun get(): List<T> {
        items.removeAll { it.get() == null }
        return items.mapNotNull { it.get() }
    }
}
