/*
 * Holds a validation result that Jackson reads from JSON, with activationCode mapped to upid and
 * requestError mapped to unavailableReason.
 */
package com.solveren.program

import com.fasterxml.jackson.annotation.JsonProperty

data class UpidValidationResponse(
    @JsonProperty("activationCode")
    val upid: String,
    val available: Boolean,
    @JsonProperty("requestError")
    val unavailableReason: UpidUnavailableReason?,
) {
    /**
     * By default, Jackson matches these constants by their exact names.
     */
    enum class UpidUnavailableReason {
        ERROR_ACTIVATION_CODE_CLAIMED,
        ERROR_ACTIVATION_CODE_DOESNT_EXIST,
        ERROR_WRONG_APPLICATION,
        ERROR_UNKNOWN,
    }
}
