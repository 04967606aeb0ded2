/*
 * Property reference object for ConfigProto's dashboardAiacConfig; get casts its receiver to
 * ConfigProto, so any other receiver throws ClassCastException.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object DashboardAiacConfigRef46 :
    PropertyReference1Impl(ConfigProto::class.java, "dashboardAiacConfig", "getDashboardAiacConfig()Lcom/solveren/contracts/android/noom_configuration/DashboardAiacConfigProto;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ConfigProto).dashboardAiacConfig
}
