/*
 * Models a resource as loading, failed, or loaded with or without a value. Loaded's subclasses
 * override value, while Loading and Error keep the interface default of null. As a result,
 * hasValue is true only for Success.
 */
package com.solveren.util

/**
 * State of a resource that is loading, loaded (with or without a value) or failed.
 */
sealed interface ResourceState<T> {
    fun isLoading() = this is Loading<*>
    val hasValue get() = value != null
    val value: T? get() = null
    fun require(): T {
        // Succeeds only for Success; Empty, Loading and Error all fail here.
        val loaded = this as? Loaded<T> ?: error("ResourceState is not loaded")
        return loaded.value ?: error("ResourceState is loaded but has no value")
    }

    data class Success<T : Any>(override val value: T) : Loaded<T>(value)
    class Empty<T> : Loaded<T>(null)
    class Loading<T> : ResourceState<T>
    data class Error<T>(val error: Throwable) : ResourceState<T>

    sealed class Loaded<T>(override val value: T?) : ResourceState<T>

    companion object {
        fun <T> loading(): ResourceState<T> = Loading()
        /**
         * A null value becomes Empty rather than Success.
         */
        fun <T : Any> of(value: T?): ResourceState<T> = when (value != null) {
            true -> loaded(value)
            false -> Empty()
        }

        fun <T : Any> loaded(value: T): ResourceState<T> = Success(value)
        fun <T> none(): ResourceState<T> = Empty()
        fun <T> error(error: Throwable): ResourceState<T> = Error(error)
    }
}
