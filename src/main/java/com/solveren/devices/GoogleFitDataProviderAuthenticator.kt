/*
 * Exposes a single fixed step-data provider and reports it usable only when both the system steps
 * permission and Google Fit's own permissions are held. The connect flow requests the system
 * permission first and stops with Denied if it is refused. Otherwise it requests the Google Fit
 * permissions and waits for the screen to resume before rechecking. The listing and unauthenticate
 * methods each call isAuthenticatedFor and copy the shared provider template with isConnected set
 * from the result.
 */
package com.solveren.devices

import android.content.Context
import androidx.fragment.app.Fragment
import com.solveren.android.util.getUriFor
import com.solveren.devices.ExternalDataProvider.Aggregator
import com.solveren.devices.ExternalDataProvider.DataType
import com.solveren.devices.ExternalDataProvider.Platform
import com.solveren.devices.steps.data.hasSystemStepsPermissions
import com.solveren.devices.steps.data.obtainSystemStepsPermissionsRx
import com.solveren.parameters.Parameters
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

class GoogleFitDataProviderAuthenticator @Inject constructor(
  private val context: Context,
  private val parameters: Parameters
) : ExternalDataProviderAuthenticator {

  /**
   * Shared template that is never changed, only copied with isConnected filled in, so its false
   * value is just a default.
   */
  private val googleFitProvider = ExternalDataProvider(
    id = DataProviderId.googleFit,
    displayName = context.getString(R.string.google_fit_data_source_display_name),
    logoUri = context.resources.getUriFor(R.drawable.google_fit_step_source_logo),
    aggregator = Aggregator.GoogleFit,
    platform = Platform.Android,
    dataTypes = setOf(DataType.Steps),
    isConnected = false,
    isDisconnectableInApp = false,
  )

  override suspend fun authenticate(id: DataProviderId, events: Flow<LifecycleEvent>, fragment: Fragment): ExternalDataProviderAuthResult {
    // Narrowed to permission results so the system request receives only those events.
    val permissionResults = events.filterIsInstance<LifecycleEvent.PermissionResult>()

    // android
    val systemPermission = fragment.obtainSystemStepsPermissionsRx(resume = permissionResults, requestCode = 4348)

    val systemPermissionGranted = systemPermission == ExternalDataProviderAuthResult.Granted
    // The Google Fit request is skipped entirely unless the system permission came back Granted.
    if (!systemPermissionGranted) {
      return ExternalDataProviderAuthResult.Denied
    }

    // google fit
    val grantWeight = parameters.get(requestGoogleFitWeightPermissionParameter)
    requestFitPermissions(fragment = fragment, shouldRequestWeightPermission = grantWeight)
    // Suspends until the next Resume event, after which the Google Fit permissions are checked; if
    // the flow completes without one, first throws NoSuchElementException.
    events.first { it is LifecycleEvent.Resume }

    val hasGoogleFitPermissions = hasGoogleFitPermissions(fragment.requireContext())

    return if (hasGoogleFitPermissions) {
      ExternalDataProviderAuthResult.Granted
    } else {
      ExternalDataProviderAuthResult.Denied
    }
  }

  override suspend fun getAuthenticatedProviders(forDataType: DataType?): List<ExternalDataProvider> {
    // A null data type matches any type; any type the template lacks returns an empty list without
    // a permission check.
    if (forDataType != null &&
      !googleFitProvider.dataTypes.contains(forDataType)) {
      return emptyList()
    }
    val result = isAuthenticatedFor(googleFitProvider.id)

    return if (result == ExternalDataProviderAuthResult.Granted) {
      listOf(googleFitProvider.copy(isConnected = true))
    } else {
      emptyList()
    }
  }

  override suspend fun getAvailableProviders(): List<ExternalDataProvider> {
    val providers = googleFitProvider.copy(
      isConnected = isAuthenticatedFor(googleFitProvider.id) == ExternalDataProviderAuthResult.Granted
    )
    return listOf(providers)
  }

  override suspend fun isAuthenticatedFor(id: DataProviderId): ExternalDataProviderAuthResult {
    if (id == googleFitProvider.id) {
      // Granted needs both checks to pass, and any other id is Denied.
      val systemStepsPermissions = context.hasSystemStepsPermissions()
      if (!systemStepsPermissions) {
        return ExternalDataProviderAuthResult.Denied
      }
      val googleFitPermissions = hasGoogleFitPermissions(context)
      return if (googleFitPermissions)
        ExternalDataProviderAuthResult.Granted
      else
        ExternalDataProviderAuthResult.Denied
    } else {
      return ExternalDataProviderAuthResult.Denied
    }
  }

  override suspend fun unauthenticate(id: DataProviderId, events: Flow<LifecycleEvent>, fragment: Fragment): ExternalDataProviderAuthResult {
    // Reports the current status; nothing is requested or revoked here.
    return isAuthenticatedFor(id)
  }
}
