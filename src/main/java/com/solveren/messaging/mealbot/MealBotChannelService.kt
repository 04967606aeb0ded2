/*
 * Declares the contract for reporting that the mealbot channel was opened.
 */
package com.solveren.messaging.mealbot

interface MealBotChannelService {

  suspend fun mealBotChannelOpened(): Result<Boolean>

}
