/*
 * Supplies a composable that renders PrivacyPolicy with a PreviewStore seeded with a
 * LinkedPolicyState, so the screen can be shown without a repository.
 */
package com.solveren.policy.privacy.view

import androidx.compose.runtime.Composable

import com.solveren.policy.privacy.viewstate.PrivacyPolicyState
import com.solveren.res.domain.StringValue
import com.solveren.tea.compose.PreviewStore

internal val PrivacyPolicyPreview = @Composable {
    PrivacyPolicy(
        store = PreviewStore(
            PrivacyPolicyState.LinkedPolicyState(StringValue.of("https://www.wellness.example")),
        ),
    )
}
