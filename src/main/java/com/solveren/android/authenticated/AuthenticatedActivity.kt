package com.solveren.android.authenticated

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.solveren.android.base.ApplicationWithComponent
import com.solveren.android.base.BaseComponent
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.DaggerBaseComponent
import com.solveren.android.base.interfaces.LauncherService

import javax.inject.Inject

/**
 * This activity inherits from the BaseFragmentActivity. Once started, it opens the redirect intent
 * supplied by the [LauncherService], if there is one.
 */
abstract class AuthenticatedActivity : BaseFragmentActivity() {

    @Inject
    lateinit var launcherService: LauncherService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the application does not implement ApplicationWithComponent.
        DaggerBaseComponent.builder()
            .dependencies((application as ApplicationWithComponent<BaseComponent.Dependencies>).component)
            .build()
            .inject(this)

        // Runs once the activity reaches STARTED, not before. It starts nothing when the service
        // has no redirect intent.
        lifecycleScope.launchWhenStarted {
            launcherService.getRedirectIntent()?.let {
                startActivity(it)
            }
        }
    }
}
