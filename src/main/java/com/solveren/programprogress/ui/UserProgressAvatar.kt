/*
 * Pairs a drawable resource id with a float height and width.
 */
package com.solveren.programprogress.ui

import androidx.annotation.DrawableRes

data class UserProgressAvatar(@DrawableRes val iconResource: Int, val height: Float, val width: Float)
