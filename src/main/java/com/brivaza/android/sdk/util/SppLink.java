package com.brivaza.android.sdk.util;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A classic Bluetooth serial (RFCOMM) link to a health device, with the SDK's framing: one length
 * byte, then the frame. While a command waits for its answer, frames that isReply accepts go to
 * it; all others go to onFrame. Losing the link, other than by close(), calls onLost.
 */
public abstract class SppLink extends Thread {
    public final BluetoothDevice device;
    public final BluetoothSocket socket;
    private InputStream in;
    private OutputStream out;
    private final BlockingQueue<byte[]> replies = new LinkedBlockingQueue<>();
    private volatile boolean waiting;
    private volatile boolean closed;

    protected SppLink(String name, BluetoothDevice device, BluetoothSocket socket) {
        super(name);
        this.device = device;
        this.socket = socket;
        setDaemon(true);
    }

    private synchronized InputStream input() throws IOException {
        if (in == null) in = socket.getInputStream();
        return in;
    }

    private synchronized OutputStream output() throws IOException {
        if (out == null) out = socket.getOutputStream();
        return out;
    }

    @Override
    public void run() {
        try {
            InputStream in = input();
            while (!closed) {
                int length = in.read();
                if (length < 0) break;
                byte[] frame = new byte[length];
                int read = 0;
                while (read < length) {
                    int n = in.read(frame, read, length - read);
                    if (n < 0) throw new IOException("link closed inside a frame");
                    read += n;
                }
                if (waiting && isReply(frame)) {
                    replies.offer(frame);
                } else {
                    onFrame(frame);
                }
            }
        } catch (IOException e) {
            // Reported below.
        }
        if (!closed) {
            onLost();
        }
    }

    protected boolean isReply(byte[] frame) {
        return frame.length > 0 && frame[0] == (byte) 0xA1;
    }

    protected abstract void onFrame(byte[] frame);

    protected abstract void onLost();

    public synchronized void write(byte[] frame) throws IOException {
        OutputStream out = output();
        out.write(frame.length);
        out.write(frame);
        out.flush();
    }

    /** Sends a command and returns the device's answer, or null when none came in time. */
    public byte[] request(byte[] frame, long timeoutMs) {
        replies.clear();
        waiting = true;
        try {
            write(frame);
            return replies.poll(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } finally {
            waiting = false;
        }
    }

    public void close() {
        closed = true;
        try {
            socket.close();
        } catch (IOException e) {
            // Already closed.
        }
    }
}
