/*
 * Result of a claim-and-enroll call, carrying only an outcome status.
 */
package com.solveren.program

data class ClaimResponse(
  val status: ClaimResultStatus,
) {

  enum class ClaimResultStatus {
    SUCCESS,
    ERROR_ACTIVATION_CODE_CLAIMED,
    ERROR_ACTIVATION_CODE_DOESNT_EXIST,
    ERROR_WRONG_APPLICATION,
    ERROR_UNKNOWN,
  }
}
