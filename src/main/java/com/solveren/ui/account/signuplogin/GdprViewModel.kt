/*
 * Keeps the marketing-consent checkbox value for a sign-up screen and saves it through
 * GdprService. The value lives only in this view model and is read when storeMarketingConsent
 * runs, so updateMarketingConsent must be called before subscribing.
 */
package com.solveren.ui.account.signuplogin

import androidx.lifecycle.ViewModel
import com.solveren.service.gdpr.GdprService
import io.reactivex.Completable
import io.reactivex.Single

class GdprViewModel(private val gdprService: GdprService) : ViewModel() {

    /**
     * Defaults to unchecked, so EU users who never toggle the box are stored as not consenting.
     */
    private var marketingConsentChecked: Boolean = false

    fun getShowMarketingConsent(): Single<Boolean> {
        return gdprService.isEUCountry()
    }

    fun updateMarketingConsent(checked: Boolean) {
        marketingConsentChecked = checked
    }

    fun getMarketingConsentChecked(): Boolean {
        return marketingConsentChecked
    }

    fun storeMarketingConsent(): Completable {
        // The EU check is made again here rather than reused. For true the checkbox value is
        // stored, and for false it is ignored.
        return gdprService.isEUCountry()
            .flatMapCompletable { isEUCountry ->
                when (isEUCountry) {
                    true -> gdprService.storeUserGivenMarketingConsent(marketingConsentChecked)
                    false -> gdprService.storeConsentForNonEuCountry()
                }
            }
    }
}
