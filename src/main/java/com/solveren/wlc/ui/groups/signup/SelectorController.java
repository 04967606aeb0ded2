package com.solveren.wlc.ui.groups.signup;

/**
 * A mini-object that encapsulates behaviors associated with a setting
 * selection.  For a TextView the hint would be replaced with a new text
 * view and if there are errors, highlighting them in some manner.
 */
public interface SelectorController {
	/**
	 * True when the current input is acceptable. Callers pair this with showError or clearError.
	 */
	boolean validate();
	void    requestFocus();
	void    showError();
	void    clearError();
}
