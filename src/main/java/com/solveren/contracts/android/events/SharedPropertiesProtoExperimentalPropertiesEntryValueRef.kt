/*
 * Singleton property reference that reads the value of an experimental-properties entry, usable
 * wherever a KProperty1 is expected.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

internal object SharedPropertiesProtoExperimentalPropertiesEntryValueRef : PropertyReference1Impl(
  NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry::class,
  "value",
  "getValue()Ljava/lang/String;"
) {
  /**
   * A receiver that is null or not an entry makes the cast throw.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as NoomEventProto.SharedPropertiesProto.ExperimentalPropertiesEntry).value
}
