/*
 * Holds the log tag shared by user model repository error messages.
 */
package com.solveren.usermodel

internal const val TAG = "UserModelRepo"
