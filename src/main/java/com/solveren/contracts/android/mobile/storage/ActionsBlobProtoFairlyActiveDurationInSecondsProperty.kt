/*
 * Read-only reflective handle on fairlyActiveDurationInSeconds; get casts the receiver to
 * ActionsBlobProto and returns the boxed Long the signature declares.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoFairlyActiveDurationInSecondsProperty : PropertyReference1Impl(
    ActionsBlobProto::class.java, "fairlyActiveDurationInSeconds", "getFairlyActiveDurationInSeconds()Ljava/lang/Long;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto).fairlyActiveDurationInSeconds
}
