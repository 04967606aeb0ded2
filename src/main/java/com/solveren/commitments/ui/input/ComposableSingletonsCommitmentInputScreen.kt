/*
 * Holds fixed composable lambdas in static fields that render the commitment input UI with
 * hard-coded sample data. Most wrap a Content value in a PreviewStore and pass it to
 * CommitmentInputScreen. Two render a single TemplateCard, one unselected and one selected. The
 * last takes a store from its caller and forwards it to CommitmentInputContentScreen.
 */
package com.solveren.commitments.ui.input

import androidx.compose.runtime.Composable
import com.solveren.commitments.domain.CommitmentOption
import com.solveren.commitments.domain.input.CommitmentInputState
import com.solveren.commitments.domain.input.Content
import com.solveren.commitments.domain.input.ContentActions
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore

internal object ComposableSingletonsCommitmentInputScreenKt {
    /**
     * Non-empty text with canProceed true and three templates, the third long enough to show line
     * wrapping; every option leaves name empty.
     */
    @JvmField
    val lambda1331449763: @Composable () -> Unit = {
        CommitmentInputScreen(
            PreviewStore(
                Content(
                    text = "My own commitment here",
                    canProceed = true,
                    templates = listOf(
                        CommitmentOption(
                            text = "🥗 Option 1",
                            name = "",
                        ),
                        CommitmentOption(
                            text = "🚶 Option 2",
                            name = "",
                        ),
                        CommitmentOption(
                            text = "🖖 Option with a long line of text that wraps to multiple lines",
                            name = "",
                        ),
                    ),
                ),
            ),
        )
    }

    /**
     * Takes the screen value from CommitmentInputState.mock() instead of building Content inline.
     */
    @JvmField
    val lambdaMinus379133957: @Composable () -> Unit = {
        CommitmentInputScreen(PreviewStore(CommitmentInputState.mock().screen))
    }

    /**
     * Omits selected, so the card uses whatever default TemplateCard declares.
     */
    @JvmField
    val lambdaMinus1163685545: @Composable () -> Unit = {
        TemplateCard(template = CommitmentOption(text = "🥗 Option 1", name = ""))
    }

    /**
     * Same option as the previous field with selected = true, so the two show both card states.
     */
    @JvmField
    val lambda949419730: @Composable () -> Unit = {
        TemplateCard(template = CommitmentOption(text = "🥗 Option 1", name = ""), selected = true)
    }

    /**
     * Empty text while canProceed is still true, with the three options repeated to six for a
     * longer template list.
     */
    @JvmField
    val lambdaMinus352251285: @Composable () -> Unit = {
        CommitmentInputScreen(
            PreviewStore(
                Content(
                    text = "",
                    canProceed = true,
                    templates = listOf(
                        CommitmentOption(
                            text = "🥗 Option 1",
                            name = "",
                        ),
                        CommitmentOption(
                            text = "🚶 Option 2",
                            name = "",
                        ),
                        CommitmentOption(
                            text = "🖖 Option with a long line of text that wraps to multiple lines",
                            name = "",
                        ),
                        CommitmentOption(
                            text = "🥗 Option 1",
                            name = "",
                        ),
                        CommitmentOption(
                            text = "🚶 Option 2",
                            name = "",
                        ),
                        CommitmentOption(
                            text = "🖖 Option with a long line of text that wraps to multiple lines",
                            name = "",
                        ),
                    ),
                ),
            ),
        )
    }

    /**
     * Unlike the other fields, this lambda takes a parameter: a Store typed on Content and
     * ContentActions that it passes on unchanged.
     */
    @JvmField
    val lambda448531539: @Composable (Store<Content, ContentActions>) -> Unit = { childStore ->
        CommitmentInputContentScreen(store = childStore)
    }
}
