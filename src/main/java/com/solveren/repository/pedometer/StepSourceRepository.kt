/*
 * Streams the current step source: each emission of the STEP_SOURCE setting is decoded from JSON
 * into a StepSource, and the factory's pedometer source is used whenever the setting is absent or
 * its value is null.
 */
package com.solveren.repository.pedometer

import com.solveren.android.stepsource.StepSourceFactory
import com.solveren.common.utils.JsonUtils
import com.solveren.repository.setting.SettingsRepository
import com.solveren.shared.Setting
import com.solveren.shared.stepsource.StepSource
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StepSourceRepository @Inject constructor(
        private val settingsRepository: SettingsRepository,
        private val stepSourceFactory: StepSourceFactory) {
    fun stepSource(): Observable<StepSource> =
            settingsRepository.settingByNameOption(Setting.SettingName.STEP_SOURCE)
                    .map { setting ->
                        setting.orNull()?.value?.let {
                            // If this decode yields null, the elvis below also falls back to the
                            // factory source.
                            JsonUtils.fromJson(it, StepSource::class.java)
                        } ?: stepSourceFactory.createNoomPedometerStepSource()
                    }
}
