/*
 * Wraps a list of notification cards as a single state value.
 */
package com.solveren.home

import com.solveren.home.dataproviders.NotificationCard

data class NotificationCardsState(val cards: List<NotificationCard>)
