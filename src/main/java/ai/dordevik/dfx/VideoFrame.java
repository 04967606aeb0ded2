package ai.dordevik.dfx;

/**
 * Handle that the native DFX library creates and reads; Java holds it only to pass it back.
 */
public class VideoFrame {
}
