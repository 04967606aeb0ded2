/*
 * Drives the sign-up button from two terms checkboxes. All three flags start true. Each update
 * method stores one checkbox and then sets loginSignupEnabled to the AND of both checkboxes, so
 * unchecking either one disables the button and rechecking it enables the button again.
 */
package com.solveren.ui.account.signuplogin

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

class TermsOfServicesViewModel : ViewModel() {

    val koreanTermsOfServiceChecked = ObservableBoolean(true)
    val koreanResearchPolicyChecked = ObservableBoolean(true)
    val loginSignupEnabled = ObservableBoolean(true)

    /**
     * Has to run after every checkbox change; setting a flag directly would leave
     * loginSignupEnabled stale.
     */
    private fun updateLoginSignupEnabled() {
        loginSignupEnabled.set(koreanTermsOfServiceChecked.get() && koreanResearchPolicyChecked.get())
    }

    fun updateKoreanResearchPolicy(checked: Boolean) {
        koreanResearchPolicyChecked.set(checked)
        updateLoginSignupEnabled()
    }

    fun updateKoreanTermsOfServices(checked: Boolean) {
        koreanTermsOfServiceChecked.set(checked)
        updateLoginSignupEnabled()
    }
}
