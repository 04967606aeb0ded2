package com.solveren.telehealth.reminders

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.solveren.telehealth.reminders.tea.MedicationRemindersSettingsAction
import com.solveren.telehealth.reminders.tea.Navigation
import com.solveren.ui.compose.getActivity

@Composable
fun Navigating(navigation: Navigation?, dispatch: (MedicationRemindersSettingsAction) -> Unit) {
    val activity = LocalContext.getActivity()
    // Keyed on navigation, so the effect reruns only when the requested navigation changes; a null
    // value performs nothing.
    LaunchedEffect(navigation) {
        // Acknowledge the pending navigation before performing it
        navigation?.let { dispatch(MedicationRemindersSettingsAction.Navigated) }
        when (navigation) {
            Navigation.Back -> activity.finish()
            Navigation.AlarmSettings -> activity.openAlarmSettings()
            null -> Unit
        }
    }
}

@SuppressLint
private fun Activity.openAlarmSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
        // The package URI points the exact-alarm permission screen at this app instead of a
        // general list.
        data = Uri.parse("package:${this@openAlarmSettings.packageName}")
    }
    startActivity(intent)
}
