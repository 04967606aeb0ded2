/*
 * Holds the referral share link, already parsed into a java.net.URI.
 */
package com.solveren.referral.model

import java.net.URI

data class ShareReferralConfig(val shareReferralUri: URI)
