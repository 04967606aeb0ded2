/*
 * Renders the body scan history screen from a State value and reports every user intent back
 * through send as an Action. BodyScanHomeScreen chooses content by state: Init dispatches
 * Action.Init and shows a loader, Error shows retry and close, and Content collects the paging
 * flow and feeds load changes back through PageLoadingEffects. BodyScanList wraps the paged column
 * in pull-to-refresh, and BodyScanPager lays out rows keyed by scan id with a spinner row while
 * the next page loads. BottomBar slides in only once hasFirstResult is true, and the previews
 * build fixed states from the same pieces.
 */
package com.solveren.bodyscan.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import androidx.paging.compose.LazyPagingItems
import com.solveren.bodyscan.R
import com.solveren.bodyscan.data.BodyScanItem
import com.solveren.bodyscan.data.BodyScanStatus
import com.solveren.bodyscan.data.PrivacyPolicy
import com.solveren.bodyscan.data.firstOrNull
import com.solveren.bodyscan.data.isProcessing
import com.solveren.bodyscan.data.isRefreshing
import com.solveren.bodyscan.ui.BodyScanErrorContent
import com.solveren.bodyscan.ui.BodyScanTheme
import com.solveren.bodyscan.ui.common.BodyScanTopAppBar
import com.solveren.bodyscan.ui.common.PageLoadingEffects
import com.solveren.bodyscan.ui.common.PrivacyPolicyFooter
import com.solveren.bodyscan.ui.common.slideInFromBottom
import com.solveren.bodyscan.ui.common.slideOutToBottom
import com.solveren.measurement.Mass
import com.solveren.ui.compose.ButtonBar
import com.solveren.ui.compose.LoadingScreen
import com.solveren.ui.compose.DispatchBackAsUp
import com.solveren.ui.compose.fadingEdge
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.NeoButtonDefaults
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

@Composable
fun BodyScanHomeScreen(state: State, send: (Action) -> Unit, onExit: () -> Unit) {
	Scaffold(
		topBar = {
			if (state !is State.Error) {
				BodyScanTopAppBar(
					title = stringResource(R.string.body_scan_list_title),
					onBack = DispatchBackAsUp ?: {},
					actions = {
						if (state is State.Content && state.hasSettings) {
							// Keyed on send so the same lambda instance survives recompositions
							// while send is unchanged; the other remember calls on this screen
							// follow the same pattern.
							val onClick = remember(send) { { send(Action.SettingsClicked) } }
							IconButton(onClick) {
								Icon(Icons.Default.Settings, null)
							}
						}
					}
				)
			}
		},
		bottomBar = {
			if (state is State.Content) {
				// The bar animates in when hasFirstResult turns true and out if it turns false, so
				// the actions never appear over the loader.
				AnimatedVisibility(
					state.hasFirstResult,
					enter = slideInFromBottom(),
					exit = slideOutToBottom()
				) {
					Surface(
						elevation = AppBarDefaults.BottomAppBarElevation,
					) {
						BottomBar(state, send)
					}
				}
			}
		},
	) { contentPadding ->
		Box(
			modifier = Modifier
				.padding(contentPadding)
				.fillMaxSize()
		) {
			when (state) {
				is State.Error -> {
					// Retry sends the same Init action that the Init state sends, so the caller
					// restarts loading from scratch.
					val doRetry = remember(send) { { send(Action.Init) } }
					val doClose = remember(onExit) { { onExit() } }
					BodyScanErrorContent(
						onRetry = doRetry,
						onBack = doClose
					)
				}
				is State.Init -> {
					// Keyed on Unit, this runs once each time the Init branch enters composition;
					// leaving Init and coming back sends Init again.
					LaunchedEffect(Unit) {
						send(Action.Init)
					}
					LoadingScreen(Modifier.fillMaxSize())
				}
				is State.Loading -> {
					LoadingScreen(Modifier.fillMaxSize())
				}
				is State.Content -> {
					val lazyScanItems = state.paging.collectAsLazyPagingItems()
					// processing is true only when a first item exists and its status reports
					// processing; an empty list gives false.
					val firstItem by rememberUpdatedState(lazyScanItems.firstOrNull())
					val processing = firstItem?.status?.isProcessing() == true
					val source = lazyScanItems.loadState.source
					// All three callbacks send the same LoadStatesChanged pair, and each is
					// rebuilt when send, source or processing changes, so a call always reports
					// the latest pair. The LoadState argument of the last two is ignored.
					val onSourceChanged =
						remember(send, source, processing) {
							{ send(Action.LoadStatesChanged(source, processing)) }
						}
					val onStateChanged: (LoadState) -> Unit =
						remember(send, source, processing) {
							{
								send(
									Action.LoadStatesChanged(
										source,
										processing
									)
								)
							}
						}
					val onAppendChanged: (LoadState) -> Unit =
						remember(send, source, processing) {
							{
								send(
									Action.LoadStatesChanged(
										source,
										processing
									)
								)
							}
						}
					// PageLoadingEffects decides when each callback fires; this screen only
					// supplies them.
					PageLoadingEffects(
						paging = lazyScanItems,
						onFirstResult = onSourceChanged,
						onRefreshing = onStateChanged,
						onAppending = onAppendChanged,
					)
					// Paging is already collected above, so loading starts behind the loader, and
					// the list appears only after the state reports a first result.
					if (!state.hasFirstResult) {
						LoadingScreen(Modifier.fillMaxSize())
					} else {
						BodyScanList(
							lazyScanItems,
							state.preferredWeightUnit,
							send
						)
					}
				}
			}
		}
	}
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BodyScanList(
	lazyScanItems: LazyPagingItems<BodyScanItem>,
	preferredWeightUnit: Mass,
	send: (Action) -> Unit
) {
	// One flag drives both the pull gesture state and the indicator, and pulling calls refresh on
	// the same paging items.
	val refreshing = lazyScanItems.loadState.isRefreshing
	// Remembered per LazyPagingItems instance, so a new paging object gets a fresh refresh lambda.
	val refreshFunction = remember(lazyScanItems) { { lazyScanItems.refresh() } }
	val pullRefreshState = rememberPullRefreshState(refreshing, refreshFunction)
	Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
		val onItemClick =
			remember(send) { { i: Int, item: BodyScanItem -> send(Action.ItemClicked(i, item)) } }
		BodyScanPager(
			items = lazyScanItems,
			preferredWeightUnit = preferredWeightUnit,
			modifier = Modifier.fillMaxSize(),
			onItemClick = onItemClick,
		)

		PullRefreshIndicator(
			lazyScanItems.loadState.isRefreshing,
			pullRefreshState,
			Modifier.align(Alignment.TopCenter)
		)
	}
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BodyScanPager(
	items: LazyPagingItems<BodyScanItem>,
	preferredWeightUnit: Mass,
	modifier: Modifier = Modifier,
	onItemClick: (Int, BodyScanItem) -> Unit = { _, _ -> },
	state: LazyListState = rememberLazyListState(),
) {
	LazyColumn(
		modifier
			.fillMaxSize()
			.fadingEdge(bottom = 16.dp),
		state = state,
		contentPadding = PaddingValues(
			start = 16.dp,
			top = 16.dp + 8.dp,
			end = 16.dp,
			bottom = 16.dp
		),
		verticalArrangement = Arrangement.spacedBy(8.dp),
	) {
		// Keys by scanUuid keep row identity across pages and refreshes, which
		// animateItemPlacement needs; contentType by status lets rows of the same status reuse
		// each other's layouts.
		items(
			count = items.itemCount,
			key = items.itemKey { it.scanUuid },
			contentType = items.itemContentType { it.status },
		) { i ->
			val item = items[i]
			BodyScanListItem(
				scan = item,
				weightUnit = preferredWeightUnit,
				modifier = Modifier.animateItemPlacement(),
				onClick = { item?.let { onItemClick(i, it) } },
			)
		}
		// The spinner row sits after every item and appears only while the append load is in
		// progress.
		if (items.loadState.append == LoadState.Loading) {
			item { LoadingItem() }
		}
	}
	// Scroll back to the top whenever the first item of the list changes
	LaunchedEffect(items.itemSnapshotList.firstOrNull()) {
		// The effect also runs on first composition, and it runs again whenever the first snapshot
		// item changes, for example when a refresh brings a new scan to the top.
		state.scrollToItem(0)
	}
}

@Composable
internal fun BottomBar(state: State.Content, send: (Action) -> Unit) {
	Column(
		Modifier.padding(horizontal = 4.dp, vertical = 16.dp),
		verticalArrangement = Arrangement.spacedBy(16.dp),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		ButtonBar {
			Neo.Button(
				onClick = remember(send) { { send(Action.GuidanceClicked) } },
				style = NeoButtonDefaults.secondary,
				text = stringResource(R.string.body_scan_list_cta_guidance)
			)
			// weight(1f) gives the start button the width the guidance button leaves free; only
			// newScanEnabled controls whether it can be pressed.
			Neo.Button(
				onClick = remember(send) { { send(Action.StartScanClicked) } },
				modifier = Modifier.weight(1f),
				enabled = state.newScanEnabled,
				text = stringResource(R.string.body_scan_list_cta_start_scan)
			)
		}
		Row(
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.spacedBy(8.dp)
		) {
			val url = state.privacyPolicy.url
			PrivacyPolicyFooter(
				url = url,
				openUrl = remember<UriHandler.(String) -> Unit>(state, send) {
					{ url ->
						openUri(url)
						send(Action.PrivacyPolicyLinkClicked(state.privacyPolicy))
					}
				}
			)
		}
	}
}

@Preview
@Composable
private fun PreviewBottomBar() {
	// This differs from the next preview only by leaving newScanEnabled at its default.
	val state = State.Content(emptyFlow(), Mass.Pounds, PrivacyPolicy.default)
	BodyScanTheme {
		BottomBar(state) {}
	}
}

@Preview
@Composable
private fun PreviewBottomBarEnabled() {
	val state =
		State.Content(emptyFlow(), Mass.Pounds, PrivacyPolicy.default, newScanEnabled = true)
	BodyScanTheme {
		BottomBar(state) {}
	}
}

@Preview
@Composable
private fun PreviewList() {
	// The list has one sample item per status except Unknown, so each row style is shown once.
	val list = BodyScanStatus.entries.filter {
		it != BodyScanStatus.Unknown
	}.map { previewScanItem(it) }
	// A single static PagingData is used, so the preview never enters a load or append state.
	val scans = flowOf(PagingData.from(list)).collectAsLazyPagingItems()
	BodyScanTheme {
		BodyScanList(scans, Mass.Stone) { }
	}
}

@Preview
@PreviewFontScale
@Composable
private fun PreviewScreen() {
	val list = BodyScanStatus.entries.filter {
		it != BodyScanStatus.Unknown
	}.map { previewScanItem(it) }
	// The flow is passed uncollected for the screen to collect, and hasFirstResult = true makes
	// the list show instead of the loader.
	val scans = flowOf(PagingData.from(list))
	val state = State.Content(
		paging = scans,
		preferredWeightUnit = Mass.Pounds,
		hasFirstResult = true,
		privacyPolicy = PrivacyPolicy.default
	)
	BodyScanTheme {
		BodyScanHomeScreen(state, { }, { })
	}
}

/** A spinner row at the end of the list while the next page loads. */
@Composable
private fun LoadingItem() {
	Box(
		modifier = Modifier
			.fillMaxWidth()
			.padding(16.dp),
		contentAlignment = Alignment.Center,
	) {
		CircularProgressIndicator()
	}
}
