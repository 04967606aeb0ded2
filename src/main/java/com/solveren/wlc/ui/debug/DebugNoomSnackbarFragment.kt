package com.solveren.wlc.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.solveren.ui.compass.CompassTheme

class DebugNoomSnackbarFragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    setContent {
      CompassTheme {
        // Composition runs only after onCreateView has returned the view, so requireView() has a
        // view to return.
        DebugNoomSnackbarScreen(requireView())
      }
    }
  }
}
