package com.solveren.manualparameteroverride

/**
 * The view state rendered by [ManualParameterOverrideScreen].
 */
public interface ManualParameterOverrideViewState
