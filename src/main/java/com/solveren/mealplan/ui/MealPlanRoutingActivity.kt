/*
 * Routes the meal plan entry point with no UI of its own. Inside a Compose effect it reads the
 * first meal plan status and the survey entry point config, then opens the meal plan list or the
 * configured web URL, or opens nothing. It finishes itself on every branch, so it never stays on
 * the back stack.
 */
package com.solveren.mealplan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.common.webview.WebActivityIntentProvider
import com.solveren.inappmessages.InAppMessageRepo
import com.solveren.mealplan.mealPlanComponent
import com.solveren.mealplan.model.MealPlanStatus
import com.solveren.mealplan.repo.MealPlanRepo
import com.solveren.parameters.Parameters
import com.solveren.premium.surveyEntryPointsConfig
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * An empty activity that is responsible for redirecting to the web view for the meal plan, routing to
 * the meal plan list, or finishing if the meal plan is inactive or ineligible.
 */
class MealPlanRoutingActivity : AuthenticatedActivity() {

    @Inject
    lateinit var inAppMessageRepo: InAppMessageRepo

    @Inject
    lateinit var mealPlanRepo: MealPlanRepo

    @Inject
    lateinit var parameters: Parameters

    @Inject
    lateinit var webActivityIntentProvider: WebActivityIntentProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are assigned before any
        // lifecycle code reads them; reading an unassigned one throws
        // UninitializedPropertyAccessException.
        this.mealPlanComponent().inject(this)
        super.onCreate(savedInstanceState)

        setContentView(ComposeView(this).apply {
            setContent {
                // Keyed on Unit, the effect runs once while this composition lives and is
                // cancelled if the composition is disposed.
                LaunchedEffect(Unit) {
                    // Only the first emitted status is used, and later emissions are ignored; the
                    // coroutine suspends until the repo emits.
                    val mealPlanStatus = mealPlanRepo.mealPlanStatus().first()
                    val surveyEntryPointsConfig = parameters.surveyEntryPointsConfig
                    val mealPlanUrl = surveyEntryPointsConfig?.mealPlan?.url
                    when (mealPlanStatus) {
                        MealPlanStatus.Inactive,
                        MealPlanStatus.Ineligible -> {
                            finish()
                        }
                        is MealPlanStatus.Active -> {
                            // A configured plan wins over the URL. An unconfigured plan with no
                            // URL gives null, so the activity just finishes.
                            val intent = if (mealPlanStatus.configured) {
                                MealPlansActivity.intent(context)
                            } else if (mealPlanUrl != null) {
                                webActivityIntentProvider.intent(context, mealPlanUrl)
                            } else {
                                null
                            }

                            if (intent != null) {
                                startActivity(intent)
                            }
                            finish()
                        }
                    }
                }
            }
        })
    }

    companion object {

        /**
         * Builds an explicit intent with no extras, so routing depends only on repo and parameter
         * state at launch.
         */
        fun intent(context: Context): Intent {
            return Intent(context, MealPlanRoutingActivity::class.java)
        }
    }

}
