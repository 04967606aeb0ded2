/*
 * Turns entries in the prefs.db shared preferences into manual parameter overrides, but only when
 * the isAppetize flag there is set. onStart launches a job on the IO scope that reads the flag,
 * converts and stores the overrides, and then notifies the listener on both paths. onStop cancels
 * that job.
 */
package com.solveren.parameters

import android.content.Context
import android.content.SharedPreferences

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.manualparameteroverride.model.OverriddenBooleanParameter
import com.solveren.manualparameteroverride.model.OverriddenIntParameter
import com.solveren.manualparameteroverride.model.OverriddenParameter
import com.solveren.manualparameteroverride.model.OverriddenStringParameter
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepo
import com.solveren.util.coroutines.Io

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This initializer is responsible for overriding parameters with the values that are saved to
 * prefs.db when the app runs on Appetize.
 */
class AppetizeParametersInitializer @Inject constructor(
    context: Context,
    private val manualOverridesRepo: ManualParameterOverrideRepo,
    @Io private val scope: CoroutineScope,
) : Initializer {

    /**
     * The preferences are opened lazily, so the file is first read inside the launched job.
     */
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("prefs.db", Context.MODE_PRIVATE)
    }

    private var job: Job? = null

    override fun onStart(initializerListener: InitializerListener) {
        // Cancels any earlier run so that repeated starts never leave two jobs writing overrides.
        job?.cancel()
        job = scope.launch {
            val isAppetize = prefs.getBoolean("isAppetize", false)
            if (!isAppetize) {
                initializerListener.onInitialized()
                return@launch
            }

            // Every stored entry is converted, including the isAppetize flag itself, which becomes
            // a boolean override; entries of other types are dropped.
            val appetizeParameters = prefs.all
                .mapNotNull { (parameterName, parameterValue) ->
                    parameterValue.asOverriddenParameter(parameterName)
                }

            appetizeParameters.forEach {
                manualOverridesRepo.overrideParameter(it)
            }

            initializerListener.onInitialized()
        }
    }

    override fun onStop() {
        job?.cancel()
        job = null
    }

    /**
     * Any Number is cut down with toInt, so a stored Long or a Float such as 2.7 becomes the int
     * override 2.
     */
    private fun Any?.asOverriddenParameter(parameterName: String): OverriddenParameter? {
        return when (this) {
            is Boolean -> OverriddenBooleanParameter(parameterName, this)
            is String -> OverriddenStringParameter(parameterName, this)
            is Number -> OverriddenIntParameter(parameterName, this.toInt())
            else -> null
        }
    }
}
