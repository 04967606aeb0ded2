/*
 * File-private constant naming the app-open preference key.
 */
package com.solveren.repository.program

private const val PREVIOUS_APP_OPEN_KEY = "PREVIOUS_APP_OPEN"
