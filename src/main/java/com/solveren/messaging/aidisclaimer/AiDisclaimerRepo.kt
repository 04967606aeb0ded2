/*
 * Reports whether the disclaimer is handled and records its acceptance.
 */
package com.solveren.messaging.aidisclaimer

import kotlinx.coroutines.flow.Flow

interface AiDisclaimerRepo {
    fun isAiDisclaimerHandled(): Flow<Boolean>

    suspend fun acceptAiDisclaimer()

}
