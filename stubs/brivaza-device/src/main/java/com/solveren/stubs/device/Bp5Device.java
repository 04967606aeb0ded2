// Stand-in for a BP5 blood-pressure monitor, the Bluetooth device that the com/brivaza SDK's
// BPControl drives: it speaks the SDK's framing over a pair of streams (the two ends of an RFCOMM
// socket), answers the identification and the start and stop commands, and sends the reports of
// a measurement. It measures nothing: a test or a run script hands it the values to report.
package com.solveren.stubs.device;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Bp5Device extends Thread {
    /** Report types, at byte 5 of a report frame. */
    public static final int ZEROING = 0x30, ZERO_OVER = 0x32, RESULT = 0x36, ERROR = 0x38,
            ANGLE = 0x3A, WAVE_NO_BEAT = 0x3C, WAVE_BEAT = 0x3D, PRESSURE = 0x3E;

    private final InputStream fromHost;
    private final OutputStream toHost;
    private final byte[] modelKey;
    private final SecureRandom random = new SecureRandom();
    private final List<byte[]> commands = new CopyOnWriteArrayList<>();
    private final List<byte[]> acks = new CopyOnWriteArrayList<>();
    private volatile boolean running = true;
    private volatile boolean answering = true;
    private volatile int[] scriptedPressures = new int[0];
    private volatile int[] scriptedResult;
    private byte[] expectedC;
    private int msgId;

    public Bp5Device(InputStream fromHost, OutputStream toHost) {
        this(fromHost, toHost, new byte[16]);
    }

    /** modelKey: the key of this device model; the SDK's identification expects all zeros. */
    public Bp5Device(InputStream fromHost, OutputStream toHost, byte[] modelKey) {
        super("Bp5Device");
        this.fromHost = fromHost;
        this.toHost = toHost;
        this.modelKey = modelKey.clone();
        setDaemon(true);
    }

    /** While false the device stays silent, as one that has gone out of range. */
    public void setAnswering(boolean answering) {
        this.answering = answering;
    }

    /** What the next measurement reports: raw pressure readings, then the 4 result bytes. */
    public void setMeasurement(int[] rawPressures, int[] result) {
        this.scriptedPressures = rawPressures.clone();
        this.scriptedResult = result.clone();
    }

    /** Every command frame the host sent, in order (acknowledgements excluded). */
    public List<byte[]> commands() {
        return commands;
    }

    /** Every acknowledgement the host sent: {0xA0, report type, message number}. */
    public List<byte[]> acks() {
        return acks;
    }

    public void shutdown() {
        running = false;
        interrupt();
    }

    /** Drops the link, as a device switched off: the host's reader sees the stream end. */
    public void powerOff() throws IOException {
        running = false;
        toHost.close();
    }

    @Override
    public void run() {
        while (running) {
            try {
                int length = fromHost.read();
                if (length < 0) {
                    return;
                }
                byte[] frame = new byte[length];
                int read = 0;
                while (read < length) {
                    int n = fromHost.read(frame, read, length - read);
                    if (n < 0) {
                        return;
                    }
                    read += n;
                }
                handle(frame);
            } catch (IOException e) {
                // The host writes from short-lived threads, and a Java pipe calls itself broken
                // once its last writer thread has ended: wait for the next write.
                if (!running) {
                    return;
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException interrupted) {
                    return;
                }
            }
        }
    }

    private void handle(byte[] frame) throws IOException {
        if (frame.length >= 3 && frame[0] == (byte) 0xA0) {
            acks.add(frame);
            return;
        }
        commands.add(frame);
        if (!answering || frame.length < 2) {
            return;
        }
        switch (frame[1] & 0xFF) {
            case 0xFA:
                answerIdentify(frame);
                break;
            case 0xFC:
                byte[] c = new byte[16];
                System.arraycopy(frame, 2, c, 0, Math.min(16, frame.length - 2));
                boolean ok = expectedC != null && java.util.Arrays.equals(c, expectedC);
                send(new byte[] {(byte) 0xA1, (byte) (ok ? 0xFD : 0xFE)});
                break;
            case 0x31:
                send(new byte[] {(byte) 0xA1, 0x31});
                measure();
                break;
            case 0x37:
                send(new byte[] {(byte) 0xA1, 0x37});
                break;
            default:
                break;
        }
    }

    /** Answers {A1 FA R'}: a, b = E(R) under the key that a gives, and a challenge c. */
    private void answerIdentify(byte[] frame) throws IOException {
        byte[] sentRandom = new byte[16];
        System.arraycopy(frame, 2, sentRandom, 0, 16);
        byte[] hostRandom = reverse(sentRandom);
        byte[] a = new byte[16];
        byte[] c = new byte[16];
        random.nextBytes(a);
        random.nextBytes(c);
        byte[] key = rc4(reverse(a), modelKey);
        byte[] b = reverse(rc4(hostRandom, key));
        expectedC = reverse(rc4(reverse(c), key));
        byte[] reply = new byte[50];
        reply[0] = (byte) 0xA1;
        reply[1] = (byte) 0xFB;
        System.arraycopy(a, 0, reply, 2, 16);
        System.arraycopy(b, 0, reply, 18, 16);
        System.arraycopy(c, 0, reply, 34, 16);
        send(reply);
    }

    private void measure() throws IOException {
        sendReport(ZEROING, 0);
        sendReport(ZERO_OVER, 0, 0, 0);
        for (int raw : scriptedPressures) {
            sendReport(PRESSURE, 0, (raw >> 8) & 0xFF, raw & 0xFF);
        }
        int[] result = scriptedResult;
        if (result != null) {
            sendReport(RESULT, 0, result[0], result[1], result[2], result[3]);
        }
    }

    /** Sends one report frame: {A0, 0, serial, message number, A1, type, data...}. */
    public synchronized void sendReport(int type, int serial, int... data) throws IOException {
        byte[] frame = new byte[6 + data.length];
        frame[0] = (byte) 0xA0;
        frame[2] = (byte) serial;
        frame[3] = (byte) (++msgId);
        frame[4] = (byte) 0xA1;
        frame[5] = (byte) type;
        for (int i = 0; i < data.length; i++) {
            frame[6 + i] = (byte) data[i];
        }
        send(frame);
    }

    private synchronized void send(byte[] frame) throws IOException {
        toHost.write(frame.length);
        toHost.write(frame);
        toHost.flush();
    }

    private static byte[] reverse(byte[] data) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = data[data.length - 1 - i];
        }
        return out;
    }

    private static byte[] rc4(byte[] data, byte[] key) {
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            j = (j + s[i] + (key[i % key.length] & 0xFF)) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] out = new byte[data.length];
        for (int k = 0, i = 0, j = 0; k < data.length; k++) {
            i = (i + 1) & 0xFF;
            j = (j + s[i]) & 0xFF;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            out[k] = (byte) (data[k] ^ s[(s[i] + s[j]) & 0xFF]);
        }
        return out;
    }
}
