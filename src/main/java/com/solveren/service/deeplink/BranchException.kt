/*
 * Unchecked exception wrapping a Branch error; equality compares that error.
 */
package com.solveren.service.deeplink

import io.branch.referral.BranchError

internal data class BranchException(val branchError: BranchError) : RuntimeException() {
}
