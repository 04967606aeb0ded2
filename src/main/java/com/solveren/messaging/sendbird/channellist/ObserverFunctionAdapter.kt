/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value to it. Equality
 * and hash come from the wrapped function, so two adapters around the same function are equal.
 */
package com.solveren.messaging.sendbird.channellist

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T : Any?>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: kotlin.Any?): Boolean {
        // Matches any Observer that is also a FunctionAdapter with the same delegate, not only
        // instances of this class.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
