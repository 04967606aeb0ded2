// Stand-in for ActionBarSherlock (com.actionbarsherlock), an old action-bar library that no registry
// serves as classes: it hands on to the platform's own action bar, menus and animators.
package com.actionbarsherlock.view;

public interface Menu {
    int NONE = 0;

    MenuItem add(int groupId, int itemId, int order, CharSequence title);

    MenuItem findItem(int id);

    void clear();

    int size();
}
