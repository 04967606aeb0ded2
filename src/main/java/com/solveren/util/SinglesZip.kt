package com.solveren.util

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import com.solveren.util.rx.zip

/**
 * Singles.zip over a list: zipper gets the values in the list's order, and an empty list gives
 * zipper of an empty list.
 */
fun <T, R> Singles.zip(sources: List<SingleSource<out T>>, zipper: (List<T>) -> R): Single<R> =
    sources.zip(zipper)
