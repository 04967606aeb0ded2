package com.solveren.program

/**
 * Log tag naming this file's class, used when filtering log output.
 */
private const val TAG = "ProgramRepoImpl"
