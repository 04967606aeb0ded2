package com.solveren.data.rx

import io.reactivex.Single

/**
 * Maps the error of [Single] to another error.
 */
fun <T : Any> Single<T>.mapError(mapper: (Throwable) -> Throwable): Single<T> =
    onErrorResumeNext { Single.error(mapper(it)) }
