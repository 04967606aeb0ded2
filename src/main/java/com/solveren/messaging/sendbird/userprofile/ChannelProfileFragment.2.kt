package com.solveren.messaging.sendbird.userprofile

/**
 * Bundle keys for the fragment's arguments; each must stay distinct.
 */
private const val EXTRA_TITLE = "EXTRA_TITLE"

private const val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"

private const val EXTRA_AVATAR_URL = "EXTRA_AVATAR_URL"

private const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"

private const val EXTRA_COACH_ACCESS_CODE = "EXTRA_COACH_ACCESS_CODE"

private const val EXTRA_SPECIALTIES = "EXTRA_SPECIALTIES"
