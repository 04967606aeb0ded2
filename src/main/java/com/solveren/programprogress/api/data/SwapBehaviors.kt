/*
 * Maps the module-swap choice in an enrollment request proto to an app-level enum and back.
 */
package com.solveren.programprogress.api.data

import com.solveren.contracts.android.backend.curriculum.service.EnrollModuleForUserRequestProto

enum class SwapBehaviors {
    RESTART,
    RESUME;

    companion object {
        /**
         * Any proto value other than RESUME or RESTART gives null, so callers must handle an
         * unrecognized choice.
         */
        fun fromProto(proto: EnrollModuleForUserRequestProto.SwapBehavior.Value): SwapBehaviors? {
            return when (proto) {
                is EnrollModuleForUserRequestProto.SwapBehavior.Value.RESUME -> RESUME
                is EnrollModuleForUserRequestProto.SwapBehavior.Value.RESTART -> RESTART
                else -> null
            }
        }
    }

    /**
     * The when covers both constants, so converting to the proto never yields null.
     */
    internal fun toProto(): EnrollModuleForUserRequestProto.SwapBehavior.Value {
        return when (this) {
            RESTART -> EnrollModuleForUserRequestProto.SwapBehavior.Value.RESTART
            RESUME -> EnrollModuleForUserRequestProto.SwapBehavior.Value.RESUME
        }
    }
}
