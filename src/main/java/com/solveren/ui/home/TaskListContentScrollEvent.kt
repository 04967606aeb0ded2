/*
 * Callback that forwards each content scroll event type unchanged to the fragment's
 * onContentScrollEvent handler.
 */
package com.solveren.ui.home

import com.solveren.contracts.android.events.app.AppEventProto

private class TaskListContentScrollEvent(private val fragment : HomeFragment) :
  (AppEventProto.EventType<*>) -> Unit {
  override fun invoke(eventType : AppEventProto.EventType<*>) {
    fragment.onContentScrollEvent(eventType)
  }
}
