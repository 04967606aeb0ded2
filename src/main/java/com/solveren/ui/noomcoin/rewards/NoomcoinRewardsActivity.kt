/*
 * Hosts the Noomcoin rewards screen: an AuthenticatedActivity whose onCreate inflates
 * activity_noomcoin_rewards only after the superclass setup.
 */
package com.solveren.ui.noomcoin.rewards

import android.os.Bundle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.noomcoin.ui.R

class NoomcoinRewardsActivity : AuthenticatedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_noomcoin_rewards)
    }

}
