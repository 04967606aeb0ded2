package com.solveren.wlc.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.common.ViewUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.wlc.ui.NavDrawer;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.TypefaceSpan;
import com.solveren.wlc.ui.R;

import java.lang.reflect.Field;

/**
 * A class for a more generically reusable ways to do common Android initialization stuff.
 *
 */
public class ActivityDecorator {

    private Activity activity;
    private ActionBarCompatAdapter actionBar;

    /**
     * Starts empty, so prepareOptionsMenuHandler hides the item until updateOptionsMenu supplies a
     * title.
     */
    private String optionsMenuItemTitle = "";
    private boolean showCheckMark;

    private ViewUtils.OnLayoutDoneListener postRenderListener;

    private View rootView;
    private FooterDecorator greenFooter;
    private boolean showWithMargin = true;
    private boolean doNotSetWhiteBackgroundForTablets;

    /**
     * The only public constructor takes an AppCompatActivity, so the adapter is always the support
     * one. The instanceof checks below narrow the stored Activity further.
     */
    public ActivityDecorator(AppCompatActivity activity) {
        initialize(activity, ActionBarCompatAdapter.createCompatAdapter(activity));
    }

    /**
     * Method to bypass the menu key requirement.
     *
     * Pretends the device has no permanent menu key so the overflow menu is shown in the action bar.
     */
    public static void fakeMenuKeyDetection(Context context) {
        // A missing field leaves the configuration unchanged. Any failure, including access
        // errors, is logged instead of thrown.
        try {
            ViewConfiguration config = ViewConfiguration.get(context);
            Field menuKeyField = null;
            Field[] fields = ViewConfiguration.class.getDeclaredFields();
            for (Field field : fields) {
                if (field.getName().equals("sHasPermanentMenuKey")) {
                    menuKeyField = field;
                    break;
                }
            }
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (Throwable e) {
            Crashlytics.logException(e);
        }

    }

    private void initialize(Activity activity, ActionBarCompatAdapter actionBar) {
        this.activity = activity;
        this.actionBar = actionBar;
        // Without an action bar the adapter would dereference null, so the default up arrow is
        // only set when one exists.
        if (actionBar.isUsable()) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * menuItemId must exist in menuId and have an action view, otherwise this throws on a null
     * item or view.
     */
    public void createOptionsMenuHandler(Menu menu, int menuId, int menuItemId, final MenuItem.OnMenuItemClickListener listener) {
        MenuInflater inflater = new MenuInflater(activity);
        inflater.inflate(menuId, menu);
        final MenuItem item = menu.findItem(menuItemId);
        item.setOnMenuItemClickListener(listener);
        // An action view takes taps itself, so they are routed to the same listener with the item.
        item.getActionView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                listener.onMenuItemClick(item);
            }
        });
        MenuItemCompat.setShowAsAction(item, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
    }

    /**
     * Use this to make the action bar appear raised.
     */
    public ActivityDecorator elevateActionBar() {
        // Skipped when there is no action bar, which makes the call a no-op instead of a crash.
        if (actionBar.isUsable()) {
            float elevation = activity.getResources().getDimension(R.dimen.actionbar_elevation);
            actionBar.setElevation(elevation);
        }
        return this;
    }

    public ActivityDecorator flattenActionBar() {
        if (actionBar.isUsable()) {
            actionBar.setElevation(0);
        }
        return this;
    }

    public CharSequence getTitle() {
        return actionBar.getTitle();
    }

    /**
     * Shows the values last given to updateOptionsMenu. viewId is looked up inside the item's
     * action view, not the activity layout.
     */
    public void prepareOptionsMenuHandler(Menu menu, int menuItemId, int viewId) {
        final MenuItem item = menu.findItem(menuItemId);

        if (StringUtils.isEmpty(optionsMenuItemTitle)) {
            // Without a title the menu item is cleared and hidden.
            item.setTitle("");
            item.setVisible(false);
        } else {
            TextView titleTextView = (TextView) item.getActionView().findViewById(viewId);
            titleTextView.setText(optionsMenuItemTitle);
            if (showCheckMark) {
                titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.navigation_bar_checkmark, 0);
            } else {
                titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // Right padding only, as spacing from the check mark or the bar edge.
            titleTextView.setPadding(0, 0, (int) activity.getResources().getDimension(R.dimen.spacing_medium), 0);
            item.setVisible(true);
        }
    }

    /**
     * Allows for a callback to be performed after the next layout pass.
     *
     * A later call replaces the listener set by an earlier one.
     *
     * It should be packaged together with setupContentLayout because that is where it is applied. Just
     * call this along the chain.
     */
    public ActivityDecorator requestOneTimePostRenderCallback(ViewUtils.OnLayoutDoneListener postRenderListener) {
        // If the content layout already exists the listener is attached now. Otherwise
        // setupContentLayout attaches it later.
        this.postRenderListener = postRenderListener;
        if (rootView != null) {
            ViewUtils.setOnLayoutDoneListener(rootView, this.postRenderListener);
        }
        return this;
    }

    /**
     * There is no isUsable check here, so this requires an action bar.
     */
    public ActivityDecorator setActionBarVisibilty(boolean visible) {
        if (visible) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
        return this;
    }

    public ActivityDecorator setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        // Also enables the home button so the arrow is clickable. BaseFragmentActivity handles the
        // resulting android.R.id.home selection.
        actionBar.setHomeButtonEnabled(showHomeAsUp);
        return this;
    }

    public ActivityDecorator setDisplayShowHomeEnabled(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
        return this;
    }

    public ActivityDecorator setSubtitle(CharSequence subtitle) {
        // Replaces the whole title, using the REGULAR font where setTitle uses MEDIUM.
        SpannableString spannableTitle = new SpannableString(subtitle);
        spannableTitle.setSpan(TypefaceSpan.getTypefaceSpan(activity, CustomFont.REGULAR), 0, spannableTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        actionBar.setTitle(spannableTitle);
        return this;
    }

    /**
     * Sets the action bar title from a string resource.
     */
    public ActivityDecorator setTitle(int titleTextId) {
        // A String argument resolves to setTitle(CharSequence), not back to this int overload.
        this.setTitle(activity.getString(titleTextId));
        return this;
    }

    /**
     * Inflates the given layout and sets it as the content view of this activity.
     */
    public ActivityDecorator setupContentLayout(int layoutId) {
        View view = View.inflate(activity, layoutId, null);
        this.setupContentLayout(view);
        return this;
    }

    public ActivityDecorator setupFragmentWithSideMenu(Fragment fragment, NavDrawer.LaunchTag menuItemTag) {

        // The fragment is committed and the content view set before the BaseFragmentActivity check
        // runs.
        ActivityDecorator decorator = setupFragmentWithLayout(fragment, R.layout.fragment_navdrawer_layout, R.id.content_frame);
        if (!(activity instanceof BaseFragmentActivity))
            throw new IllegalArgumentException("Must create the decorator with a BaseFragmentActivity before you can use setupFragmentWithSideMenu.");
        NavDrawer.createStandaloneDrawer((BaseFragmentActivity) activity, menuItemTag);
        return decorator;
    }

    /**
     * Use to have your fragment set up as the whole screen for your activity.
     *
     * Implicit assumption: Will forward on any extras from your Activity's intent to your frag's args.
     */
    public ActivityDecorator setupWithSingleFragment(Fragment singleFragment) {
        return setupFragmentWithLayout(singleFragment, R.layout.single_fragment_screen, R.id.single_fragment_container);
    }

    public ActivityDecorator showBackButtonWithoutTitle() {
        setDisplayHomeAsUpEnabled(true);
        // An empty title leaves only the up arrow visible.
        setTitle("");
        return this;
    }

    public void switchFullscreenMode(boolean fullscreen) {
        setActionBarVisibilty(!fullscreen);
    }

    /**
     * Sets the title and check mark shown by prepareOptionsMenuHandler.
     */
    public void updateOptionsMenu(String title, boolean showCheckMark) {
        this.optionsMenuItemTitle = title;
        this.showCheckMark = showCheckMark;
    }

    /**
     * Uses the Toolbar with id action_bar in the content layout as the support action bar.
     *
     * MUST BE CALLED AFTER setupContentLayout for whatever activity is using this decorator!
     */
    public ActivityDecorator withCustomActionBar() {
        // rootView is only assigned by setupContentLayout, and the toolbar is searched for inside
        // it.
        if (rootView == null) {
            throw new IllegalStateException("withCustomActionBar MUST be called after setupWithContentLayout.");
        }

        if (!(activity instanceof AppCompatActivity)) {
            throw new IllegalStateException("Custom action bars only supported for subclasses of ActionBarActivity.");
        }

        // The id is appcompat's action_bar, so the content layout must use that id for its
        // Toolbar.
        Toolbar toolbar = (Toolbar) rootView.findViewById(androidx.appcompat.R.id.action_bar);
        ((AppCompatActivity)activity).setSupportActionBar(toolbar);
        return this;

    }

    public ActivityDecorator setTitle(CharSequence title) {
        // The span covers the full length, so the whole title uses the MEDIUM font.
        SpannableString spannableTitle = new SpannableString(title);
        spannableTitle.setSpan(TypefaceSpan.getTypefaceSpan(activity, CustomFont.MEDIUM), 0, spannableTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        actionBar.setTitle(spannableTitle);
        return this;
    }

    /**
     * Lifts the portrait lock that BaseFragmentActivity sets in onCreate.
     */
    public ActivityDecorator allowLandscapeOrientation() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        return this;
    }

    public ActivityDecorator allowLandscapeOrientationOnTablet() {
        if (FragmentUtils.isTablet(activity)) {
            allowLandscapeOrientation();
        }
        return this;
    }

    public View getCustomView() {
        return actionBar.getCustomView();
    }

    public ActivityDecorator setCustomView(int layoutId) {
        actionBar.setCustomView(layoutId);
        return this;
    }

    public ActivityDecorator setDisplayShowCustomEnabled(boolean showCustom) {
        actionBar.setDisplayShowCustomEnabled(showCustom);
        return this;
    }

    /**
     * Shows the app's logo (its icon when it has none) at the start of the action bar.
     */
    public ActivityDecorator showLogoInActionBar() {
        int logo = activity.getApplicationInfo().logo != 0
                ? activity.getApplicationInfo().logo : activity.getApplicationInfo().icon;
        actionBar.setLogo(logo);
        actionBar.setDisplayShowHomeEnabled(true);
        return this;
    }

    /**
     * On tablets the content gets a white background unless this is turned on. Call before
     * setupContentLayout.
     */
    public ActivityDecorator setDoNotSetWhiteBackgroundForTablets(boolean doNotSetWhiteBackground) {
        this.doNotSetWhiteBackgroundForTablets = doNotSetWhiteBackground;
        return this;
    }

    /**
     * On tablets the content is inset by the medium spacing unless this is turned off. Call before
     * setupContentLayout.
     */
    public ActivityDecorator setShowWithMargin(boolean showWithMargin) {
        this.showWithMargin = showWithMargin;
        return this;
    }

    /**
     * Puts a footer with a previous button and a next button (main_footer_button) under the
     * content laid out by setupContentLayout. Both buttons report to the listener.
     */
    public ActivityDecorator addGreenFooter(View.OnClickListener listener) {
        greenFooter = new FooterDecorator(activity)
                .setFooterButton(R.id.green_footer_previous_button, R.string.footer_previous, listener)
                .setFooterButton(R.id.main_footer_button, R.string.next_text, listener);
        return this;
    }

    public void setGreenFooterVisibility(boolean visible) {
        if (greenFooter != null) greenFooter.setFooterVisibility(visible);
    }

    public void setGreenFooterPreviousButtonVisibility(boolean visible) {
        if (greenFooter != null) greenFooter.showButton(R.id.green_footer_previous_button, visible);
    }

    public void setGreenFooterNextButtonVisibility(boolean visible) {
        if (greenFooter != null) greenFooter.showButton(R.id.main_footer_button, visible);
    }

    public void setGreenNextButtonText(int textId) {
        if (greenFooter != null) greenFooter.updateButton(R.id.main_footer_button, textId, 0);
    }

    public ActivityDecorator setupContentLayout(View view) {
        // The listener is attached before setContentView, so it fires on the first layout pass of
        // this view.
        if (postRenderListener != null) {
            ViewUtils.setOnLayoutDoneListener(view, this.postRenderListener);
        }
        if (showWithMargin && FragmentUtils.isTablet(activity)) {
            int margin = activity.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
            view.setPadding(margin, margin, margin, margin);
        }
        if (!doNotSetWhiteBackgroundForTablets && FragmentUtils.isTablet(activity)) {
            view.setBackgroundColor(Color.WHITE);
        }
        if (greenFooter != null) {
            view = greenFooter.decorateView(view);
        }
        activity.setContentView(view);
        // Kept so withCustomActionBar and later requestOneTimePostRenderCallback calls can reach
        // the layout.
        this.rootView = view;

        return this;
    }

    private ActivityDecorator setupFragmentWithLayout(Fragment fragment, int layoutId, int viewContainerId) {
        if (!(activity instanceof FragmentActivity))
            throw new IllegalArgumentException("Must create the decorator with a FragmentActivity before you can set up with a fragment.");

        View view = LayoutInflater.from(activity).inflate(layoutId, null, false);

        // Intent extras become fragment arguments. When the fragment already has arguments,
        // same-named keys are overwritten by the extras.
        Bundle argsToForward = this.activity.getIntent().getExtras();
        if( argsToForward == null ) {
            argsToForward = new Bundle();
        }

        if( fragment.getArguments() != null ) {
            fragment.getArguments().putAll(argsToForward);
        } else {
            fragment.setArguments(argsToForward);
        }

        FragmentTransaction fragmentTransaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(viewContainerId, fragment);
        // commit() only schedules the transaction. The container view exists once setContentView
        // below runs.
        fragmentTransaction.commit();
        this.setupContentLayout(view);
        return this;
    }

}
