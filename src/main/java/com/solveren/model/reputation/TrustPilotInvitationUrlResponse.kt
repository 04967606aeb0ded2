/*
 * Wraps a single invitation URL string as an immutable response value.
 */
package com.solveren.model.reputation

data class TrustPilotInvitationUrlResponse(val url: String)
