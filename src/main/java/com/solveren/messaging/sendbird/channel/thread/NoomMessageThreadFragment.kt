/*
 * Removes the edit and delete entries from the message context menu that the Sendbird UI kit's
 * thread fragment builds, keeping the remaining entries in order and returning them as a new
 * mutable list.
 */
package com.solveren.messaging.sendbird.channel.thread

import androidx.compose.runtime.internal.StabilityInferred
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.R
import com.sendbird.uikit.fragments.MessageThreadFragment
import com.sendbird.uikit.model.DialogListItem

@StabilityInferred(parameters = 0)
class NoomMessageThreadFragment : MessageThreadFragment() {

  override fun makeMessageContextMenu(message: BaseMessage): List<DialogListItem> =
    super.makeMessageContextMenu(message)
      .filter { it.key !in listOf(R.string.sb_text_channel_anchor_edit, R.string.sb_text_channel_anchor_delete) }
      .toMutableList()
}
