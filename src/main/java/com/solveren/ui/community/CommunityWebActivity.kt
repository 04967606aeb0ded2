/*
 * Hosts the community web page in an authenticated activity whose toolbar navigation button
 * finishes it.
 */
package com.solveren.ui.community

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.community.analytics.AccessPoint
import com.lorbebex.noom.databinding.ActivityCommunityWebBinding

class CommunityWebActivity : AuthenticatedActivity() {

    companion object {
        /**
         * Stores the URL and access point as extras. CommunityWebFragment reads these from its
         * host activity's intent before its own arguments. A null url is stored, and the fragment
         * then falls through to its defaults.
         */
        fun intent(context: Context, accessPoint: AccessPoint, url: String? = null): Intent =
            Intent(context, CommunityWebActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_ACCESS_POINT, accessPoint)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCommunityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener { finish() }
    }
}
