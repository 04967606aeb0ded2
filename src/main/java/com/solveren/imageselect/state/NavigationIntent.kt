/*
 * Marker with no members; any implementation can travel through Navigate into the state.
 */
package com.solveren.imageselect.state

interface NavigationIntent
