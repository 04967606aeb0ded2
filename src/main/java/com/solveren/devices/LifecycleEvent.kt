/*
 * Lifecycle signals fed into authentication flows; the result variants carry a request code to
 * match against.
 */
package com.solveren.devices

sealed class LifecycleEvent {
  object Resume : LifecycleEvent()
  data class PermissionResult(val requestCode: Int) : LifecycleEvent()
  data class ExternalResult(val requestCode: Int) : LifecycleEvent()
}
