/*
 * Debug settings for the buy flow and the start-up notification prompt. Each setting is observed
 * as a Flow and changed by its own suspending setter.
 */
package com.solveren.wlc.ui.debug

import kotlinx.coroutines.flow.Flow

interface DebugFreemiumBuyflowPreferenceRepo {
    fun useFreemiumBuyFlow(): Flow<Boolean>
    fun useCustomBuyflowUrl(): Flow<Boolean>
    fun customBuyflowUrl(): Flow<String?>
    fun disableNotificationPromptOnAppStart(): Flow<Boolean>

    suspend fun setUseFreemiumBuyflow(value: Boolean)
    suspend fun setUseCustomBuyflowUrl(value: Boolean)
    suspend fun setCustomBuyflowUrl(value: String?)
    suspend fun setDisableNotificationPrompt(value: Boolean)
}
