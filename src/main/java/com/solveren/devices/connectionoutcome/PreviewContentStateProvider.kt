/*
 * Supplies sample Content states to Compose previews, all for one FitBit provider on the Validic
 * aggregator. Only the two boolean arguments vary, so the rendered previews differ solely in those
 * flags.
 */
package com.solveren.devices.connectionoutcome

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.solveren.devices.DataProviderId
import com.solveren.devices.ExternalDataProvider
import kotlin.sequences.Sequence

internal class PreviewContentStateProvider : PreviewParameterProvider<ConnectionOutcomeState.Content> {
    /**
     * The four entries cover every true/false pairing of the two flags, in the order true-true,
     * true-false, false-true, false-false.
     */
    override val values: Sequence<ConnectionOutcomeState.Content> =
        sequenceOf(
            ConnectionOutcomeState.Content(DataProviderId.fitbit.value, "FitBit", true, true, ExternalDataProvider.Aggregator.Validic),
            ConnectionOutcomeState.Content(DataProviderId.fitbit.value, "FitBit", true, false, ExternalDataProvider.Aggregator.Validic),
            ConnectionOutcomeState.Content(DataProviderId.fitbit.value, "FitBit", false, true, ExternalDataProvider.Aggregator.Validic),
            ConnectionOutcomeState.Content(DataProviderId.fitbit.value, "FitBit", false, false, ExternalDataProvider.Aggregator.Validic),
        )
}
