package com.solveren.editprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solveren.android.authenticated.AuthenticatedActivity

/**
 * Hosts EditCommunityProfileFragment, the screen where the user edits their community profile.
 */
class EditCommunityProfileActivity : AuthenticatedActivity() {

    companion object {
        fun intent(context: Context): Intent = Intent(context, EditCommunityProfileActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.community_profile_edit_screen_title)

        // A recreated activity keeps its restored fragment.
        savedInstanceState ?: supportFragmentManager.beginTransaction()
            .add(android.R.id.content, EditCommunityProfileFragment())
            .commit()
    }
}
