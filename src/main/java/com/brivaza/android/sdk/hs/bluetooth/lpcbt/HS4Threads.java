package com.brivaza.android.sdk.hs.bluetooth.lpcbt;

/** Sends the update block the HS4 asked for. */
class HS4QueryThread extends Thread {
    private final HS4Control control;

    HS4QueryThread(HS4Control control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.dataLink.uploadData();
    }
}

/** Announces a prepared update to the HS4. */
class HS4UpdateThread extends Thread {
    private final HS4Control control;

    HS4UpdateThread(HS4Control control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.dataLink.uploadParameters();
    }
}
