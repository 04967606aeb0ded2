/*
 * Serves as the entry point to the native library: constructing it creates a native factory
 * handle, study setup and properties go through that handle, and createCollector builds Collector
 * objects from it. Every method forwards the handle to a static native function. The library named
 * by NATIVE_LIBRARY_NAME must therefore be loaded with System.loadLibrary before the first
 * instance is made, as main does. Close or finalize releases the handle once.
 */
package ai.dordevik.dfx;

import java.io.Closeable;
import java.util.ArrayList;

public class DFXFactory implements AutoCloseable, Closeable {
    /**
     * This is the base name passed to System.mapLibraryName and System.loadLibrary, and the
     * platform adds its own prefix and suffix, such as lib and .so on Linux.
     */
    public static String NATIVE_LIBRARY_NAME = "dfx";

    /**
     * Loads the library before calling the constructor; in the reverse order, the native create
     * call would fail with UnsatisfiedLinkError.
     */
    public static void main(String[] args) {
        System.out.println("DFXFactory loading: " + System.mapLibraryName(NATIVE_LIBRARY_NAME));
        System.loadLibrary(NATIVE_LIBRARY_NAME);
        DFXFactory dfx = new DFXFactory();
        System.out.println(dfx.getVersion());
    }

    private long handle;
    public DFXFactory() {
        // Stores whatever handle the native create call returns.
        handle = dfx_factory_create();
    }
    private static native long dfx_factory_create();

    private static native boolean dfx_factory_add_to_study(long pListener, byte[] pProtoData);
    public boolean addToStudy(byte[] pProtoData) {
        return dfx_factory_add_to_study(handle, pProtoData);
    }

    private static native boolean dfx_factory_add_to_study_from_file(long pListener, String pFilename);
    public boolean addToStudyFromFile(String pFilename) {
        return dfx_factory_add_to_study_from_file(handle, pFilename);
    }

    private static native void dfx_factory_destroy(long pListener);
    @Override
    public void close() {
        if (handle != 0) {
            dfx_factory_destroy(handle);
            handle = 0;
        }
    }
    @Override
    protected void finalize() {
        if (handle != 0) {
            dfx_factory_destroy(handle);
            handle = 0;
        }
    }

    private static native long dfx_factory_create_collector(long pListener);
    public Collector createCollector() {
        // The collector gets its own handle and is closed on its own, because closing this factory
        // does not call close on collectors made from it.
        long collectorHandle = dfx_factory_create_collector(handle);
        return new Collector(collectorHandle);
    }
    
    /**
     * initializeStudy and addToStudy take study data as a byte array, while their FromFile
     * variants pass a file name to the native side instead.
     */
    private static native boolean dfx_factory_initialize_study(long pListener, byte[] pProtoData);
    public boolean initializeStudy(byte[] pProtoData) {
        return dfx_factory_initialize_study(handle, pProtoData);
    }

    private static native boolean dfx_factory_initialize_study_from_file(long pListener, String pFilename);
    public boolean initializeStudyFromFile(String pFilename) {
        return dfx_factory_initialize_study_from_file(handle, pFilename);
    }

    private static native String dfx_factory_get_last_error_message(long pListener);
    public String getLastErrorMessage() {
        return dfx_factory_get_last_error_message(handle);
    }
    private static native String dfx_factory_get_mode(long pListener);
    public String getMode() {
        return dfx_factory_get_mode(handle);
    }
    private static native String dfx_factory_get_property(long pListener, String pName);
    public String getProperty(String pName) {
        return dfx_factory_get_property(handle, pName);
    }
    private static native String dfx_factory_get_sdk_id(long pListener);
    public String getSdkID() {
        return dfx_factory_get_sdk_id(handle);
    }
    private static native ArrayList<String> dfx_factory_get_valid_properties(long pListener);
    public ArrayList<String> getValidProperties() {
        return dfx_factory_get_valid_properties(handle);
    }
    private static native String dfx_factory_get_version(long pListener);
    public String getVersion() {
        return dfx_factory_get_version(handle);
    }

    private static native void dfx_factory_remove_property(long pListener, String pName);
    public void removeProperty(String pName) {
        dfx_factory_remove_property(handle, pName);
    }
    private static native boolean dfx_factory_set_mode(long pListener, String pMode);
    public boolean setMode(String pMode) {
        return dfx_factory_set_mode(handle, pMode);
    }

    private static native void dfx_factory_set_property(long pListener, String pName, String pValue);
    public void setProperty(String pName, String pValue) {
        dfx_factory_set_property(handle, pName, pValue);
    }

    /**
     * Builds the text by calling getVersion, so printing a factory makes a native call.
     */
    @Override
    public String toString() {
        return "DFXFactory" + " [" + getVersion() + "]";
    }
}
