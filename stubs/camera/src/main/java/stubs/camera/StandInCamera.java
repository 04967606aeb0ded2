// Stand-in for the device camera that the face-scan SDK measures from (a device can't be had here):
// it delivers the frames its caller gives it, stamped at the camera's frame rate, to the one
// receiver that opened it, and refuses frames while closed.
package stubs.camera;

public final class StandInCamera {
    /**
     * Receives each frame: 4-byte BGRA pixels, row by row.
     */
    public interface FrameReceiver {
        void onFrame(byte[] bgra, int width, int height, long timestampNanos);
    }

    private final int width;
    private final int height;
    private final long frameIntervalNanos;
    private FrameReceiver receiver;
    private long frameCount;

    public StandInCamera(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.frameIntervalNanos = 1_000_000_000L / fps;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public synchronized void open(FrameReceiver receiver) {
        this.receiver = receiver;
        frameCount = 0;
    }

    public synchronized void close() {
        receiver = null;
    }

    /**
     * Hands one frame to the receiver; the first frame of an opening is stamped one interval in.
     */
    public synchronized void feed(byte[] bgra) {
        if (receiver == null) {
            throw new IllegalStateException("camera is not open");
        }
        if (bgra.length != width * height * 4) {
            throw new IllegalArgumentException("frame is not " + width + "x" + height + " BGRA");
        }
        receiver.onFrame(bgra, width, height, ++frameCount * frameIntervalNanos);
    }
}
