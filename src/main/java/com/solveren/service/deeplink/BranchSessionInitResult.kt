/*
 * Models the outcome of starting a Branch session: either the referring parameters, which may be
 * null, or a BranchError.
 */
package com.solveren.service.deeplink

import io.branch.referral.BranchError
import org.json.JSONObject

internal sealed interface BranchSessionInitResult {
    data class Initialized(val referringParams: JSONObject?): BranchSessionInitResult
    data class Error(val error: BranchError): BranchSessionInitResult
}
