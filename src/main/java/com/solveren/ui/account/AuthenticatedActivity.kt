/*
 * Base activity that, each time it starts, asks the launcher service for a redirect intent and
 * starts it if one is returned.
 */
package com.solveren.ui.account

import kotlinx.coroutines.rx2.rxMaybe
import android.content.Intent

import com.solveren.util.di
import com.solveren.wlc.ui.base.BaseFragmentActivity

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.disposables.CompositeDisposable

abstract class AuthenticatedActivity : BaseFragmentActivity() {

    private val disposableBag = CompositeDisposable()

    override fun onStart() {
        super.onStart()

        // rxMaybe completes empty on a null result, so no activity is started then.
        disposableBag += rxMaybe { di().launcherService().getRedirectIntent() }.subscribe(::startActivity)
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes a lookup still running, and the bag stays usable for the next onStart.
        disposableBag.clear()
    }
}
