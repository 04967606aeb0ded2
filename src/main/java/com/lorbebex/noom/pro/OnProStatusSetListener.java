package com.lorbebex.noom.pro;

/**
 * Told the pro status once a refresh has set it.
 */
public interface OnProStatusSetListener {
    void onProStatusSet(boolean isNoomProUser);
}
