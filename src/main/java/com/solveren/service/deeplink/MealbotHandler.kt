/*
 * Redirects to the meal bot channel through the channel list screen. canHandle accepts the link
 * only when the stored channel URL is non-null and the mealbot open action is present.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.messaging.sendbird.ChannelRepository
import com.solveren.messaging.sendbird.channellist.NoomChannelListActivity
import com.solveren.service.deeplink.DeeplinkData.MealBotData

internal class MealbotHandler(
  context: Context,
  channelRepository: ChannelRepository
) : DeeplinkHandler<MealBotData>(context) {

  /**
   * The channel URL is read once, when the handler is built, so later changes in the repository
   * are not seen by this instance.
   */
  private val mealBotUrl: String? = channelRepository.mealBotChannelUrl

  override suspend fun handleInternal(data: MealBotData): Intent {
    return NoomChannelListActivity.newRedirectToChannelIntent(context, data.mealBotChannelUrl)
  }

  override suspend fun canHandle(params: DeeplinkParams): MealBotData? {
    return if (mealBotUrl != null && params.containsOpenAction(DeeplinkActions.MEALBOT)) {
      MealBotData(mealBotUrl)
    } else {
      null
    }
  }
}
