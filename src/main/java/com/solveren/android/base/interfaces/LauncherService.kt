package com.solveren.android.base.interfaces

import android.content.Intent

/**
 * Both methods suspend, so they must be called from a coroutine; a null result means no Intent is
 * returned.
 */
interface LauncherService {
    /**
     * Get a redirect intent.
     * Returns null if no redirect is needed (let normal flow continue).
     * Returns an Intent to redirect/finish.
     */
    suspend fun getRedirectIntent(): Intent?
    
    /**
     * Get the launch intent for the app launcher based on current configuration.
     * Returns null if no launch intent is available.
     * 
     * @param params metadata from deep link path segments
     * @param sourceIntent the original calling intent
     */
    suspend fun getLaunchIntent(params: Map<String, String>, sourceIntent: Intent): Intent?
}
