package com.solveren.foodlogging.feedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.solveren.food.feedback.SecondaryMealFeedback
import com.solveren.foodlogging.R
import com.solveren.highfives.HighFiveButton
import com.solveren.highfives.HighFiveViewState
import com.solveren.highfives.toViewState

class SecondaryMealFeedbackAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        const val TYPE_HIGH_FIVE_FOOTER = 1
        const val TYPE_NUTRIENT_BAR = 3
    }

    /**
     * Every assignment rebinds all rows, even when the new list equals the old one. Set the flags
     * and listeners below before assigning so the first bind sees them.
     */
    var items: List<SecondaryMealFeedback> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var caloriesListener: CaloriesListener? = null
    var highFiveListener: HighFiveListener? = null
    var shareListener: ShareListener? = null
    var shareButtonVisible = false
    var isFreemiumFreeUser = false

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // With no else branch, a new SecondaryMealFeedback subtype will not compile here until it
        // gets a view type.
        return when (items[position]) {
            is SecondaryMealFeedback.Nutrients -> TYPE_NUTRIENT_BAR
            is SecondaryMealFeedback.HighFives -> TYPE_HIGH_FIVE_FOOTER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_NUTRIENT_BAR -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.meal_feedback_calorie_bar,
                    parent,
                    false
                )
                // The layout's root must be a ComposeView, because the holder casts it and throws
                // otherwise.
                return NutrientBarViewHolder(itemView)
            }
            TYPE_HIGH_FIVE_FOOTER -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.meal_feedback_high_five, parent, false)
                return HighFiveViewHolder(itemView)
            }
            else -> {
                error("Unknown viewHolder type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch returns once bound; falling through means the item doesn't match the holder.
        when (holder) {
            is NutrientBarViewHolder -> {
                items.getOrNull(position)?.let { it as? SecondaryMealFeedback.Nutrients }?.let { budget ->
                    holder.bind(budget)
                    return
                }
            }
            is HighFiveViewHolder -> {
                    // A HighFives item with a null state is left unbound and ends at the error
                    // below.
                    items.getOrNull(position)?.let { it as? SecondaryMealFeedback.HighFives }?.state
                        ?.let { highFive ->
                            holder.bind(highFive.toViewState(holder.composeView.context))
                            return
                        }
                }
            else -> error("Unrecognized ViewHolder $holder")
        }
        // Reached when the position has no item, the item's type does not match the holder, or the
        // high-five state is null.
        error("Wrong item type found ${items.getOrNull(position)}")
    }

    private fun NutrientBarViewHolder.bind(budget: SecondaryMealFeedback.Nutrients) {
        // shareButtonVisible and isFreemiumFreeUser are plain fields, not Compose state, so a
        // change shows only after the row is bound again. The listeners are looked up on each
        // click.
        composeView.setContent {
            NutrientBar(
                budget,
                shareListener = {
                    shareListener?.onShareViewClicked()
                },
                isShareButtonVisible = shareButtonVisible,
                freemium = isFreemiumFreeUser
            )
        }
    }

    private fun HighFiveViewHolder.bind(highFive: HighFiveViewState) {
        composeView.setContent {
            HighFiveButton(highFive) {
                // The whole row view is passed, not just the button.
                highFiveListener?.onHighFivePressed(itemView)
            }
        }
    }

    class NutrientBarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val composeView: ComposeView = itemView as ComposeView
    }

    class HighFiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val composeView: ComposeView = itemView as ComposeView
    }
}
