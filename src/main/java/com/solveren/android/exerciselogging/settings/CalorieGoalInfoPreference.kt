/*
 * A settings row that shows either one calorie target or a calorie range for weight loss, with
 * text and styles picked by the current view state. Setting viewState renders at once into
 * whatever TextViews were last bound. onBindViewHolder binds the views, reshapes the row's frames
 * and then renders again, so a state set before binding still appears once the row is bound. The
 * nested sealed class holds the two display cases.
 */
package com.solveren.android.exerciselogging.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.solveren.android.settings.R
import com.solveren.calorie.formatRangeWholeCalories
import com.solveren.calorie.formatWholeCalories
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement

class CalorieGoalInfoPreference(
    context: Context,
    attrs: AttributeSet?,
) : Preference(context, attrs) {
    /**
     * Each subclass picks one render path in renderViewState: Target formats a single number, and
     * WeightLossZone formats both ends of an inclusive range.
     */
    sealed class CalorieGoalInfoViewState {
        data class Target(val calories: Int, val isNursing: Boolean): CalorieGoalInfoViewState()

        data class WeightLossZone(val zone: IntRange): CalorieGoalInfoViewState()
    }

    /**
     * These stay null until the first bind, and the safe calls in the render methods make
     * rendering before then do nothing.
     */
    private var calorieGoal: TextView? = null
    private var calorieGoalInfo: TextView? = null

    /**
     * The setter renders right away, but before onBindViewHolder has run the views are null, so
     * the state only shows once the bind renders it.
     */
    var viewState: CalorieGoalInfoViewState? = null
    set(viewState) {
        field = viewState
        renderViewState()
    }

    private var title: TextView? = null

    init {
        // Puts the custom layout into the widget frame, where bindViews looks up the three
        // TextViews by id.
        widgetLayoutResource = R.layout.preference_calorie_goal_info
    }

    /**
     * The unchecked casts throw if the bound layout lacks any of these ids.
     */
    private fun bindViews(holder: PreferenceViewHolder) {
        title = holder.findViewById(R.id.calorie_goal_title) as TextView
        calorieGoal = holder.findViewById(R.id.calorie_goal) as TextView
        calorieGoalInfo = holder.findViewById(R.id.calorie_goal_info) as TextView
    }

    /**
     * Hides the root's child at TITLE_AND_SUMMARY_INDEX so only the widget layout's own title
     * shows. The cast assumes the row root is a LinearLayout.
     */
    private fun hideTitleAndSummary(holder: PreferenceViewHolder) {
        (holder.itemView as LinearLayout).getChildAt(TITLE_AND_SUMMARY_INDEX).visibility = View.GONE
    }

    /**
     * Text appearances are set on every render because the same views may have last held the
     * smaller weight-loss-zone style.
     */
    private fun renderTarget(target: CalorieGoalInfoViewState.Target) {
        title?.setTextAppearance(com.solveren.android.R.style.TextAppearance_Compass_Paragraph_P3_Medium)
        calorieGoal?.setTextAppearance(com.solveren.android.R.style.TextAppearance_Compass_Paragraph_P1)

        title?.text = context.resources.getString(R.string.preferences_title_calorie_goal)
        // The whole number is widened for the formatter, so 1800 is passed as 1800.0.
        calorieGoal?.text = formatWholeCalories(context, target.calories.toDouble())
        calorieGoalInfo?.text =
            if (target.isNursing) context.resources.getString(R.string.preferences_calorie_goal_info_nursing)
            else context.resources.getString(R.string.preferences_calorie_goal_info)
    }

    private fun renderViewState() = when (val viewState = viewState) {
        is CalorieGoalInfoViewState.Target -> renderTarget(viewState)
        is CalorieGoalInfoViewState.WeightLossZone -> renderWeightLossZone(viewState)
        // With no state, the views keep whatever they showed before.
        null -> Unit
    }

    private fun renderWeightLossZone(weightLossZone: CalorieGoalInfoViewState.WeightLossZone) {
        title?.setTextAppearance(com.solveren.android.R.style.TextAppearance_Compass_Paragraph_P4_Medium)
        calorieGoal?.setTextAppearance(com.solveren.android.R.style.TextAppearance_Compass_Paragraph_P4_Medium)

        title?.text = context.resources.getString(R.string.preferences_title_weight_loss_zone)
        // Both ends of the IntRange are inclusive, so 1200..1500 becomes a kilocalorie range from
        // 1200.0 to 1500.0.
        calorieGoal?.text = context.formatRangeWholeCalories(
            Measurement(weightLossZone.zone.first.toDouble(), Energy.KiloCalories)..
                Measurement(weightLossZone.zone.last.toDouble(), Energy.KiloCalories))
        calorieGoalInfo?.text = context.getString(R.string.preferences_weight_loss_zone_info)
    }

    private fun setupIconFrame(holder: PreferenceViewHolder) {
        // Wraps the icon's width and stretches it to the row's full height.
        val iconFrame = holder.findViewById(android.R.id.icon_frame) as LinearLayout
        iconFrame.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT)
    }

    private fun setupWidgetFrame(holder: PreferenceViewHolder) {
        // Clearing the padding and giving weight 1 lets the widget frame fill the width left after
        // the icon frame.
        val widgetFrame = holder.findViewById(android.R.id.widget_frame) as LinearLayout
        widgetFrame.setPadding(0, 0, 0, 0)
        val layoutParams = widgetFrame.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 1f
        widgetFrame.layoutParams = layoutParams
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // The base bind runs first. bindViews must come before renderViewState so the render has
        // views to write into.
        super.onBindViewHolder(holder)
        bindViews(holder)
        hideTitleAndSummary(holder)
        setupIconFrame(holder)
        setupWidgetFrame(holder)
        renderViewState()
    }
}

/**
 * The index of the root's child that hideTitleAndSummary hides.
 */
private const val TITLE_AND_SUMMARY_INDEX = 1
