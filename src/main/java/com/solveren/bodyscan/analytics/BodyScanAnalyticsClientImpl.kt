/*
 * Forwards each body scan event to the shared internal analytics client, unwrapping BodyScanScreen
 * and BodyScanButton into their plain name strings. Four of the methods call extension helpers on
 * that client. The list item tap has no such helper here, so it builds the event object itself. No
 * state is kept between calls.
 */
package com.solveren.bodyscan.analytics

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.internal.trackButtonTapped
import com.solveren.analytics.internal.trackPageViewed
import com.solveren.analytics.internal.trackScreenViewed
import com.solveren.android.preference.trackPreferenceChanged
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.generic.ListItemTappedProto

import javax.inject.Inject

class BodyScanAnalyticsClientImpl @Inject constructor(
  private val internalAnalyticsClient: InternalAnalyticsClient,
) : BodyScanAnalyticsClient {

  override fun trackButtonTapped(screen: BodyScanScreen, button: BodyScanButton) {
    // The helper takes the button name first and the screen name second, the reverse of this
    // method's parameter order.
    internalAnalyticsClient.trackButtonTapped(button.buttonName, screen.screenName)
  }

  override fun trackListItemTapped(screen: BodyScanScreen, contentType: String, position: Int) {
    // The screen name goes in as the item's context, next to the caller's content type and list
    // position.
    internalAnalyticsClient.track(
      AppEventProto.EventType.ListItemTapped(
        ListItemTappedProto(
          contentType,
          position,
          ListItemTappedProto.ItemContext.ScreenName(screen.screenName),
        ),
      ),
    )
  }

  override fun trackPageViewed(screen: BodyScanScreen, context: String) {
    // The caller's context string goes first and the screen name second.
    internalAnalyticsClient.trackPageViewed(context, screen.screenName)
  }

  override fun trackPreferenceChanged(
    name: String,
    trigger: String?,
    newValue: String,
  ) {
    // newValue is passed by name because the helper's parameter order is not the same as this
    // method's.
    internalAnalyticsClient.trackPreferenceChanged(name, trigger, newValue = newValue)
  }

  override fun trackScreenViewed(screen: BodyScanScreen, source: String?) {
    internalAnalyticsClient.trackScreenViewed(screen.screenName, source)
  }
}
