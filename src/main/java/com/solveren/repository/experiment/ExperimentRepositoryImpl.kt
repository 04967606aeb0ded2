/*
 * Reads the experiment definition saved as JSON in the experiment SharedPreferences. It is emitted
 * as an Option that is None when the key holds no value.
 */
package com.solveren.repository.experiment

import android.content.SharedPreferences
import arrow.core.Option
import arrow.core.toOption
import com.solveren.android.experiments.ExperimentDefinition
import com.solveren.common.utils.JsonUtils
import com.solveren.di.ExperimentPreferences
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExperimentRepositoryImpl
@Inject constructor(
    @ExperimentPreferences
    private val preferences: SharedPreferences
) : ExperimentRepository {

    // Preferences are read on each subscription, so a value saved later is seen.
    override fun getDefinition(): Single<Option<ExperimentDefinition>> =
        Single.fromCallable {
            preferences
                .getString("KEY_EXPERIMENT_DEFINITION", null)
                ?.let {
                    // A null parse result also becomes None through toOption.
                    JsonUtils.fromJson(it, ExperimentDefinition::class.java)
                }.toOption()
        }

}
