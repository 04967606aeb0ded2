/*
 * Declares one parameterless, non-suspending call with no return value for triggering an external
 * provider data sync.
 */
package com.solveren.devices.connecteddevices

interface ExternalDataProviderSyncer {
  fun triggerExternalProviderDataSync()
}
