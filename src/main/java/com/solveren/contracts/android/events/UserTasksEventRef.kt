/*
 * Singleton reference that takes an event message and returns its userTasksEvent field.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

internal object UserTasksEventRef : PropertyReference1Impl(
  NoomEventProto::class.java,
  "userTasksEvent",
  "getUserTasksEvent()Lcom/solveren/contracts/android/events/tasks/UserTasksEventProto;",
  0
) {
  /**
   * The cast comes before the read, so a wrong receiver throws before any field is accessed.
   */
  override fun get(receiver: Any?): Any? = (receiver as NoomEventProto).userTasksEvent
}
