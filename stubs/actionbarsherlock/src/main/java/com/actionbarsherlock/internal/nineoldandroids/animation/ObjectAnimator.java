// Stand-in for ActionBarSherlock (com.actionbarsherlock), an old action-bar library that no registry
// serves as classes: it hands on to the platform's own action bar, menus and animators.
package com.actionbarsherlock.internal.nineoldandroids.animation;

public class ObjectAnimator extends Animator {
    private final android.animation.ObjectAnimator animator;

    private ObjectAnimator(android.animation.ObjectAnimator animator) {
        this.animator = animator;
        final ObjectAnimator self = this;
        // Each callback loops over the live listener list, so a listener that adds or removes a
        // listener inside its callback makes the loop throw ConcurrentModificationException; the
        // library's animator notifies a copy of its list.
        animator.addListener(new android.animation.Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(android.animation.Animator a) { for (AnimatorListener l : listeners) l.onAnimationStart(self); }

            @Override
            public void onAnimationEnd(android.animation.Animator a) { for (AnimatorListener l : listeners) l.onAnimationEnd(self); }

            @Override
            public void onAnimationCancel(android.animation.Animator a) { for (AnimatorListener l : listeners) l.onAnimationCancel(self); }

            @Override
            public void onAnimationRepeat(android.animation.Animator a) { for (AnimatorListener l : listeners) l.onAnimationRepeat(self); }
        });
    }

    public static ObjectAnimator ofPropertyValuesHolder(Object target, PropertyValuesHolder... values) {
        android.animation.PropertyValuesHolder[] holders = new android.animation.PropertyValuesHolder[values.length];
        for (int i = 0; i < values.length; i++) holders[i] = values[i].holder;
        return new ObjectAnimator(android.animation.ObjectAnimator.ofPropertyValuesHolder(target, holders));
    }

    @Override
    public void start() { animator.start(); }

    @Override
    public void cancel() { animator.cancel(); }

    @Override
    public ObjectAnimator setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }
}
