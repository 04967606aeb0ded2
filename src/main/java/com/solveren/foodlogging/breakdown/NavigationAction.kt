/*
 * Navigation outcomes the breakdown screen can request; Share carries a referral link and image.
 */
package com.solveren.foodlogging.breakdown

import java.io.File

sealed interface NavigationAction {
  data object None : NavigationAction

  data object GoBack : NavigationAction

  data object Settings : NavigationAction

  data class Share(val referralLink: String, val image: File) : NavigationAction
}
