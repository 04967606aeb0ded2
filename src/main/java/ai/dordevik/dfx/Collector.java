/*
 * Gives Java access to a native collector: each public method passes the stored handle, plus its
 * arguments, to a matching static native function and returns that function's result unchanged.
 * Instances come from DFXFactory.createCollector, which wraps the native handle it receives.
 * Frames are built with createFrame and then handed to methods such as defineRegions,
 * extractChannels and checkConstraints. Chunk progress is read with isChunkReady, getChunkData and
 * getState. Nothing in this class enforces an order of calls, and close or finalize releases the
 * handle once.
 */
package ai.dordevik.dfx;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;

public class Collector implements AutoCloseable, Closeable {
    /**
     * The native pointer is held as a long, and 0 means it has been released.
     */
    private long handle;
    /**
     * Package-private so that only code in this package, such as DFXFactory, can wrap a handle.
     */
    Collector(long handle) {
        this.handle = handle;
    }

    /**
     * The native functions are static and take the handle explicitly, so every wrapper must pass
     * handle as its first argument.
     */
    private static native ConstraintResult dfx_collector_check_constraints(long pListener, Frame pFrame);
    public ConstraintResult checkConstraints(Frame pFrame) {
        return dfx_collector_check_constraints(handle, pFrame);
    }

    private static native void dfx_collector_destroy(long pListener);
    @Override
    public void close() {
        // Clearing the handle after destroy stops a second destroy, whether it comes from close or
        // from finalize.
        if (handle != 0) {
            dfx_collector_destroy(handle);
            handle = 0;
        }
    }
    @Override
    protected void finalize() {
        if (handle != 0) {
            dfx_collector_destroy(handle);
            handle = 0;
        }
    }

    /**
     * Turns a VideoFrame into the Frame type that defineRegions, extractChannels and
     * checkConstraints take.
     */
    private static native Frame dfx_collector_create_frame(long pListener, VideoFrame frameData);
    public Frame createFrame(VideoFrame pFrame) {
        return dfx_collector_create_frame(handle, pFrame);
    }
    private static native MeasurementResult dfx_collector_decode_measurement_result(long pListener, byte[] pResultData);
    public MeasurementResult decodeMeasurementResult(byte[] pResultData) {
        return dfx_collector_decode_measurement_result(handle, pResultData);
    }

    private static native CollectorState dfx_collector_define_regions(long pListener, Frame pFrame);
    public CollectorState defineRegions(Frame pFrame) {
        return dfx_collector_define_regions(handle, pFrame);
    }

    /**
     * Constraints are addressed by name: getAvailableConstraints and getEnabledConstraints list
     * the names, and enable and disable return the native call's boolean as is.
     */
    private static native boolean dfx_collector_disable_constraint(long pListener, String pConstraint);
    public boolean disableConstraint(String pConstraint) {
        return dfx_collector_disable_constraint(handle, pConstraint);
    }

    private static native boolean dfx_collector_enable_constraint(long pListener, String pConstraint);
    public boolean enableConstraint(String pConstraint) {
        return dfx_collector_enable_constraint(handle, pConstraint);
    }

    private static native ArrayList<String> dfx_collector_get_available_constraints(long pListener);
    public ArrayList<String> getAvailableConstraints() {
        return dfx_collector_get_available_constraints(handle);
    }

    private static native CollectorState dfx_collector_extract_channels(long pListener, Frame pFrame);
    public CollectorState extractChannels(Frame pFrame) {
        return dfx_collector_extract_channels(handle, pFrame);
    }


    private static native ArrayList<String> dfx_collector_get_enabled_constraints(long pListener);
    public ArrayList<String> getEnabledConstraints() {
        return dfx_collector_get_enabled_constraints(handle);
    }

    private static native ArrayList<String> dfx_collector_get_required_pose_point_ids(long pListener);
    public ArrayList<String> getRequiredPosePointIDs() {
        return dfx_collector_get_required_pose_point_ids(handle);
    }
    /**
     * The returned ChunkData releases its own handle through dfx_chunk_data_destroy when closed,
     * separately from this collector's close.
     */
    private static native ChunkData dfx_collector_get_chunk_data(long pListener);
    public ChunkData getChunkData() {
        return dfx_collector_get_chunk_data(handle);
    }
    private static native float dfx_collector_get_chunk_duration_seconds(long pListener);
    public float getChunkDurationSeconds() {
        return dfx_collector_get_chunk_duration_seconds(handle);
    }
    private static native String dfx_collector_get_constraint_error_message(long pListener, String pConstraint);
    public String getConstraintErrorMessage(String pConstraint) {
        return dfx_collector_get_constraint_error_message(handle, pConstraint);
    }
    private static native String dfx_collector_get_constraints_config(long pListener, String pConstraint);
    public String getConstraintsConfig(String pConstraint) {
        return dfx_collector_get_constraints_config(handle, pConstraint);
    }
    private static native String dfx_collector_get_last_error_message(long pListener);
    public String getLastErrorMessage() {
        return dfx_collector_get_last_error_message(handle);
    }
    private static native String dfx_collector_get_mode(long pListener);
    public String getMode() {
        return dfx_collector_get_mode(handle);
    }

    private static native long dfx_collector_get_number_chunks(long pListener);
    public long getNumberChunks() {
        return dfx_collector_get_number_chunks(handle);
    }
    private static native HashMap<String, String> dfx_collector_get_properties(long pListener);
    public HashMap<String, String> getProperties() {
        return dfx_collector_get_properties(handle);
    }
    private static native String dfx_collector_get_property(long pListener, String pName);
    public String getProperty(String pName) {
        return dfx_collector_get_property(handle, pName);
    }
    private static native CollectorState dfx_collector_get_state(long pListener);
    public CollectorState getState() {
        return dfx_collector_get_state(handle);
    }

    /**
     * pType and pData are passed through untouched, and this class gives the type number no
     * meaning of its own.
     */
    private static native boolean dfx_collector_initialize_model(long pListener, int pType, byte[] pData);
    public boolean initializeModel(int pType, byte[] pData) {
        return dfx_collector_initialize_model(handle, pType, pData);
    }

    private static native boolean dfx_collector_is_chunk_ready(long pListener);
    public boolean isChunkReady() {
        return dfx_collector_is_chunk_ready(handle);
    }
    private static native long dfx_collector_number_frames_needed(long pListener);
    public long numberFramesNeeded() {
        return dfx_collector_number_frames_needed(handle);
    }
    private static native boolean dfx_collector_prepare_measurement(long pListener, byte[] pPrepareData);
    public boolean prepareMeasurement(byte[] pPrepareData) {
        return dfx_collector_prepare_measurement(handle, pPrepareData);
    }

    private static native void dfx_collector_remove_property(long pListener, String pName);
    public void removeProperty(String pName) {
        dfx_collector_remove_property(handle, pName);
    }
    private static native void dfx_collector_reset_collection(long pListener);
    public void resetCollection() {
        dfx_collector_reset_collection(handle);
    }
    private static native boolean dfx_collector_set_chunk_duration_seconds(long pListener, float pDuration);
    public boolean setChunkDurationSeconds(float pDuration) {
        return dfx_collector_set_chunk_duration_seconds(handle, pDuration);
    }
    private static native boolean dfx_collector_set_cloud_results_feedback(long pListener, String pFeedback);
    public boolean setCloudResultsFeedback(String pFeedback) {
        return dfx_collector_set_cloud_results_feedback(handle, pFeedback);
    }
    private static native boolean dfx_collector_set_constraints_config(long pListener, String pName, String pValue);
    public boolean setConstraintsConfig(String pName, String pValue) {
        return dfx_collector_set_constraints_config(handle, pName, pValue);
    }
    /**
     * Three overloads cover three value kinds: a double goes straight through, a boolean is first
     * mapped to a double, and a FaceValue goes to a separate enum native call.
     */
    private static native boolean dfx_collector_set_face_attribute_with_value(long pListener, String pSensorName, FaceAttribute pFaceAttribute, double pValue);
    public boolean setFaceAttribute(String pSensorName, FaceAttribute pFaceAttribute, double pValue) {
        return dfx_collector_set_face_attribute_with_value(handle, pSensorName, pFaceAttribute, pValue);
    }
    public boolean setFaceAttribute(String pSensorName, FaceAttribute pFaceAttribute, boolean pValue) {
        // true becomes 1.0 and false becomes 0.0, so a boolean attribute reaches the native side
        // as a number.
        double value = pValue ? 1.0 : 0.0;
        return dfx_collector_set_face_attribute_with_value(handle, pSensorName, pFaceAttribute, value);
    }
    private static native boolean dfx_collector_set_face_attribute_with_enum(long pListener, String pSensorName, FaceAttribute pFaceAttribute, FaceValue pValue);
    public boolean setFaceAttribute(String pSensorName, FaceAttribute pFaceAttribute, FaceValue pValue) {
        return dfx_collector_set_face_attribute_with_enum(handle, pSensorName, pFaceAttribute, pValue);
    }

    private static native boolean dfx_collector_set_number_chunks(long pListener, long pNumberChunks);
    public boolean setNumberChunks(long pNumberChunks) {
        return dfx_collector_set_number_chunks(handle, pNumberChunks);
    }

    private static native boolean dfx_collector_set_property(long pListener, String pName, String pValue);
    public boolean setProperty(String pName, String pValue) {
        return dfx_collector_set_property(handle, pName, pValue);
    }
    private static native boolean dfx_collector_set_target_fps(long pListener, float pFPS);
    public boolean setTargetFPS(float pFPS) {
        return dfx_collector_set_target_fps(handle, pFPS);
    }
    private static native CollectorState dfx_collector_start_collection(long pListener);
    public CollectorState startCollection() {
        return dfx_collector_start_collection(handle);
    }
    private static native void dfx_collector_stop_collection(long pListener);
    public void stopCollection() {
        dfx_collector_stop_collection(handle);
    }


    /**
     * These are the states returned by defineRegions, extractChannels, getState and
     * startCollection. This class holds no transition logic between them.
     */
    public enum CollectorState {
        Waiting,
        Collecting,
        ChunkReady,
        Completed,
        Error
    }
}
