/*
 * Extra keys shared by the activity's intent and the fragment's arguments bundle.
 */
package com.solveren.ui.community

internal const val EXTRA_URL = "EXTRA_URL"
internal const val EXTRA_ACCESS_POINT = "EXTRA_ACCESS_POINT"
