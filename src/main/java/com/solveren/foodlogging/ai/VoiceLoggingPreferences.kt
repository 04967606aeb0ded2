/*
 * Qualifier that selects the voice logging DataStore among the injected Preferences stores.
 */
package com.solveren.foodlogging.ai

import javax.inject.Qualifier

@Qualifier
annotation class VoiceLoggingPreferences
