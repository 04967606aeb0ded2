/*
 * Holds one composable lambda that renders WelcomeToMaintenanceModeSplashScreen, built once when
 * the object loads; the getter returns that same instance every time, so callers share it.
 */
package com.solveren.maintenancemode.appstart

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletonsWelcomeToMaintenanceModeSplashScreenKt` {
  @Suppress("UNCHECKED_CAST")
  private var `lambda$-1450174067`: (Composer, Int) -> Unit =
    composableLambdaInstance(-1450174067, false, @Composable {
      WelcomeToMaintenanceModeSplashScreen()
    }) as (Composer, Int) -> Unit

  public fun `getLambda$-1450174067$maintenance_mode_prodRelease`(): (Composer, Int) -> Unit {
    return `lambda$-1450174067`
  }
}
