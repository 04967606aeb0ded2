/*
 * Turns each pair of navigation intent and content view state into a navigation performed from the
 * fragment's context.
 */
package com.solveren.ui.home

import com.solveren.home.NavigationIntent
import com.solveren.home.viewstate.ContentViewState
import com.solveren.logger.NoomLogger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.await

internal class NavigationCollector(
    private val fragment: HomeFragment,
) : FlowCollector<Pair<NavigationIntent, ContentViewState>> {

    override suspend fun emit(value: Pair<NavigationIntent, ContentViewState>) {
        NoomLogger.runLogging {
            val (intent, viewState) = value
            val context = fragment.requireContext()
            // Awaiting keeps navigations one at a time; a detached fragment or a failed navigation
            // is logged, and collection continues.
            with(fragment) { context.navigate(intent, viewState) }.await()
        }
    }
}
