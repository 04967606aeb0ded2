/*
 * Read-only property reference that gives reflective access to the boxed, nullable timesPostponed
 * count of an OutreachDispatcherEventProto.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import kotlin.jvm.internal.PropertyReference1Impl

internal object TimesPostponedProperty :
  PropertyReference1Impl(
    OutreachDispatcherEventProto::class.java, "timesPostponed", "getTimesPostponed()Ljava/lang/Integer;", 0
  ) {
  /**
   * The cast is unchecked; a receiver of another type throws ClassCastException.
   */
  override fun get(receiver: Any?): Any? = (receiver as OutreachDispatcherEventProto).timesPostponed
}
