/*
 * Field-less NavigationIntent singleton, assignable to ShowingTapering's nullable navigationIntent
 * property.
 */
package com.solveren.tapering.reducer.state

data object Finishing : NavigationIntent
