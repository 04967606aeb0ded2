/*
 * Turns recipe details screen actions into the next RecipeDetailsState plus side effects. reduce
 * routes each action to a helper; repo calls, image saving and navigation run as effects on the
 * EffectBuilder. Effects built with single return a follow-up action (LoadedRecipe, Navigate,
 * ImageStoringFailed) that comes back through reduce, while fireAndForget effects return nothing.
 * The flow starts with Initialize, which loads the recipe; favorite, unfavorite and log
 * dereference state.recipe with !!, so LoadedRecipe must have been reduced first. A navigation
 * request stays in navigationIntent until Navigated clears it.
 */
package com.solveren.recipe.details.state

import com.solveren.analytics.helpers.sharing.SharingSurface
import com.solveren.analytics.helpers.sharing.SocialShareButtonTappedBuilder
import com.solveren.analytics.helpers.sharing.SocialShareOptionTappedBuilder
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.image.ImageStore
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.recipe.RecipeFavoriteToggledProto
import com.solveren.contracts.android.events.app.recipe.RecipeLogButtonTappedProto
import com.solveren.logger.NoomLogger
import com.solveren.recipe.repo.RecipeRepo
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.fireAndForget
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.util.collections.mapOfNotNull
import javax.inject.Inject

class RecipeDetailsReducer @Inject constructor(
    private val recipeRepo: RecipeRepo,
    private val imageStore: ImageStore,
    private val analytics: InternalAnalyticsClient,
) : Reducer<RecipeDetailsState, RecipeDetailsAction> {
    /**
     * Each branch returns the next state. CloseClicked passes favoriteStatusChanged into the Close
     * intent, so the caller can tell whether the favorite was toggled while the screen was open.
     */
    override fun EffectBuilder<RecipeDetailsAction>.reduce(
        state: RecipeDetailsState,
        action: RecipeDetailsAction,
    ) = when (action) {
        is RecipeDetailsAction.Initialize -> initialize(state, action)
        is RecipeDetailsAction.CloseClicked -> state.copy(
            navigationIntent = NavigationIntent.Close(
                favoriteStateChanged = state.favoriteStatusChanged
            )
        )
        is RecipeDetailsAction.LoadedRecipe -> loaded(state, action)
        RecipeDetailsAction.Favorite -> favorite(state)
        RecipeDetailsAction.Unfavorite -> unfavorite(state)
        RecipeDetailsAction.Log -> log(state)
        RecipeDetailsAction.SharingTapped -> sharing(state)
        is RecipeDetailsAction.ShareComplete -> shareComplete(state, action)
        is RecipeDetailsAction.ImageCaptured -> imageCaptured(state, action)
        is RecipeDetailsAction.Navigate -> state.copy(navigationIntent = action.navigationIntent)
        // Marks the pending intent as handled by resetting navigationIntent to null after the
        // navigation is reported.
        RecipeDetailsAction.Navigated -> state.copy(navigationIntent = null)
        // Nothing to undo here, because imageCaptured already set sharing to false before the save
        // ran.
        RecipeDetailsAction.ImageStoringFailed -> state
        RecipeDetailsAction.RecipeInstructionsViewed -> recipeInstructionsViewed(state)
        RecipeDetailsAction.RecipeNutritionViewed -> recipeNutritionViewed(state)
    }

    private fun EffectBuilder<RecipeDetailsAction>.favorite(state: RecipeDetailsState): RecipeDetailsState {
        // Tracking runs before the copy below, so it sees the pre-tap isFavorite value.
        analytics.trackFavoriteClicked(state)
        // The repo write is not awaited and yields no follow-up action, so the returned state
        // flips isFavorite without waiting for the write. It requires a loaded recipe because of
        // the !!.
        fireAndForget { recipeRepo.setFavorite(state.recipe!!.uuid, isFavorite = true) }
        return state.copy(isFavorite = true, favoriteStatusChanged = true)
    }

    private fun EffectBuilder<RecipeDetailsAction>.imageCaptured(
        state: RecipeDetailsState,
        action: RecipeDetailsAction.ImageCaptured,
    ): RecipeDetailsState {
        analytics.trackExperimental(
            eventName = "LoggedRecipe",
            experimentalProperties = state.toRecipeTitleProperty()
        )
        // A non-null file from savePicture becomes a Share navigation; a null result becomes
        // ImageStoringFailed.
        single {
            // The current epoch milliseconds make each capture's name distinct unless two captures
            // land in the same millisecond.
            val fileName = "recipe_sharing_" + System.currentTimeMillis() + "}"
            val file = imageStore.savePicture(fileName, action.bitmap)
            file?.let {
                RecipeDetailsAction.Navigate(NavigationIntent.Share(it))
            } ?: RecipeDetailsAction.ImageStoringFailed
        }

        // sharing is cleared at once, without waiting for the picture to be saved.
        return state.copy(sharing = false)
    }

    private fun EffectBuilder<RecipeDetailsAction>.initialize(
        state: RecipeDetailsState,
        action: RecipeDetailsAction.Initialize,
    ): RecipeDetailsState {
        single {
            // Any failure from get or isFavorite, or no recipe for the uuid, closes the screen with
            // favoriteStatusChanged = false instead of leaving it half loaded.
            runCatching {
                // checkNotNull turns a null result from get into an IllegalStateException, so
                // getOrElse below handles a missing recipe the same way as a thrown failure.
                RecipeDetailsAction.LoadedRecipe(checkNotNull(recipeRepo.get(action.recipeUUID)), recipeRepo.isFavorite(action.recipeUUID))
            }.getOrElse {
                NoomLogger.w("RecipeDetailsState", "Recipe not found for uuid: ${action.recipeUUID}")
                RecipeDetailsAction.Navigate(NavigationIntent.Close(favoriteStateChanged = false))
            }
        }
        // State is returned unchanged, so recipe stays null until the LoadedRecipe action from the
        // effect is reduced.
        return state
    }

    private fun loaded(
        state: RecipeDetailsState,
        action: RecipeDetailsAction.LoadedRecipe,
    ): RecipeDetailsState {
        // Fires on every LoadedRecipe, so each successful load reports the share button as
        // displayed.
        analytics.trackExperimental(
            "ShareButtonDisplayed",
            mapOf("surface" to "Recipe")
        )
        // Only recipe and isFavorite are replaced; favoriteStatusChanged keeps its current value.
        return state.copy(
            recipe = action.recipe,
            isFavorite = action.isFavorite
        )
    }

    private fun EffectBuilder<RecipeDetailsAction>.log(state: RecipeDetailsState): RecipeDetailsState {
        single {
            // The effect reads the state captured when Log was reduced. A null recipe would make
            // these strings the text "null", but the !! below requires a loaded recipe anyway.
            val event = RecipeLogButtonTappedProto(
                recipeUuid = state.recipe?.uuid.toString(),
                recipeName = state.recipe?.recipeName.toString()
            )
            analytics.track(AppEventProto.EventType.RecipeLogButtonTapped(event))
            val recipe = state.recipe
            // The log target gets the recipe uuid together with the screen's date.
            RecipeDetailsAction.Navigate(NavigationIntent.LogRecipe(recipe!!.uuid, state.date))
        }
        return state
    }

    private fun recipeInstructionsViewed(state: RecipeDetailsState): RecipeDetailsState {
        analytics.trackExperimental(
            eventName = "ViewedRecipeInstructions",
            experimentalProperties = state.toRecipeTitleProperty()
        )
        return state
    }

    private fun recipeNutritionViewed(state: RecipeDetailsState): RecipeDetailsState {
        analytics.trackExperimental(
            eventName = "ViewedRecipeNutrition",
            experimentalProperties = state.toRecipeTitleProperty()
        )
        return state
    }

    private fun shareComplete(
        state: RecipeDetailsState,
        action: RecipeDetailsAction.ShareComplete,
    ): RecipeDetailsState {
        // channel and completed come from the share result.
        val tapped = SocialShareOptionTappedBuilder(
            surface = SharingSurface.Recipe,
            channel = action.channel,
            completed = action.completed,
        ).build()
        analytics.track(tapped)
        // sharing is cleared whether or not the share completed.
        return state.copy(sharing = false)
    }

    private fun sharing(state: RecipeDetailsState): RecipeDetailsState {
        analytics.track(SocialShareButtonTappedBuilder(SharingSurface.Recipe).build())
        // This flag is cleared later by ImageCaptured or ShareComplete.
        return state.copy(sharing = true)
    }

    private fun RecipeDetailsState.toRecipeTitleProperty(): Map<String, String> {
        val recipe = recipe
        return mapOfNotNull("recipeTitle" to recipe?.recipeName)
    }

    /**
     * Both favorite and unfavorite call this before updating isFavorite, so the "unfavorite"
     * property and the proto's isFavorite carry the pre-tap value. For example, a Favorite tap on
     * a non-favorite recipe sends "false" and false, and an Unfavorite tap sends "true" and true.
     */
    private fun InternalAnalyticsClient.trackFavoriteClicked(state: RecipeDetailsState) {
        val recipe = state.recipe
        val complementProperties = mapOfNotNull(
            "unfavorite" to "${state.isFavorite}",
            "recipeTitle" to recipe?.recipeName
        )

        trackExperimental(
            eventName = "FavoritedRecipe",
            experimentalProperties = complementProperties
        )

        track(
            AppEventProto.EventType.RecipeFavoriteToggled(
                RecipeFavoriteToggledProto(
                    recipeUuid = state.recipe?.uuid.toString(),
                    recipeName = state.recipe?.recipeName.toString(),
                    isFavorite = state.isFavorite
                )
            )
        )
    }

    private fun EffectBuilder<RecipeDetailsAction>.unfavorite(state: RecipeDetailsState): RecipeDetailsState {
        analytics.trackFavoriteClicked(state)
        fireAndForget { recipeRepo.setFavorite(state.recipe!!.uuid, isFavorite = false) }
        // Mirrors favorite: the write is not awaited, isFavorite is set to false at once, and
        // favoriteStatusChanged is marked true for the Close intent.
        return state.copy(isFavorite = false, favoriteStatusChanged = true)
    }
}
