package com.solveren.android.exerciselogging.uiutils;

import android.view.View;

/**
 * Passes each click on to several listeners in the order given; null listeners are skipped.
 */
public class CompositeViewOnClick implements View.OnClickListener {
    private final View.OnClickListener[] listeners;

    public CompositeViewOnClick(View.OnClickListener... listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onClick(View v) {
        for (View.OnClickListener listener : listeners) {
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }
}
