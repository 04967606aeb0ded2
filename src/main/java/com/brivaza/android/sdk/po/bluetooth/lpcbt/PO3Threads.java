package com.brivaza.android.sdk.po.bluetooth.lpcbt;

/** Asks the PO3 for its stored readings once it announced them. */
class HistoryStartThread extends Thread {
    private final PO3Control control;

    HistoryStartThread(PO3Control control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.getHistoryDatas();
    }
}

/** Takes each stored reading through the result path: observer, local store, upload. */
class HistoryFetchThread extends Thread {
    private final PO3Control control;

    HistoryFetchThread(PO3Control control) {
        this.control = control;
    }

    @Override
    public void run() {
        Object[] readings;
        synchronized (control.historyDatas) {
            readings = control.historyDatas.toArray();
            control.historyDatas.clear();
        }
        for (Object reading : readings) {
            control.realTimeData((byte[]) reading);
            control.endRealTimeDatasEx();
        }
    }
}

/** Sends the firmware update block the PO3 asked for. */
class QueryThread extends Thread {
    private final PO3Control control;

    QueryThread(PO3Control control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.readyUpdate();
    }
}
