package com.solveren.bodyscan.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import com.solveren.bodyscan.R
import com.solveren.bodyscan.data.PrivacyPolicy
import com.solveren.bodyscan.userflow.BodyScanFlowStepTerms
import com.solveren.contracts.graphql.android.schema.type.Policy
import com.solveren.res.domain.StringValue

/**
 * Both previews share one policy and body text and keep isSaving false, so the idle content is
 * shown. They differ only in isPrivacyPolicyAccepted, so each checkbox state can be checked on its own.
 */
internal object `ComposableSingletonsBodyScanTermsScreenKt` {
    // Terms screen with the checkbox set
    internal val `lambda$_1425985526`: @Composable (() -> Unit) = composableLambdaInstance(
        -1425985526,
        false
    ) @Composable {
        BodyScanTermsScreen(
            BodyScanFlowStepTerms.State.Content(
                PrivacyPolicy(Policy.NOOM_B2C_PP),
                privacyPolicyBody = StringValue.of(R.string.body_scan_privacy_policy_body),
                isPrivacyPolicyAccepted = true,
                isSaving = false
            ),
            remember { {} }
        )
    } as @Composable (() -> Unit)

    // Terms screen with the checkbox cleared
    internal val `lambda$_2101929746`: @Composable (() -> Unit) = composableLambdaInstance(
        -2101929746,
        false
    ) @Composable {
        BodyScanTermsScreen(
            BodyScanFlowStepTerms.State.Content(
                PrivacyPolicy(Policy.NOOM_B2C_PP),
                privacyPolicyBody = StringValue.of(R.string.body_scan_privacy_policy_body),
                isPrivacyPolicyAccepted = false,
                isSaving = false
            ),
            remember { {} }
        )
    } as @Composable (() -> Unit)
}
