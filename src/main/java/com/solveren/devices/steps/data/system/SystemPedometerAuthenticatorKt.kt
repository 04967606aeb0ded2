/*
 * Request code that SystemPedometerAuthenticator sends with its step permission request.
 */
package com.solveren.devices.steps.data.system

internal const val REQUEST_CODE = 2152
