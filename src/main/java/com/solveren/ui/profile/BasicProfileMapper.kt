/*
 * Converts profile data from the stored UserProfile to the on-screen Ui.ShowingProfileUi state,
 * then to the Io.StoringProfileIo save request, and back to UserProfile, running field validation
 * when the user submits input. Heights are display strings in UI state and centimetres elsewhere,
 * converted using the unit system held alongside them.
 */
package com.solveren.ui.profile

import com.solveren.model.profile.UserProfile
import com.solveren.util.ProfileCharSequenceExtensions
import com.solveren.util.ProfileIntExtensions

import javax.inject.Inject

class BasicProfileMapper @Inject constructor(
    private val basicProfileInputValidator: BasicProfileInputValidator
) {

    val CharSequence.noom get() = ProfileCharSequenceExtensions(this)

    private val Int.noom get() = ProfileIntExtensions(this)

    /**
     * A null profile yields the default UI state. Otherwise the stored height is truncated to
     * whole centimetres (175.9 becomes 175) before it is formatted in the preferred unit, and
     * gender is matched to the buyflow Gender by enum name.
     */
    fun mapUserProfileToShowingProfileUi(userProfile: UserProfile?): Ui.ShowingProfileUi {
        return if (userProfile == null) {
            Ui.ShowingProfileUi()
        } else {
            Ui.ShowingProfileUi(
                userProfile.ageInYears.toString(),
                userProfile.bio,
                com.solveren.buyflow.Gender.valueOf(userProfile.gender.name),
                userProfile.heightInCm.toInt().noom
                    .toHeightString(userProfile.preferredUnit),
                userProfile.name,
                userProfile.preferredUnit
            )
        }
    }

    fun mapDataSubmittedToShowingProfileUi(dataSubmitted: Event.DataSubmitted): Ui.ShowingProfileUi {
        // Height is converted to centimetres first, so the range check uses cm whatever unit was
        // entered. A null height gives null here, which becomes the string "null" and fails the
        // height check.
        val heightCm = dataSubmitted.height?.noom?.heightInCm(dataSubmitted.unitSystem)
        val nameError = basicProfileInputValidator.validateFirstName(dataSubmitted.name)
        val ageError = basicProfileInputValidator.validateAge(dataSubmitted.age)
        val heightError = basicProfileInputValidator.validateHeight(heightCm.toString())
        // Raw inputs are kept unchanged, so the form shows what the user typed next to the three
        // validation results.
        return Ui.ShowingProfileUi(
            dataSubmitted.age,
            dataSubmitted.bio,
            dataSubmitted.gender,
            dataSubmitted.height,
            dataSubmitted.name,
            dataSubmitted.unitSystem,
            nameError,
            ageError,
            heightError
        )
    }

    /**
     * Precondition: age, height and name must be non-null, or the !! operators throw. Height is
     * converted back to centimetres for storage.
     */
    fun mapShowingProfileUiToStoringProfileIo(
        showingProfileUi: Ui.ShowingProfileUi
    ): Io.StoringProfileIo {
        return Io.StoringProfileIo(
            showingProfileUi.age!!,
            showingProfileUi.bio,
            showingProfileUi.gender,
            showingProfileUi.height!!.noom.heightInCm(showingProfileUi.unitSystem),
            showingProfileUi.name!!,
            showingProfileUi.unitSystem
        )
    }

    /**
     * Age must be numeric text, or toInt throws. A missing bio is stored as an empty string. The
     * gender name must exist in the buyflow Gender enum, or valueOf throws.
     */
    fun mapStoringProfileIoToUserProfile(storingProfileIo: Io.StoringProfileIo): UserProfile {
        return UserProfile(
            storingProfileIo.name,
            storingProfileIo.age.toInt(),
            com.solveren.buyflow.Gender.valueOf(storingProfileIo.gender.name),
            storingProfileIo.heightInCm.toFloat(),
            storingProfileIo.unitSystem,
            bio = storingProfileIo.bio ?: ""
        )
    }

}
