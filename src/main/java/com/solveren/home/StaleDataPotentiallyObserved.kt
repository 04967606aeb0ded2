/*
 * Event object without data; every reference is the same single instance.
 */
package com.solveren.home

internal data object StaleDataPotentiallyObserved : Event
