/*
 * Holds a native chunk-data handle, frees it once through close or finalize, and reads its payload
 * through a native call.
 */
package ai.dordevik.dfx;

import java.io.Closeable;

public class ChunkData implements AutoCloseable, Closeable {
    private long handle;
    ChunkData(long handle) {
        this.handle = handle;
    }

    private static native void dfx_chunk_data_destroy(long pListener);
    @Override
    public void close() {
        // Zeroing the handle after destroying it makes repeated close calls, and a later finalize,
        // do nothing.
        if (handle != 0) {
            dfx_chunk_data_destroy(handle);
            handle = 0;
        }
    }
    @Override
    protected void finalize() {
        if (handle != 0) {
            dfx_chunk_data_destroy(handle);
            handle = 0;
        }
    }

    private static native ChunkPayload dfx_chunk_data_get_chunk_payload(long pListener);
    public ChunkPayload getChunkPayload() {
        return dfx_chunk_data_get_chunk_payload(handle);
    }
}
