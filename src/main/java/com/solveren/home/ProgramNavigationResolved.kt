/*
 * An Event carrying a program navigation type, which may be null.
 */
package com.solveren.home

data class ProgramNavigationResolved(val navigationType: ProgramNavigationType?) : Event
