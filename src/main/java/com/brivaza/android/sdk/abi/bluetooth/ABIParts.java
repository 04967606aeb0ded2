/*
 * Links each ABI cuff's serial connection to a session that decodes its reports and sends it
 * commands. CommThread forwards every frame, and the loss of the link, to the ChannelSession that
 * last attached itself in its constructor. The session turns reports into ABIObserver calls by the
 * type byte at index 5, and keeps the cuff number from command replies. ChannelHolder holds one
 * cuff's connection state, and each CuffCommandTask subclass sends one fixed command to a holder
 * of an ABIControl, but only when that holder is connected and has a session.
 */
package com.brivaza.android.sdk.abi.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.brivaza.android.sdk.abi.observer.bluetooth.ABIObserver;
import com.brivaza.android.sdk.auth.AuthVerifier;
import com.brivaza.android.sdk.util.SppLink;

import java.io.IOException;

/** The serial link of one ABI cuff; its reports go to the session's observer. */
class CommThread extends SppLink {
    /**
     * Written by the ChannelSession constructor, and a later session replaces an earlier one.
     * Volatile so that a session attached on one thread is visible to whichever thread calls
     * onFrame or onLost.
     */
    volatile ChannelSession session;

    CommThread(BluetoothDevice device, BluetoothSocket socket) throws IOException {
        super("ABICommThread", device, socket);
    }

    @Override
    protected void onFrame(byte[] frame) {
        // Read once into a local so that the null check and the call use the same session, even if
        // another thread replaces it between them.
        ChannelSession current = session;
        if (current != null) {
            current.onReport(frame);
        }
    }

    @Override
    protected void onLost() {
        ChannelSession current = session;
        // Power-off is reported only when an attached session has an observer; a session built
        // with the three-argument constructor has a null observer, so the loss goes unreported.
        if (current != null && current.observer != null) {
            current.observer.notifyObserverPowerOff(current.whichABI);
        }
    }
}

/**
 * One cuff's session. It opens only when the app's key passes the vendor's licence check, which
 * its stand-in always refuses (AuthVerifier), so no ABI measurement starts.
 */
class ChannelSession {
    static final int COMMAND_START = 3;
    final String appKey;
    final Context context;
    final CommThread commThread;
    final ABIObserver observer;
    /**
     * The cuff number, 0 or 1, taken from bit 0 of the third byte of the last command reply; it
     * stays 0 until a reply of at least three bytes arrives.
     */
    int whichABI;
    boolean isReady;

    ChannelSession(String appKey, Context context, CommThread commThread) {
        this(appKey, context, commThread, null);
    }

    ChannelSession(String appKey, Context context, CommThread commThread, ABIObserver observer) {
        this.appKey = appKey;
        this.context = context;
        this.commThread = commThread;
        this.observer = observer;
        // From here on, frames and link loss on this link reach this session, replacing any
        // session registered before it.
        commThread.session = this;
    }

    boolean authenticate() {
        int result = new AuthVerifier().verify(context, new String[] {"OpenApiABI"}, appKey, "", "");
        isReady = result == AuthVerifier.AUTHORIZED;
        return isReady;
    }

    boolean openFailed() {
        return !authenticate();
    }

    /** Sends a command number and keeps the cuff number the device answers with. */
    void sendCommand(int command) {
        byte[] reply = commThread.request(new byte[] {(byte) 0xA1, (byte) command}, 3000L);
        if (reply != null && reply.length > 2) {
            // A null or short reply leaves the previous cuff number in place. For example, a third
            // byte of 0x05 gives 1 and 0x04 gives 0.
            whichABI = reply[2] & 0x01;
        }
    }

    /** A cuff report {A0, ..., type at 5, data from 6}, as BPControl reads BP5 reports. */
    void onReport(byte[] frame) {
        if (observer == null || frame.length < 6) {
            return;
        }
        Integer cuff = whichABI;
        switch (frame[5]) {
            case 0x30: observer.notifyObserverZoreIng(cuff); break;
            case 0x32: observer.notifyObserverZoreOver(cuff); break;
            case 0x3E:
                // Pressure is the big-endian 16-bit value in bytes 6 and 7, scaled with integer
                // division: bytes 0x08 0x00 give 2048, and (2048 × 300 + 150) / 4096 = 150.
                if (frame.length >= 8) observer.notifyObserverPressure(cuff, (((frame[6] & 0xFF) * 256 + (frame[7] & 0xFF)) * 300 + 150) / 4096);
                break;
            case 0x36:
                if (frame.length >= 10) {
                    // Each of the four result bytes is reported unsigned. The finish notice
                    // follows only a full result, so a result frame shorter than 10 bytes produces
                    // neither call.
                    observer.notifyObserverResult(cuff, new int[] {frame[6] & 0xFF, frame[7] & 0xFF, frame[8] & 0xFF, frame[9] & 0xFF});
                    observer.notifyObserverMeasureFinish(cuff);
                }
                break;
            case 0x38: if (frame.length >= 7) observer.notifyObserverErrorMsg(cuff, frame[6] & 0xFF); break;
            case 0x3A: if (frame.length >= 7) observer.notifyObserverAngle(frame[6] & 0xFF, whichABI); break;
            default: break;
        }
    }
}

/** One cuff's place in an ABI measurement: its device, session and state. */
class ChannelHolder {
    BluetoothDevice device;
    private ChannelSession session;
    private boolean connected;
    private int whichABI;

    boolean isConnected() { return connected; }
    void setConnected(boolean connected) { this.connected = connected; }
    void setDevice(BluetoothDevice device) { this.device = device; }
    ChannelSession getSession() { return session; }
    void setSession(ChannelSession session) { this.session = session; }
    int getWhichABI() { return whichABI; }
    void setWhichABI(int whichABI) { this.whichABI = whichABI; }
}

/** Sends one cuff a command off the caller's thread. */
abstract class CuffCommandTask implements Runnable {
    private final ChannelHolder channel;
    private final int command;

    CuffCommandTask(ChannelHolder channel, int command) {
        this.channel = channel;
        this.command = command;
    }

    @Override
    public void run() {
        ChannelSession session = channel.getSession();
        if (channel.isConnected() && session != null) {
            session.sendCommand(command);
        }
    }
}

/**
 * Each pair sends one command: suffix 0 to the bp5Channel holder and suffix 1 to the bp7Channel
 * holder. The holder is read from the ABIControl at construction, so a task keeps it even if the
 * control's field later changes.
 */
class InterruptTask0 extends CuffCommandTask { InterruptTask0(ABIControl c) { super(c.bp5Channel, 0x37); } }
class InterruptTask1 extends CuffCommandTask { InterruptTask1(ABIControl c) { super(c.bp7Channel, 0x37); } }
class MeasureFinishTask0 extends CuffCommandTask { MeasureFinishTask0(ABIControl c) { super(c.bp5Channel, 0x36); } }
class MeasureFinishTask1 extends CuffCommandTask { MeasureFinishTask1(ABIControl c) { super(c.bp7Channel, 0x36); } }
class ZeroOverTask0 extends CuffCommandTask { ZeroOverTask0(ABIControl c) { super(c.bp5Channel, 0x32); } }
class ZeroOverTask1 extends CuffCommandTask { ZeroOverTask1(ABIControl c) { super(c.bp7Channel, 0x32); } }
