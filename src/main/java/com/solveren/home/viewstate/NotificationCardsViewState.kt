/*
 * Describes notification cards to show, as a list of items built from NotificationCard parts.
 */
package com.solveren.home.viewstate

import com.solveren.home.dataproviders.NotificationCard

data class NotificationCardsViewState(
  val cards: List<Item>
) {

  /**
   * Body, secondary image and secondary button may be null; the other parts are required.
   */
  data class Item(
    val id: String,
    val title: NotificationCard.Title,
    val body: NotificationCard.Body?,
    val background: NotificationCard.Background,
    val primaryImage: NotificationCard.Image,
    val secondaryImage: NotificationCard.ImageWithOpacity?,
    val primaryButton: NotificationCard.Button,
    val secondaryButton: NotificationCard.Button?
  )
}
