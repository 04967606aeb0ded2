package ai.dordevik.anurasdk.core.result;

/**
 * Results of one chunk of a measurement.
 */
public class MeasurementResults {
    private final int chunkOrder;

    public MeasurementResults(int chunkOrder) {
        this.chunkOrder = chunkOrder;
    }

    public int getChunkOrder() {
        return chunkOrder;
    }
}
