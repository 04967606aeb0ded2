package com.solveren.wlc.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.solveren.android.base.BaseFragment
import com.solveren.android.foodlogging.FoodEntriesTable
import com.solveren.android.foodsearch.MealType
import com.solveren.model.fooddatabase.TimeSlot
import com.solveren.rewards.model.RewardsState
import com.solveren.rewards.repo.RewardsRepo
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.serviceLocator
import com.lorbebex.calorific.FoodEntry
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * Debug menu for rewards: the current balance, the progress, balance, vibration and streak
 * screens, and buttons that show each celebration or move the balance.
 */
class DebugRewardsFragment : BaseFragment() {
    internal val rewardsRepo: RewardsRepo
        get() = requireContext().serviceLocator().rewardsRepo()

    internal val ioScope: CoroutineScope
        get() = requireContext().serviceLocator().ioScope()

    /** The food log that the goal buttons write eaten recipes to. */
    internal val nutritionRepo: DebugNutritionLog
        get() = DebugNutritionLog(FoodEntriesTable.createInstance(requireContext()))

    /** Logs [servings] of the sample recipe at breakfast on that day, at [calories] calories. */
    internal fun insertEatenRecipes(year: Int, dayOfYear: Int, calories: Int, servings: Int) =
        nutritionRepo.addEatenRecipe(SAMPLE_RECIPE_ID, year, dayOfYear, servings, MealType.BREAKFAST, calories)

    internal fun label(state: RewardsState): String = when (state) {
        RewardsState.Unenrolled -> "Not enrolled in rewards"
        is RewardsState.Enrolled -> "Balance: ${state.balance}"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            val content = DebugRewardsContent(this@DebugRewardsFragment, this)
            setContent {
                ThemedSurface {
                    content.Content()
                }
            }
        }
    }
}

private const val SAMPLE_RECIPE_ID = "1ad18b34ed1aa53a8c610efc4d513509"

/** Writes food entries straight to the food log, as logging a recipe does. */
internal class DebugNutritionLog(private val foodEntriesTable: FoodEntriesTable) {
    /** [recipeId] is the recipe's UUID written without dashes (32 hex digits). */
    fun addEatenRecipe(recipeId: String, year: Int, dayOfYear: Int, servings: Int, mealType: MealType, calories: Int) {
        val dateConsumed = Calendar.getInstance().apply {
            clear()
            set(Calendar.YEAR, year)
            set(Calendar.DAY_OF_YEAR, dayOfYear)
        }
        val recipeUuid = UUID.fromString(recipeId.replace(Regex("(\\w{8})(\\w{4})(\\w{4})(\\w{4})(\\w{12})"), "$1-$2-$3-$4-$5"))
        foodEntriesTable.store(
            FoodEntry.getFoodEntry(
                Calendar.getInstance(), dateConsumed, TimeSlot.valueOf(mealType.name), null, null, null, null,
                calories, servings.toDouble(), recipeUuid, null, null
            )
        )
    }
}
