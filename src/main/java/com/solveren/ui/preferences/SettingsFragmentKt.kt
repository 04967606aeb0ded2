/*
 * File-private constants name an event's type property and its two values.
 */
package com.solveren.ui.preferences

private const val REWIND_SELECTED_EVENT_TYPE_PROPERTY = "type"

private const val REWIND_SELECTED_EVENT_TYPE_CONFIRMATION = "confirmation"

private const val REWIND_SELECTED_EVENT_TYPE_INITIAL = "initial"
