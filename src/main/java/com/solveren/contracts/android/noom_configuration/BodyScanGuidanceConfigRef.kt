/*
 * Unbound property reference to the body-scan guidance sub-message, whose type sits in the
 * body_scan subpackage.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object BodyScanGuidanceConfigRef : PropertyReference1Impl(
    NoomConfigProto::class.java,
    "bodyScanGuidanceConfig",
    "getBodyScanGuidanceConfig()Lcom/solveren/contracts/android/noom_configuration/body_scan" +
        "/BodyScanGuidanceConfigProto;",
    0,
) {
    /**
     * The receiver comes at call time, so one shared object serves every message instance.
     */
    override fun get(receiver: Any?): Any? = (receiver as NoomConfigProto).bodyScanGuidanceConfig
}
