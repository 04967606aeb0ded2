/*
 * Singleton reference that returns the testNoomEvent field of an event message.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

internal object TestNoomEventRef : PropertyReference1Impl(
  NoomEventProto::class.java,
  "testNoomEvent",
  "getTestNoomEvent()Lcom/solveren/contracts/android/events/testing/TestNoomEventProto;",
  0
) {
  /**
   * Any receiver that is not an event message throws at the cast.
   */
  override fun get(receiver: Any?): Any? = (receiver as NoomEventProto).testNoomEvent
}
