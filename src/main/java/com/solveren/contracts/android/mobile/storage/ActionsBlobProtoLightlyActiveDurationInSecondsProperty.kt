/*
 * Read-only reflective handle on lightlyActiveDurationInSeconds; get casts the receiver to
 * ActionsBlobProto and returns the boxed Long the signature declares.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoLightlyActiveDurationInSecondsProperty : PropertyReference1Impl(
    ActionsBlobProto::class.java, "lightlyActiveDurationInSeconds", "getLightlyActiveDurationInSeconds()Ljava/lang/Long;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto).lightlyActiveDurationInSeconds
}
