/*
 * Data-free ScreenState that the loading reducer receives and returns unchanged.
 */
package com.solveren.manualparameteroverride.loading

import com.solveren.manualparameteroverride.ScreenState

object Loading : ScreenState
