/*
 * Renders Sendbird channel messages, giving messages whose custom type matches a MessageType entry
 * their own view type and holder, and sending all others through the base adapter. For base
 * messages, three helper adapters (feedback, link preview, recipe suggestions) decorate the
 * holder. getItemViewType turns a message's customType into a MessageType code. onCreateViewHolder
 * sends that code to RecipeMessageViewHolder; any other code goes to the base adapter first and
 * then to each helper. onBindViewHolder binds the base content first, extracts the message data
 * once, shares it with the helpers and then applies display options.
 */
package com.solveren.messaging.sendbird.channel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.navigation.Router
import com.solveren.food.FoodDatabaseProvider
import com.solveren.messaging.databinding.MessageRecipeBinding
import com.solveren.messaging.sendbird.channel.feedback.MessageFeedbackAdapter
import com.solveren.messaging.sendbird.channel.items.RecipeMessageViewHolder
import com.solveren.messaging.sendbird.channel.linkpreview.LinkPreviewAdapter
import com.solveren.messaging.sendbird.channel.recipessuggestions.GetRecipe
import com.solveren.messaging.sendbird.channel.recipessuggestions.RecipeSuggestionsAdapter
import com.solveren.messaging.sendbird.message.extractMessageData
import com.solveren.parameters.Parameters
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.R
import com.sendbird.uikit.activities.adapter.MessageListAdapter
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.model.MessageListUIParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Adapter for rendering messages of any type received. If the type requires an specific view
 * a different [com.sendbird.uikit.activities.viewholder.MessageViewHolder] will be used.
 */
internal class CustomMessageTypeAdapter(
    channel: GroupChannel,
    uiParams: MessageListUIParams,
    analytics: InternalAnalyticsClient,
    parameters: Parameters,
    ioScope: CoroutineScope,
    mainDispatcher: CoroutineDispatcher,
    getRecipe: GetRecipe,
    router: Router,
    foodDatabaseProvider: FoodDatabaseProvider,
): MessageListAdapter(channel, uiParams) {

    private val feedbackAdapter = MessageFeedbackAdapter(parameters = parameters, analytics = analytics)
    private val linkPreviewAdapter = LinkPreviewAdapter(parameters, channel, analytics)
    private val recipeSuggestionsAdapter = RecipeSuggestionsAdapter(
        parameters = parameters,
        scope = ioScope,
        mainDispatcher = mainDispatcher,
        getRecipe = getRecipe,
        router = router,
        foodDatabaseProvider = foodDatabaseProvider,
        analytics = analytics,
    )
    /**
     * Holds the suggested-replies stub view per holder, filled only for other users' text
     * messages; the value is null when the layout has no such view.
     */
    private val suggestedRepliesViews = mutableMapOf<MessageViewHolder, View?>()

    /**
     * Uses a dedicated layout for recipe messages
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType, so 1001 resolves to RECIPES, while base adapter
        // view types match no entry and fall through to the else branch.
        when (MessageType.entries.firstOrNull { it.code == viewType }) {
            MessageType.RECIPES -> return RecipeMessageViewHolder(
                MessageRecipeBinding.inflate(inflater, parent, false)
            )
            else -> {
                // The helpers receive the holder only after the base adapter has inflated its
                // layout, so they can find and change its child views.
                return super.onCreateViewHolder(parent, viewType).also { holder ->
                    feedbackAdapter.onCreateViewHolder(viewType, holder)
                    linkPreviewAdapter.onCreateViewHolder(viewType, holder)
                    recipeSuggestionsAdapter.onCreateViewHolder(viewType, holder)

                    holder.setupSuggestedReplies()
                    // Runs after setupSuggestedReplies, so the stored view already has its
                    // adjusted top margin.
                    saveSuggestedRepliesView(holder, viewType)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // The base bind runs first so the helpers and display options change the views after their
        // default content is set.
        super.onBindViewHolder(holder, position)
        val message = getItem(position)
        // The result can be null, and each helper receives it as nullable, so one extraction
        // serves all of them.
        val extractedMsg = message.extractMessageData()

        feedbackAdapter.onBindViewHolder(holder, message)

        linkPreviewAdapter.onBindViewHolder(holder, extractedMsg)

        recipeSuggestionsAdapter.onBindViewHolder(holder, extractedMsg, position)

        // Display options are applied only when the message data carries them; otherwise the view
        // keeps what the bind set.
        extractedMsg?.displayOptions?.let {
            holder.applyDisplayOptions(it)
        }
    }

    override fun onViewRecycled(holder: MessageViewHolder) {
        super.onViewRecycled(holder)
        // Lets the recipe suggestions helper release per-holder work when the row is reused.
        recipeSuggestionsAdapter.onViewRecycled(holder)
    }

    /**
     * Saves the inflated View where the Suggested Replies ChipGroup
     * is inside of it, for messages of other users
     */
    private fun saveSuggestedRepliesView(holder: MessageViewHolder, viewType: Int) {
        // Only incoming messages from other users have their stub recorded; own messages and other
        // view types are skipped.
        if (viewType == com.sendbird.uikit.activities.viewholder.MessageType.VIEW_TYPE_USER_MESSAGE_OTHER.value) {
            val suggestedRepliesLayout = holder.itemView.findViewById<View>(R.id.suggestedRepliesViewStub)
            suggestedRepliesViews[holder] = suggestedRepliesLayout
        }
    }

    override fun getItemViewType(position: Int): Int {
        val messageType = getItem(position).customType
        val type = MessageType.entries.firstOrNull {
            it.type == messageType
        }
        // A message with customType "recipe" returns 1001; any other or null customType keeps the
        // base adapter's view type.
        return type?.code ?: super.getItemViewType(position)
    }
}
