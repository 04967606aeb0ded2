package com.solveren.programprogress.selectmodule.moduledetails

import com.solveren.contracts.android.events.app.nx1.MinicourseSwapBehaviorConfirmationTappedProto
import com.solveren.programprogress.api.data.SwapBehaviors

/**
 * The when lists every SwapBehaviors value with no else, so adding a constant breaks compilation
 * until it is mapped here.
 */
internal fun SwapBehaviors.toEventSwapBehavior(): MinicourseSwapBehaviorConfirmationTappedProto.SwapBehavior {
    return when (this) {
        SwapBehaviors.RESTART -> MinicourseSwapBehaviorConfirmationTappedProto.SwapBehavior.RESTART
        SwapBehaviors.RESUME -> MinicourseSwapBehaviorConfirmationTappedProto.SwapBehavior.RESUME
    }
}
