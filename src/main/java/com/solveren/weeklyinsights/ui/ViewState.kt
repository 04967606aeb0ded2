/*
 * Closed root type for the loading and content screen states.
 */
package com.solveren.weeklyinsights.ui

sealed class ViewState
