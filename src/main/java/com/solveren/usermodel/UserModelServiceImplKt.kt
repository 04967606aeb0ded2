/*
 * Private key string that is visible only within this file.
 */
package com.solveren.usermodel

private const val LAST_REFRESH_TIME_KEY = "LAST_REFRESH_TIME"
