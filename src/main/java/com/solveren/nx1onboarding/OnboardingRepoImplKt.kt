/*
 * Declares file-private preference key strings, visible only within this file.
 */
package com.solveren.nx1onboarding

private const val PREF_KEY_HAS_RECEIVED_NOOMCOIN_BOOST = "noomcoin_boost_received"

private const val PREF_KEY_TREAT_DAY_SUPPRESSION_DATE = "treat_day_suppression_date"
