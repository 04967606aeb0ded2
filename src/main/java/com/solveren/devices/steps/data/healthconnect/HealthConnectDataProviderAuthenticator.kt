/*
 * Connects the app's external data provider flow to Health Connect. It describes one provider for
 * steps and weight, reports it as available or connected from the manager's status and permission
 * checks, and runs the grant and revoke flows. Both flows open an outside screen, then suspend
 * until the event flow emits a Resume, then re-check permissions, so the caller's flow must emit
 * Resume after the user returns or the call never finishes.
 */
package com.solveren.devices.steps.data.healthconnect

import android.content.Context
import androidx.fragment.app.Fragment
import com.solveren.android.util.getUriFor
import com.solveren.devices.DataProviderId
import com.solveren.devices.ExternalDataProvider
import com.solveren.devices.ExternalDataProviderAuthResult
import com.solveren.devices.ExternalDataProviderAuthenticator
import com.solveren.devices.LifecycleEvent
import com.solveren.devices.R
import com.solveren.healthconnect.data.HealthConnectManager
import com.solveren.healthconnect.data.HealthConnectStatus
import com.solveren.healthconnect.ui.permissions.prompt.HealthConnectPermissionsPromptActivity
import com.solveren.healthconnect.ui.startHealthConnectApp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class HealthConnectDataProviderAuthenticator @Inject constructor(
  context: Context,
  private val healthConnectManager: HealthConnectManager
) : ExternalDataProviderAuthenticator {
  /**
   * Template for every returned provider: callers get copies with isConnected set, and this
   * instance itself keeps isConnected false.
   */
  private val healthConnectProvider = ExternalDataProvider(
    id = DataProviderId.healthConnect,
    displayName = context.getString(R.string.health_connect_data_source_display_name),
    logoUri = context.resources.getUriFor(R.drawable.health_connect_image),
    aggregator = ExternalDataProvider.Aggregator.HealthConnect,
    platform = ExternalDataProvider.Platform.Android,
    dataTypes = setOf(ExternalDataProvider.DataType.Steps, ExternalDataProvider.DataType.Weight),
    isConnected = false,
    isDisconnectableInApp = true,
  )

  private suspend fun hasPermissionForDataType(dataType: ExternalDataProvider.DataType): Boolean {
    return when (dataType) {
      ExternalDataProvider.DataType.Steps -> healthConnectManager.hasReadStepsPermission()
      // Weight counts as permitted if either read or write access is granted.
      ExternalDataProvider.DataType.Weight -> healthConnectManager.hasReadWeightPermission() || healthConnectManager.hasWriteWeightPermission()
      else -> false
    }
  }

  override suspend fun authenticate(
    id: DataProviderId,
    events: Flow<LifecycleEvent>,
    fragment: Fragment,
  ): ExternalDataProviderAuthResult {
    return when (isAuthenticatedFor(id)) {
      ExternalDataProviderAuthResult.Granted -> ExternalDataProviderAuthResult.Granted
      // Opens the permissions prompt, waits for the next Resume, then re-checks; the result stays
      // Denied if the user grants no read permission.
      ExternalDataProviderAuthResult.Denied -> {
        fragment.requireContext().let {
          it.startActivity(HealthConnectPermissionsPromptActivity.intent(it))
        }
        events.first { it is LifecycleEvent.Resume }
        isAuthenticatedFor(id)
      }
    }
  }

  override suspend fun getAuthenticatedProviders(forDataType: ExternalDataProvider.DataType?): List<ExternalDataProvider> {
    // A null type, or one outside Steps and Weight, returns an empty list without querying Health
    // Connect.
    return if (forDataType == null || !healthConnectProvider.dataTypes.contains(forDataType)) {
      // if we have a data type that is not supported by this authenticator then we can exit early
      listOf()
    } else if (!healthConnectManager.isHealthConnectAvailable()) {
      listOf()
    } else if (hasPermissionForDataType(forDataType)) {
      // For example, Steps with read-steps permission granted yields one provider with isConnected
      // true.
      listOf(healthConnectProvider.copy(isConnected = true))
    } else {
      listOf()
    }
  }

  override suspend fun getAvailableProviders(): List<ExternalDataProvider> {
    return when (healthConnectManager.getHealthConnectStatus()) {
      // The provider is still listed when Health Connect is not installed or needs an update; only
      // other statuses give an empty list.
      HealthConnectStatus.Available,
      HealthConnectStatus.NotInstalledOrUpdateRequired -> listOf(
        healthConnectProvider.copy(
          isConnected = (isAuthenticatedFor(healthConnectProvider.id)) == ExternalDataProviderAuthResult.Granted
        )
      )
      else -> listOf()
    }
  }

  override suspend fun isAuthenticatedFor(id: DataProviderId): ExternalDataProviderAuthResult {
    return if (!healthConnectManager.isHealthConnectAvailable()) {
      ExternalDataProviderAuthResult.Denied
    } else if (id != healthConnectProvider.id) {
      ExternalDataProviderAuthResult.Denied
    } else if (healthConnectManager.hasAnyReadPermission()) {
      ExternalDataProviderAuthResult.Granted
    } else {
      ExternalDataProviderAuthResult.Denied
    }
  }

  override suspend fun unauthenticate(
    id: DataProviderId,
    events: Flow<LifecycleEvent>,
    fragment: Fragment
  ): ExternalDataProviderAuthResult {
    // Revocation happens inside Health Connect, so the result reflects permissions after the user
    // returns: Granted if any read permission remains.
    fragment.requireContext().startHealthConnectApp()
    events.first { it is LifecycleEvent.Resume }
    return isAuthenticatedFor(id)
  }
}
