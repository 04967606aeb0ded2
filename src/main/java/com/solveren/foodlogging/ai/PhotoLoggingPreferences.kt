/*
 * Marks the DataStore meant for photo logging, keeping it apart from the voice-logging one in the
 * component's dependencies.
 */
package com.solveren.foodlogging.ai

import javax.inject.Qualifier

@Qualifier
internal annotation class PhotoLoggingPreferences
