/*
 * Puts one set of action bar calls in front of either a platform Activity's ActionBar or an
 * AppCompatActivity's support action bar. Each factory fills exactly one delegate and leaves the
 * other null. Each forwarding method checks nativeDelegate first and otherwise uses
 * compatDelegate. The bar is fetched again on every call, so a bar installed later, for example
 * through setSupportActionBar, is the one that gets used. Only isUsable checks whether a bar
 * exists at all; the other methods assume it does, so callers check isUsable first when the bar
 * may be absent.
 */
package com.solveren.wlc.ui.base;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Used to avoid having to expose the entire ActionBarCompat component to all of Noom.
 */
public class ActionBarCompatAdapter {
    // One of these will be null.
    private Activity nativeDelegate;
    /**
     * Set only by createCompatAdapter; the forwarding methods use it whenever nativeDelegate is
     * null.
     */
    private AppCompatActivity compatDelegate;

    /**
     * Private, so the two factories are the only callers, and each passes null for one of the two
     * delegates.
     */
    private ActionBarCompatAdapter(Activity nativeDelegate, AppCompatActivity compatDelegate) {
        this.nativeDelegate = nativeDelegate;
        this.compatDelegate = compatDelegate;
    }

    /**
     * Returns an adapter whose calls will be sent to the support action bar of the AppCompatActivity.
     */
    public static ActionBarCompatAdapter createCompatAdapter(AppCompatActivity delegate) {
        // A null nativeDelegate sends every forwarded call down the else branch to
        // getSupportActionBar().
        return new ActionBarCompatAdapter(null, delegate);
    }

    /**
     * Returns an adapter whose calls will be called on the native ActionBar.
     */
    public static ActionBarCompatAdapter createNativeAdapter(Activity delegate) {
        // A non-null nativeDelegate wins every branch, so the compat path is never taken for this
        // adapter.
        return new ActionBarCompatAdapter(delegate, null);
    }

    public View getCustomView() {
        // The branch is chosen by which delegate is non-null; the bar itself is not null-checked
        // here.
        if( nativeDelegate != null ) {
            return nativeDelegate.getActionBar().getCustomView();
        } else {
            return compatDelegate.getSupportActionBar().getCustomView();
        }
    }

    public CharSequence getTitle() {
        if( nativeDelegate != null ) {
            return nativeDelegate.getActionBar().getTitle();
        } else {
            return compatDelegate.getSupportActionBar().getTitle();
        }
    }

    public void hide() {
        if( nativeDelegate != null ) {
            nativeDelegate.getActionBar().hide();
        } else {
            compatDelegate.getSupportActionBar().hide();
        }
    }

    public boolean isUsable() {
        // A delegate counts only if it is set and currently returns a bar; for example, a compat
        // adapter whose activity has no support action bar yet gives false.
        boolean nativeUsable = (nativeDelegate != null && nativeDelegate.getActionBar() != null);
        boolean compatUsable = (compatDelegate != null && compatDelegate.getSupportActionBar() != null);
        // At most one delegate is set, so this reports on that one delegate.
        return (nativeUsable || compatUsable);
    }

    public void setCustomView(int resId) {
        if( nativeDelegate != null ) {
            nativeDelegate.getActionBar().setCustomView(resId);
        } else {
            compatDelegate.getSupportActionBar().setCustomView(resId);
        }
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if( nativeDelegate != null ) {
            nativeDelegate.getActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
        } else {
            compatDelegate.getSupportActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    public void setDisplayShowCustomEnabled(boolean showCustomEnabled) {
        if( nativeDelegate != null ) {
            nativeDelegate.getActionBar().setDisplayShowCustomEnabled(showCustomEnabled);
        } else {
            compatDelegate.getSupportActionBar().setDisplayShowCustomEnabled(showCustomEnabled);
        }
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        if( nativeDelegate != null ) {
            nativeDelegate.getActionBar().setDisplayShowHomeEnabled(showHome);
        } else {
            compatDelegate.getSupportActionBar().setDisplayShowHomeEnabled(showHome);
        }
    }

    /**
     * ActionBar elevation is given in pixels, so callers pass a dimension already resolved to
     * pixels, or 0 for a flat bar.
     */
    public void setElevation(float elevation) {
        if( nativeDelegate != null ) {
            nativeDelegate.getActionBar().setElevation(elevation);
        } else {
            compatDelegate.getSupportActionBar().setElevation(elevation);
        }
    }

    public void setHomeButtonEnabled(boolean enable) {
        if( nativeDelegate != null ) {
            nativeDelegate.getActionBar().setHomeButtonEnabled(enable);
        } else {
            compatDelegate.getSupportActionBar().setHomeButtonEnabled(enable);
        }
    }

    public void setIcon(int icon) {
        if( nativeDelegate != null ) {
            nativeDelegate.getActionBar().setIcon(icon);
        } else {
            compatDelegate.getSupportActionBar().setIcon(icon);
        }
    }

    public void setLogo(int logo) {
        if( nativeDelegate != null ) {
            nativeDelegate.getActionBar().setLogo(logo);
        } else {
            compatDelegate.getSupportActionBar().setLogo(logo);
        }
    }

    public void setTitle(CharSequence title) {
        if( nativeDelegate != null ) {
            nativeDelegate.getActionBar().setTitle(title);
        } else {
            compatDelegate.getSupportActionBar().setTitle(title);
        }
    }

    public void show() {
        if( nativeDelegate != null ) {
            nativeDelegate.getActionBar().show();
        } else {
            compatDelegate.getSupportActionBar().show();
        }
    }
}
