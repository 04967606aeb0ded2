/*
 * Activity result contract that opens RecipeDetailsActivity for a recipe UUID and turns the
 * activity's result into a FavoriteState.
 */
package com.solveren.recipe.details.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import java.util.UUID

internal class RecipeDetailsResultContract : ActivityResultContract<UUID, FavoriteState>() {
    override fun createIntent(context: Context, input: UUID) =
        RecipeDetailsActivity.intent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): FavoriteState {
        // With no intent or no UUID extra, a fresh random UUID is used; a malformed string makes
        // UUID.fromString throw.
        val uuid = intent?.getStringExtra("EXTRA_RECIPE_UUID")?.let { uuidString ->
            UUID.fromString(uuidString)
        } ?: UUID.randomUUID()
        // True only for RESULT_OK with the flag extra set to true; a canceled result or missing
        // intent gives false.
        val didChange =
            resultCode == Activity.RESULT_OK &&
                    intent?.getBooleanExtra(HAS_FAVORITE_STATUS_CHANGED_KEY, false) == true
        return FavoriteState(
            uuid = uuid,
            favoriteStatusChanged = didChange
        )
    }
}
