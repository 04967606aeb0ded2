/*
 * Hosts the treat day intro by reading the origin from its launch intent and adding the intro
 * fragment for that origin into the layout's fragment container.
 */
package com.solveren.treatday.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.treatday.R

class TreatDayIntroActivity : AuthenticatedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_treat_day_intro)

        // parsing info
        val origin = intent.getSerializableExtra(EXTRA_ORIGIN) as TreatDayIntroOrigin

        // put a fragment in there
        if (savedInstanceState == null) {
            // Runs only on a fresh start; after recreation the fragment manager restores the
            // existing fragment, so adding again would stack a second one.
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragmentContainer, TreatDayIntroFragment.create(origin), null)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_ORIGIN = "origin_extra"

        /**
         * Stores the origin under the same key that onCreate reads.
         */
        fun intent(context: Context, origin: TreatDayIntroOrigin): Intent {
            val intent = Intent(context, TreatDayIntroActivity::class.java)
            intent.putExtra(EXTRA_ORIGIN, origin)
            return intent
        }
    }
}
