/*
 * Turns a paging list's refresh and append load states into callbacks: one first-result signal
 * when the first refresh stops loading, then refresh and append updates only after that signal.
 */
package com.solveren.bodyscan.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

@Composable
fun <T : Any> PageLoadingEffects(
    paging: LazyPagingItems<T>,
    onFirstResult: () -> Unit,
    onRefreshing: (LoadState) -> Unit,
    onAppending: (LoadState) -> Unit,
) {
    // Starts true when items already exist, so onFirstResult is never called and the refresh and
    // append callbacks are active from the start.
    var hasFirstResult by remember { mutableStateOf(paging.itemCount > 0) }
    val isLoading by rememberUpdatedState(paging.loadState.refresh is LoadState.Loading)
    val isAppendLoading by rememberUpdatedState(paging.loadState.append is LoadState.Loading)

    // Reruns only when the append-loading flag flips, passing the current append state, which is
    // Loading on the way in and a non-loading state on the way out.
    LaunchedEffect(isAppendLoading) {
        if (hasFirstResult) {
            onAppending(paging.loadState.append)
        }
    }

    LaunchedEffect(isLoading) {
        if (hasFirstResult) {
            onRefreshing(paging.loadState.refresh)
        }
    }

    // Reports the first finished load only once.
    LaunchedEffect(isLoading) {
        // Example: the list is empty and refresh goes from Loading to not loading; this fires once
        // and sets the flag, so later refresh flips reach only onRefreshing.
        if (!hasFirstResult && !isLoading) {
            onFirstResult()
            hasFirstResult = true
        }
    }
}
