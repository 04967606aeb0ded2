/*
 * Creates ICustomPreferenceHelper instances through a supplied function. The function receives the
 * activity as context, its lifecycle coroutine scope, an optional preference screen, and a
 * permission bridge around that activity.
 */
package com.lorbebex.noom.preferences

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceScreen
import com.solveren.android.permissions.ActivityPermissionSystemBridge
import com.solveren.android.permissions.PermissionSystemBridge

class CustomPreferenceHelperFactory(
    private val factoryFunction: (context: Context, scope: LifecycleCoroutineScope, preferenceScreen: PreferenceScreen?, permissionBridge: PermissionSystemBridge) -> ICustomPreferenceHelper
) {
    fun create(activity: FragmentActivity, preferenceScreen: PreferenceScreen?): ICustomPreferenceHelper {
        // Every create call builds a new ActivityPermissionSystemBridge, and the scope ends with
        // the activity's lifecycle.
        return factoryFunction.invoke(activity, activity.lifecycleScope, preferenceScreen, ActivityPermissionSystemBridge(activity))
    }
}
