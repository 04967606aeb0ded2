/*
 * Singleton property reference that returns the experimentalProperties map of a
 * SharedPropertiesProto, usable wherever a KProperty1 is expected.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

internal object SharedPropertiesProtoExperimentalPropertiesRef : PropertyReference1Impl(
  NoomEventProto.SharedPropertiesProto::class,
  "experimentalProperties",
  "getExperimentalProperties()Ljava/util/Map;"
) {
  /**
   * The cast throws for a null receiver or any other receiver type.
   */
  public override fun `get`(receiver: Any?): Any? = (receiver as NoomEventProto.SharedPropertiesProto).experimentalProperties
}
