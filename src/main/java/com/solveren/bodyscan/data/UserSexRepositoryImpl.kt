/*
 * Keeps the user's sex in memory in a singleton, so injected users share one value, and it is lost
 * when the process ends.
 */
package com.solveren.bodyscan.data

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.contracts.graphql.android.schema.type.Sex
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 1)
class UserSexRepositoryImpl @Inject constructor(): UserSexRepository {
    /**
     * Stays null until setSex is first called.
     */
    private var _sex: Sex? = null

    override fun getSex(): Sex? {
        return _sex
    }

    override fun setSex(sex: Sex) {
        this._sex = sex
    }
}
