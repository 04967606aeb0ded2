/*
 * Builds an activity's screen as a vertical LazyLoadingLinearLayout that holds an optional top
 * navigation bar above the content layout. Callers chain the steps: addTopNavigationBar stores the
 * bar settings, requestParentActivityFeatures sets the window features and orientation, and
 * setupActivityUi builds the views, passes them to setContentView and attaches any stored
 * post-render listener. Android accepts window features only before content is set, so
 * requestParentActivityFeatures must run before setupActivityUi(View). The no-argument
 * setupActivityUi does both steps in that order. The title methods and getTopNavigationBar need a
 * bar that setupActivityUi has already built.
 */
package com.lorbebex.CardioTrainer.uiutils;

import com.solveren.android.common.ViewUtils;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorbebex.common.android.ui.decoration.TopNavigationBar;
import com.lorbebex.common.android.uiutils.LazyLoadingLinearLayout;
import com.lorbebex.resources.R;

public class ActivityDecorator {

    private final Activity parentActivity;
    private final int contentLayoutId;
    /**
     * When false, requestParentActivityFeatures locks the activity to portrait.
     */
    private boolean allowLandscapeOrientation;
    private LazyLoadingLinearLayout mainLayout;
    /**
     * Holds the bar settings until setupActivityUi runs and stays null when no bar is requested,
     * so addTopNavigationBar only takes effect if it is called before setupActivityUi.
     */
    private TopBarParams topBarParams;
    private TopNavigationBar topNavigationBar;
    /**
     * Kept so that a listener requested before setupActivityUi can be attached once the main
     * layout exists.
     */
    private ViewUtils.OnLayoutDoneListener postRenderListener;

    public ActivityDecorator(Activity parentActivity, int contentLayoutId) {
        this.parentActivity = parentActivity;
        this.contentLayoutId = contentLayoutId;
        allowLandscapeOrientation = false;
        topBarParams = null;
    }

    public ActivityDecorator addTopNavigationBar(int titleTextResId) {
        // Defaults to no navigation listener and a visible back button.
        return this.addTopNavigationBar(titleTextResId, null, true);
    }

    public ActivityDecorator addTopNavigationBar(int titleTextResId, 	
                                                 TopNavigationBar.OnNavigationButtonClickListener navigationListener, 
                                                 boolean showBackButton) {
        topBarParams = new TopBarParams(titleTextResId, navigationListener, showBackButton);
        return this;
    }
    
    public TopNavigationBar getTopNavigationBar() {
    	return topNavigationBar;
    }

    public ActivityDecorator setupActivityUi() {
        return requestParentActivityFeatures().setupActivityUi(null);
    }

    public ActivityDecorator requestParentActivityFeatures() {
        // Removes the window title; Android throws if a window feature is requested after
        // setContentView.
        parentActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (!allowLandscapeOrientation) {
            parentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return this;
    }

    /**
     * Each call rebuilds the whole layout, replacing mainLayout and, when bar settings exist,
     * topNavigationBar. A non-null layout is used as the content, and null falls back to inflating
     * contentLayoutId.
     */
    public ActivityDecorator setupActivityUi(View layout) {
        mainLayout = new LazyLoadingLinearLayout(parentActivity);
        mainLayout.setId(R.id.lazy_loading_layout);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        if (topBarParams != null) {
            topNavigationBar = createTopNavigationBar(topBarParams);
            mainLayout.addView(topNavigationBar);
        }
        if(layout != null) {
        	mainLayout.addView(TopNavigationBar.createContentLayout(layout));
        } else {
        	mainLayout.addView(TopNavigationBar.createContentLayout(parentActivity, contentLayoutId));
        }
        parentActivity.setContentView(mainLayout);
        // A listener stored by requestOneTimePostRenderCallback before this call is attached here,
        // once the new layout has been set as content.
        if (postRenderListener != null) {
            ViewUtils.setOnLayoutDoneListener(mainLayout, postRenderListener);
        }
        return this;
    }

    /**
     * Calls the listener once, after the first layout pass of the content. Chain it before
     * setupActivityUi, or after it to wait for the next layout pass.
     */
    public ActivityDecorator requestOneTimePostRenderCallback(ViewUtils.OnLayoutDoneListener postRenderListener) {
        // The listener is stored even when it is attached at once, so a later setupActivityUi
        // attaches it again to the rebuilt main layout.
        this.postRenderListener = postRenderListener;
        if (mainLayout != null) {
            ViewUtils.setOnLayoutDoneListener(mainLayout, postRenderListener);
        }
        return this;
    }

    /**
     * The content layout already tells the activity itself when it is first drawn; another
     * listener is told after the first layout pass.
     */
    public ActivityDecorator requestOneTimePostRenderCallback(
            final LazyLoadingLinearLayout.OnFirstTimeRenderingCompleteListener listener) {
        if (listener != parentActivity) {
            // Wraps the first-render listener in a layout-done listener that calls
            // onFinishedDrawing.
            requestOneTimePostRenderCallback(new ViewUtils.OnLayoutDoneListener() {
                @Override
                public void onLayoutDone(View view) {
                    listener.onFinishedDrawing();
                }
            });
        }
        return this;
    }

    /** Shows or hides the top navigation bar (as fullscreen mode does). */
    public ActivityDecorator setActionBarVisibilty(boolean visible) {
        // Does nothing before setupActivityUi or when no bar was requested. GONE also frees the
        // bar's space, so the content moves up.
        if (topNavigationBar != null) {
            topNavigationBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * Sets topNavigationBar itself as well as returning it. It swaps the layout's older back arrow
     * and white line for their newer variants, hides the app-name view and makes the header 22 sp
     * bold. Without a back button the title is centred and the button is fully hidden. A
     * navigation listener is set only when one was given.
     */
    private TopNavigationBar createTopNavigationBar(TopBarParams params) {
        topNavigationBar = new TopNavigationBar(parentActivity, R.layout.redesign_top_navigation_bar_layout);
        topNavigationBar.setTitleText(params.titleTextResId);
        topNavigationBar.findViewById(R.id.back_arrow_view).setVisibility(View.GONE);
        topNavigationBar.findViewById(R.id.new_back_arrow_view).setVisibility(View.VISIBLE);
        topNavigationBar.findViewById(R.id.white_line).setVisibility(View.GONE);
        topNavigationBar.findViewById(R.id.new_white_line).setVisibility(View.VISIBLE);
        TextView headerText = topNavigationBar.findViewById(R.id.top_bar_header);
        headerText.setTextSize(22f);
        headerText.setTypeface(null, Typeface.BOLD);
        if (!params.showBackButton) {
            topNavigationBar.centerTitleText();
        }
        if (!params.showBackButton) {
            topNavigationBar.fullyHideBackButton();
        }
        if (params.navigationListener != null) {
            topNavigationBar.setOnNavigationButtonClickListener(params.navigationListener);
        }
        topNavigationBar.findViewById(R.id.top_bar_app_name).setVisibility(View.GONE);
        return topNavigationBar;
    }

    /**
     * Fixed copy of the addTopNavigationBar arguments, read by createTopNavigationBar when the bar
     * is built.
     */
    private static class TopBarParams {
        public final int titleTextResId;
        public final TopNavigationBar.OnNavigationButtonClickListener navigationListener;
        public final boolean showBackButton;

        public TopBarParams(int titleTextResId,
                            TopNavigationBar.OnNavigationButtonClickListener navigationListener, 
                            boolean showBackButton) {
            this.titleTextResId = titleTextResId;
            this.navigationListener = navigationListener;
            this.showBackButton = showBackButton;
        }
    }
    
    /**
     * Needs a bar built by setupActivityUi; until then topNavigationBar is null.
     */
    public void setTitle(CharSequence title) {
    	topNavigationBar.setTitleText(title);
    }
    
    public void setTitle(int resourceId) {
    	topNavigationBar.setTitleText(resourceId);
    }
    
    /**
     * Like setTitle, this needs a bar that setupActivityUi has already built.
     */
    public CharSequence getTitle() {
    	return topNavigationBar.getTitleText();
    }
}
