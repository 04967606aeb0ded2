/*
 * Sealed root of screen states; Io extends it for pending I/O.
 */
package com.solveren.ui.profile

sealed class State
