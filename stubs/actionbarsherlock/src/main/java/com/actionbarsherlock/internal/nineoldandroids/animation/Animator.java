// Stand-in for ActionBarSherlock (com.actionbarsherlock), an old action-bar library that no registry serves as classes.
package com.actionbarsherlock.internal.nineoldandroids.animation;

public abstract class Animator {
}
