/*
 * Hosts the reminders screen. It inflates the bound layout and lets the toolbar's navigation
 * button close the activity. It then places a RemindersFragment in mainView, with the launching
 * intent's extras as the fragment's arguments.
 */
package com.solveren.ui.reminders

import android.os.Bundle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.lorbebex.noom.databinding.ActivityHealthyMindRemindersBinding

class RemindersActivity : AuthenticatedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(
            ActivityHealthyMindRemindersBinding.inflate(layoutInflater)
        ) {
            setContentView(root)
            toolbar.setNavigationOnClickListener {
                finish()
            }
            // The fragment is added only on first creation. After recreation the fragment manager
            // restores the existing fragment, and adding it again would stack a second copy.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(
                        mainView.id,
                        RemindersFragment().apply {
                            arguments = intent.extras
                        }
                    )
                    .commit()
            }
        }
    }
}
