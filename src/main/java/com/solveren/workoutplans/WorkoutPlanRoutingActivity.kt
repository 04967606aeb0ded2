/*
 * Routes the user to the right workout plan screen and then closes itself. onCreate injects the
 * dependencies first and then sets a Compose view. A one-shot effect in that view reads the first
 * premium plan state and the survey URL. Inactive or Ineligible states just finish. An Active
 * state opens the web survey, the workout plan screen or a PDF viewer, then finishes.
 */
package com.solveren.workoutplans

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.common.webview.WebActivityIntentProvider
import com.solveren.fitnessworkouts.FitnessWorkoutsIntentFactory
import com.solveren.fitnessworkouts.data.Plan
import com.solveren.fitnessworkouts.data.PremiumWorkoutPlanState
import com.solveren.fitnessworkouts.data.WorkoutPlansRepo
import com.solveren.inappmessages.InAppMessageRepo
import com.solveren.parameters.Parameters
import com.solveren.premium.surveyEntryPointsConfig
import com.rajat.pdfviewer.PdfViewerActivity
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class WorkoutPlanRoutingActivity : AuthenticatedActivity() {
    @Inject
    lateinit var fitnessWorkoutsIntentFactory: FitnessWorkoutsIntentFactory

    @Inject
    lateinit var inAppMessageRepo: InAppMessageRepo

    @Inject
    lateinit var parameters: Parameters

    @Inject
    lateinit var repo: WorkoutPlansRepo

    @Inject
    lateinit var webActivityIntentProvider: WebActivityIntentProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setContent, because the effect reads the lateinit fields and would throw
        // if they were unset.
        workoutPlansComponent().inject(this)

        setContentView(
            ComposeView(this).apply {
                setContent {
                    // Read during composition because stringResource is composable and cannot be
                    // called inside the effect's coroutine.
                    val title = stringResource(R.string.workout_pdf_title)
                    // The Unit key runs the block once, and first() suspends until the repo flow
                    // emits, then takes only that one value.
                    LaunchedEffect(Unit) {
                        val premiumWorkoutPlanState = repo.premiumWorkoutPlanState().first()

                        val surveyConfig = parameters.surveyEntryPointsConfig
                        // This is null when the config, its exercisePlan or the url is null, and
                        // in that case the survey branch is skipped.
                        val surveyUrl = surveyConfig?.exercisePlan?.url

                        when (premiumWorkoutPlanState) {
                            PremiumWorkoutPlanState.Inactive,
                            PremiumWorkoutPlanState.Ineligible,
                            -> {
                                // Nothing is started, so the user simply returns to the previous
                                // screen.
                                finish()
                            }

                            is PremiumWorkoutPlanState.Active -> {
                                // For example, with configured false and a survey URL present, the
                                // survey opens. With configured true, or with no URL, the plan
                                // type decides the screen.
                                val intent = if (!premiumWorkoutPlanState.configured && surveyUrl != null) {
                                    // survey has priority
                                    webActivityIntentProvider.intent(
                                        context = this@apply.context,
                                        url = surveyUrl,
                                    )
                                } else {
                                    when (val plan = premiumWorkoutPlanState.plan) {
                                        is Plan.FitOnPlan -> {
                                            fitnessWorkoutsIntentFactory.workoutPlan(
                                                context = this@apply.context,
                                                source = "exercisePlan",
                                            )
                                        }

                                        is Plan.PdfPlan -> {
                                            // Its result is used as the Intent passed to
                                            // startActivity below, with the title resolved during
                                            // composition.
                                            PdfViewerActivity.launchPdfFromUrl(
                                                context = this@apply.context,
                                                pdfUrl = plan.url,
                                                pdfTitle = title,
                                                fileNameToSave = "",
                                            )
                                        }
                                    }
                                }

                                startActivity(intent)
                                // Finishing after the launch keeps this routing screen out of the
                                // back stack.
                                finish()
                            }
                        }
                    }
                }
            },
        )
    }

    companion object {
        fun intent(context: Context) = Intent(context, WorkoutPlanRoutingActivity::class.java)
    }
}
