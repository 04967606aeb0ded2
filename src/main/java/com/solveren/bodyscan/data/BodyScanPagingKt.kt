/*
 * Paging helpers for body scans: a first-item peek, the default page sizes, and shortcuts that
 * collect load errors and check whether a refresh is loading.
 */
@file:JvmName("BodyScanPagingKt")

package com.solveren.bodyscan.data

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingConfig
import androidx.paging.compose.LazyPagingItems

/**
 * peek reads the item without triggering a page load, and an empty list gives null.
 */
fun <T : Any> LazyPagingItems<T>.firstOrNull(): T? = if (itemCount > 0) {
        peek(0)
     } else {
         null
     }

val DefaultBodyScansPagingConfig = PagingConfig(
    pageSize = 20,
    prefetchDistance = 5,
    initialLoadSize = 20,
)

val LoadStates.errors: List<Throwable>
    get() = listOfNotNull(
        (refresh as? LoadState.Error)?.error,
        (append as? LoadState.Error)?.error,
        (prepend as? LoadState.Error)?.error,
    )

val CombinedLoadStates.isRefreshing: Boolean
    get() = refresh is LoadState.Loading

val LoadStates.isRefreshing: Boolean
    get() = refresh is LoadState.Loading
