// Stand-in for ActionBarSherlock (com.actionbarsherlock), an old action-bar library that no registry serves as classes.
package com.actionbarsherlock.app;

public class SherlockActivity extends android.app.Activity {
}
