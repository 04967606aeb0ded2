/*
 * Arguments for the view model factory, read there as the routeToSnapshot flag.
 */
package com.solveren.telehealth.medicationhistory

data class Params(
    val routeToSnapshot: Boolean
)
