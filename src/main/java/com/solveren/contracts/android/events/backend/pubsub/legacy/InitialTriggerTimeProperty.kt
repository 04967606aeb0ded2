/*
 * Read-only property reference that gives reflective access to the initialTriggerTime Timestamp of
 * an OutreachDispatcherEventProto.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import kotlin.jvm.internal.PropertyReference1Impl

internal object InitialTriggerTimeProperty :
  PropertyReference1Impl(
    OutreachDispatcherEventProto::class.java, "initialTriggerTime", "getInitialTriggerTime()Lpbandk/wkt/Timestamp;", 0
  ) {
  /**
   * The cast is unchecked, so a receiver of another type throws ClassCastException.
   */
  override fun get(receiver: Any?): Any? = (receiver as OutreachDispatcherEventProto).initialTriggerTime
}
