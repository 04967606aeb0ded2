// Stand-in for ActionBarSherlock (com.actionbarsherlock), an old action-bar library that no registry
// serves as classes: it hands on to the platform's own action bar, menus and animators.
package com.actionbarsherlock.view;

import android.content.Context;

public class MenuInflater {
    private final android.view.MenuInflater inflater;

    public MenuInflater(Context context) { inflater = new android.view.MenuInflater(context); }

    public void inflate(int menuRes, Menu menu) {
        if (menu instanceof MenuWrapper) inflater.inflate(menuRes, ((MenuWrapper) menu).menu);
    }
}
