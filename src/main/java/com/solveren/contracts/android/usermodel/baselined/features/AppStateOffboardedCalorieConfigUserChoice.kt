/*
 * Property reference that reads `calorieConfigUserChoice` from AppState.Offboarded, so it applies
 * to the value AppStateOffboarded returns, not to AppState itself.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The signature string names the nested CalorieConfigUserChoice type, so renaming that type means
 * updating this string.
 */
internal object AppStateOffboardedCalorieConfigUserChoice : PropertyReference1Impl(
    KickstartProto.AppState.Offboarded::class.java,
    "calorieConfigUserChoice",
    "getCalorieConfigUserChoice()Lcom/solveren/contracts/android/usermodel/baselined/features/KickstartProto\$AppState\$Offboarded\$CalorieConfigUserChoice;",
    0
) {
    override fun get(receiver: Any?): Any? =
        (receiver as KickstartProto.AppState.Offboarded).calorieConfigUserChoice
}
