/*
 * Read-only reflective handle on hashedDeviceId of ActionsBlobProto.Source; get casts the receiver
 * to Source and returns that String.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoSourceHashedDeviceIdProperty : PropertyReference1Impl(
    ActionsBlobProto.Source::class.java, "hashedDeviceId", "getHashedDeviceId()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto.Source).hashedDeviceId
}
