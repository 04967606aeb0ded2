/*
 * Holds up to two connected units, slot 0 in bp5Channel and slot 1 in bp7Channel, and relays their
 * session events to registered observers. startConnect opens an RFCOMM socket, starts a CommThread
 * and authenticates a ChannelSession that reports back here. The slot the session names after
 * command 3 decides which holder is filled, and the CommMsgSubject is told. Events arrive as
 * notify methods with the slot index boxed in objDevice. Zeroing and measure completion wait for
 * both slots before starting per-slot tasks on new threads; cmd 12 errors and power-off clear a
 * slot.
 */
package com.brivaza.android.sdk.abi.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.SystemClock;

import com.brivaza.android.sdk.abi.observer.bluetooth.ABIObserver;
import com.brivaza.android.sdk.abi.observer.bluetooth.Interface_Observer_BluetoothAbi;
import com.brivaza.android.sdk.abi.observer_comm.CommMsgSubject;

import java.io.IOException;
import java.util.Iterator;
import java.util.UUID;
import java.util.Vector;

public class ABIControl implements ABIObserver {

    private Context context;
    private String appKey;
    private BluetoothSocket socket;
    private UUID serialUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private CommThread commThread;
    /**
     * A slot is filled only while its connected flag is false, so a unit naming an occupied slot
     * is refused.
     */
    ChannelHolder bp5Channel = new ChannelHolder();
    ChannelHolder bp7Channel = new ChannelHolder();

    /**
     * Raw list walked by every notify method; each element is cast to
     * Interface_Observer_BluetoothAbi, so anything else stored here fails at delivery.
     */
    private Vector observers = new Vector();

    private CommMsgSubject subjectMsg;

    private BluetoothDevice device;

    /**
     * Per-slot flags for the two-slot barriers in notifyObserverZoreOver and
     * notifyObserverMeasureFinish; each pair is reset once both are set.
     */
    private boolean zeroOver0Done = false;
    private boolean zeroOver1Done = false;
    private boolean measure0Done = false;
    private boolean measure1Done = false;


    public ABIControl(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }

    private boolean connectDevice(BluetoothDevice selectedDevice) {
        boolean devConnD = false;
        try {
            socket = selectedDevice
                    .createRfcommSocketToServiceRecord(serialUuid);
            socket.connect();
            SystemClock.sleep(500);
        } catch (IOException ex) {
            // A failed connect closes and clears socket, which skips openChannel and returns false.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            socket = null;
            ex.printStackTrace();
        }
        if (socket != null) {
            devConnD = openChannel(selectedDevice, socket);
        }
        return devConnD;
    }

    /**
     * 开启端口,并与设备交互
     */
    private boolean openChannel(BluetoothDevice selectedDevice, BluetoothSocket socket) {
        if (socket == null)
            return false;
        try {
            commThread = new CommThread(selectedDevice, socket);
        } catch (IOException e1) {
            e1.printStackTrace();
            return false;
        }
        commThread.start();
        SystemClock.sleep(100);

        ChannelSession session = new ChannelSession(appKey, context,
                commThread, this);
        // A unit is accepted only if authentication succeeds and, after command 3 is sent, the
        // session reports isReady with a whichABI whose slot is free. For example, whichABI 1
        // while bp7Channel is connected closes the new link and returns false.
        if (session.authenticate()) {
            session.sendCommand(3);
            int whichABI = session.whichABI;
            if (session.isReady) {
                if (whichABI == 0 && !bp5Channel.isConnected()) {
                    bp5Channel.setDevice(selectedDevice);
                    bp5Channel.setSession(session);
                    bp5Channel.setConnected(true);
                    bp5Channel.setWhichABI(0);
                    // subjectMsg is dereferenced here without a null check, so
                    // setSubjectCommMsgABI has to be called before startConnect.
                    subjectMsg.notifyConnected(selectedDevice.getAddress(), "ABI", 0);
                    return true;
                } else if (whichABI == 1 && !bp7Channel.isConnected()) {
                    bp7Channel.setDevice(selectedDevice);
                    bp7Channel.setSession(session);
                    bp7Channel.setConnected(true);
                    bp7Channel.setWhichABI(1);
                    subjectMsg.notifyConnected(selectedDevice.getAddress(), "ABI", 1);
                    return true;
                } else {
                    closeSocket();
                    return false;
                }
            } else {
                closeSocket();
                return false;
            }
        } else {
            try {
                // A failed authentication closes the socket here.
                this.socket.close();
                this.socket = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    private void closeSocket() {
        // Closed through the comm thread, so its loss is not reported as the slot's power off.
        commThread.close();
        this.socket = null;
    }

    public boolean deviceIsConnect(BluetoothDevice device){
        // While slot 0 is connected, its device is compared first, then slot 1's. Slot 1 alone is
        // checked while slot 0 is disconnected.
        if (bp5Channel.isConnected()) {
            BluetoothDevice device0 = bp5Channel.device;
            if (device0.equals(device)) {
                return true;
            } else {
                return bp7Channel.isConnected() && bp7Channel.device.equals(device);
            }
        } else {
            if (bp7Channel.isConnected()) {
                BluetoothDevice device1 = bp7Channel.device;
                if (device1.equals(device)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Starts one interrupt task per slot, each on its own thread, whether or not that slot is
     * connected; the call returns without waiting for them.
     */
    public void interruptMeasure() {
        new Thread(new InterruptTask0(this)).start();
        new Thread(new InterruptTask1(this)).start();
    }

    /**
     * Indexes other than 0 and 1 start nothing.
     */
    public void measureFinish(int whichABI) {
        switch (whichABI) {
            case 0:
                new Thread(new MeasureFinishTask0(this)).start();
                break;
            case 1:
                new Thread(new MeasureFinishTask1(this)).start();
                break;
        }
    }

    @Override
    public void notifyObserverAngle(Object objDevice, int whichABI) {
        Iterator i = observers.iterator();
        while (i.hasNext()) {
            Interface_Observer_BluetoothAbi observer = (Interface_Observer_BluetoothAbi) i
                    .next();
            observer.msgAngle((Integer) objDevice, whichABI);
        }
    }

    @Override
    public void notifyObserverErrorMsg(Object objDevice, int cmd) {
        // Every error, whatever its cmd, first interrupts measurement on both slots.
        interruptMeasure();
        // Only cmd 12 frees the slot named by objDevice and reports the loss to the subject, with
        // an empty address; other codes leave both slots connected. objDevice must be an Integer
        // here and in the relay below.
        if (cmd == 12) {
            int whichABI = (Integer) objDevice;
            switch (whichABI) {
                case 0:
                    bp5Channel.setConnected(false);
                    if (subjectMsg != null) {
                        subjectMsg.notifyDisconnected("", "ABI", 0);
                    }
                    break;
                case 1:
                    bp7Channel.setConnected(false);
                    if (subjectMsg != null) {
                        subjectMsg.notifyDisconnected("", "ABI", 1);
                    }
                    break;
            }
        }

        Iterator i = observers.iterator();
        while (i.hasNext()) {
            Interface_Observer_BluetoothAbi observer = (Interface_Observer_BluetoothAbi) i
                    .next();
            observer.msgError((Integer) objDevice, cmd);
        }
    }

    @Override
    public void notifyObserverMeasure(Object objDevice, int whichABI,
                                      int[] pValue, boolean isHandMove) {
        Iterator i = observers.iterator();
        while (i.hasNext()) {
            Interface_Observer_BluetoothAbi observer = (Interface_Observer_BluetoothAbi) i
                    .next();
            observer.msgMeasure((Integer) objDevice, whichABI, pValue,
                    isHandMove);
        }
    }

    @Override
    public void notifyObserverMeasureFinish(Object objDevice) {

        // This acts as a barrier across both slots. Slot 0 reports, setting measure0Done, and
        // nothing starts; a second report from slot 0 changes nothing. When slot 1 reports, both
        // flags are set, so they are reset and finish tasks start for slots 0 and 1. Indexes other
        // than 0 and 1 set no flag.
        int whichABI = (Integer) objDevice;
        switch (whichABI) {
            case 0:
                measure0Done = true;
                break;
            case 1:
                measure1Done = true;
                break;
        }
        if (measure0Done && measure1Done) {
            measure0Done = false;
            measure1Done = false;
            measureFinish(0);
            measureFinish(1);
        }
    }

    @Override
    public void notifyObserverPowerOff(Object objDevice) {
        // Clearing the flag lets a later connect refill the slot. Unlike cmd 12 in
        // notifyObserverErrorMsg, this does not notify subjectMsg.
        int whichABI = (Integer) objDevice;
        switch (whichABI) {
            case 0:
                bp5Channel.setConnected(false);
                break;
            case 1:
                bp7Channel.setConnected(false);
                break;
        }
        Iterator i = observers.iterator();
        while (i.hasNext()) {
            Interface_Observer_BluetoothAbi observer = (Interface_Observer_BluetoothAbi) i
                    .next();
            observer.msgPowerOff((Integer) objDevice);
        }
    }

    @Override
    public void notifyObserverPressure(Object objDevice, int pValue) {
        Iterator i = observers.iterator();
        while (i.hasNext()) {
            Interface_Observer_BluetoothAbi observer = (Interface_Observer_BluetoothAbi) i
                    .next();
            observer.msgPressure((Integer) objDevice, pValue);
        }
    }

    @Override
    public void notifyObserverResult(Object objDevice, int[] result) {
        Iterator i = observers.iterator();
        while (i.hasNext()) {
            Interface_Observer_BluetoothAbi observer = (Interface_Observer_BluetoothAbi) i
                    .next();
            observer.msgResult((Integer) objDevice, result);
        }
    }

    @Override
    public void notifyObserverUserStatus(int cmd) {
        Iterator i = observers.iterator();
        while (i.hasNext()) {
            Interface_Observer_BluetoothAbi observer = (Interface_Observer_BluetoothAbi) i
                    .next();
            observer.msgUserStatus(cmd);
        }
    }

    @Override
    public void notifyObserverZoreIng(Object objDevice) {
        Iterator i = observers.iterator();
        while (i.hasNext()) {
            Interface_Observer_BluetoothAbi observer = (Interface_Observer_BluetoothAbi) i
                    .next();
            // Observers receive no slot index for this event.
            observer.msgZeroIng();
        }
    }

    @Override
    public void notifyObserverZoreOver(Object objDevice) {

        int whichABI = (Integer) objDevice;
        boolean bothDone;

        // Setting a flag, testing both flags and resetting them happen under one lock. When both
        // slots report at once, only one caller sees bothDone true, so the follow-up runs once per
        // pair.
        synchronized (this) {
            switch (whichABI) {
                case 0:
                    zeroOver0Done = true;

                    break;
                case 1:
                    zeroOver1Done = true;

                    break;

            }
            bothDone = zeroOver0Done && zeroOver1Done;
            if (bothDone) {
                zeroOver0Done = false;
                zeroOver1Done = false;
            }
        }
        // Tasks start and observers are notified outside the lock, using the value captured inside
        // it; msgZeroOver goes out once per completed pair, not once per slot.
        if (bothDone) {
            new Thread(new ZeroOverTask0(this)).start();
            new Thread(new ZeroOverTask1(this)).start();

            Iterator i = observers.iterator();
            while (i.hasNext()) {
                Interface_Observer_BluetoothAbi observer = (Interface_Observer_BluetoothAbi) i
                        .next();
                observer.msgZeroOver();
            }
        }
    }

    public void setSubjectCommMsgABI(CommMsgSubject subject) {
        this.subjectMsg = subject;
    }

    /**
     * Returns true only when the socket connects, the session authenticates and openChannel fills
     * a free slot.
     */
    public boolean startConnect(BluetoothDevice selectedDevice) {
        device = selectedDevice;


        if (connectDevice(selectedDevice)) {
            return true;
        } else {
            return false;
        }

    }
}
