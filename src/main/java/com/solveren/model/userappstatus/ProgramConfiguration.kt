/*
 * Holds a program's business type, start time, branding and support email; any field may be null.
 */
package com.solveren.model.userappstatus

import org.threeten.bp.LocalDateTime

data class ProgramConfiguration (
    val businessType: BusinessType?,
    val programStartTime: LocalDateTime?,
    val branding: String?,
    val customSupportEmail: String?
) {
    enum class BusinessType {
        B2B, B2C, TEST
    }
}
