/*
 * Outcome of provider authentication calls: either Granted or Denied.
 */
package com.solveren.devices

sealed interface ExternalDataProviderAuthResult {
    data object Granted: ExternalDataProviderAuthResult
    data object Denied: ExternalDataProviderAuthResult
}
