/*
 * Unbound property reference to ConfigProto's mediaConfig; get casts each receiver to ConfigProto,
 * so other receivers throw ClassCastException.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object MediaConfigRef44 :
    PropertyReference1Impl(ConfigProto::class.java, "mediaConfig", "getMediaConfig()Lcom/solveren/contracts/android/media/configuration/MediaConfigProto;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ConfigProto).mediaConfig
}
