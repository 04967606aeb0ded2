package com.solveren.messaging.sendbird.channellist

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.messaging.R
import com.solveren.messaging.quicktopics.QuickTopicsState
import com.solveren.messaging.quicktopics.setQuickTopics
import com.solveren.messaging.sendbird.ChannelMetadata
import com.solveren.tea.Store
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.tea.flows.InterpretationEngine
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.R as SendbirdR
import com.sendbird.uikit.activities.adapter.ChannelListAdapter
import com.sendbird.uikit.activities.viewholder.BaseViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class NoomChannelListAdapter(
  private val analytics: InternalAnalyticsClient,
) : ChannelListAdapter() {

  /**
   * Matched by channelUrl. With duplicate URLs, the first entry wins.
   */
  var channelsMetadata: List<ChannelMetadata> = emptyList()

  class ChannelWithTopicsPreviewHolder(
    itemView: View,
    private val nestedViewHolder: BaseViewHolder<GroupChannel>,
    private val analytics: InternalAnalyticsClient,
  ) : BaseViewHolder<GroupChannel>(itemView) {
    private val quickTopicsContainer =
      itemView.findViewById(R.id.channel_quick_topics) as ComposeView
    var metadata: ChannelMetadata? = null

    init {
      val container = itemView.findViewById<ViewGroup>(R.id.channel_preview_container)
      container.addView(nestedViewHolder.itemView)
    }

    override fun bind(channel: GroupChannel) {
      nestedViewHolder.bind(channel)

      // setup separate appearance for frozen channels in the list:
      if (channel.isFrozen) {
        val overlayColor = itemView.resources.getColor(R.color.frozen_channel_overlay)
        itemView.foreground = ColorDrawable(overlayColor)
      } else {
        // Cleared explicitly because a recycled holder may still carry the overlay from a frozen
        // channel.
        itemView.foreground = null
      }

      // remove the background of the nested preview
      val channelPreview = itemView.findViewById<ViewGroup>(SendbirdR.id.channelPreview)
      channelPreview?.getChildAt(0)?.setBackgroundResource(0)

      // patch specific visual styling for the chat list channels

      // hide the frozen icon
      itemView.findViewById<View>(SendbirdR.id.ivFrozenIcon).visibility = View.GONE

      // set max number of lines on channel last message
      val lastMessage = itemView.findViewById<TextView>(SendbirdR.id.tvLastMessage)
      lastMessage.run {
        isSingleLine = false
        setMaxLines(LAST_MESSAGE_MAX_LINES)
        // The subtitle is used only when the channel has no last message. Otherwise the text set
        // by the nested holder stays.
        if (channel.lastMessage == null) {
          metadata?.subtitle?.let { subtitle -> text = subtitle }
        }
      }

      // A new store is built on every bind. Without metadata, topics fall back to an empty list.
      val store = Store.create(
        initialState = QuickTopicsState.Content(
          isEnabled = true,
          isScrolledToBottom = true,
          quickTopics = metadata?.lobbyQuickTopics ?: listOfNotNull(),
        ),
        reducer = ChannelListQuickTopicsReducer(
          channel = channel,
          context = quickTopicsContainer.context,
          analytics = analytics,
        ),
        effectRunner = FlowEffectRunner(
          engine = InterpretationEngine.Builder().build(),
          scope = CoroutineScope(Dispatchers.Main),
        )
      )
      quickTopicsContainer.setQuickTopics(
        state = store,
        quickTopics = metadata?.lobbyQuickTopics ?: listOfNotNull(),
        channelUrl = channel.url,
        onTopicClicked = {},
      )
    }

    companion object {
      private const val LAST_MESSAGE_MAX_LINES = 2
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BaseViewHolder<GroupChannel> {
    // Sendbird's default holder is kept and its view is nested inside our layout by the holder's
    // init block. It still does the standard binding.
    val nestedHolder = super.onCreateViewHolder(parent, viewType)

    val inflater = LayoutInflater.from(parent.context)
    // Not attached here, because RecyclerView attaches item views itself.
    val view = inflater.inflate(R.layout.sb_channel_item_view, parent, false)

    return ChannelWithTopicsPreviewHolder(
      itemView = view,
      nestedViewHolder = nestedHolder,
      analytics = analytics
    )
  }

  override fun onBindViewHolder(
    holder: BaseViewHolder<GroupChannel>,
    position: Int,
  ) {
    (holder as? ChannelWithTopicsPreviewHolder)?.metadata =
      channelsMetadata.firstOrNull { metadata -> metadata.channelUrl == getItem(position).url }
    // metadata is assigned before this call so that bind reads this row's entry. Holders are
    // reused, so a row with no matching URL gets null rather than the previous row's metadata.
    super.onBindViewHolder(holder, position)
  }

  /**
   * Returns null when no metadata has this URL.
   */
  fun getQuickTopicsByChannelUrl(channelUrl: String) =
    channelsMetadata.firstOrNull() { metadata -> metadata.channelUrl == channelUrl }?.channelQuickTopics
}
