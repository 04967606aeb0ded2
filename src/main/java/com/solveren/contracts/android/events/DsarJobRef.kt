/*
 * Singleton reference that takes an event message and returns its dsarJob field.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

internal object DsarJobRef : PropertyReference1Impl(
  NoomEventProto::class.java,
  "dsarJob",
  "getDsarJob()Lcom/solveren/contracts/android/events/dsar/DsarJobProto;",
  0
) {
  /**
   * The input is not checked beforehand, so the cast performs the type check.
   */
  override fun get(receiver: Any?): Any? = (receiver as NoomEventProto).dsarJob
}
