package com.brivaza.android.sdk.hs.wifi;

import android.net.wifi.WifiManager;

import com.brivaza.android.sdk.hs.e.DeviceDataListener;
import com.brivaza.android.sdk.hs.listener.IdpsListener;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Receives the Wi-Fi scales' datagrams on WiFiCommManager's socket: identification (IDPS) frames
 * {A0, 84, .., .., A9, F0, ...} go to the IDPS listeners, all others to the data listeners.
 */
class UdpReceiver extends Thread {
    static volatile boolean stopRequested;

    static final class Dispatcher<T> {
        final List<T> listeners = new CopyOnWriteArrayList<>();

        void register(T listener) {
            if (!listeners.contains(listener)) listeners.add(listener);
        }
    }

    final Dispatcher<IdpsListener> idpsDispatcher = new Dispatcher<>();
    final Dispatcher<DeviceDataListener> dataDispatcher = new Dispatcher<>();

    UdpReceiver() {
        super("UdpReceiver");
        setDaemon(true);
        stopRequested = false;
    }

    @Override
    public void run() {
        byte[] buffer = new byte[1024];
        while (!stopRequested) {
            DatagramSocket socket = WiFiCommManager.udpSocket;
            if (socket == null) {
                return;
            }
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException e) {
                return;
            }
            byte[] frame = new byte[packet.getLength()];
            System.arraycopy(packet.getData(), packet.getOffset(), frame, 0, frame.length);
            boolean idps = frame.length > 5 && frame[0] == (byte) 0xA0 && frame[1] == (byte) 0x84
                    && frame[4] == (byte) 0xA9 && frame[5] == (byte) 0xF0;
            if (idps) {
                for (IdpsListener l : idpsDispatcher.listeners) l.idpsByte(frame);
            } else {
                for (DeviceDataListener l : dataDispatcher.listeners) l.dataByte(frame);
            }
        }
    }
}

/** Repeats the Wi-Fi scale discovery and ages out scales that stopped answering. */
class TimerScanTask extends TimerTask {
    private final WiFiCommManager manager;

    TimerScanTask(WiFiCommManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.refreshOnlineDevices();
    }
}

/**
 * Sends an HS5 Wi-Fi scale its commands: {B0, length, sequence, command, payload..., checksum}
 * to port 10000 of the scale's address, from WiFiCommManager's socket.
 */
class WifiCommunicator {
    static final int SCALE_PORT = 10000;
    final WifiManager wifiManager;
    final String deviceIp;
    int sequenceNumber;

    WifiCommunicator(WifiManager wifiManager, String deviceIp) {
        this.wifiManager = wifiManager;
        this.deviceIp = deviceIp;
    }

    void send(byte command, byte[] payload) {
        DatagramSocket socket = WiFiCommManager.udpSocket;
        if (socket == null || deviceIp == null) {
            return;
        }
        byte[] frame = new byte[payload.length + 5];
        frame[0] = (byte) 0xB0;
        frame[1] = (byte) (payload.length + 3);
        frame[2] = (byte) sequenceNumber;
        frame[3] = command;
        int sum = (sequenceNumber & 0xFF) + (command & 0xFF);
        for (int i = 0; i < payload.length; i++) {
            frame[4 + i] = payload[i];
            sum += payload[i] & 0xFF;
        }
        frame[frame.length - 1] = (byte) sum;
        try {
            socket.send(new DatagramPacket(frame, frame.length, InetAddress.getByName(deviceIp), SCALE_PORT));
        } catch (IOException e) {
            // The scale ages out if it stays unreachable.
        }
    }
}

/** One block of an HS5's offline data, in arrival order by id. */
class WifiPacket {
    final HS5WiFiControl control;
    byte id;
    byte[] payload;

    WifiPacket(HS5WiFiControl control) {
        this.control = control;
    }
}
