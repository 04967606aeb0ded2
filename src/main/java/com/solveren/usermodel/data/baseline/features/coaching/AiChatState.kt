/*
 * Optional consent instant for the AI chat disclaimer, null when absent.
 */
package com.solveren.usermodel.data.baseline.features.coaching

import java.time.Instant

data class AiChatState(
    val disclaimerConsentTimestamp: Instant?
)
