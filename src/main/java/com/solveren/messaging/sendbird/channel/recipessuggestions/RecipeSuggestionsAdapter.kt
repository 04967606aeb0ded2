/*
 * Adds recipe suggestion carousels to chat message view holders, but only when the mealbot is
 * enabled and the message comes from another member. onCreateViewHolder wraps each handled holder,
 * and onBindViewHolder then shows the loading state. It then resolves the carousel ids
 * concurrently on the IO scope and binds the result on the main dispatcher. Jobs are tracked by
 * position and by holder, so a rebind cancels any earlier load, and onViewRecycled cancels the job
 * for that position.
 */
package com.solveren.messaging.sendbird.channel.recipessuggestions

import androidx.recyclerview.widget.RecyclerView
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.navigation.Router
import com.solveren.common.utils.UuidUtils
import com.solveren.contracts.android.backend.common.LocaleProto
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.chat.MealbotIssuesReportedProto
import com.solveren.food.FoodDatabaseProvider
import com.solveren.messaging.sendbird.channel.isMealBotEnabled
import com.solveren.messaging.sendbird.message.MessageData
import com.solveren.parameters.Parameters
import com.solveren.util.coroutines.Io
import com.solveren.util.coroutines.Main
import com.sendbird.uikit.activities.viewholder.MessageType
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecipeSuggestionsAdapter(
  private val parameters: Parameters,
  @param:Io private val scope: CoroutineScope,
  @param:Main private val mainDispatcher: CoroutineDispatcher,
  private val getRecipe: GetRecipe,
  private val router: Router,
  private val foodDatabaseProvider: FoodDatabaseProvider,
  private val analytics: InternalAnalyticsClient,
) {
  /**
   * Filled in onCreateViewHolder, and only for handled view types.
   */
  private val viewHolderMap: MutableMap<RecyclerView.ViewHolder, RecipeSuggestionViewHolder> =
    mutableMapOf()

  /**
   * Holds the latest load job for each adapter position.
   */
  private val activeJobs: MutableMap<Int, Job> = mutableMapOf()

  /**
   * Holds the latest job for each holder, so a holder rebound at a new position still cancels its
   * older load.
   */
  private val holderJobs: MutableMap<RecyclerView.ViewHolder, Job> = mutableMapOf()

  private fun shouldHandleRecipeSuggestions(viewType: Int): Boolean {
    val viewIsOfMemberType = viewType == MessageType.VIEW_TYPE_USER_MESSAGE_OTHER.value
    return parameters.isMealBotEnabled && viewIsOfMemberType
  }

  fun onCreateViewHolder(viewType: Int, holder: MessageViewHolder) {
    if (!shouldHandleRecipeSuggestions(viewType)) return
    viewHolderMap[holder] = RecipeSuggestionViewHolder(
      rootView = holder.itemView,
      onRecipeSuggestionClick = { recipeUuid ->
        router.openRecipeDetailsActivity(
          context = holder.itemView.context,
          recipeUuid = recipeUuid
        )
      }
    )
  }

  fun onBindViewHolder(holder: MessageViewHolder, messageData: MessageData?, position: Int) {
    if (!shouldHandleRecipeSuggestions(holder.itemViewType)) return

    // If messageData or its carousel data is null, the job binds an empty list, which hides the
    // carousel.
    val carouselDataUUIDs = messageData?.carouselData ?: emptyList()

    // Cancel the earlier loads for this position and this holder so a slower job can't bind stale
    // recipes over the new ones.
    activeJobs[position]?.cancel()
    holderJobs[holder]?.cancel()
    // A holder with no wrapper gets no binding and no job.
    viewHolderMap[holder]?.let { recipeSuggestionsViewHolder ->
      recipeSuggestionsViewHolder.bind(RecipeSuggestionItem.LoadingRecipeSuggestion)
      activeJobs[position] = scope.launch {
        // These values are read once per load and shared by every issue report in it.
        val version = foodDatabaseProvider.getMasterFoodsDatabaseVersion()
        val language = foodDatabaseProvider.getMasterFoodsDatabaseLanguageCode()

        val recipes = carouselDataUUIDs
          .map { recipeUuid ->
            async {
              // Each short hex id becomes its own async lookup. For example, with three ids and
              // one unresolved, the load sends one report and shows two recipes.
              getRecipe(UuidUtils.fromShortHex(recipeUuid)).also {
                // Report recipes that could not be resolved.
                if (it == null) {
                  trackMealbotIssues(messageData?.messageId.toString(), version.toString(), language)
                }
              }
            }
          }
          .awaitAll()
          .filterNotNull()

        // Views are bound only on the main dispatcher.
        withContext(mainDispatcher) {
          recipeSuggestionsViewHolder.bind(
            RecipeSuggestionItem.LoadedRecipeSuggestion(recipes)
          )
        }
      }
      // The same job is stored under both keys.
      holderJobs[holder] = activeJobs.getValue(position)

    }
  }

  /**
   * Sends an empty issue list. If messageData was null, the caller passes the string "null" as the
   * message id.
   */
  internal fun trackMealbotIssues(messageId: String, dbVersion: String, locale: String) {
    analytics.track(AppEventProto.EventType.MealbotIssuesReported(
      MealbotIssuesReportedProto(
        privateMessageUuid = messageId,
        foodDatabaseVersion = dbVersion,
        deviceLocale = LocaleProto(locale),
        mealbotIssues = emptyList()
      )
    )
    )
  }

  fun onViewRecycled(holder: MessageViewHolder) {
    // Only the job stored for this position is cancelled; the holder's entry stays until the
    // holder is bound again.
    val position = holder.adapterPosition
    activeJobs[position]?.cancel()
    activeJobs.remove(position)
  }
}
