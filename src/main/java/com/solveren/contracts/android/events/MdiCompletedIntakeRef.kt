/*
 * Singleton reference that pulls mdiCompletedIntake out of an event message.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

internal object MdiCompletedIntakeRef : PropertyReference1Impl(
  NoomEventProto::class.java,
  "mdiCompletedIntake",
  "getMdiCompletedIntake()Lcom/solveren/contracts/android/events/telehealth/MdiCompletedIntakeProto;",
  0
) {
  /**
   * The result is untyped, and the payload type appears only in the signature string.
   */
  override fun get(receiver: Any?): Any? = (receiver as NoomEventProto).mdiCompletedIntake
}
