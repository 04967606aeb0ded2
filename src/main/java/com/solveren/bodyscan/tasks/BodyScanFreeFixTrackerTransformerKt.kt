package com.solveren.bodyscan.tasks

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag
import java.util.concurrent.atomic.AtomicBoolean

/**
 * True makes the transformer append a BodyScan tracker whenever upstream has none.
 */
internal val Parameters.forceBodyScanTrackerEnabled: Boolean
    by featureFlag(FeatureFlagKeyProto.Value.HARDCODE_BODYSCAN_FOR_FREEMIUM)

// Flips the flag from true to false and runs [action] only when this call did the flip
internal inline fun AtomicBoolean.latch(action: () -> Unit = {}): Boolean =
    compareAndSet(true, false).also { hit -> if (hit) { action() } }
