/*
 * Speaks the HS4 scale's command protocol over a BleFrameSender. Data from the service goes first
 * to HS4Control.deciphering, and decipher feeds it into receive. dispatch, given a command and its
 * payload, routes each report to the matching HS4Control method. The outgoing helpers send a
 * command byte with optional byte arguments, and the update path reads HS4Control's updateBuffer
 * and packetNumber to serve 16-byte blocks.
 */
package com.brivaza.android.sdk.hs.bluetooth.lpcbt;

import android.bluetooth.BluetoothDevice;

import com.brivaza.android.sdk.ble.manager.BleFrameSender;
import com.brivaza.android.sdk.ble.manager.LPCBTService;

/** The HS4 scale's commands and the dispatch of its reports to HS4Control. */
class HS4DataLink extends BleFrameSender {
    static final int IDENTIFY = 0xFA, AUTHENTICATED = 0xFB, LINK = 0x50, MEASURE_LINK = 0x51,
            HISTORY_LINK = 0x52, CURRENT = 0x53, ONLINE_RESULT = 0x54, ONLINE_END = 0x55,
            OFFLINE_DATA = 0x56, NO_OFFLINE_DATA = 0x57, UPDATE_REQUEST = 0x40, UPDATE_QUERY = 0x41,
            UPDATE_INFO = 0x42, UPDATE_DATA = 0x43, UPDATE_PARAMETERS = 0x44;
    private final HS4Control control;

    HS4DataLink(LPCBTService service, BluetoothDevice device, HS4Control control) {
        super(service, device);
        this.control = control;
    }

    @Override
    public void onDataReceived(byte[] data) {
        control.deciphering(data);
    }

    void decipher(byte[] data) {
        receive(data);
    }

    @Override
    protected void dispatch(int command, byte[] payload) {
        switch (command) {
            case AUTHENTICATED: control.authenticationOk(); break;
            // A report that needs two payload bytes is dropped when its payload is shorter.
            // OFFLINE_DATA passes at any length, and unknown commands are ignored.
            case CURRENT: if (payload.length >= 2) control.getCurrentData(payload); break;
            case ONLINE_RESULT: if (payload.length >= 2) control.getOnLineData(payload); break;
            case OFFLINE_DATA: control.getOffLineData(payload); break;
            case NO_OFFLINE_DATA: control.haveNoOfflineData(); break;
            case UPDATE_QUERY: if (payload.length >= 2) control.queryData(payload); break;
            case UPDATE_INFO: if (payload.length >= 2) control.queryInformation(payload); break;
            default: break;
        }
    }

    void identify() { send(IDENTIFY); }
    void endOnLine() { send(ONLINE_END); }
    void requestUpdate() { send(UPDATE_REQUEST); }
    void sendLinkCommand(int link) { send(LINK, (byte) link); }

    /**
     * Each argument is cut to its low byte, so values above 255 wrap: 300 is sent as 44.
     */
    void sendMeasureLink(int year, int month, int day, int hour, int minute, int second, int userId, int offline) {
        send(MEASURE_LINK, (byte) year, (byte) month, (byte) day, (byte) hour, (byte) minute, (byte) second,
                (byte) userId, (byte) offline);
    }

    void sendHistoryUploadLink(int year, int month, int day, int hour, int minute, int second) {
        send(HISTORY_LINK, (byte) year, (byte) month, (byte) day, (byte) hour, (byte) minute, (byte) second);
    }

    /** The update block the scale asked for last (packetNumber). */
    void uploadData() {
        byte[] buffer = control.updateBuffer;
        if (buffer == null) return;
        int blockSize = 16;
        // packetNumber counts blocks from 0. With a 40-byte buffer, block 2 starts at byte 32 and
        // holds the last 8 bytes, while block 3 would start at 48 and sends nothing.
        int start = control.packetNumber * blockSize;
        if (start >= buffer.length) return;
        byte[] block = new byte[Math.min(blockSize, buffer.length - start)];
        System.arraycopy(buffer, start, block, 0, block.length);
        send(UPDATE_DATA, block);
    }

    /** The update's size, so the scale knows how many blocks to ask for. */
    void uploadParameters() {
        byte[] buffer = control.updateBuffer;
        int size = buffer == null ? 0 : buffer.length;
        // The size goes as two bytes, high byte first: 1000 bytes sends 0x03, 0xE8. Sizes of 65536
        // or more lose their upper bits, and a null buffer announces 0.
        send(UPDATE_PARAMETERS, (byte) (size >> 8), (byte) size);
    }
}
