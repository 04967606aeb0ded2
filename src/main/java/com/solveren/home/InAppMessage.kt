/*
 * Holds one in-app message's content as an interstitial with priority 1500, where only the id and
 * title are required.
 */
package com.solveren.home

import com.solveren.RgbHexColor
import com.solveren.inappmessages.InAppMessageId
import com.solveren.interstitials.Interstitial
import java.net.URI

/**
 * The title, body and button types are nested in com.solveren.inappmessages.InAppMessage, not in
 * this class.
 */
public data class InAppMessage(
        val messageId: InAppMessageId,
        val background: RgbHexColor?,
        val title: com.solveren.inappmessages.InAppMessage.Title,
        val body: com.solveren.inappmessages.InAppMessage.Body?,
        val primaryImage: URI?,
        val button: com.solveren.inappmessages.InAppMessage.Button?
) : Interstitial(priority = 1500)
