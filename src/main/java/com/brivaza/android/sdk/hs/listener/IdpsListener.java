package com.brivaza.android.sdk.hs.listener;

/** Receives the identification (IDPS) frames that Wi-Fi scales answer discovery with. */
public interface IdpsListener {
    void idpsByte(byte[] frame);
}
