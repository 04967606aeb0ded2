/*
 * Singleton property reference that takes an event message and returns its caseCreated field.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

internal object CaseCreatedRef : PropertyReference1Impl(
  NoomEventProto::class.java,
  "caseCreated",
  "getCaseCreated()Lcom/solveren/contracts/android/events/telehealth/CaseCreatedProto;",
  0
) {
  /**
   * A null or foreign receiver fails at the cast, before any field is read.
   */
  override fun get(receiver: Any?): Any? = (receiver as NoomEventProto).caseCreated
}
