/*
 * Shows a list of reminders whose switches and time rows send events to a RemindersViewModel
 * store, and redraws from the view model's viewState flow. Turning a reminder on first goes
 * through a notification permission request, which may show a rationale dialog, before ReminderOn
 * is sent. A denial sends ReminderOff and redraws the row. The time picker follows state: a
 * non-null timePicker in Content opens it, a null one closes it, and closing it sends
 * PickerDismissed back to the store. The origin from the arguments is logged as a screen-open
 * analytics event on each start.
 */
package com.solveren.ui.reminders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.analytics.mixpanel.track
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.android.permissions.FragmentPermissionSystemBridge
import com.solveren.android.permissions.NotificationPermissionService
import com.solveren.android.permissions.Permission
import com.solveren.android.permissions.PermissionProvider
import com.solveren.android.permissions.PermissionResult
import com.solveren.notifications.createNotificationPermissionDialog
import com.solveren.notifications.createNotificationPermissionNotGrantedDialog
import com.solveren.reminders.Event
import com.solveren.reminders.Reminder
import com.solveren.ui.architecture.ui.ViewModelFragment
import com.solveren.util.injector
import com.lorbebex.noom.R
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RemindersFragment : ViewModelFragment(R.layout.fragment_healthy_mind_reminders) {

  enum class Origin {
    Sidebar,
    Task,
  }

  private lateinit var viewModel: RemindersViewModel
  private lateinit var origin: Origin
  private var currentTimePicker: MaterialTimePicker? = null

  private val adapter = ReminderAdapter()
  private lateinit var recyclerView: RecyclerView

  @Inject
  lateinit var mixpanelClient: MixpanelClient

  @Inject
  lateinit var notificationPermissionService: NotificationPermissionService

  @Inject
  lateinit var viewModelFactory: RemindersViewModel.FactoryBuilder

  private val permissionProvider =
    PermissionProvider(permissionBridge = FragmentPermissionSystemBridge(this))

  override fun onAttach(context: Context) {
    // Injection runs first so viewModelFactory is set before the view model is built below.
    context.injector().inject(this)
    super.onAttach(context)
    // A missing extra, or one that is not an Origin, falls back to Sidebar.
    origin = arguments?.getSerializable(EXTRA_ORIGIN) as? Origin ?: Origin.Sidebar
    viewModel =
      ViewModelProvider(this, viewModelFactory.build(null))[RemindersViewModel::class.java]
  }

  override fun onStart() {
    super.onStart()
    trackScreenOpen(origin)

  }

  override fun onStop() {
    super.onStop()
    // Allowing state loss avoids the exception a plain dismiss can throw once the fragment's state
    // has been saved.
    currentTimePicker?.dismissAllowingStateLoss()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Turning a reminder on goes through the permission flow with no rationale shown yet. Turning
    // it off sends ReminderOff directly.
    adapter.onCheckChangeListener = { isEnabled, reminder ->
      if (isEnabled) {
        requestNotificationPermissions(reminder, false)
      } else {
        triggerReminderStateChangeEvent(reminder, isEnabled = false)
      }
    }
    adapter.onTimeClickListener = { reminder ->
      viewModel.store.send(Event.TimePressed(reminder.type))
    }
    recyclerView = view.findViewById(R.id.recyclerView)
    recyclerView.adapter = adapter
    recyclerView.layoutManager = LinearLayoutManager(context)
    viewModel.store.send(Event.Initialize)
    // Each emitted state is rendered. collectLatest drops an unfinished render when a newer state
    // arrives.
    lifecycleScope.launch {
      viewModel.viewState.collectLatest(::render)
    }

  }

  private fun render(state: RemindersViewState) {
    when (state) {
      // While saving, the current list and picker are left untouched.
      RemindersViewState.Saving -> { /* Do nothing */
      }
      is RemindersViewState.Content -> renderContent(state)
      RemindersViewState.Loading -> renderLoading()
    }
  }

  private fun renderContent(state: RemindersViewState.Content) {
    recyclerView.visibility = View.VISIBLE
    // The permission status is read again on every render, so the adapter picks up a change made
    // outside the app.
    val notificationsEnabled = notificationPermissionService.areNotificationsEnabled()
    adapter.areNotificationsEnabled = notificationsEnabled
    adapter.submitList(state.reminders)
    val pickerState = state.timePicker
    // A null picker state closes any open picker. Its dismiss listener then clears the reference
    // and notifies the store.
    if (pickerState == null) {
      currentTimePicker?.dismiss()
    } else {
      showTimePicker(pickerState.time)
    }
  }

  private fun renderLoading() {
    recyclerView.visibility = View.GONE
  }


  private fun requestNotificationPermissions(reminder: Reminder, rationaleShown: Boolean) {
    lifecycleScope.launch {
      // rationaleShown tells the provider whether the user has already seen the explanation
      // dialog.
      when (permissionProvider.request(Permission.Notifications, rationaleShown)) {
        PermissionResult.Granted -> {
          triggerReminderStateChangeEvent(reminder, isEnabled = true)
        }
        PermissionResult.Denied -> {
          triggerReminderStateChangeEvent(reminder, isEnabled = false)
          // Redrawing the row puts its switch back in the off position after a denial.
          adapter.notifyItemChanged(reminder)
          context?.let { context ->
            createNotificationPermissionNotGrantedDialog(context)?.show()
          }
        }
        // Accepting the dialog runs this method again with rationaleShown = true. Declining acts
        // like a denial, but without the not-granted dialog.
        PermissionResult.ShouldShowRationale -> {
          context?.let { context ->
            val permissionRequestDialog = createNotificationPermissionDialog(context) { accepted ->
              if (accepted) {
                requestNotificationPermissions(reminder, rationaleShown = true)
              } else {
                triggerReminderStateChangeEvent(reminder, isEnabled = false)
                adapter.notifyItemChanged(reminder)
              }
            }
            permissionRequestDialog.show()
          }
        }
      }
    }
  }

  private fun showTimePicker(time: LocalTime) {
    // If the state asks for 7:30 and the open picker already shows 7:30, the picker is kept and
    // the method returns. A different time closes the old picker before a new one is built.
    currentTimePicker?.run {
      if (hour == time.hour && minute == time.minute) {
        // Nothing to do, the picker already shows this time
        return
      } else {
        dismiss()
      }
    }
    val picker = MaterialTimePicker.Builder().setHour(time.hour).setMinute(time.minute)
      .setTimeFormat(TimeFormat.CLOCK_12H).build()
    currentTimePicker = picker
    picker.addOnDismissListener {
      currentTimePicker = null
      viewModel.store.send(Event.PickerDismissed)
    }
    // picker.hour is in 0–23 even on a 12-hour clock, so LocalTime.of gets a valid value, for
    // example 19:05 for 7:05 PM.
    picker.addOnPositiveButtonClickListener {
      val pickerTime = LocalTime.of(picker.hour, picker.minute)
      viewModel.store.send(Event.TimePicked(pickerTime))
    }
    // The picker is shown only while a fragment manager is available.
    fragmentManager?.let { picker.show(it, "timePicker") }
  }

  private fun trackScreenOpen(origin: Origin) {
    mixpanelClient.track(CoachMixpanelEvent.REMINDERS_SCREEN_OPENED) {
      property("source", origin.analyticsString)
    }
  }

  private fun triggerReminderStateChangeEvent(
    state: Reminder,
    isEnabled: Boolean,
  ) {
    viewModel.store.send(
      when (isEnabled) {
        true -> Event.ReminderOn(state.type)
        false -> Event.ReminderOff(state.type)
      }
    )
  }

  companion object {
    const val EXTRA_ORIGIN = "origin"

    /**
     * Builds an intent for RemindersActivity that carries the origin as a Serializable extra under
     * EXTRA_ORIGIN.
     */
    fun intent(context: Context, origin: Origin) =
      Intent(context, RemindersActivity::class.java).apply {
        putExtra(EXTRA_ORIGIN, origin)
      }
  }

}

/**
 * Each origin maps to the value sent as the "source" property of the screen-open event.
 */
private val RemindersFragment.Origin.analyticsString: String
  get() = when (this) {
    RemindersFragment.Origin.Sidebar -> "sidebar"
    RemindersFragment.Origin.Task -> "task"
  }
