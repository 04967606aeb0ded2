/*
 * A singleton Event with no payload, compared by identity only.
 */
package com.solveren.home

data object ProteinBarWidgetClicked : Event
