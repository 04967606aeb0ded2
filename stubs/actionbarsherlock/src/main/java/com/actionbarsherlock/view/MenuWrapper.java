// Stand-in for ActionBarSherlock (com.actionbarsherlock), an old action-bar library that no registry
// serves as classes: it hands on to the platform's own action bar, menus and animators.
package com.actionbarsherlock.view;

/** The platform's menu and its items, seen as the library's. */
public final class MenuWrapper implements Menu {
    final android.view.Menu menu;

    public MenuWrapper(android.view.Menu menu) { this.menu = menu; }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) { return wrap(menu.add(groupId, itemId, order, title)); }

    @Override
    public MenuItem findItem(int id) {
        android.view.MenuItem item = menu.findItem(id);
        return item == null ? null : wrap(item);
    }

    @Override
    public void clear() { menu.clear(); }

    @Override
    public int size() { return menu.size(); }

    public static MenuItem wrap(final android.view.MenuItem item) {
        return new MenuItem() {
            @Override
            public int getItemId() { return item.getItemId(); }

            @Override
            public CharSequence getTitle() { return item.getTitle(); }

            @Override
            public MenuItem setVisible(boolean visible) {
                item.setVisible(visible);
                return this;
            }

            @Override
            public void setShowAsAction(int actionEnum) { item.setShowAsAction(actionEnum); }
        };
    }
}
