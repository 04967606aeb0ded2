/*
 * Models a user profile and maps it to and from its proto contract type through an Arrow PIso,
 * with fromProto as a shortcut for the reverse direction. Gender and the optional banner go
 * through their own types' isos, so changes to those mappings flow through here.
 */
package com.solveren.datasync.model.userprofile

import arrow.optics.PIso
import com.solveren.buyflow.Gender
import com.solveren.contracts.android.backend.user.model.NoomProfileProto

data class NoomProfile(
    val accessCode: String,
    val name: String = "",
    val age: Int?,
    val gender: Gender,
    val description: String?,
    val profilePictureUrl: String?,
    val banner: ProfileBanner? = null
) {
    companion object {
        /**
         * get copies each field across. reverseGet does the same but defaults a null proto gender
         * to Gender.UNKNOWN, so a proto without a gender does not round-trip exactly. A missing
         * banner stays null in both directions.
         */
        val protoIso =  PIso.invoke<
                NoomProfile,
                NoomProfile,
                NoomProfileProto,
                NoomProfileProto
                >(
            get = { profile ->
                NoomProfileProto(
                    accessCode = profile.accessCode,
                    name = profile.name,
                    age = profile.age,
                    gender = Gender.protoIso.get(profile.gender),
                    description = profile.description,
                    profilePictureUrl = profile.profilePictureUrl,
                    banner = profile.banner?.let { ProfileBanner.protoIso.get(it) }
                )
            },
            reverseGet = { protoProfile ->
                NoomProfile(
                    accessCode = protoProfile.accessCode,
                    name = protoProfile.name,
                    age = protoProfile.age,
                    gender = protoProfile.gender?.let { Gender.protoIso.reverseGet(it) }
                        ?: Gender.UNKNOWN,
                    description = protoProfile.description,
                    profilePictureUrl = protoProfile.profilePictureUrl,
                    banner = protoProfile.banner?.let { ProfileBanner.protoIso.reverseGet(it) }
                )
            }
        )

        fun fromProto(proto: NoomProfileProto): NoomProfile = protoIso.reverseGet(proto)
    }
}
