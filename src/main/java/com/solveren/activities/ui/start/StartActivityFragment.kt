package com.solveren.activities.ui.start

/**
 * File-private key string for this fragment's arguments.
 */
private const val ARGS = "StartActivityFlowFragment.arguments"
