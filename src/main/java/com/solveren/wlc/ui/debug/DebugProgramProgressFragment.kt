package com.solveren.wlc.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.window.Dialog
import com.solveren.android.base.BaseFragment

class DebugProgramProgressFragment : BaseFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View =
    ComposeView(requireContext()).apply {
      setContent {
        // Dismiss requests are ignored, so back presses and outside taps leave this dialog
        // showing.
        Dialog(onDismissRequest = { }) {
        }
      }
    }

}
