/*
 * Unbound property reference to ConfigProto's offersConfig; get casts each receiver to
 * ConfigProto, so other receivers throw ClassCastException.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object OffersConfigRef54 :
    PropertyReference1Impl(ConfigProto::class.java, "offersConfig", "getOffersConfig()Lcom/solveren/contracts/android/noom_configuration/OffersConfigProto;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ConfigProto).offersConfig
}
