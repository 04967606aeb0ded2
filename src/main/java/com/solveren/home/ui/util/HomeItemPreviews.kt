package com.solveren.home.ui.util

/**
 * Creates previews for both Legacy and Neo Home.
 */
@LegacyHomePreview
@NeoHomePreview
annotation class HomeItemPreviews
