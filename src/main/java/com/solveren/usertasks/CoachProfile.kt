/*
 * Holds the coach details for display: access code, name, optional age, description, picture and
 * gender.
 */
package com.solveren.usertasks

import java.net.URI

data class CoachProfile(
    val accessCode: AccessCode,
    val name: String,
    val age: Int?,
    val gender: Gender,
    val description: String?,
    val profilePicture: URI?,
) {

    enum class Gender {
        Male,
        Female,
        SelfId,
        Unknown
    }
}
