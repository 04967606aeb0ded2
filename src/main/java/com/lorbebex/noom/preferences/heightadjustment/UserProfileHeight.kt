/*
 * Reads and writes the latest (or default) profile's height. The profile stores centimetres as a
 * Float, and this class converts to and from a Length Measurement.
 */
package com.lorbebex.noom.preferences.heightadjustment

import com.solveren.android.calorific.userprofile.UserProfileTable
import com.solveren.measurement.Length
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import javax.inject.Inject

class UserProfileHeight @Inject constructor(private val userProfileTable: UserProfileTable) {

    val latestProfileHeight: Measurement<Length>
        get() = userProfileTable.latestProfileOrDefault.heightInCm.let { Measurement(it.toDouble(), Length.Centimeters) }

    fun storeProfileHeight(height: Measurement<Length>) {
        userProfileTable.latestProfileOrDefault.let {
            // Narrowing to Float drops extra precision. The whole fetched profile is stored back,
            // so its other fields are rewritten as read.
            it.heightInCm = height[Length.Centimeters].toFloat()
            userProfileTable.store(it)
        }
    }
}
