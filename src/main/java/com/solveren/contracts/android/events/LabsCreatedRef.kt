/*
 * Singleton reference that returns the labsCreated field of the event message passed to get.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

internal object LabsCreatedRef : PropertyReference1Impl(
  NoomEventProto::class.java,
  "labsCreated",
  "getLabsCreated()Lcom/solveren/contracts/android/events/telehealth/LabsCreatedProto;",
  0
) {
  /**
   * An argument that is not an event message throws at the cast.
   */
  override fun get(receiver: Any?): Any? = (receiver as NoomEventProto).labsCreated
}
