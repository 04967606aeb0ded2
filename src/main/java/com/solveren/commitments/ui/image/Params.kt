/*
 * Parcelable wrapper around one text string; @Parcelize generates the parceling code.
 */
package com.solveren.commitments.ui.image

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Params(val text: String) : Parcelable
