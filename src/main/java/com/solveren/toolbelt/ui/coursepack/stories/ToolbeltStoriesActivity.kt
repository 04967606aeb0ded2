/*
 * Shows the stories screen by inflating its view binding and setting the binding's root as the
 * content view after the base activity's onCreate, while the companion builds the intent that
 * opens it.
 */
package com.solveren.toolbelt.ui.coursepack.stories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.toolbelt.databinding.ActivityToolbeltStoriesBinding

class ToolbeltStoriesActivity : AuthenticatedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityToolbeltStoriesBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    companion object {
        /**
         * Explicit intent that targets this class and carries no extras.
         */
        fun intent(context: Context): Intent {
            return Intent(context, ToolbeltStoriesActivity::class.java)
        }
    }

}
