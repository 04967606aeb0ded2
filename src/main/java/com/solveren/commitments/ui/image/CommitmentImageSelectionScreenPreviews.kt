/*
 * Renders design-time previews of the image selection screen and of SharePreview, and defines two
 * internal composable values. The screen preview wraps a Content, built from a title and
 * ResourceProviderImpl.shareImages, in a PreviewStore. In primaryButtonContent the label's weight
 * takes all free row width, which pushes the share icon and the coin image to the row's ends.
 */
package com.solveren.commitments.ui.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.commitments.domain.ResourceProviderImpl
import com.solveren.commitments.domain.image.Content
import com.solveren.commitments.domain.image.ContentActions
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore

@Composable
@Preview
private fun CommitmentImageSelectionContentScreenPreview() {
    // The preview passes the whole shareImages list, while SharePreviewPreview picks only one of
    // them.
    CommitmentImageSelectionContentScreen(PreviewStore(
        Content(
            "My commitment",
            ResourceProviderImpl.shareImages
        )
    ))
}

@Composable
@Preview
private fun SharePreviewPreview() {
    // random() can show a different image on each render, and it throws if shareImages is empty.
    SharePreview(
        "\ud83e\udd2f This week I'll finish my weekly commitment",
        ResourceProviderImpl.shareImages.random(),
        Modifier.size(343.dp)
    )
}

// Content of the share button: share icon, centered label and coin image
internal val primaryButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painterResource(com.solveren.common.ui.R.drawable.ic_share),
        contentDescription = null,
        modifier = Modifier.padding(8.dp)
    )
    Text(
        stringResource(com.solveren.commitments.R.string.commitment_share_cta),
        modifier = Modifier.weight(1f, true),
        textAlign = TextAlign.Center
    )
    Image(
        painterResource(com.solveren.commitments.R.drawable.ic_noomcoin),
        contentDescription = null,
        modifier = Modifier.padding(8.dp)
    )
}

/**
 * Wraps the screen as a function value that takes a child store, and forwards that store
 * unchanged.
 */
internal val commitmentImageSelectionContentScreenChild: @Composable (Store<Content, ContentActions>) -> Unit =
    { childStore ->
        CommitmentImageSelectionContentScreen(childStore)
    }
