/*
 * Manages the runtime permission behind the device's built-in step counting. authenticate passes
 * the fragment's PermissionResult events and REQUEST_CODE to obtainSystemStepsPermissionsRx.
 * isAuthenticatedFor reports the current permission state. unauthenticate revokes the permission
 * where the platform allows it, and otherwise reports the current state. None of these methods
 * uses id.
 */
package com.solveren.devices.steps.data.system

import android.Manifest
import android.content.Context
import android.os.Build

import androidx.fragment.app.Fragment

import com.solveren.devices.LifecycleEvent
import com.solveren.devices.steps.StepSourceAuthResult
import com.solveren.devices.steps.StepSourceId
import com.solveren.devices.steps.data.StepSourceAuthenticator
import com.solveren.devices.steps.data.hasSystemStepsPermissionsRx
import com.solveren.devices.steps.data.obtainSystemStepsPermissionsRx

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.ofType

import javax.inject.Inject

internal class SystemPedometerAuthenticator @Inject constructor(
	private val context: Context,
) : StepSourceAuthenticator {

	override fun authenticate(
		id: StepSourceId,
		events: Observable<LifecycleEvent>,
		fragment: Fragment,
	): Single<StepSourceAuthResult> =
		fragment.obtainSystemStepsPermissionsRx(
			resume = events.ofType<LifecycleEvent.PermissionResult>(),
			requestCode = REQUEST_CODE,
		)

	override fun unauthenticate(
		id: StepSourceId,
		events: Observable<LifecycleEvent>,
		fragment: Fragment
	): Single<StepSourceAuthResult> {
		// revokeSelfPermissionOnKill exists from API 33. The permission is only revoked once the
		// app process is killed, yet Denied is reported at once.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			fragment.requireContext().revokeSelfPermissionOnKill(Manifest.permission.ACTIVITY_RECOGNITION)
			Single.just(StepSourceAuthResult.Denied)
		} else {
			// Before API 33 an app cannot revoke its own runtime permission, so the current state
			// is returned unchanged.
			this.isAuthenticatedFor(id)
		}
	}

	override fun isAuthenticatedFor(id: StepSourceId): Single<StepSourceAuthResult> =
		context.hasSystemStepsPermissionsRx()
}
