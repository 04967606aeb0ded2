/*
 * Converts a Single of arrow Option into a Maybe, where Some emits its value and None completes
 * empty.
 */
package com.solveren.util

import arrow.core.None
import arrow.core.Option
import arrow.core.Some

import io.reactivex.Maybe
import io.reactivex.Single

class SingleOptionExtensions<T>(private val singleOption: Single<Option<T>>) {
    fun toMaybe(): Maybe<T> {
        return singleOption.flatMapMaybe {
            when (it) {
                is Some -> Maybe.just(it.value)
                is None -> Maybe.empty()
            }
        }
    }
}
