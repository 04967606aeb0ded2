package com.brivaza.android.sdk.hs.listener;

/** Receives each frame a scale sends on its own (not as an answer). */
public interface HS3MessageListener {
    void msgInitiative(byte[] frame);
}
