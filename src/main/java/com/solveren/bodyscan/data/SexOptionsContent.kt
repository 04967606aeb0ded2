/*
 * Holds the fixed list of sex choices offered by the body scan sex step. Each choice pairs a Sex
 * value with its label string resource and an optional note resource.
 */
package com.solveren.bodyscan.data

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.bodyscan.R
import com.solveren.bodyscan.userflow.BodyScanFlowStepSex
import com.solveren.contracts.graphql.android.schema.type.Sex
import com.solveren.res.domain.StringValue

@StabilityInferred(parameters = 1)
object SexOptionsContent {
     /**
      * Male and female have a null note, while intersex and unspecified each carry an extra note
      * resource.
      */
     internal val sexOptions: List<BodyScanFlowStepSex.SexOption> = listOf(
        BodyScanFlowStepSex.SexOption(Sex.MALE, StringValue.of(R.string.body_scan_sex_male), null),
        BodyScanFlowStepSex.SexOption(Sex.FEMALE, StringValue.of(R.string.body_scan_sex_female), null),
        BodyScanFlowStepSex.SexOption(
            Sex.INTERSEX,
            StringValue.of(R.string.body_scan_sex_intersex),
            StringValue.of(R.string.body_scan_sex_intersex_note)
        ),
        BodyScanFlowStepSex.SexOption(
            Sex.UNSPECIFIED,
            StringValue.of(R.string.body_scan_sex_unspecified),
            StringValue.of(R.string.body_scan_sex_unspecified_note)
        )
    )
}
