/*
 * Keeps composable lambdas as fields of a single object: one draws DebugBloodGlucoseFeatureScreen,
 * and three draw fixed Text labels as RowScope content.
 */
package com.solveren.wlc.ui.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsDebugBloodGlucoseFragment {
  /**
   * Each of the eight callbacks is empty, so no interaction has any effect.
   */
  internal val `lambda$852648246`: @Composable () -> Unit = {
    DebugBloodGlucoseFeatureScreen({
    }, {
    }, {
    }, {
    }, {
    }, {
    }, {
    }, {
    })
  }


  internal val `lambda$1467277818`: @Composable RowScope.() -> Unit = {
    Text("Change date")
  }


  internal val `lambda$1593284210`: @Composable RowScope.() -> Unit = {
    Text("Add Logs")
  }


  internal val `lambda$1182141915`: @Composable RowScope.() -> Unit = {
    Text("Add heavy Logs")
  }
}
