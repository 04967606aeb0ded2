/*
 * Extends the Sendbird UIKit message input with a banner area, a quick-topics row and per-channel
 * draft persistence. onCreateView wraps the stock input in a custom layout and keeps references to
 * the banner and quick-topics views. bind has to run after that, because it looks up the lifecycle
 * owner through rootView and editTextView. While the owner is started, each metadata update for
 * this channel hides both extra views and then shows either the banner or the quick topics. Drafts
 * live in a Preferences DataStore keyed by the channel URL: they are restored and deleted while
 * the owner is resumed, and written back when its lifecycle is destroyed.
 */
package com.solveren.messaging.sendbird.channel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.messaging.R
import com.solveren.messaging.quicktopics.QuickTopicsAction
import com.solveren.messaging.quicktopics.QuickTopicsState
import com.solveren.messaging.quicktopics.setQuickTopics
import com.solveren.messaging.sendbird.ChannelMetadata
import com.solveren.messaging.sendbird.ChannelRepository
import com.solveren.messaging.sendbird.ChatBanner
import com.solveren.messaging.sendbird.channellist.toChatChannelTypeProto
import com.solveren.tea.Store
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.modules.components.MessageInputComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * channelRepository is used only to build channelMetadataFlow. coroutineScope carries the
 * DataStore writes that must outlive the view's lifecycle scope.
 */
internal class NoomMessageInputComponent(
    channelRepository: ChannelRepository,
    private val channelUrl: String?,
    private val draftMessagesDataStore: DataStore<Preferences>,
    private val coroutineScope: CoroutineScope,
) : MessageInputComponent() {
    /**
     * These stay null until onCreateView runs. Every use goes through ?., so bind does nothing
     * visible before that.
     */
    private var bannerView: View? = null
    private var quickTopicsContainer: ComposeView? = null

    /**
     * This flow keeps only the metadata entry whose channelUrl matches. Emissions where the list
     * is null or has no match are dropped, so collectors see only a real entry.
     */
    private val channelMetadataFlow: Flow<ChannelMetadata> =
        channelRepository.channelsMetadata()
            .map { list -> list?.firstOrNull { it.channelUrl == channelUrl } }
            .filterNotNull()

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        parent: ViewGroup,
        args: Bundle?,
    ): View {
        val messageInputLayout =
            inflater.inflate(R.layout.message_input_layout, parent, false) as ViewGroup

        val messageInput = messageInputLayout.findViewById<FrameLayout>(R.id.message_input)

        // The stock input is inflated with the FrameLayout as its parent and then added into it,
        // so it fills the message_input slot of the custom layout.
        messageInput.addView(
            super.onCreateView(context, inflater, messageInput, args),
        )

        bannerView = messageInputLayout.findViewById(R.id.banner)
        quickTopicsContainer = messageInputLayout.findViewById(R.id.quick_topics_container)

        return messageInputLayout
    }

    fun bind(
        quickTopicsStore: Store<QuickTopicsState, QuickTopicsAction>,
        channelListQuickTopics: List<String>?,
        channel: GroupChannel?,
        onQuickTopicClick: (String) -> Unit,
    ) {
        // If no view-tree lifecycle owner is found, no metadata is collected. repeatOnLifecycle
        // restarts the collection each time the owner reaches STARTED and cancels it when the
        // owner stops.
        rootView?.findViewTreeLifecycleOwner()?.let { owner ->
            owner.lifecycleScope.launch {
                owner.lifecycle.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                ) {
                    channelMetadataFlow.collect { channelMetadata ->
                        // Reset both views first, since views keep their previous visibility.
                        bannerView?.visibility = View.GONE
                        quickTopicsContainer?.visibility = View.GONE

                        // The banner takes precedence over quick topics. For example, with no
                        // banner and topics ["a"], the quick-topics row is shown. With a banner
                        // present, only the banner is shown. With no banner and an empty or null
                        // list, both views stay hidden.
                        channelMetadata.banner?.let {
                            showBanner(it)
                        } ?: run {
                            if ((channelListQuickTopics != null) && channelListQuickTopics.isNotEmpty()) {
                                showQuickTopics(quickTopicsStore, channelListQuickTopics, channel, onQuickTopicClick)
                            }
                        }
                    }
                }
            }
        }

        // Draft handling runs whether or not the metadata collection above was started.
        handleDraftMessages()
    }

    private fun showBanner(banner: ChatBanner) {
        bannerView?.visibility = View.VISIBLE
        bannerView?.findViewById<TextView>(R.id.banner_title)?.text = banner.title
        bannerView?.findViewById<TextView>(R.id.banner_body)?.text = banner.message
    }

    private fun showQuickTopics(
        quickTopicsStore: Store<QuickTopicsState, QuickTopicsAction>,
        quickTopics: List<String>,
        channel: GroupChannel?,
        onQuickTopicClick: (String) -> Unit,
    ) {
        quickTopicsContainer?.visibility = View.VISIBLE
        // A click forwards the topic text to the caller and then sends Hide to the store.
        quickTopicsContainer?.setQuickTopics(
            quickTopicsStore,
            quickTopics,
            chatChannelAnalyticsTag = channel?.url,
            chatChannelTypeAnalyticsTag = channel?.customType.toChatChannelTypeProto(),
            isSendbirdChatScreen = true,
        ) { text ->
            onQuickTopicClick(text)
            quickTopicsStore.send(QuickTopicsAction.Hide)
        }
    }

    private fun handleDraftMessages() {
        // Without a channel URL there is no key, so drafts are neither restored nor saved.
        if (channelUrl == null) {
            return
        }
        val key = stringPreferencesKey(channelUrl)
        editTextView?.findViewTreeLifecycleOwner()?.let { owner ->
            owner.lifecycleScope.launch {
                owner.lifecycle.repeatOnLifecycle(
                    Lifecycle.State.RESUMED,
                ) {
                    // A missing key maps to "", which counts as no draft. The restored key is then
                    // removed on coroutineScope rather than the lifecycle scope, so the removal
                    // can finish after the owner leaves RESUMED. The "" that the removal emits is
                    // ignored.
                    draftMessagesDataStore.data.map { it[key] ?: "" }.collect { draftMessage ->
                        if (draftMessage.isNotEmpty()) {
                            // Restore the saved draft and place the cursor at its end.
                            editTextView?.let { editText ->
                                editText.setText(draftMessage)
                                editText.setSelection(editText.length())
                            }
                            coroutineScope.launch {
                                draftMessagesDataStore.edit {
                                    it.remove(key)
                                }
                            }
                        }
                    }
                }
            }
        }

        // The save is launched on coroutineScope because the lifecycle scope is cancelled when the
        // owner is destroyed. An empty input is stored as "", which the restore path above treats
        // as no draft.
        editTextView?.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(object :
            DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Save the current input as a draft for this channel.
                coroutineScope.launch {
                    draftMessagesDataStore.edit {
                        it[key] = editTextView?.text.toString()
                    }
                }
            }
        })
    }
}
