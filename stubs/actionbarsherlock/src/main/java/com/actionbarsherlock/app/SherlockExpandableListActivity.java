// Stand-in for ActionBarSherlock (com.actionbarsherlock), an old action-bar library that no registry serves as classes.
package com.actionbarsherlock.app;

public class SherlockExpandableListActivity extends android.app.ExpandableListActivity {
}
