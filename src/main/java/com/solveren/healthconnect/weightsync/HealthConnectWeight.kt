/*
 * Wraps a Health Connect WeightRecord as a distinct type, usually without allocating a wrapper
 * object at runtime.
 */
package com.solveren.healthconnect.weightsync

import androidx.health.connect.client.records.WeightRecord

@JvmInline
value class HealthConnectWeight(val record: WeightRecord)
