/*
 * Stores and reads the user's GDPR marketing consent as a JSON setting and checks whether the
 * device country is in the EU. Each method returns a deferred Rx source, so no work runs until
 * subscription.
 */
package com.solveren.service.gdpr

import com.solveren.common.utils.JsonUtils
import com.solveren.datasync.model.setting.Setting
import com.solveren.datasync.settings.SettingsTableImpl
import com.solveren.shared.settings.model.GdprConsent
import com.solveren.system.Clock
import com.solveren.util.LocaleUtils
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GdprService @Inject constructor(
    private val settingsTable: SettingsTableImpl,
    private val clock: Clock,
) {

    /**
     * Serializes the consent to JSON under the GDPR marketing setting, built with the injected
     * clock. A thrown storage error reaches the subscriber as onError.
     */
    private fun store(gdprMarketingConsent: GdprConsent): Completable {
        return Completable.fromCallable {
            settingsTable.store(
                Setting(
                    Setting.SettingName.GDPR_MARKETING_CONSENT,
                    JsonUtils.toJson(gdprMarketingConsent),
                    clock,
                )
            )
        }
    }

    fun isEUCountry(): Single<Boolean> {
        return Single.fromCallable {
            LocaleUtils.isEUCountry(LocaleUtils.getCurrentCountry())
        }
    }

    fun isGdprMarketingConsentGranted(): Maybe<Boolean> {
        // With no stored setting the callable returns null, so the Maybe completes empty instead
        // of emitting false.
        return Maybe.fromCallable {
            settingsTable.getByName(Setting.SettingName.GDPR_MARKETING_CONSENT)
                ?.let {
                    JsonUtils.fromJson(it.value, GdprConsent::class.java).granted
                }
        }
    }

    /**
     * Records consent as granted with the AUTO source, without asking the user.
     */
    fun storeConsentForNonEuCountry(): Completable {
        return store(
            GdprConsent(
                true,
                GdprConsent.Source.AUTO,
            )
        )
    }

    /**
     * The source is IN_APP, and a refusal is stored as well as a grant.
     */
    fun storeUserGivenMarketingConsent(granted: Boolean): Completable {
        return store(
            GdprConsent(
                granted,
                GdprConsent.Source.IN_APP,
            )
        )
    }
}
