package com.solveren.service.pedometer

import android.content.pm.PackageManager

/**
 * Display names must stay unique, since toMap keeps only the last entry for a repeated key.
 */
private val pedometerAppPackagesToNames = mapOf(
  Pair("com.sec.android.app.shealth", "SHealth"),
  Pair("com.mapmyrun.android2", "MapMyRun"),
  Pair("com.mapmywalk.android2", "MapMyWalk"),
  Pair("fi.polar.polarflow", "Polar"),
  Pair("com.endomondo.android", "Endomondo"),
  Pair("com.garmin.android.apps.connectmobile", "Garmin"),
  Pair("com.fitbit.FitbitMobile", "Fitbit"),
  Pair("com.withings.wiscale2", "NokiaHealthMate"),
  Pair("cc.pacer.androidapp", "Pacer"),
  Pair("pedometer.pacer.counter", "Pacer2"),
  Pair("com.misfitwearables.prometheus", "Misfit"),
  Pair("com.google.android.apps.fitness", "GoogleFit")
)

// False when the package is missing or its lookup fails.
private fun PackageManager.isInstalled(packageName: String): Boolean =
    try {
      // An app that is installed but disabled is reported as false.
      getApplicationInfo(packageName, 0).enabled
    } catch (e: Exception) {
      false
    }

// Maps each known pedometer app's display name to whether it is present and enabled.
fun PackageManager.pedometerAppsInfo(): Map<String, Boolean> =
    pedometerAppPackagesToNames.map { (packageName, appName) ->
      Pair(appName, isInstalled(packageName))
    }.toMap()
