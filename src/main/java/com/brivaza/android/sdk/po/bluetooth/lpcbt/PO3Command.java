/*
 * Links the PO3 oximeter to PO3Control and sends it commands through the BleFrameSender base.
 * Incoming data goes to control.deciphering, and handleData hands data to the base's receive.
 * dispatch routes each command code and its payload to the matching PO3Control handler.
 */
package com.brivaza.android.sdk.po.bluetooth.lpcbt;

import android.bluetooth.BluetoothDevice;

import com.brivaza.android.sdk.ble.manager.BleFrameSender;
import com.brivaza.android.sdk.ble.manager.LPCBTService;

/** The PO3 pulse oximeter's commands and the dispatch of its reports to PO3Control. */
class PO3Command extends BleFrameSender {
    /**
     * HISTORY_END (0x23) is both a report handled in dispatch and the acknowledgement that
     * ackHistoryEnd sends back. IDENTIFY, HISTORY_REQUEST, HISTORY_LAST, REALTIME_STOP and
     * UPDATE_DATA are only sent.
     */
    static final int IDENTIFY = 0xFA, IDENTIFIED = 0xFB, BATTERY = 0x10, HISTORY_REQUEST = 0x20,
            HISTORY_START = 0x21, HISTORY_DATA = 0x22, HISTORY_END = 0x23, HISTORY_LAST = 0x24,
            REALTIME = 0x30, REALTIME_STOP = 0x31, REALTIME_END = 0x32, UPDATE_DATA = 0x40,
            UPDATE_QUERY = 0x41, UPDATE_INFO = 0x42;
    private final PO3Control control;

    PO3Command(LPCBTService service, BluetoothDevice device, PO3Control control) {
        super(service, device);
        this.control = control;
    }

    @Override
    public void onDataReceived(byte[] data) {
        control.deciphering(data);
    }

    void handleData(byte[] data) {
        receive(data);
    }

    @Override
    protected void dispatch(int command, byte[] payload) {
        switch (command) {
            case IDENTIFIED: control.inden(); break;
            case BATTERY: control.getBattery(payload); break;
            case HISTORY_START: control.startHistoryDatas(payload); break;
            case HISTORY_DATA: control.getHistoryDatas(payload); break;
            case HISTORY_END: control.endHistoryDatas(); break;
            case REALTIME: control.realTimeData(payload); break;
            case REALTIME_END: control.endRealTimeDatasEx(); break;
            case UPDATE_QUERY: control.queryData(payload); break;
            case UPDATE_INFO: control.queryInformation(payload); break;
            // Codes not listed, including those this class only sends, are ignored.
            default: break;
        }
    }

    void identify() { send(IDENTIFY); }
    void requestHistoryData() { send(HISTORY_REQUEST); }
    void ackHistoryEnd() { send(HISTORY_END); }
    void lastHistoryData() { send(HISTORY_LAST); }
    void stopRealtimeData() { send(REALTIME_STOP); }
    void sendUpdateData(byte[] data) { send(UPDATE_DATA, data); }
}
