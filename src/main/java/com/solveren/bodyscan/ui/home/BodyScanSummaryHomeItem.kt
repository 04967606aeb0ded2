/*
 * Shows a body-scan summary card on the home screen, driven by a StateFlow of nullable summary
 * data supplied from outside. Content collects that flow and shows the card with a vertical expand
 * animation once the data is non-null. While the data is null, nothing is shown.
 */
package com.solveren.bodyscan.ui.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solveren.bodyscan.tasks.BodyScanSummaryData
import com.solveren.bodyscan.ui.tasks.BodyScanSummaryCard
import com.solveren.bodyscan.ui.tasks.ReportSummaryTheme
import com.solveren.home.dataproviders.HomeItem
import com.solveren.ui.compose.ComposableScope
import kotlinx.coroutines.flow.StateFlow

class BodyScanSummaryHomeItem(
    override val state: StateFlow<BodyScanSummaryData?>,
) : HomeItem, ComposableScope<BodyScanSummaryData?> {

    override val key: Key = Key

    @Composable
    override fun Content(modifier: Modifier, onClick: () -> Unit) {
        // The flow is collected only while the lifecycle is at least started, so updates pause
        // while the host is in the background.
        val data = state.collectAsStateWithLifecycle().value
        AnimatedVisibility(
            visible = data != null,
            enter = expandVertically(),
        ) {
            // This check is still needed inside the visible branch, because during the exit
            // animation the content can be composed after the data has become null.
            data?.let {
                ReportSummaryTheme {
                    // Unlike the share item, this card receives both the caller's modifier and its
                    // click callback.
                    BodyScanSummaryCard(
                        summary = data.item,
                        massUnit = it.massUnit,
                        onClick = onClick,
                        modifier = modifier,
                        firstName = it.firstName,
                    )
                }
            }
        }
    }

    companion object Key : HomeItem.Key<BodyScanSummaryHomeItem>
}
