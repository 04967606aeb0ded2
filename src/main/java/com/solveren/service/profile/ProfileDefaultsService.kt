/*
 * Turns a partly filled weight-loss plan into a complete WeightLossPlanWithDefaults. It fills a
 * missing target weight from the user's height and a missing intensity from the plan's weekly
 * loss. With no plan at all, it returns the app-wide default weights with AVERAGE intensity.
 */
package com.solveren.service.profile

import com.solveren.model.profile.UserProfile
import com.solveren.model.profile.WeightLossPlan
import com.solveren.model.profile.WeightLossPlanWithDefaults
import com.solveren.model.profile.WeightlossIntensity
import com.lorbebex.setup.AppDefaults
import io.reactivex.Single
import javax.inject.Inject
import kotlin.math.pow

class ProfileDefaultsService @Inject constructor() {

    fun getWeightlossPlan(
        plan: WeightLossPlan?,
        profile: UserProfile
    ): Single<WeightLossPlanWithDefaults> {
        // The work runs on subscription. The target is filled before the intensity, so the
        // intensity is derived from a copy that already holds a target.
        return Single.fromCallable {
            if (plan != null) {
                val weightloss =
                    if (plan.targetWeightInKg == null) {
                        plan.copy(
                            targetWeightInKg = getTargetWeightInKg(
                                plan.initialWeightInKg,
                                profile.heightInCm
                            )
                        )
                    } else {
                        plan
                    }

                val weightlossWithIntensity = if (weightloss.intensity == null) {
                    weightloss.copy(
                        intensity = weightLossIntensityFromKilosPerWeek(weightloss.weightlossPerWeekInKg)
                    )
                } else {
                    weightloss
                }
                // Both !! hold because each null field was filled above.
                WeightLossPlanWithDefaults(
                    weightlossWithIntensity.initialWeightInKg,
                    weightlossWithIntensity.targetWeightInKg!!,
                    weightlossWithIntensity.intensity!!
                )
            } else {
                WeightLossPlanWithDefaults(
                    AppDefaults.getDefaultWeightKg(),
                    AppDefaults.getDefaultTargetWeightKg(),
                    WeightlossIntensity.AVERAGE
                )
            }
        }
    }

    companion object {
        // Weight at a BMI of 20, kept between current weight - 3 kg and current weight
        fun getTargetWeightInKg(currentWeightInKg: Float, heightInCm: Float): Float {
            // Weight at a BMI of 20 for this height, for example 20 × 1.8² = 64.8 kg at 180 cm.
            val currentBmi = (20f * (heightInCm / 100f).toDouble().pow(2.0)).toFloat()
            // With 64.8 kg: a current 60 kg returns 60, a current 70 kg returns 67, and a current
            // 66 kg returns 64.8.
            return if (currentBmi > currentWeightInKg) {
                currentWeightInKg
            } else if (currentBmi < currentWeightInKg - 3) {
                currentWeightInKg - 3
            } else {
                currentBmi
            }
        }

        fun weightLossIntensityFromKilosPerWeek(poundsPerWeek: Float): WeightlossIntensity {
            // Values below AVERAGE.kgPerWeek give EASY, values from there up to below
            // INTENSE.kgPerWeek give AVERAGE, and anything at or above INTENSE.kgPerWeek gives
            // INTENSE.
            return when {
                poundsPerWeek < WeightlossIntensity.AVERAGE.kgPerWeek -> WeightlossIntensity.EASY
                poundsPerWeek < WeightlossIntensity.INTENSE.kgPerWeek -> WeightlossIntensity.AVERAGE
                else -> WeightlossIntensity.INTENSE
            }
        }
    }
}
