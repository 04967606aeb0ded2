/*
 * Switches an activity screen in and out of fullscreen: in fullscreen the statistics sidebar and
 * the action bar are hidden, the button background changes, and registered listeners are told the
 * new state. A click decides the direction from the sidebar's current visibility. The public
 * constructor first runs the private one, which finds the views and registers as click handler,
 * and then stores the decorator.
 */
package com.solveren.android.exerciselogging.uiutils;

import android.app.Activity;
import android.view.View;

import com.solveren.android.common.ViewUtils;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.lorbebex.resources.R;

import java.util.ArrayList;

public class FullscreenButtonController implements View.OnClickListener {
   public interface OnFullscreenModeChangedListener {
      public void onFullscreenModeChanged(boolean isFullscreen);
   }

   private final ArrayList<OnFullscreenModeChangedListener> fullscreenModeChangedListeners = new ArrayList<OnFullscreenModeChangedListener>();
   private final View sideBar, btnFullscreen;
   private boolean isFullscreenEnabled;
   private ActivityDecorator newDecorator;
   
   public FullscreenButtonController(Activity activity,ActivityDecorator newDecorator) {
      this(activity);
      // setFullscreen uses newDecorator, so it must be set before the first call; the private
      // constructor leaves it null.
      this.newDecorator = newDecorator;
   }

   private FullscreenButtonController(Activity activity) {
      this.sideBar = activity.findViewById(R.id.statistics_sidebar);

      btnFullscreen = activity.findViewById(R.id.btn_fullscreen);
      btnFullscreen.setOnClickListener(this);

      isFullscreenEnabled = false;
   }

   private void triggerOnFullscreenModeChanged() {
      for (OnFullscreenModeChangedListener listener : fullscreenModeChangedListeners)
         listener.onFullscreenModeChanged(isFullscreenEnabled);
   }

   private void updateButton() {
      if (isFullscreenEnabled)
         btnFullscreen.setBackgroundResource(R.drawable.fullscreen_minimize_button);
      else
         btnFullscreen.setBackgroundResource(R.drawable.fullscreen_maximize_button);
   }

   public void addFullscreenModeChangedListener(OnFullscreenModeChangedListener listener) {
      // Duplicates are ignored so each listener is called once per change.
      if (!fullscreenModeChangedListeners.contains(listener))
         fullscreenModeChangedListeners.add(listener);
   }

   public boolean isFullscreen() {
      return isFullscreenEnabled;
   }

   @Override
   public void onClick(View v) {
      // if the sidebar is visible now, we will go to fullscreen mode.
      boolean goFullscreen = (sideBar.getVisibility() == View.VISIBLE);
      // The direction comes from the sidebar's visibility, not from isFullscreenEnabled.
      setFullscreen(goFullscreen);
   }

   public void removeFullscreenModeChangedListener(OnFullscreenModeChangedListener listener) {
      fullscreenModeChangedListeners.remove(listener);
   }

   public void setButtonVisibility(boolean isVisible) {
      ViewUtils.setVisibilityIfChanged(btnFullscreen, isVisible);
   }

   /**
    * Applies the state and notifies listeners on every call, even when the value is unchanged.
    */
   public void setFullscreen(boolean isFullscreen) {
      this.isFullscreenEnabled = isFullscreen;
      this.newDecorator.setActionBarVisibilty(!isFullscreenEnabled);
      // ToDo: find some better way
      ViewUtils.setVisibilityIfChanged(sideBar, !isFullscreenEnabled);
      updateButton();
      // Listeners run only after the views have been updated.
      triggerOnFullscreenModeChanged();
   }
}
