/*
 * Supplies NeoNavHostActivity as the navigation host activity class, through a no-argument
 * injectable constructor.
 */
package com.solveren.wlc.ui

import android.app.Activity
import com.solveren.neonav.NeoNavHostActivity
import com.solveren.neonav.nav.HostActivityClassProvider
import javax.inject.Inject

class HostActivityClassProviderImpl @Inject constructor() : HostActivityClassProvider {

  override fun get(): Class<out Activity> = NeoNavHostActivity::class.java
}
