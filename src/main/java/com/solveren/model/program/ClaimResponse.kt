/*
 * Holds the outcome of a claim request as one of five status values.
 */
package com.solveren.model.program

data class ClaimResponse(val status: ClaimResultStatus) {
    enum class ClaimResultStatus {
        SUCCESS,
        ERROR_ACTIVATION_CODE_CLAIMED,
        ERROR_ACTIVATION_CODE_DOESNT_EXIST,
        ERROR_WRONG_APPLICATION,
        ERROR_UNKNOWN
    }
}
