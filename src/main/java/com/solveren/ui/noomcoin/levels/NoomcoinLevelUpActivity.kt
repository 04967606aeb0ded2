/*
 * When created, this authenticated activity sets the Noomcoin levels layout as its content.
 */
package com.solveren.ui.noomcoin.levels

import android.os.Bundle

import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.noomcoin.ui.R

class NoomcoinLevelUpActivity : AuthenticatedActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_noomcoin_levels)
  }
}
