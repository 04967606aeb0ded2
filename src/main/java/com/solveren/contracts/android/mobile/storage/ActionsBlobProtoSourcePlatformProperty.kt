/*
 * Read-only reflective handle on platform of ActionsBlobProto.Source; get casts the receiver to
 * Source and returns a PlatformEnumProto value.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoSourcePlatformProperty : PropertyReference1Impl(
    ActionsBlobProto.Source::class.java, "platform", "getPlatform()Lcom/solveren/contracts/android/backend/common/PlatformEnumProto;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto.Source).platform
}
