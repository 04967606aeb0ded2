/*
 * Marker type without members, implemented by RefillNotSetReason so that reason enums share one
 * type.
 */
package com.solveren.model.medication

interface ReminderNotSetReason
