/*
 * Opens the premium welcome screen for logged-in users whose link has the switch-to-premium
 * action, passing a Chat source when source=chat and null otherwise.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.account.UserStateService
import com.solveren.premiumwelcome.PremiumWelcomeActivity

internal class SwitchToPremium(
  context: Context,
  private val userState: UserStateService.UserState,
) : DeeplinkHandler<DeeplinkData.SwitchToPremiumData>(context) {

  override suspend fun handleInternal(data: DeeplinkData.SwitchToPremiumData): Intent? {
    // The match is exact and case-sensitive: "chat" gives Source.Chat, while "Chat", any other
    // value or a missing source all give null.
    val source = when (data.source) {
      CHAT -> PremiumWelcomeActivity.Source.Chat
      null -> null
      else -> null
    }

    return PremiumWelcomeActivity.intent(context, source)
  }

  override suspend fun canHandle(params: DeeplinkParams): DeeplinkData.SwitchToPremiumData? {
    if (!params.containsOpenAction(DeeplinkActions.SWITCH_TO_PREMIUM_PLAN)) return null
    if (userState !is UserStateService.UserState.LoggedInUser) return null

    return with(params) {
      DeeplinkData.SwitchToPremiumData(this[SOURCE_KEY])
    }
  }

  private companion object {
    const val SOURCE_KEY = "source"
    const val CHAT = "chat"
  }
}
