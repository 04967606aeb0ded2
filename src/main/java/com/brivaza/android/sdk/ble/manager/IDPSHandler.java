package com.brivaza.android.sdk.ble.manager;

/** The identification fields as the Samsung-stack service collects them. */
public class IDPSHandler extends IDPS {
}
