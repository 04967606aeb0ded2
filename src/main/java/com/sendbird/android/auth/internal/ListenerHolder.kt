package com.sendbird.android.auth.internal

/** Holds a listener by the type parameter T and boolean for whether the listener is internal */
class ListenerHolder<T : Any?>(val listener: T, val isInternal: Boolean) {
    /**
     * Two holders are equal only when the listeners are equal and isInternal matches. hashCode
     * follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListenerHolder<*>) return false

        if (listener != other.listener) return false
        if (isInternal != other.isInternal) return false

        return true
    }

    override fun hashCode(): Int {
        var result = listener?.hashCode() ?: 0
        // For example, a listener hash of 5 that is internal gives 5 * 31 + 1 = 156, and a null
        // listener counts as 0.
        result = 31 * result + if (isInternal) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ListenerHolder(listener=$listener, isInternal=$isInternal)"
    }
}
