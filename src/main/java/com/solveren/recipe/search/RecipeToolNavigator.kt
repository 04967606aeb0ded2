/*
 * Handles SuccessKit tool navigation for recipes. For ToolId.Recipes it logs a button tap, opens
 * recipe search and returns true. Any other tool returns false to report that it was not handled.
 */
package com.solveren.recipe.search

import android.content.Context

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.recipe.search.ui.RecipeSearchActivity
import com.solveren.successkit.nav.ToolId
import com.solveren.successkit.nav.ToolNavigator

import javax.inject.Inject

class RecipeToolNavigator
@Inject
constructor(
  private val internalAnalyticsClient: InternalAnalyticsClient
) : ToolNavigator {

  override fun navigate(toolId: ToolId, context: Context): Boolean = when (toolId) {
      is ToolId.Recipes -> {
        internalAnalyticsClient.track(
          AppEventProto.EventType.ButtonTapped(
            ButtonTappedProto(
              buttonName = "Recipes",
              buttonContext = ButtonTappedProto.ButtonContext.ScreenName("SuccessKit")
            )
          )
        )
        // The tap is tracked before the activity launch, so it is recorded even if startActivity
        // throws.
        context.startActivity(RecipeSearchActivity.intent(context, navSource = "successKit" ))
        true
      }
      else -> false
    }
}
