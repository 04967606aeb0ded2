package com.solveren.home

import com.solveren.home.dataproviders.NotificationCard
import com.solveren.tea.flows.effects.FlowEffectBuilder

/**
 * Invokes the shown callback of every given card.
 */
suspend fun messagesShownFeedback(messages: List<NotificationCard>, builder: FlowEffectBuilder<Event>) {
  // Callbacks run in list order; one that throws skips the rest.
  messages.forEach { message ->
    message.cardShownCallback.invoke()
  }
}
