package ai.dordevik.dfx;

/**
 * One collected chunk of a measurement, as the collector hands it over for the server.
 */
public class ChunkPayload {
    public final byte[] payload;
    public final long chunkNumber;
    public final long numberChunks;
    public final double duration_s;

    public ChunkPayload(byte[] payload, long chunkNumber, long numberChunks, double duration_s) {
        this.payload = payload;
        this.chunkNumber = chunkNumber;
        this.numberChunks = numberChunks;
        this.duration_s = duration_s;
    }
}
