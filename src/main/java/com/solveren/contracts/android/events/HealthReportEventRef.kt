/*
 * Singleton property reference that reads healthReportEvent from an event message.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The signature pieces join into one descriptor ending in a semicolon, as JVM type descriptors
 * require.
 */
internal object HealthReportEventRef : PropertyReference1Impl(
  NoomEventProto::class.java,
  "healthReportEvent",
  "getHealthReportEvent()" +
      "Lcom/solveren/contracts/android/events/external_measurements/health_report" +
      "/HealthReportEventProto;",
  0
) {
  override fun get(receiver: Any?): Any? = (receiver as NoomEventProto).healthReportEvent
}
