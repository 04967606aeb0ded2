/*
 * Unbound property reference to the tracker configuration sub-message, whose type,
 * TrackerConfigurationProto, lives in the nxgp subpackage.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object NxgpTrackerConfigurationConfigRef : PropertyReference1Impl(
    NoomConfigProto::class.java,
    "nxgpTrackerConfigurationConfig",
    "getNxgpTrackerConfigurationConfig()Lcom/solveren/contracts/android/noom_configuration/nxgp" +
        "/TrackerConfigurationProto;",
    0,
) {
    /**
     * One shared object serves every message, and the receiver is cast per call.
     */
    override fun get(receiver: Any?): Any? = (receiver as NoomConfigProto).nxgpTrackerConfigurationConfig
}
