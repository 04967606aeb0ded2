/*
 * Kills the process whose id the launching intent carries, starts the default activity in a
 * cleared new task, then finishes and exits its own process so the app relaunches fresh.
 */
package com.solveren.phoenix

import android.app.Activity
import android.os.Bundle
import android.os.Process

internal class ProcessPhoenixActivity : Activity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val mainProcessId = this.mainProcessId()
    Process.killProcess(mainProcessId)
    startActivity(restartIntent)
    finish()
    Runtime.getRuntime().exit(0)
  }

  private fun mainProcessId() = this.intent.getIntExtra(KEY_MAIN_PROCESS_ID, -1)
}
