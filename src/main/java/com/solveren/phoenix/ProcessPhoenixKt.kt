/*
 * Restarts the app: restartProcess starts ProcessPhoenixActivity with the caller's process id, and
 * that activity kills the caller and relaunches the launch activity. isRestartingProcess lets code
 * detect that it is running in a process whose name ends in :phoenix.
 */
@file:JvmName("ProcessPhoenixKt")

package com.solveren.phoenix

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Process

internal const val KEY_MAIN_PROCESS_ID = "phoenix_main_process_id"

/**
 * Returns the intent for the default activity.
 */
internal val Context.restartIntent: Intent
  get() {
    // Throws when the package has no launch activity, so a restart cannot proceed without one.
    val defaultIntent = packageManager.getLaunchIntentForPackage(packageName)
      ?: throw IllegalStateException("Unable to determine the default activity. Does an activity specify the DEFAULT category in its intent filter?")

    defaultIntent.addFlags(FLAG_ACTIVITY_NEW_TASK)
    // Together with NEW_TASK, this clears any existing task so the app starts from its launch
    // activity.
    defaultIntent.addFlags(FLAG_ACTIVITY_CLEAR_TASK)
    return defaultIntent
  }

public fun Context.isRestartingProcess(): Boolean {
  val myPid = Process.myPid()
  return this.getSystemService(ActivityManager::class.java)
    .runningAppProcesses
    .orEmpty()
    .any { it.pid == myPid && it.processName.endsWith(":phoenix") }
}

private val Context.phoenixIntent: Intent
  get() = Intent(this, ProcessPhoenixActivity::class.java).apply {
    // NEW_TASK lets this start from a non-Activity context.
    this.addFlags(FLAG_ACTIVITY_NEW_TASK)
    this.putExtra(KEY_MAIN_PROCESS_ID, Process.myPid())
  }

public fun Context.restartProcess() {
  this.startActivity(this.phoenixIntent)
}
