/*
 * Three states for whether Health Connect can be used.
 */
package com.solveren.healthconnect.data

enum class HealthConnectStatus {
  Available,
  NotInstalledOrUpdateRequired,
  Unavailable,
}
