/*
 * Data-free singleton implementing the screen's view state type; all references share one
 * instance.
 */
package com.solveren.manualparameteroverride.loading

import com.solveren.manualparameteroverride.ManualParameterOverrideViewState

object LoadingViewState : ManualParameterOverrideViewState
