/*
 * Downtime window; both bounds default to LocalDateTime.MAX, so a default instance opens only at
 * the latest representable time.
 */
package com.solveren.model.gatekeeper

import org.threeten.bp.LocalDateTime

data class ValidicDowntime(
    val start: LocalDateTime = LocalDateTime.MAX,
    val end: LocalDateTime = LocalDateTime.MAX,
)
