/*
 * Builds the choices offered when a user leaves the kickstart program, saves the picked goals and
 * reports whether kickstart is active. provideOffBoardingChoices puts reading-goal ranges first,
 * with the recommended range possibly based on reading time logged since the program start.
 * Calorie choices follow, taken from remote config when it and the user's gender are available.
 * offBoardUser stores the reading goal for today and patches the user model baseline with an
 * off-boarded state. isKickstartAvailableFlow reads that same baseline's kickstart app state.
 */
package com.solveren.kickstart

import com.solveren.buyflow.Gender
import com.solveren.contracts.android.noom_configuration.CalorieBudgetCalculationConfigProto
import com.solveren.goal.data.UserGoalData
import com.solveren.goal.data.UserGoalDataRepo
import com.solveren.parameters.Parameters
import com.solveren.profile.ProfileRepo
import com.solveren.program.ProgramRepo
import com.solveren.program.programStartDate
import com.solveren.system.Clock
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.features.kickstart.Kickstart

import javax.inject.Inject

import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class KickstartRepoImpl @Inject constructor(
    private val clock: Clock,
    private val parameters: Parameters,
    private val profileRepo: ProfileRepo,
    private val userGoalDataRepo: UserGoalDataRepo,
    private val programRepo: ProgramRepo,
    private val userModelService: UserModelService,
) : KickstartRepo {

    /**
     * Fixed calorie choices used when config or gender is missing; only the second, 1320, is
     * marked recommended.
     */
    private fun provideCalorieGoalChoices(): List<OffBoardingChoice.CalorieGoalChoice> {
        return listOf(
            OffBoardingChoice.CalorieGoalChoice(
                calorieCount = 1200,
            ),
            OffBoardingChoice.CalorieGoalChoice(
                calorieCount = 1320,
                isRecommended = true,
            ),
        )
    }

    private suspend fun provideReadingGoalChoices(): List<OffBoardingChoice.ReadingGoalChoice> {
        // Without the easy reading goal the middle range is recommended
        val recommendedReadingGoalIndex = if (parameters.isKickstartEasyReadingGoalEnabled()) {
            // Reading duration recorded from program start through today; with no start date or no
            // data it falls back to 1 minute, which recommends the 1–4 minute range.
            val lastTotalTime = programRepo.programStartDate().first()?.value?.let { startDate ->
                userGoalDataRepo.userGoalStateData(UserGoalData.Reading::class, startDate..clock.date)
                    .first()
                    ?.data
                    ?.duration
            } ?: 1.minutes
            // Under 5 minutes picks the first range, anything else the middle one, e.g. 7 minutes
            // gives index 1 (5–8); index 2 is never chosen here.
            if (lastTotalTime < 5.minutes) 0 else 1
        } else {
            1
        }
        return listOf(
            OffBoardingChoice.ReadingGoalChoice(
                minMinutes = 1,
                maxMinutes = 4,
                isRecommended = recommendedReadingGoalIndex == 0,
            ),
            OffBoardingChoice.ReadingGoalChoice(
                minMinutes = 5,
                maxMinutes = 8,
                isRecommended = recommendedReadingGoalIndex == 1,
            ),
            OffBoardingChoice.ReadingGoalChoice(
                minMinutes = 9,
                maxMinutes = 12,
                isRecommended = recommendedReadingGoalIndex == 2,
            ),
        )
    }

    /**
     * Recommended config maps to id Option2, the other to Option1; FEMALE uses the female minimum,
     * any other gender the male one, and a null minimum becomes 0 calories.
     */
    private fun CalorieBudgetCalculationConfigProto.toCalorieGoalChoice(
        gender: Gender,
        isRecommended: Boolean,
    ): OffBoardingChoice.CalorieGoalChoice {
        return OffBoardingChoice.CalorieGoalChoice(
            id = if (isRecommended) Kickstart.CalorieConfigUserChoice.Option2 else Kickstart.CalorieConfigUserChoice.Option1,
            calorieCount = (if (gender == Gender.FEMALE) femaleMinimumCalorieGoal else maleMinimumCalorieGoal) ?: 0,
            isRecommended = isRecommended,
        )
    }

    override fun isKickstartAvailableFlow(): Flow<Boolean> {
        return if (parameters.isKickstartEnabled()) {
            // True only while the baseline's kickstart appState is Active; a null baseline,
            // features or kickstart yields false.
            userModelService.baseline().map { baseline ->
                baseline?.features?.kickstart?.appState is Kickstart.AppState.Active
            }
        } else {
            // With the feature flag off, a single false is emitted and the baseline is never read.
            flowOf(false)
        }
    }

    override suspend fun offBoardUser(
        isRegularOffBoarding: Boolean,
        calorieGoalChoice: OffBoardingChoice.CalorieGoalChoice,
        readingGoalChoice: OffBoardingChoice.ReadingGoalChoice,
    ) {
        // Only the lower bound of the chosen range is saved, so picking 5–8 stores a 5 minute
        // goal.
        val readingGoalDuration = readingGoalChoice.minMinutes.minutes
        userGoalDataRepo.set(
            UserGoalData.Reading(
                readingGoalDuration
            ), true, forDate = clock.date
        )
        // Regular off-boarding records EndOfProgram, otherwise EarlyOffBoarding; from the calorie
        // choice only its id is kept.
        userModelService.updateBaseline(
            OffBoardingPatch(
                offBoarded = Kickstart.AppState.OffBoarded(
                    offBoardedAt = clock.instant,
                    offBoardedDate = clock.date,
                    offBoardReason = if (isRegularOffBoarding) Kickstart.OffBoardedReason.EndOfProgram else Kickstart.OffBoardedReason.EarlyOffBoarding,
                    calorieConfigUserChoice = calorieGoalChoice.id,
                ),
            ),
        )
    }

    override suspend fun provideOffBoardingChoices(): List<OffBoardingChoice> {
        val config = parameters.get(kickstartConfigParameterKey)
        val gender = profileRepo.profile()?.gender
        val initialChoices = provideReadingGoalChoices()
        val configCalorieChoices = config?.offboardingConfigs?.calorieBudgetCalculationConfigOption1
        val configCalorieSuggestion = config?.offboardingConfigs?.calorieBudgetCalculationConfigOption2
        // Both config options and a known gender are required; if any is missing the fixed
        // 1200/1320 pair is appended instead.
        return if (configCalorieChoices == null || configCalorieSuggestion == null || gender == null) {
            initialChoices + provideCalorieGoalChoices()
        } else {
            initialChoices + listOf(
                configCalorieChoices.toCalorieGoalChoice(gender, isRecommended = false),
                configCalorieSuggestion.toCalorieGoalChoice(gender, isRecommended = true),
            )
        }
    }
}
