/*
 * Unbound property reference that returns the glucose tracker config sub-message of the root
 * configuration message it is given.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object GlucoseTrackerConfigRef : PropertyReference1Impl(
    NoomConfigProto::class.java,
    "glucoseTrackerConfig",
    "getGlucoseTrackerConfig()Lcom/solveren/contracts/android/noom_configuration/GlucoseTrackerConfigProto;",
    0,
) {
    /**
     * Casting first means a null or foreign receiver throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as NoomConfigProto).glucoseTrackerConfig
}
