/*
 * Screen that inflates its view binding and sets the root as content; onCreate does nothing else.
 * Its companion builds the launch Intent.
 */
package com.solveren.programprogress.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.programprogress.ui.databinding.ActivityProgramProgressBinding

class ProgramProgressActivity : AuthenticatedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityProgramProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {

        /**
         * Builds an explicit Intent carrying the Boolean under EXTRA_OPEN_NOOMCOIN_INFO_ON_START,
         * false unless the caller asks otherwise.
         */
        fun getIntent(context: Context, openNoomcoinInfoOnStart: Boolean = false): Intent {
            return Intent(context, ProgramProgressActivity::class.java).also {
                it.putExtra(
                    EXTRA_OPEN_NOOMCOIN_INFO_ON_START, openNoomcoinInfoOnStart
                )
            }
        }
    }
}
