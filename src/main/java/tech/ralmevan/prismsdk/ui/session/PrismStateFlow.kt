/*
 * Wraps a MutableStateFlow so callers read a plain StateFlow but can write only through setValue,
 * which retries compareAndSet.
 */
package tech.ralmevan.prismsdk.ui.session

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PrismStateFlow<T>(defaultValue: T) {
    private val _value = MutableStateFlow(defaultValue)
    val value: StateFlow<T> = _value.asStateFlow()
    fun setValue(newState: T) {
        _value.apply {
            // value here is the MutableStateFlow's current value, so the loop rereads it after any
            // concurrent write and ends once newState is stored.
            while (!compareAndSet(value, newState)) {}
        }
    }
}
