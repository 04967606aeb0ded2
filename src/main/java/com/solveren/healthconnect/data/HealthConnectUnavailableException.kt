/*
 * Thrown with the HealthConnectStatus that made Health Connect unusable, also shown in its
 * message.
 */
package com.solveren.healthconnect.data

class HealthConnectUnavailableException(val status: HealthConnectStatus) :
  IllegalStateException("Health Connect is not available (Status: $status)")
