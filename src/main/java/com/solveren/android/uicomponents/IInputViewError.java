package com.solveren.android.uicomponents;

import utils.CustomStateUtils;

/**
 * Implemented by input views that can display or clear an error state.
 */
interface IInputViewError {

    /**
     * Shows the passed ErrorState or removes it from view
     */
    void showError(CustomStateUtils.ErrorState errorState, boolean isShowing);
}
