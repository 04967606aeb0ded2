package com.solveren.supportchat

import android.content.Context

/**
 * Opens the support chat of whichever vendor is enabled.
 */
interface SupportChatLauncher {
    /**
     * Each method is named for where the user starts from. They suspend because opening may wait
     * on stored chat state or vendor setup.
     */
    suspend fun launchFromAiChatProfile(context: Context)
    suspend fun launchFromDeeplink(context: Context)
    suspend fun launchFromHelp(context: Context)
    suspend fun launchFromChat(context: Context)
    suspend fun launchFromChatLobby(context: Context)
}
