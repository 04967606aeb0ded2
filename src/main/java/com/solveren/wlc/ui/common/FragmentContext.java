/*
 * A Context wrapping the host activity that lets a fragment, or an activity itself, act on its
 * host without knowing the host's type. On construction it checks which callback interfaces the
 * activity implements and keeps those as listeners; titles, refresh requests, content toggling and
 * the start and finish calls go to them when present and fall back to plain Activity calls
 * otherwise. Start and finish run through the activity's UI thread, and a single isFinishing flag
 * lets only the first finish or finishWithResult take effect.
 */
package com.solveren.wlc.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.Session;
import com.solveren.android.common.SoftKeyboardHelper;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class FragmentContext extends ContextWrapper {

    public interface OnFragmentUiListener {
        void setTitle(Fragment fragment, String title);
    }

    /**
     * changedPropertyTags names what changed; requestActivityRefreshUi() with no tags sends an
     * empty set.
     */
    public interface OnFragmentUiRefreshRequestedListener {
        void refreshUi(Fragment fragment, Set<String> changedPropertyTags);
    }

    public interface  OnFragmentNavigationListener {
        void showContent(boolean show);
    }

    public interface ActionbarShadowFlattenable {
        void flattenActionBar();
        void elevateActionBar();
    }

    /**
     * Lets a host activity that shows several fragments at once (a tablet screen) take over a
     * fragment's start, finish and finish-with-result; each answers true when it handled the call.
     */
    public interface OnFragmentOperationListener {
        boolean onOverrideFragmentStartActivityForResult(Fragment sourceFragment, Intent intentToStart, int requestCode);
        boolean onOverrideFragmentFinish(Fragment sourceFragment);
        boolean onOverrideFragmentFinishWithResult(Fragment sourceFragment, int requestCode, int resultCode, Intent data);
    }

    public interface OnNavDrawerReloadListener {
        void reloadDrawerItems();
    }

    public interface OnActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Implemented by an activity that holds one result listener at a time for
     * startActivityForResult with a listener.
     */
    public interface OnActivityResultListenable {
        void setOnActivityResultListener(OnActivityResultListener listener);
        void removeOnActivityResultListener();
    }

    private final Activity activity;
    private final View rootView;

    /**
     * Each listener is the activity itself, set by setupListeners only when it implements that
     * interface; otherwise null.
     */
    @Nullable private OnFragmentUiListener uiListener;
    @Nullable private OnFragmentNavigationListener onFragmentNavigationListener;
    @Nullable private OnFragmentOperationListener onFragmentOperationListener;

    @Nullable
    private OnFragmentUiRefreshRequestedListener onFragmentUiRefreshRequestedListener;
    @Nullable
    private Fragment fragment;
    /**
     * Set by the first finish or finishWithResult and never cleared, so one context finishes at
     * most once.
     */
    private boolean isFinishing;

    /**
     * Captures fragment.getView() now, so it must be built once the fragment's view exists, as in
     * onViewCreated; otherwise rootView stays null.
     */
    public FragmentContext(Fragment fragment) {
        super(fragment.getActivity());

        this.activity = fragment.getActivity();
        this.rootView = fragment.getView();
        this.fragment = fragment;

        setupListeners();
    }

    /**
     * Activity form: the fragment stays null, so fragment-only paths (title listener, refresh,
     * operation overrides) fall back to the activity or do nothing.
     */
    public FragmentContext(Activity activity) {
        super(activity);

        this.activity = activity;
        this.rootView = activity.findViewById(android.R.id.content);

        setupListeners();
    }

    /**
     * Does nothing when the host cannot change its action bar shadow; flattenActionBar is the
     * reverse.
     */
    public void elevateActionBar() {
        if (activity instanceof ActionbarShadowFlattenable) {
            ((ActionbarShadowFlattenable) activity).elevateActionBar();
        }
    }

    /**
     * Asks the host activity, when it has a nav drawer, to rebuild the drawer's items.
     */
    public void reloadNavDrawerItems() {
        if (activity instanceof OnNavDrawerReloadListener) {
            ((OnNavDrawerReloadListener) activity).reloadDrawerItems();
        }
    }

    /**
     * Searches only under the captured root view, not the whole window.
     */
    public View findViewById(int resId) {
        return rootView.findViewById(resId);
    }

    public void finish() {
        if (isFinishing) return;
        isFinishing = true;

        // activity.runOnUiThread runs the block at once when already on the UI thread, else posts
        // it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragment != null && onFragmentOperationListener != null
                        && onFragmentOperationListener.onOverrideFragmentFinish(fragment)) {
                    return;
                }
                // Without a host override, the whole activity finishes, not just the fragment.
                getHostActivity().finish();
            }
        });
    }

    public void finishWithResult(final int resultCode, final Intent data) {
        if (isFinishing) return;
        isFinishing = true;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A host showing the fragment beside others gets the result instead (request
                // code -1: the fragment was not started for a result of its own).
                if (fragment != null && onFragmentOperationListener != null
                        && onFragmentOperationListener.onOverrideFragmentFinishWithResult(fragment, -1, resultCode, data)) {
                    return;
                }
                // The result is set before finish so the caller's onActivityResult receives it.
                getHostActivity().setResult(resultCode, data);
                getHostActivity().finish();
            }
        });
    }

    public void flattenActionBar() {
        if (activity instanceof ActionbarShadowFlattenable) {
            ((ActionbarShadowFlattenable) activity).flattenActionBar();
        }
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Resolved through the wrapped activity's system services.
     */
    public LayoutInflater getLayoutInflater() {
        return (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Fragment arguments win over intent extras; when neither exists a new empty Bundle is
     * returned, but it is not stored, so writes to it are lost.
     */
    public Bundle getStartingArguments() {
        Bundle args;
        if (fragment != null) {
            args = fragment.getArguments();
        } else {
            args = activity.getIntent().getExtras();
        }
        if (args == null) {
            args = new Bundle();
        }
        return args;
    }

    /**
     * Opens the active Facebook session, or asks the open one for publishing with the given
     * permissions; the outcome goes to the fragment (else the activity) when it is a
     * FacebookSessionController.SessionStateListener.
     */
    public void requestFacebookSessionWithPermissions(List<String> permissions, boolean forPublishing) {
        Session session = Session.getActiveSession();
        if (session == null || session.isClosed()) {
            Session.openActiveSession(this, fragment, true, new Session.StatusCallback() {
                @Override
                public void call(Session openedSession, Exception exception) {
                    Object host = fragment != null ? fragment : activity;
                    if (host instanceof FacebookSessionController.SessionStateListener) {
                        ((FacebookSessionController.SessionStateListener) host).onSessionStateChange(openedSession, exception);
                    }
                }
            });
        } else if (forPublishing && session.isOpened()) {
            session.openForPublish(new Session.OpenRequest(fragment).setPermissions(permissions));
        }
    }

    public void hideSoftKeyboard(View view) {
        SoftKeyboardHelper.hide(activity, view);
    }

    public void invalidateOptionsMenu() {
        if (activity instanceof FragmentActivity) ((FragmentActivity) activity).supportInvalidateOptionsMenu();
    }

    /**
     * For a fragment, detachment counts as destroyed; for an activity, a missing window does.
     */
    public boolean isDestroyed() {
        if (fragment != null) {
            return fragment.getActivity() == null;
        }
        return activity.getWindow() == null;
    }

    public boolean isFinishing() {
        return isFinishing;
    }

    public void registerForContextMenu(View view) {
        activity.registerForContextMenu(view);
    }

    /**
     * Clears the key from both the fragment arguments and the activity intent, so neither source
     * returns it later.
     */
    public void removeStartingArgument(String key) {
        if (fragment != null) {
            Bundle args = fragment.getArguments();
            if (args != null) args.remove(key);
        }
        activity.getIntent().removeExtra(key);
    }

    public void requestActivityRefreshUi() {
        requestActivityRefreshUi(Collections.<String>emptySet());
    }

    public void requestActivityRefreshUi(Set<String> changedPropertyTags) {
        if (fragment != null && onFragmentUiRefreshRequestedListener != null) {
            onFragmentUiRefreshRequestedListener.refreshUi(fragment, changedPropertyTags);
        }
    }

    /**
     * Unlike the activity's own runOnUiThread, this always posts, so the action runs on a later
     * loop pass even when called from the UI thread.
     */
    public void runOnUiThread(Runnable action) {
        (new Handler(activity.getMainLooper())).post(action);
    }

    /**
     * Only sets listeners the activity implements; calling again does not clear any already set.
     */
    public void setupListeners() {
        if (activity instanceof OnFragmentUiListener) {
            uiListener = (OnFragmentUiListener) activity;
        }
        if (activity instanceof OnFragmentUiRefreshRequestedListener) {
            onFragmentUiRefreshRequestedListener = (OnFragmentUiRefreshRequestedListener) activity;
        }
        if (activity instanceof OnFragmentNavigationListener) {
            onFragmentNavigationListener = (OnFragmentNavigationListener) activity;
        }
        if (activity instanceof OnFragmentOperationListener) {
            onFragmentOperationListener = (OnFragmentOperationListener) activity;
        }
    }

    /**
     * A fragment with a listening host lets the host place the title, as BasePreferenceActivity
     * does; otherwise the activity title changes.
     */
    public void setTitle(String title) {
        if (fragment != null && uiListener != null) {
            uiListener.setTitle(fragment, title);
        } else {
            activity.setTitle(title);
        }
    }

    public void setTitle(int titleResId) {
        setTitle(getResources().getString(titleResId));
    }

    /**
     * Does nothing unless the host implements OnFragmentNavigationListener.
     */
    public void showContent(boolean show) {
        if (this.onFragmentNavigationListener != null) {
            this.onFragmentNavigationListener.showContent(show);
        }
    }

    public void showSoftKeyboard(View view) {
        SoftKeyboardHelper.showKeyboard(activity, view);
    }

    @Override
    public void startActivity(Intent intent) {
        // Request code -1 makes this a plain start: Android sends no result back for a negative
        // code.
        startActivityForResult(intent, -1);
    }

    public void startActivityForResult(final Intent intent, final int requestCode) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A host override that returns true replaces the whole start.
                if (getHostFragment() != null && onFragmentOperationListener != null
                        && onFragmentOperationListener.onOverrideFragmentStartActivityForResult(getHostFragment(), intent, requestCode)) {
                    return;
                }
                // Starting from the fragment routes the result back to that fragment's
                // onActivityResult.
                if (getHostFragment() != null && getHostActivity() instanceof FragmentActivity) {
                    ((FragmentActivity) getHostActivity()).startActivityFromFragment(getHostFragment(), intent, requestCode);
                } else {
                    getHostActivity().startActivityForResult(intent, requestCode);
                }
            }
        });
    }

    /**
     * The listener is registered only when the activity supports it; either way the activity is
     * started, so on other hosts the listener is never called.
     */
    public void startActivityForResult(final Intent intent, int requestCode, final OnActivityResultListener listener) {
        if (activity instanceof OnActivityResultListenable) {
            final OnActivityResultListenable baseActivity = (OnActivityResultListenable) activity;
            baseActivity.setOnActivityResultListener(new OnActivityResultListener() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    // The wrapper does not check requestCode: it passes on the first result the
                    // activity forwards, then unregisters itself.
                    listener.onActivityResult(requestCode, resultCode, data);
                    baseActivity.removeOnActivityResultListener();
                }
            });
        }
        startActivityForResult(intent, requestCode);
    }

    private Activity getHostActivity() {
        return activity;
    }

    private Fragment getHostFragment() {
        return fragment;
    }
}
