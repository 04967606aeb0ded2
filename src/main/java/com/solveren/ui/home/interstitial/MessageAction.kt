/*
 * Pairs a message id with its button deeplink, null when there's none.
 */
package com.solveren.ui.home.interstitial

import com.solveren.inappmessages.InAppMessage
import com.solveren.inappmessages.InAppMessageId

internal data class MessageAction(val messageId: InAppMessageId, val action: InAppMessage.Button.Deeplink?)
