// Stand-in for ActionBarSherlock (com.actionbarsherlock), an old action-bar library that no registry
// serves as classes: it hands on to the platform's own action bar, menus and animators.
package com.actionbarsherlock.app;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.view.MenuWrapper;

public class SherlockExpandableListActivity extends android.app.ExpandableListActivity {
    public ActionBar getSupportActionBar() { return new ActionBar(getActionBar()); }

    public MenuInflater getSupportMenuInflater() { return new MenuInflater(this); }

    public boolean onCreateOptionsMenu(Menu menu) { return true; }

    public boolean onOptionsItemSelected(MenuItem item) { return false; }

    @Override
    public final boolean onCreateOptionsMenu(android.view.Menu menu) { return onCreateOptionsMenu(new MenuWrapper(menu)); }

    @Override
    public final boolean onOptionsItemSelected(android.view.MenuItem item) { return onOptionsItemSelected(MenuWrapper.wrap(item)); }
}
