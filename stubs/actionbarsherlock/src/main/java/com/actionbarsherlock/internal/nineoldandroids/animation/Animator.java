// Stand-in for ActionBarSherlock (com.actionbarsherlock), an old action-bar library that no registry
// serves as classes: it hands on to the platform's own action bar, menus and animators.
package com.actionbarsherlock.internal.nineoldandroids.animation;

import java.util.ArrayList;
import java.util.List;

/** The backport of the platform animator: it runs on the platform's own. */
public abstract class Animator {
    protected final List<AnimatorListener> listeners = new ArrayList<>();

    public abstract void start();

    public abstract void cancel();

    public abstract Animator setDuration(long duration);

    public void addListener(AnimatorListener listener) { listeners.add(listener); }

    public void removeListener(AnimatorListener listener) { listeners.remove(listener); }

    public interface AnimatorListener {
        void onAnimationStart(Animator animation);

        void onAnimationEnd(Animator animation);

        void onAnimationCancel(Animator animation);

        void onAnimationRepeat(Animator animation);
    }
}
