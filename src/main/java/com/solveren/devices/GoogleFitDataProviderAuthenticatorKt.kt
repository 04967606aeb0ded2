/*
 * Checks and requests Google Fit access through GoogleSignIn, running each call on the IO
 * dispatcher. The check uses the default fitness options, while the request can also ask for
 * weight permission.
 */
package com.solveren.devices

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.solveren.parameters.BooleanParameterKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal val requestGoogleFitWeightPermissionParameter =
  BooleanParameterKey("requestGoogleFitWeightPermission")

private const val SYSTEM_REQUEST_CODE = 4348
/**
 * Request code sent with the Fit permission request, so the fragment's result for this flow can be
 * told apart from other results.
 */
private const val FIT_REQUEST_CODE = 4349

internal suspend fun hasGoogleFitPermissions(context: Context): Boolean {
  return withContext(Dispatchers.IO) {
    GoogleSignIn.hasPermissions(
      GoogleSignIn.getAccountForExtension(context, fitnessOptions()),
      fitnessOptions()
    )
  }
}

internal suspend fun requestFitPermissions(fragment: Fragment, shouldRequestWeightPermission: Boolean) {
  withContext(Dispatchers.IO) {
    // Built once so that the account lookup and the requested permissions both use the same
    // options.
    val fitnessOptions = fitnessOptions(shouldRequestWeightPermission)
    GoogleSignIn.requestPermissions(
      fragment,
      FIT_REQUEST_CODE,
      GoogleSignIn.getAccountForExtension(fragment.requireContext().applicationContext, fitnessOptions),
      fitnessOptions
    )
  }
}
