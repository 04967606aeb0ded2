/*
 * Exposes the device's built-in pedometer as a steps provider, gated by a parameter check on the
 * device model and by the system steps permissions. Both provider listings copy the systemProvider
 * template and set isConnected. Authentication asks for permissions through the fragment and waits
 * on permission-result events. On Android 13 and later, unauthentication schedules the
 * activity-recognition permission for revocation.
 */
package com.solveren.devices

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import com.solveren.android.util.getUriFor
import com.solveren.devices.steps.data.hasSystemStepsPermissions
import com.solveren.devices.steps.data.isHardwarePedometerEnabledFor
import com.solveren.devices.steps.data.obtainSystemStepsPermissionsRx
import com.solveren.parameters.Parameters
import com.solveren.system.SystemRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Request code for the runtime steps permission request; authenticate passes it along with the
 * permission-result events.
 */
private const val STEP_PERMISSION_REQUEST_CODE = 2152

class SystemDataProviderAuthenticator @Inject constructor(
  private val context: Context,
  private val parameters: Parameters,
  private val systemRepo: SystemRepo
) : ExternalDataProviderAuthenticator {
  /**
   * Reports whether the hardware pedometer is enabled for this device model in the parameters;
   * both provider listings return an empty list when it is false.
   */
  private fun isSystemPedometerSupported(parameters: Parameters): Boolean =
    parameters.isHardwarePedometerEnabledFor(systemRepo.deviceModel)

  override suspend fun getAvailableProviders(): List<ExternalDataProvider> {
    if (!isSystemPedometerSupported(parameters)) {
      return listOf()
    }
    // isConnected reflects the current permission check, so a supported device always gets one
    // entry here, even when permission is denied.
    return listOf(
      systemProvider.copy(
        isConnected = isAuthenticatedFor(DataProviderId.System) == ExternalDataProviderAuthResult.Granted
      )
    )
  }

  /**
   * Property initializers run at construction, so this template is ready before any method call
   * despite being declared below getAvailableProviders. Steps is its only data type.
   */
  private val systemProvider = ExternalDataProvider(
    id = DataProviderId.System,
    displayName = context.getString(R.string.system_data_source_display_name),
    logoUri = context.resources.getUriFor(R.drawable.system_provider_noom_logo),
    aggregator = ExternalDataProvider.Aggregator.System,
    platform = ExternalDataProvider.Platform.Android,
    dataTypes = setOf(ExternalDataProvider.DataType.Steps),
    isConnected = false,
    isDisconnectableInApp = false
  )

  override suspend fun getAuthenticatedProviders(forDataType: ExternalDataProvider.DataType?): List<ExternalDataProvider> {
    if (!isSystemPedometerSupported(parameters)) return listOf()
    // A null data type means any type; asking for any type other than Steps yields an empty list.
    if (forDataType != null && forDataType !in systemProvider.dataTypes) return listOf()
    if (!context.hasSystemStepsPermissions()) return listOf()
    // Unlike getAvailableProviders, a device without the permissions gets no entry here rather
    // than a disconnected one.
    return listOf(systemProvider.copy(isConnected = true))
  }

  override suspend fun isAuthenticatedFor(id: DataProviderId): ExternalDataProviderAuthResult {
    // Granted only when the id is System and the steps permissions are held; any other id gets
    // Denied even with the permissions granted.
    return if (context.hasSystemStepsPermissions()
      && id == DataProviderId.System)
      ExternalDataProviderAuthResult.Granted
    else ExternalDataProviderAuthResult.Denied
  }

  /**
   * Hands off to the fragment's permission helper. Only PermissionResult events are passed on as
   * its resume signal.
   */
  override suspend fun authenticate(
    id: DataProviderId,
    events: Flow<LifecycleEvent>,
    fragment: Fragment
  ): ExternalDataProviderAuthResult = fragment.obtainSystemStepsPermissionsRx(
    resume = events.filterIsInstance<LifecycleEvent.PermissionResult>(),
    requestCode = STEP_PERMISSION_REQUEST_CODE
  )

  override suspend fun unauthenticate(
    id: DataProviderId,
    events: Flow<LifecycleEvent>,
    fragment: Fragment
  ): ExternalDataProviderAuthResult {
    // revokeSelfPermissionOnKill exists from Android 13 (TIRAMISU) and takes effect only once the
    // app process is killed, yet Denied is returned right away.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      fragment.requireContext().revokeSelfPermissionOnKill(Manifest.permission.ACTIVITY_RECOGNITION)
      ExternalDataProviderAuthResult.Denied
    } else {
      // Before Android 13 nothing is revoked, so the current permission state is reported; if
      // permission is still held, this returns Granted.
      isAuthenticatedFor(id)
    }
  }
}
