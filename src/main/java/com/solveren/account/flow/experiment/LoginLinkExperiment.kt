/*
 * Reads the magicLinkLogin long parameter once and wraps it as a Variant. From that value it
 * answers two questions: whether the login-link flow shows, and whether email-and-password login
 * is enabled. On the first read, an in-experiment variant also triggers Firebase experiment
 * activation, but only when the default locale is English-speaking.
 */
package com.solveren.account.flow.experiment

import com.solveren.account.experiment.ExperimentName
import com.solveren.account.experiment.FirebaseExperimentActivator
import com.solveren.account.experiment.Variant
import com.solveren.account.experiment.baseline
import com.solveren.parameters.LongParameterKey
import com.solveren.parameters.Parameters
import com.solveren.system.isSpeakerOfAny
import com.solveren.util.LocaleUtils
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginLinkExperiment @Inject constructor(
    private val parameters: Parameters,
    private val firebaseExperimentActivator: FirebaseExperimentActivator
) {

    /**
     * Lazy, so the parameter read and any activation run once per instance, on the first use of
     * either public member.
     */
    private val variant: Variant by lazy {
        val variant = Variant(parameters.get(loginLinkKey))
        if (variant.inExperiment) {
            val defaultLocale = LocaleUtils.getDefault()
            val isEnglishSpeaker = defaultLocale.isSpeakerOfAny(Locale.ENGLISH)
            if (isEnglishSpeaker) {
                firebaseExperimentActivator.activate(variant, ExperimentName("app_ex35b"))
            }
        }
        variant
    }

    val showLoginLinkFlow: Boolean
        get() = variant > baseline

    fun isEmailAndPasswordLoginEnabled(): Boolean {
        return variant == EmailAndPasswordLoginEnabledVariant
    }
}

private val loginLinkKey = LongParameterKey("magicLinkLogin", -1L)
private val EmailAndPasswordLoginEnabledVariant = Variant(1)
