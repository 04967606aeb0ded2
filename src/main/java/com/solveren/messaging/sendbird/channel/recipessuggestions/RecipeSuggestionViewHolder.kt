/*
 * Adds a Compose-based recipe carousel to an existing message item layout and shows or hides it
 * according to a recipe suggestion state. The constructor inserts the ComposeView into the root
 * ConstraintLayout and places it between threadInfo and feedback. Each call to bind then either
 * hides the carousel or gives it a new list to render.
 */
package com.solveren.messaging.sendbird.channel.recipessuggestions

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.sendbird.uikit.R
import java.util.UUID

class RecipeSuggestionViewHolder(
  rootView: View,
  private val onRecipeSuggestionClick: (UUID) -> Unit,
) {
  private val root: ConstraintLayout = rootView.findViewById(R.id.root)
  private val carouselComposeView = ComposeView(rootView.context)

  init {
    // ConstraintSet connects views by id, so the new view needs a unique id before it can be
    // placed.
    carouselComposeView.id = View.generateViewId()
    carouselComposeView.layoutParams = ConstraintLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    root.addView(carouselComposeView)

    val cs = ConstraintSet()
    // Cloning copies the existing constraints of every child, so applyTo keeps them and changes
    // only the two connections below.
    cs.clone(root)

    // Place the carousel between the thread info and the feedback views.
    cs.connect(carouselComposeView.id, ConstraintSet.TOP, R.id.threadInfo, ConstraintSet.BOTTOM)
    cs.connect(R.id.feedback, ConstraintSet.TOP, carouselComposeView.id, ConstraintSet.BOTTOM)

    cs.applyTo(root)
  }

  private fun hideRecipeCarousel() {
    carouselComposeView.isGone = true
  }

  private fun showRecipeCarousel(recipeSuggestions: List<MealBotRecipe>) {
    // Each call replaces the composed content, so a rebound holder renders only the latest list.
    carouselComposeView.setContent {
      RecipeSuggestionsComposable(
        recipeSuggestions = recipeSuggestions,
        onRecipeClick = onRecipeSuggestionClick
      )
    }
    carouselComposeView.isVisible = true
  }

  fun bind(state: RecipeSuggestionItem) {
    return when (state) {
      RecipeSuggestionItem.LoadingRecipeSuggestion -> {
        hideRecipeCarousel()
      }
      is RecipeSuggestionItem.LoadedRecipeSuggestion -> {
        // An empty loaded list is treated like loading, so no empty carousel takes up space.
        if (state.recipes.isEmpty()) {
          hideRecipeCarousel()
        } else {
          showRecipeCarousel(state.recipes)
        }
      }
    }
  }
}
