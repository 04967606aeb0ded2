/*
 * Singleton property reference that reads telehealthUserDataExportCreated from the event message
 * passed to get.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

internal object TelehealthUserDataExportCreatedRef : PropertyReference1Impl(
  NoomEventProto::class.java,
  "telehealthUserDataExportCreated",
  "getTelehealthUserDataExportCreated()" +
      "Lcom/solveren/contracts/android/events/telehealth/TelehealthUserDataExportCreatedProto;",
  0
) {
  /**
   * The argument is cast without a check, so only event messages may be passed.
   */
  override fun get(receiver: Any?): Any? =
    (receiver as NoomEventProto).telehealthUserDataExportCreated
}
