package com.brivaza.android.sdk.bp.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.brivaza.android.sdk.bp.observer_bp.BPObserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The RFCOMM link to one BP5 or BP7. Frames travel as one length byte and that many bytes. A frame
 * starting with 0xA1 answers the command in flight and goes to awaitReply; any other frame is a
 * device report and goes to every observer's msgByte. Losing the link, other than by close(),
 * calls msgErr on every observer.
 */
public class BPConnection extends Thread {

    public static final class Subject {
        public final List<BPObserver> observers = new CopyOnWriteArrayList<>();
    }

    public final Context context;
    public final BluetoothDevice device;
    public final BluetoothSocket socket;
    public final Subject subject = new Subject();
    private final InputStream in;
    private final OutputStream out;
    private final BlockingQueue<byte[]> replies = new LinkedBlockingQueue<>();
    private volatile boolean closed;

    public BPConnection(Context context, BluetoothDevice device, BluetoothSocket socket) throws IOException {
        super("BPConnection");
        this.context = context;
        this.device = device;
        this.socket = socket;
        this.in = socket.getInputStream();
        this.out = socket.getOutputStream();
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            while (!closed) {
                int length = in.read();
                if (length < 0) {
                    break;
                }
                byte[] frame = new byte[length];
                int read = 0;
                while (read < length) {
                    int n = in.read(frame, read, length - read);
                    if (n < 0) {
                        throw new IOException("link closed inside a frame");
                    }
                    read += n;
                }
                if (length > 0 && frame[0] == (byte) 0xA1) {
                    replies.offer(frame);
                } else {
                    for (BPObserver observer : subject.observers) {
                        observer.msgByte(frame);
                    }
                }
            }
        } catch (IOException e) {
            // Falls through to the link-lost report below.
        }
        if (!closed) {
            for (BPObserver observer : subject.observers) {
                observer.msgErr();
            }
        }
    }

    public synchronized void write(byte[] frame) throws IOException {
        out.write(frame.length);
        out.write(frame);
        out.flush();
    }

    void clearReplies() {
        replies.clear();
    }

    /** The device's answer to the last command, or null when none came within timeoutMs. */
    byte[] awaitReply(long timeoutMs) {
        try {
            return replies.poll(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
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
