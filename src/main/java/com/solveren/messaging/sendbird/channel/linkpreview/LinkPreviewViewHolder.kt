package com.solveren.messaging.sendbird.channel.linkpreview

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.sendbird.uikit.R

private const val OPAQUE = 255
private const val TRANSPARENT = 0

/**
 * Binds an optional link preview into a SendBird message row; a click reports the preview's link
 * URL.
 */
internal class LinkPreviewViewHolder(
    rootView: View,
    private val onLinkPreviewClick: (String) -> Unit,
) {
    private val contentPanel: ViewGroup = rootView.findViewById(R.id.contentPanel)
    private val messageView: View = rootView.findViewById(R.id.tvMessage)
    private val ogTagBackground: View = rootView.findViewById(R.id.ogtagBackground)
    private val previewContainer: ViewGroup = rootView.findViewById(R.id.ovOgtag)
    /**
     * One ComposeView per holder, reused on every bind rather than recreated.
     */
    private val previewComposeView: ComposeView = ComposeView(rootView.context)

    init {
        // Make sure the message background drawable is a per-holder copy to be able to adjust
        // alpha on a per-item basis
        messageView.background = contentPanel.background.constantState?.newDrawable()?.mutate()
    }

    /**
     * Panel background opaque, message copy transparent, so exactly one of the two backgrounds
     * shows.
     */
    private fun setupNoPreviewUI() {
        contentPanel.background?.alpha = OPAQUE
        messageView.background?.alpha = TRANSPARENT

        messageView.visibility = View.VISIBLE
        previewContainer.visibility = View.GONE
    }

    private fun setupPreviewUI(
        linkPreview: LinkPreview,
        hideMessageText: Boolean,
    ) {
        contentPanel.background?.alpha = TRANSPARENT
        messageView.background?.alpha = OPAQUE

        // Detach first, because addView throws if the reused ComposeView still has a parent.
        previewContainer.removeAllViews()
        previewComposeView.setContent {
            LinkPreview(
                data = linkPreview.displayData,
                // The gap above the card separates it from the message text when that is shown.
                spaced = !hideMessageText,
                onClick = { onLinkPreviewClick(linkPreview.linkUrl) },
            )
        }
        previewContainer.addView(previewComposeView)

        messageView.visibility = if (hideMessageText) View.GONE else View.VISIBLE
        previewContainer.visibility = View.VISIBLE
        previewContainer.background = null
    }

    /**
     * Both branches set every view state they touch, so a recycled holder never keeps a previous
     * item's preview.
     */
    fun bind(
        linkPreview: LinkPreview?,
        hideMessageText: Boolean,
    ) {
        // SendBird's built-in OG tag background is never used - hide it unconditionally.
        ogTagBackground.visibility = View.GONE

        if (linkPreview != null) {
            setupPreviewUI(linkPreview, hideMessageText)
        } else {
            setupNoPreviewUI()
        }
    }
}
