package com.solveren.util

/**
 * Standard result classes for async reads.
 * (technically usable in any case of asynchronous values)
 */
sealed interface AsyncResult<out T> {
    /**
     * Indicates the value is still pending.
     */
    data object Loading: AsyncResult<Nothing>
    /**
     * Contains [value].
     */
    data class Success<out T>(val value: T): AsyncResult<T>
    /**
     * Contains [error].
     */
    data class Failure(val error: Throwable): AsyncResult<Nothing>

    /**
     * invoke lets AsyncResult(result) read like a constructor, mapping a success to Success and a
     * failure to Failure with its throwable.
     */
    companion object {
        /**
         * Converts [result] into [Success] or [Failure].
         */
        operator fun <T> invoke(result: Result<T>): AsyncResult<T> =
            result.fold(
                onSuccess = { Success(it) },
                onFailure = { Failure(it) }
            )
    }

    /**
     * Same as [Result.map] but preserving [Loading].
     */
    fun <R> map(transform: (T) -> R): AsyncResult<R> = when (this) {
        is Loading -> this
        is Success -> Success(transform(value))
        is Failure -> this
    }
}
