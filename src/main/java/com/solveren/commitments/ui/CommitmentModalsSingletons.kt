/*
 * Holds fixed composable lambdas for the commitment modals: titles drawn by CommitmentTitleLogo,
 * centered body texts read from string resources, and wrappers that show the set and onboarding
 * dialogs. As vals of an object, each lambda is created once and the same instance is reused by
 * every caller.
 */
package com.solveren.commitments.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solveren.commitments.R

/** Composable lambdas used by the commitment modals. */
internal object CommitmentModalsSingletons {
    /**
     * Only this title turns on fireworks; the onboarding title uses the same 72.dp logo without
     * them.
     */
    internal val setModalTitleLogo: @Composable () -> Unit = {
                CommitmentTitleLogo(
                    title = stringResource(R.string.commitment_set_modal_title),
                    logoSize = 72.dp,
                    fireworks = true,
                )
            }
    internal val onboardingModalBody: @Composable () -> Unit = {
                Text(
                    text = stringResource(R.string.commitment_onboarding_modal_body),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
            }
    /**
     * The inner string resource fills the body string's format argument, and unlike the onboarding
     * body this text does not fill the width.
     */
    internal val setModalBody: @Composable () -> Unit = {
                Text(
                    text = stringResource(
                        R.string.commitment_set_modal_body,
                        stringResource(R.string.my_commitments_menu_title),
                    ),
                    textAlign = TextAlign.Center,
                )
            }
    internal val onboardingModalTitle: @Composable () -> Unit = {
                CommitmentTitleLogo(
                    title = stringResource(R.string.commitment_onboarding_modal_title),
                    logoSize = 72.dp,
                )
            }
    /**
     * Takes no arguments, so the dialog gets no state from its caller.
     */
    internal val setDialog: @Composable () -> Unit = {
        CommitmentSetDialog()
    }
    internal val onboardDialog: @Composable () -> Unit = {
        CommitmentOnboardDialog()
    }
}
