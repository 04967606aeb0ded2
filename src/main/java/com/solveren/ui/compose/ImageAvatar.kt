/*
 * An Avatar variant identified by a drawable resource id.
 */
package com.solveren.ui.compose

import androidx.annotation.DrawableRes

data class ImageAvatar(@DrawableRes val resId: Int) : Avatar
