// Stand-in for ActionBarSherlock (com.actionbarsherlock), an old action-bar library that no registry
// serves as classes: it hands on to the platform's own action bar, menus and animators.
package com.actionbarsherlock.app;

/** The platform's action bar (absent when the theme has none: then it does nothing). */
public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) { this.bar = bar; }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) { if (bar != null) bar.setDisplayHomeAsUpEnabled(showHomeAsUp); }

    public void setDisplayShowTitleEnabled(boolean showTitle) { if (bar != null) bar.setDisplayShowTitleEnabled(showTitle); }

    public void setTitle(CharSequence title) { if (bar != null) bar.setTitle(title); }

    public void setTitle(int resId) { if (bar != null) bar.setTitle(resId); }

    public void show() { if (bar != null) bar.show(); }

    public void hide() { if (bar != null) bar.hide(); }
}
