/*
 * Renders MyCommitmentsContentScreen either from a caller's store or from a PreviewStore holding
 * an empty Content list, which is wrapped in CompassTheme.
 */
package com.solveren.commitments.ui.list

import androidx.compose.runtime.Composable
import com.solveren.commitments.domain.list.Content
import com.solveren.commitments.domain.list.ContentActions
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore
import com.solveren.ui.compass.CompassTheme

object ComposableSingletonsMyCommitmentsScreenKt {
	/**
	 * Passes the caller's store straight through, so all state and actions come from it.
	 */
	internal val lambda1658526469: @Composable (Store<Content, ContentActions>) -> Unit =
		{ store: Store<Content, ContentActions> ->
			MyCommitmentsContentScreen(store)
			Unit
		}

	// Preview content with an empty commitment list.
	internal val lambda909455756: @Composable () -> Unit = {
		MyCommitmentsContentScreen(
			PreviewStore(
				Content(
					emptyList()
				)
			),
		)
	}

	internal val lambda925901936: @Composable () -> Unit = {
		CompassTheme(lambda909455756)
	}
}
