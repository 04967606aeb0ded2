/*
 * Lets each implementation choose which Activity subclass callers receive.
 */
package com.solveren.neonav.nav

import android.app.Activity

interface HostActivityClassProvider {
  fun get(): Class<out Activity>
}
