/*
 * An Event whose isPrevious flag picks which way the week changes.
 */
package com.solveren.home

data class ChangeWeek(val isPrevious: Boolean) :
    Event
