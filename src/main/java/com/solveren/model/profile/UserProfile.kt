/*
 * Holds a user's personal details, with height always stored in centimetres, whichever unit system
 * the user prefers.
 */
package com.solveren.model.profile

import android.net.Uri
import com.solveren.buyflow.Gender

data class UserProfile(
    val name: String,
    val ageInYears: Int,
    val gender: Gender,
    val heightInCm: Float,
    val preferredUnit: UnitSystem = UnitSystem.IMPERIAL,
    val profilePicture: ProfilePicture = ProfilePicture(),
    val bio: String = ""
) {
    /**
     * A local Uri or a remote url may be set; both default to null.
     */
    data class ProfilePicture(val uri: Uri? = null, val url: String? = null)
}
