/*
 * Holds one module's display data as a Parcelable value, so it can travel between screens;
 * duration is plain text, not a range.
 */
package com.solveren.programprogress.selectmodule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.net.URI

@Parcelize
data class Module(
    val id: String,
    val groupId: String,
    val name: String,
    val icon: URI,
    val heroImage: URI,
    val categoryName: String,
    val duration: String,
    val about: String,
    val isUpcoming: Boolean
) : Parcelable
