/*
 * Lists two named variants with no data or behavior attached.
 */
package com.solveren.program.config

enum class ActivityFactor {
    Updated,
    Legacy,
}
