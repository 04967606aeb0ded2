package com.brivaza.android.sdk.hs.bluetooth;

/** Turns the HS3's collected history into the offline-data report. */
class HS3ParseThread extends Thread {
    private final HS3Control control;

    HS3ParseThread(HS3Control control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.hs3Subject.notifyObserveroffLineData(
                control.changeHS3ByteArray2Json("offlineData", control.accumulatedBytes, false));
    }
}

/** Sets the HS3's clock once it announced itself. */
class HS3TimeSyncThread extends Thread {
    private final HS3Control control;

    HS3TimeSyncThread(HS3Control control) {
        this.control = control;
    }

    @Override
    public void run() {
        HS3Control.sendTimeSync(control);
    }
}

/** Asks the HS3 for its stored weights once it announced how many there are. */
class HS3HistoryRequestThread extends Thread {
    private final HS3Control control;

    HS3HistoryRequestThread(HS3Control control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.uploadHistoryData();
    }
}

/** Asks the HS5 for its data once it announced it. */
class HS5DataThread extends Thread {
    private final HS5Control control;

    HS5DataThread(HS5Control control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.sendQuery();
    }
}
