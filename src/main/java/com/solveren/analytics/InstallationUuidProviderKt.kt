/*
 * Preferences key under which the installation UUID is stored.
 */
package com.solveren.analytics

internal const val PREFERENCE_INSTALLATION_ID_KEY = "installation_id"
