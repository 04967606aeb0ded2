/*
 * Holds the preferences key that records whether the Health Connect permissions prompt was shown.
 */
package com.solveren.healthconnect.data

import androidx.datastore.preferences.core.booleanKey

object HealthConnectKeys {

    val seenPermissionsPrompt = booleanKey("seenHealthConnectPermissionsPrompt")
}
