/*
 * Answers whether a screen is in the config's list, by plain list membership.
 */
package com.solveren.usermodel.data.baseline.features.foodlogging

fun VerifiedFoodConfig.showVerifiedForScreen(screen: VerifiedFoodScreen): Boolean {
    return verifiedFoodScreens.contains(screen)
}
