/*
 * Wraps one AppCompatActivity and configures its support ActionBar, content view, options-menu
 * button and status-bar colors through setters that mostly return this for chaining. The
 * constructor stores the activity and, if an ActionBar already exists, turns on the up arrow with
 * the back drawable. Content setup inflates a layout, can add a fragment into a container inside
 * it, calls setContentView and remembers the root, which withCustomActionBar later needs. Text and
 * checkmark given to updateOptionsMenu are only applied when prepareOptionsMenuHandler runs on a
 * menu that createOptionsMenuHandler has inflated and wired.
 */
package com.solveren.android.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import com.solveren.android.R;
import com.solveren.android.common.ViewUtils;
import com.solveren.logger.NoomLogger;
import com.solveren.util.DrawableExtensionsKt;
import com.solveren.util.StringUtilsKt;
import com.lorbebex.common.android.ui.fonts.TypefaceSpan;

import java.lang.reflect.Field;

public class ActivityDecorator {
    /**
     * Assigned once in initialize. All ActionBar, resource and fragment calls below go through it.
     */
    private AppCompatActivity activity;
    /**
     * Configures the support ActionBar of the given activity.
     */
    public ActivityDecorator(AppCompatActivity activity) {
        initialize(activity);
    }

    /**
     * While this is empty, prepareOptionsMenuHandler hides the button. updateOptionsMenu replaces
     * it.
     */
    private String optionsMenuItemTitle = "";
    /**
     * Chooses whether the options button text carries the checkmark drawable on its right side.
     */
    private boolean showCheckMark;

    /**
     * Removes the check for the Menu button's presence, insists that it is not present. This makes
     * the ActionBar show items. Only do this when you really have to.
     */
    public static void fakeMenuKeyDetection(Context context) {
        // Any failure, including a missing or inaccessible field, is caught as Throwable and
        // logged, so callers continue with the default menu-key behavior.
        try {
            ViewConfiguration config = ViewConfiguration.get(context);
            Field menuKeyField = null;
            // Scans the declared fields by name instead of asking for the field directly, so a
            // missing field leaves menuKeyField null rather than throwing.
            for (Field f : ViewConfiguration.class.getDeclaredFields()) {
                if (f.getName().equals("sHasPermanentMenuKey")) {
                    menuKeyField = f;
                    break;
                }
            }
            if (menuKeyField != null) {
                // setAccessible(true) lifts Java access checks so the following write can reach
                // the field through the config instance.
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (Throwable e) {
            NoomLogger.INSTANCE.log(e);
        }
    }

    /**
     * Fragment container id used by setupFragmentWithSideMenu when adding its fragment into the
     * drawer layout.
     */
    public static final int FRAGMENT_CONTAINER = R.id.content_frame;

    /**
     * Requires a support ActionBar, because getActionBar is not null-checked here or in the other
     * display setters below.
     */
    public ActivityDecorator setActionBarVisibilty(boolean shouldBeVisible) {
        if (shouldBeVisible) {
            this.getActionBar().show();
        } else {
            this.getActionBar().hide();
        }
        return this;
    }

    /**
     * Turns on the up indicator and home-button clickability together, so the arrow that appears
     * also responds to taps.
     */
    public ActivityDecorator setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        this.getActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
        this.getActionBar().setHomeButtonEnabled(showHomeAsUp);
        return this;
    }

    public ActivityDecorator setDisplayShowHomeEnabled(boolean showHomeAsUp) {
        this.getActionBar().setDisplayShowHomeEnabled(showHomeAsUp);
        return this;
    }

    /**
     * Covers the whole title, from 0 to its length, with a font span. The exclusive flags keep the
     * span from spreading onto text inserted at its edges.
     */
    public ActivityDecorator setTitle(CharSequence title) {
        SpannableString s = new SpannableString(title);
        s.setSpan(new TypefaceSpan(activity, R.font.untitled_serif_app_medium), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.getActionBar().setTitle(s);
        return this;
    }

    /**
     * Resolves the string resource, then reuses the CharSequence overload so the same font span
     * applies.
     */
    public ActivityDecorator setTitle(int title) {
        return setTitle(activity.getString(title));
    }

    public CharSequence getTitle() {
        return getActionBar().getTitle();
    }

    public ActivityDecorator setSubtitle(CharSequence title) {
        SpannableString s = new SpannableString(title);
        s.setSpan(new TypefaceSpan(activity, R.font.untitled_serif_app_medium), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.getActionBar().setSubtitle(s);
        return this;
    }

    /**
     * Inflates with a null parent, then hands the root to the View overload, which sets it as the
     * content view.
     */
    public ActivityDecorator setupContentLayout(int layoutId) {
        View root = View.inflate(activity, layoutId, null);
        setupContentLayout(root);
        return this;
    }

    /**
     * When set, it is attached to each new content root before setContentView. Nothing in this
     * class assigns it.
     */
    @Nullable
    private ViewUtils.OnLayoutDoneListener postRenderListener;

    /**
     * Null until setupContentLayout runs. withCustomActionBar reads it to find the toolbar view.
     */
    @Nullable
    private View rootView;

    public ActivityDecorator setupContentLayout(View layout) {
        // The listener is registered before setContentView, so it is in place for the root's first
        // layout pass.
        if (postRenderListener != null) {
            ViewUtils.setOnLayoutDoneListener(layout, postRenderListener);
        }

        activity.setContentView(layout);

        rootView = layout;
        return this;
    }

    /**
     * Expects buttonMenuId in menu with an action view holding optionMenuTextViewId, as
     * createOptionsMenuHandler sets up. For example, after updateOptionsMenu("Done", true) this
     * shows Done with a trailing checkmark and medium right padding.
     */
    public void prepareOptionsMenuHandler(Menu menu, int buttonMenuId, int optionMenuTextViewId) {
        MenuItem item = menu.findItem(buttonMenuId);
        if (StringUtilsKt.isEmpty(optionsMenuItemTitle)) {
            // The title is cleared as well as hidden, so no stale text is left on the item.
            item.setTitle("");
            item.setVisible(false);
        } else {
            TextView buttonTextView = item.getActionView().findViewById(optionMenuTextViewId);
            buttonTextView.setText(optionsMenuItemTitle);
            if (showCheckMark) {
                // The arguments are left, top, right and bottom, so the checkmark sits to the
                // right of the text. All zeros removes any drawable left from an earlier call.
                buttonTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.navigation_bar_checkmark, 0);
            } else {
                buttonTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // getDimension returns pixels as a float, truncated here to an int. Only the right
            // edge is padded.
            buttonTextView.setPadding(0, 0, (int) activity.getResources().getDimension(R.dimen.spacing_medium), 0);
            item.setVisible(true);
        }
    }


    /**
     * Only stores state. The visible button changes the next time prepareOptionsMenuHandler runs
     * on the menu.
     */
    public void updateOptionsMenu(String buttonText, boolean showCheckmark) {
        optionsMenuItemTitle = buttonText;
        this.showCheckMark = showCheckmark;
    }

    /**
     * Inflates actionMenu into menu and gives the item's custom action view its own click listener
     * that forwards to the same listener. Taps on an action view do not trigger the item's menu
     * click listener by themselves.
     */
    public void createOptionsMenuHandler(Menu menu, int actionMenu, int buttonMenuId, final MenuItem.OnMenuItemClickListener listener) {
        MenuInflater menuInflater = new MenuInflater(activity);
        menuInflater.inflate(actionMenu, menu);
        MenuItem item = menu.findItem(buttonMenuId);
        item.setOnMenuItemClickListener(listener);
        View actionView = item.getActionView();
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMenuItemClick(item);
            }
        });
        // Keeps the item in the action bar instead of letting it move to the overflow menu.
        MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_ALWAYS);

    }

    /**
     * Replaces the support ActionBar with the Toolbar found in the content root under the
     * appcompat action_bar id. Decorator calls made before this targeted the previous ActionBar,
     * so styling calls should come after it.
     */
    public ActivityDecorator withCustomActionBar() {
        if (this.rootView == null) {
            throw new IllegalStateException("withCustomActionBar MUST be called after setupWithContentLayout.");
        }
        if (this.activity == null) {
            throw new IllegalStateException("Custom action bars only supported for subclasses of ActionBarActivity.");
        }
        this.activity.setSupportActionBar((Toolbar) this.rootView.findViewById(androidx.appcompat.R.id.action_bar));
        return this;
    }

    /**
     * This method and flattenActionBar do nothing when the activity has no ActionBar.
     */
    public ActivityDecorator elevateActionBar() {
        ActionBar bar = this.getActionBar();
        if (bar != null) {
            this.getActionBar().setElevation(this.activity.getResources().getDimension(R.dimen.actionbar_elevation));
        }
        return this;
    }


    public ActivityDecorator flattenActionBar() {
        ActionBar bar = this.getActionBar();
        if (bar != null) {
            this.getActionBar().setElevation(0);
        }
        return this;
    }

    /**
     * Adds the fragment into the drawer layout's content frame, then builds the drawer. For an
     * activity that is not a BaseFragmentActivity, the throw comes only after the fragment
     * transaction is committed and the content view is set.
     */
    public ActivityDecorator setupFragmentWithSideMenu(Fragment fragment, LaunchTag launchTag, StandaloneNavDrawerCreator drawerCreator) {
        ActivityDecorator decorator = this.setupFragmentWithLayout(fragment, R.layout.fragment_navdrawer_layout, ActivityDecorator.FRAGMENT_CONTAINER);
        if(this.activity instanceof BaseFragmentActivity) {
            drawerCreator.createStandaloneDrawer((BaseFragmentActivity) this.activity, launchTag);
        }
        else {
            throw new IllegalArgumentException("Must create the decorator with a BaseFragmentActivity before you can use setupFragmentWithSideMenu.");
        }
        return decorator;
    }

    /**
     * setupWithSingleFragment: the single fragment screen serves phones and tablets alike.
     */
    public ActivityDecorator setupWithSingleFragmentWithTabletSupport(Fragment fragment) {
        return setupWithSingleFragment(fragment);
    }

    public ActivityDecorator setupWithSingleFragment(Fragment fragment) {
         return setupFragmentWithLayout(fragment, R.layout.single_fragment_screen, R.id.single_fragment_container);
    }

    /**
     * Merges the activity's intent extras into the fragment's arguments, so the fragment sees what
     * launched the activity. putAll overwrites existing argument keys that share a name with an
     * extra.
     */
    private ActivityDecorator setupFragmentWithLayout(Fragment fragment, int layoutId, int container) {
        if (activity == null) {
            throw new IllegalArgumentException("Must create the decorator with a FragmentActivity before you can set up with a fragment.");
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        View root = inflater.inflate(layoutId, null, false);

        // Make sure it has the extras passed to the activity
        Bundle args = activity.getIntent().getExtras();

        // Without extras the fragment still gets an empty Bundle, so its arguments end up non-null
        // either way.
        if (args == null) {
            args = new Bundle();
        }
        if(fragment.getArguments() != null) {
            fragment.getArguments().putAll(args);
        }
        else {
            fragment.setArguments(args);
        }

        // commit only schedules the transaction, so by the time the fragment is attached, root
        // holding the container has already become the content view below.
        activity.getSupportFragmentManager().beginTransaction().add(container, fragment).commit();

        setupContentLayout(root);

        return this;
    }


    /**
     * Dark clears the light-status-bar flag so status icons draw light, and light sets it so icons
     * draw dark. Masking the current flags keeps all other system UI bits unchanged.
     */
    private void setStatusBarIsDark(Boolean isDark) {
        @SuppressWarnings("UnnecessaryLocalVariable")
        AppCompatActivity activity = this.activity;
        View view = activity.getWindow().getDecorView();
        int systemUiFlags;
        int statusBarColor;

        systemUiFlags = view.getSystemUiVisibility();
        if (isDark) {
            systemUiFlags = systemUiFlags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            statusBarColor = R.color.actionbar_color_dark;
        } else {
            systemUiFlags = systemUiFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            statusBarColor = R.color.actionbar_color_light;
        }
        this.activity
                .getWindow()
                .setStatusBarColor(
                        this.activity
                                .getResources()
                                .getColor(statusBarColor, null)
                );
        view.setSystemUiVisibility(systemUiFlags);
    }

    /**
     * Returns before touching the status bar when the activity has no support ActionBar, so status
     * bar and action bar colors change together or not at all.
     */
    public ActivityDecorator setActionBarIsDark(boolean isDark) {
        ActionBar actionBar = this.activity.getSupportActionBar();
        if (actionBar == null) {
            return this;
        }

        this.setStatusBarIsDark(isDark);

        @SuppressWarnings("UnnecessaryLocalVariable")
        Resources resources = activity.getResources();
        int actionbarColor;
        int tintColor;

        if (isDark) {
            actionbarColor = resources.getColor(R.color.actionbar_color_dark, null);
            tintColor = resources.getColor(R.color.actionbar_icon_tint_on_dark, null);
        } else {
            actionbarColor = resources.getColor(R.color.actionbar_color_light, null);
            tintColor = resources.getColor(R.color.actionbar_icon_tint_on_light, null);
        }

        actionBar.setBackgroundDrawable(new ColorDrawable(actionbarColor));
        // The back arrow is reloaded and tinted on each call. Each tint pairs with its background:
        // a dark bar gets the on-dark tint, a light bar the on-light tint.
        Drawable homeAsUpDrawable = AppCompatResources.getDrawable(this.activity, R.drawable.navigation_back);
        DrawableExtensionsKt.applyTint(homeAsUpDrawable, tintColor);
        actionBar.setHomeAsUpIndicator(homeAsUpDrawable);
        return this;
    }

    /**
     * setTitle("") still wraps the empty string in a zero-length font span, leaving only the up
     * arrow visible.
     */
    public ActivityDecorator showBackButtonWithoutTitle() {
        this.setDisplayHomeAsUpEnabled(true);
        this.setTitle("");
        return this;
    }

    private ActionBar getActionBar() {
        return activity.getSupportActionBar();
    }

    /**
     * The up arrow is turned on only for an ActionBar that exists at construction. A Toolbar
     * installed later by withCustomActionBar does not get this default.
     */
    private void initialize(AppCompatActivity activity) {
        this.activity = activity;
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(AppCompatResources.getDrawable(activity, R.drawable.navigation_back));
        }
    }
}
