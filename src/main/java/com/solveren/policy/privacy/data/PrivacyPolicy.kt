/*
 * Holds either a link to the privacy policy or a marker that none is available.
 */
package com.solveren.policy.privacy.data

import com.solveren.res.domain.StringValue

sealed interface PrivacyPolicy {
    data class Linked(val url: StringValue) : PrivacyPolicy
    data object NotAvailable : PrivacyPolicy
}
