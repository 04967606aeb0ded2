/*
 * Models two ways to earn currency; only Noomcoin carries an awarded amount.
 */
package com.solveren.rewards.model

sealed interface HowToEarnCurrency {
    data class Noomcoin(
      val currencyAmountAwarded: Int,
      val learnMoreWebViewUrl: String,
    ) : HowToEarnCurrency
    data class Generic(
      val learnMoreWebViewUrl: String,
    ) : HowToEarnCurrency
  }
