/*
 * IOException subtype wrapping a Branch error; equality compares that error.
 */
package com.solveren.service.deeplink

import io.branch.referral.BranchError
import java.io.IOException

internal data class BranchIOException(val branchError: BranchError) : IOException()
