/*
 * Sends the recipes deep link either to one recipe's details or to recipe search. canHandle
 * accepts any recipes link from a logged-in user and attaches a recipe id only when one
 * deserializes.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.account.UserStateService.UserState
import com.solveren.account.UserStateService.UserState.LoggedInUser
import com.solveren.common.utils.UuidUtils
import com.solveren.recipe.details.ui.RecipeDetailsActivity
import com.solveren.recipe.search.ui.RecipeSearchActivity
import com.solveren.service.deeplink.DeeplinkData.RecipesData
import java.util.UUID

@StabilityInferred(parameters = 8)
class RecipesHandler(
    context: Context,
    private val userState: UserState
) : DeeplinkHandler<RecipesData>(context) {

    override suspend fun handleInternal(data: RecipesData): Intent {
        // A non-null recipeId opens details for that UUID, and a null one falls back to search.
        return if (data.recipeId != null) {
            RecipeDetailsActivity.intent(context, data.recipeId)
        } else {
            RecipeSearchActivity.intent(context, "deeplink")
        }
    }

    override suspend fun canHandle(params: DeeplinkParams): RecipesData? {
        val isRecipeDeepLink = params.containsOpenAction(DeeplinkActions.RECIPES)

        if (!isRecipeDeepLink || userState !is LoggedInUser) {
            return null
        }

        // runCatching turns any exception from deserializeUuid into null. The link is still
        // accepted in that case, and it opens search instead of being rejected.
        val recipeId: UUID? = runCatching {
            UuidUtils.deserializeUuid(params["recipeId"])
        }.getOrNull()
        return RecipesData(recipeId = recipeId)
    }
}
