/*
 * Hosts support chat in an authenticated screen whose whole UI comes from the inflated layout.
 */
package com.solveren.support

import android.os.Bundle
import com.solveren.android.authenticated.AuthenticatedActivity
import com.lorbebex.noom.R

class SupportChatActivity : AuthenticatedActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_chat)
    }

}
