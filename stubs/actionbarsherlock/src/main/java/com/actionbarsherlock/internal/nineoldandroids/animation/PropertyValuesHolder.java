// Stand-in for ActionBarSherlock (com.actionbarsherlock), an old action-bar library that no registry
// serves as classes: it hands on to the platform's own action bar, menus and animators.
package com.actionbarsherlock.internal.nineoldandroids.animation;

public class PropertyValuesHolder {
    final android.animation.PropertyValuesHolder holder;

    private PropertyValuesHolder(android.animation.PropertyValuesHolder holder) { this.holder = holder; }

    public static PropertyValuesHolder ofFloat(String propertyName, float... values) {
        return new PropertyValuesHolder(android.animation.PropertyValuesHolder.ofFloat(propertyName, values));
    }

    public static PropertyValuesHolder ofInt(String propertyName, int... values) {
        return new PropertyValuesHolder(android.animation.PropertyValuesHolder.ofInt(propertyName, values));
    }
}
