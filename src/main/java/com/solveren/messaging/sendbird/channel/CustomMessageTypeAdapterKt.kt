/*
 * Holder extensions that adjust Sendbird message item views looked up by id, doing nothing when
 * the view is absent.
 */
@file:JvmName("CustomMessageTypeAdapterKt")

package com.solveren.messaging.sendbird.channel

import android.view.View
import com.solveren.messaging.sendbird.message.DisplayOptions
import com.solveren.ui.util.dpToPixels
import com.solveren.ui.util.setTopMargin
import com.sendbird.uikit.R
import com.sendbird.uikit.activities.viewholder.MessageViewHolder

internal fun MessageViewHolder.applyDisplayOptions(displayOptions: DisplayOptions) {
    // Both branches set visibility, so a recycled row that once hid its text shows it again when
    // the option is false.
    itemView.findViewById<View?>(R.id.tvMessage)?.visibility = if (displayOptions.hideMessageText) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

internal fun MessageViewHolder.setupSuggestedReplies() {
    itemView.findViewById<View?>(R.id.suggestedRepliesViewStub)?.let {
        // 8 dp is converted to pixels and truncated to an Int before it is set as the top margin.
        it.setTopMargin(itemView.context.dpToPixels(8).toInt())
    }
}
