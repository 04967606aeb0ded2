/*
 * Two-value enum that tells a scheduled lab visit from a walk-in.
 */
package com.solveren.telehealth.schedulelabs

enum class ScheduledOrWalkIn {
    SCHEDULED, WALKIN
}
