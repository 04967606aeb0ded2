package com.solveren.commitments.ui.input

import androidx.compose.runtime.Composable
import com.solveren.commitments.domain.CommitmentOption
import com.solveren.commitments.domain.input.CommitmentInputState
import com.solveren.commitments.domain.input.Content
import com.solveren.commitments.domain.input.ContentActions
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore

/**
 * Holds the composable lambdas as single shared fields, so each preview or slot lambda is created
 * once rather than on every call.
 */
internal object ComposableSingletonsCommitmentInputScreenKt {
    @JvmField
    val lambda1331449763: @Composable () -> Unit = {
        CommitmentInputScreen(
            PreviewStore(
                Content(
                    typeYourOwnText = "My own commitment here",
                    isSelected = true,
                    options = listOf(
                        CommitmentOption(
                            text = "🥗 Option 1",
                            url = "",
                        ),
                        CommitmentOption(
                            text = "🚶 Option 2",
                            url = "",
                        ),
                        CommitmentOption(
                            text = "🖖 Option with a long line of text that wraps to multiple lines",
                            url = "",
                        ),
                    ),
                ),
            ),
        )
    }

    @JvmField
    val lambdaMinus379133957: @Composable () -> Unit = {
        CommitmentInputScreen(PreviewStore(CommitmentInputState.mock().screen))
    }

    @JvmField
    val lambdaMinus1163685545: @Composable () -> Unit = {
        TemplateCard(option = CommitmentOption(text = "🥗 Option 1", url = ""))
    }

    @JvmField
    val lambda949419730: @Composable () -> Unit = {
        TemplateCard(option = CommitmentOption(text = "🥗 Option 1", url = ""), isSelected = true)
    }

    @JvmField
    val lambdaMinus352251285: @Composable () -> Unit = {
        CommitmentInputScreen(
            PreviewStore(
                Content(
                    selectedOptionColumns = 2,
                    typeYourOwnText = "",
                    isSelected = true,
                    options = listOf(
                        CommitmentOption(
                            text = "🥗 Option 1",
                            url = "",
                        ),
                        CommitmentOption(
                            text = "🚶 Option 2",
                            url = "",
                        ),
                        CommitmentOption(
                            text = "🖖 Option with a long line of text that wraps to multiple lines",
                            url = "",
                        ),
                        CommitmentOption(
                            text = "🥗 Option 1",
                            url = "",
                        ),
                        CommitmentOption(
                            text = "🚶 Option 2",
                            url = "",
                        ),
                        CommitmentOption(
                            text = "🖖 Option with a long line of text that wraps to multiple lines",
                            url = "",
                        ),
                    ),
                ),
            ),
        )
    }

    @JvmField
    val lambda448531539: @Composable (Store<Content, ContentActions>) -> Unit = { childStore ->
        CommitmentInputContentScreen(store = childStore)
    }
}
