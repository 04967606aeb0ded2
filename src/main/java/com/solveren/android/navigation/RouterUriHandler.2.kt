package com.solveren.android.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Composable
fun rememberUriRouterHandler(
    router: Router,
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
    handler: UriHandler = LocalUriHandler.current,
): UriHandler {
    val context = LocalContext.current
    // The scope is cancelled when this call leaves the composition, and launched work runs on the
    // given dispatcher.
    val coroutineScope = rememberCoroutineScope { dispatcher }
    val state = rememberUpdatedState(handler)
    // Built again only when router or context changes; otherwise the same handler instance is
    // returned on every recomposition.
    return remember(router, context) {
        RouterUriHandler(
            router = router,
            scope = coroutineScope,
            context = context,
            delegate = state.value,
        )
    }
}
