package com.brivaza.android.sdk.bp.observer_bp;

/**
 * Receives what a BP connection reads from its device: each frame, or the loss of the link.
 */
public interface BPObserver {
    void msgByte(byte[] rcvData);

    void msgErr();
}
