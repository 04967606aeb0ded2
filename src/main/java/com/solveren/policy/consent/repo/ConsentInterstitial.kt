/*
 * Parcelable content for a consent prompt: title, Markdown body and confirm-button label.
 */
package com.solveren.policy.consent.repo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentInterstitial(
    val title: String,
    val markdownBody: String,
    val positiveButtonText: String
) : Parcelable
