/*
 * Supplies the Intents the premium welcome screen uses to open the home, chat lobby and coach
 * screens.
 */
package com.solveren.premiumwelcome

import android.content.Context
import android.content.Intent

interface PremiumWelcomeIntentProvider {
  fun homeIntent(context: Context): Intent

  fun chatLobby(context: Context): Intent

  fun meetCoach(context: Context): Intent
}
