/*
 * Exposes the support action bar so callers can reach it uniformly.
 */
package com.solveren.wlc.ui.base;

import com.actionbarsherlock.app.ActionBar;

public interface ActionBarInterface {
	ActionBar getSupportActionBar();
}
