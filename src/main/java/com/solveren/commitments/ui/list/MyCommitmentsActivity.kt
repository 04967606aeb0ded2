/*
 * Hosts the commitments list screen as the single fragment of its activity, and offers a helper
 * that builds the intent to open it.
 */
package com.solveren.commitments.ui.list

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.solveren.android.base.SingleFragmentActivity

class MyCommitmentsActivity : SingleFragmentActivity() {
    override fun usesScaffold(): Boolean = false
    override fun createFragment(): Fragment = MyCommitmentsFragment()

    companion object {
        fun intent(context: Context) = Intent(context, MyCommitmentsActivity::class.java)
    }
}
