package com.solveren.home.ui.util

/**
 * Pseudo-locale for Neo Home.
 */
private const val NeoHomePseudoLocale = "en-rEO"
