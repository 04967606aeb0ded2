/*
 * Toggles a fullscreen mode in which the action bar and the statistics sidebar are hidden. A click
 * on the fullscreen button flips the mode. setFullscreen updates the decorator, the sidebar, the
 * button icon and then every registered listener, in that order. The sidebar's visibility doubles
 * as the toggle state for clicks, while isFullscreenEnabled is what isFullscreen() and listeners
 * see.
 */
package com.lorbebex.CardioTrainer;

import android.app.Activity;
import android.view.View;

import com.solveren.android.common.ViewUtils;
import com.lorbebex.CardioTrainer.uiutils.ActivityDecorator;
import com.lorbebex.resources.R;

import java.util.ArrayList;

public class FullscreenButtonController implements View.OnClickListener
{
	private final View sideBar, btnFullscreen;
	private ActivityDecorator newDecorator;

	private boolean isFullscreenEnabled;

	/**
	 * Listeners are kept in insertion order with no duplicates; see
	 * addFullscreenModeChangedListener.
	 */
	private final ArrayList<OnFullscreenModeChangedListener> fullscreenModeChangedListeners = new ArrayList<FullscreenButtonController.OnFullscreenModeChangedListener>();
	
	/**
	 * The private constructor runs first to find the views and hook up the button, so the
	 * decorator is set only after that; it must be set before setFullscreen, which calls it.
	 */
	public FullscreenButtonController(Activity parentActivity, ActivityDecorator decorator) 
	{
		this(parentActivity);
		newDecorator = decorator;
	}

	private FullscreenButtonController(Activity parentActivity)
	{
		sideBar = parentActivity.findViewById(R.id.statistics_sidebar);
		btnFullscreen = parentActivity.findViewById(R.id.btn_fullscreen);
		btnFullscreen.setOnClickListener(this);
		isFullscreenEnabled = false;
	}

	public void setButtonVisibility(boolean visible)
	{
		ViewUtils.setVisibilityIfChanged(btnFullscreen, visible);
	}

	public void addFullscreenModeChangedListener(OnFullscreenModeChangedListener fullscreenModeChangedListener)
	{
		// Adding the same listener twice is ignored, so each listener is notified once per change.
		if (!fullscreenModeChangedListeners.contains(fullscreenModeChangedListener))
			fullscreenModeChangedListeners.add(fullscreenModeChangedListener);
	}

	public void removeFullscreenModeChangedListener(OnFullscreenModeChangedListener fullscreenModeChangedListener)
	{
		fullscreenModeChangedListeners.remove(fullscreenModeChangedListener);
	}

	public boolean isFullscreen()
	{
		return isFullscreenEnabled;
	}

	/**
	 * Passing true hides the action bar and sidebar and shows the minimize icon; false does the
	 * reverse. Listeners are notified even if the mode did not change.
	 */
	public void setFullscreen(boolean shouldEnableFullscreen)
	{
		isFullscreenEnabled = shouldEnableFullscreen;
        newDecorator.setActionBarVisibilty(!isFullscreenEnabled);
		ViewUtils.setVisibilityIfChanged(sideBar, !isFullscreenEnabled);
		updateButton();
		triggerOnFullscreenModeChanged();
	}

	private void triggerOnFullscreenModeChanged()
	{
		for (OnFullscreenModeChangedListener listener : fullscreenModeChangedListeners)
			listener.onFullscreenModeChanged(isFullscreenEnabled);
	}

	private void updateButton()
	{
		if (isFullscreenEnabled)
			btnFullscreen.setBackgroundResource(R.drawable.fullscreen_minimize_button);
		else
			btnFullscreen.setBackgroundResource(R.drawable.fullscreen_maximize_button);
	}

	/**
	 * A visible sidebar means fullscreen is off, so a click turns it on; a hidden sidebar turns it
	 * off.
	 */
	@Override
	public void onClick(View v)
	{
		setFullscreen(sideBar.getVisibility() == View.VISIBLE);
	}
	
	public interface OnFullscreenModeChangedListener
	{
		void onFullscreenModeChanged(boolean isFullscreen);
	}
}
