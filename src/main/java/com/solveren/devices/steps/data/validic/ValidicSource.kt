/*
 * Holds one source's identifier, display name and parsed logo address.
 */
package com.solveren.devices.steps.data.validic

import com.solveren.devices.steps.StepSourceId
import java.net.URI

data class ValidicSource(
    val id: StepSourceId,
    val displayName: String,
    val logoUrl: URI
)
