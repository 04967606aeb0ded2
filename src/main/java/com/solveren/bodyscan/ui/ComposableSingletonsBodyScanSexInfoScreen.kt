/*
 * Holds three prebuilt composable lambdas for the sex-selection step. One delegates to
 * BodyScanUserSexScreenPreview. The other two render BodyScanUserSexScreen with a fixed Content
 * state and a no-op callback. Those two states share the same four-option list and differ only in
 * the selected option, so the intersex and unspecified notes can each be viewed on their own.
 */
package com.solveren.bodyscan.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import com.solveren.bodyscan.R
import com.solveren.bodyscan.userflow.BodyScanFlowStepSex
import com.solveren.contracts.graphql.android.schema.type.Sex
import com.solveren.res.domain.StringValue

/**
 * Each field is built once, when the object is first initialized. Every caller then reuses the
 * same lambda instance instead of a new one per composition.
 */
internal object `ComposableSingletonsBodyScanSexInfoScreenKt` {
    /**
     * The numeric key passed to composableLambdaInstance matches the digits in the field name. The
     * false flag turns off tracking for this fixed body.
     */
    internal val `lambda$130876533`: @Composable (() -> Unit) = composableLambdaInstance(
        130876533,
        false
    ) @Composable {
        // Adds no state of its own; whatever appears comes entirely from
        // BodyScanUserSexScreenPreview.
        BodyScanUserSexScreenPreview()
    } as @Composable (() -> Unit)

    // Sex screen with the intersex option selected
    internal val `lambda$1754310943`: @Composable (() -> Unit) = composableLambdaInstance(
        1754310943,
        false
    ) @Composable {
        // The list holds MALE, FEMALE, INTERSEX and UNSPECIFIED in that order, each with a null
        // note. The selected INTERSEX option is a separate instance that carries the intersex
        // note, so in this state the only note is on the selection.
        BodyScanUserSexScreen(
            BodyScanFlowStepSex.State.Content(
                listOf(
                    BodyScanFlowStepSex.SexOption(
                        Sex.MALE,
                        StringValue.of(R.string.body_scan_sex_male),
                        null
                    ),
                    BodyScanFlowStepSex.SexOption(
                        Sex.FEMALE,
                        StringValue.of(R.string.body_scan_sex_female),
                        null
                    ),
                    BodyScanFlowStepSex.SexOption(
                        Sex.INTERSEX,
                        StringValue.of(R.string.body_scan_sex_intersex),
                        null
                    ),
                    BodyScanFlowStepSex.SexOption(
                        Sex.UNSPECIFIED,
                        StringValue.of(R.string.body_scan_sex_unspecified),
                        null
                    )
                ),
                BodyScanFlowStepSex.SexOption(
                    Sex.INTERSEX,
                    StringValue.of(R.string.body_scan_sex_intersex),
                    StringValue.of(R.string.body_scan_sex_intersex_note)
                )
            ),
            remember { {} }
        )
    } as @Composable (() -> Unit)

    // Sex screen with the unspecified option selected
    internal val `lambda$2073073938`: @Composable (() -> Unit) = composableLambdaInstance(
        2073073938,
        false
    ) @Composable {
        // Same list as the intersex case. Only the selection changes, to UNSPECIFIED with its
        // note, and remember keeps one no-op handler across recompositions.
        BodyScanUserSexScreen(
            BodyScanFlowStepSex.State.Content(
                listOf(
                    BodyScanFlowStepSex.SexOption(
                        Sex.MALE,
                        StringValue.of(R.string.body_scan_sex_male),
                        null
                    ),
                    BodyScanFlowStepSex.SexOption(
                        Sex.FEMALE,
                        StringValue.of(R.string.body_scan_sex_female),
                        null
                    ),
                    BodyScanFlowStepSex.SexOption(
                        Sex.INTERSEX,
                        StringValue.of(R.string.body_scan_sex_intersex),
                        null
                    ),
                    BodyScanFlowStepSex.SexOption(
                        Sex.UNSPECIFIED,
                        StringValue.of(R.string.body_scan_sex_unspecified),
                        null
                    )
                ),
                BodyScanFlowStepSex.SexOption(
                    Sex.UNSPECIFIED,
                    StringValue.of(R.string.body_scan_sex_unspecified),
                    StringValue.of(R.string.body_scan_sex_unspecified_note)
                )
            ),
            remember { {} }
        )
    } as @Composable (() -> Unit)
}
