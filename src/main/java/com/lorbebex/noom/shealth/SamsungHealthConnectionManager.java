/*
 * Wraps the Samsung Health SDK data store for the app's weight data. It connects to the service,
 * tracks the connection and whether the weight read and write permissions are fully, partly or not
 * granted, and runs read, insert and delete requests. getInstance creates a manager and starts
 * refresh, whose connection listener sets the flags and then passes the manager to the caller's
 * ready listener on connect, on a failed connect and again on disconnect. Data requests block the
 * calling thread by awaiting the SDK result on a shared single-thread executor. Permission
 * requests are asynchronous and report back through OnPermissionsUpdatedListener after the flags
 * are updated.
 */
package com.lorbebex.noom.shealth;

import android.content.Context;
import android.database.Cursor;

import com.crashlytics.android.Crashlytics;
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataService;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthDeviceManager;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class SamsungHealthConnectionManager {
    public static interface OnConnectionManagerReadyListener {
        void onReady(SamsungHealthConnectionManager connectionManager);
    }
    
    protected static interface OnPermissionsUpdatedListener {
        void onPermissionsUpdated(SamsungHealthConnectionManager connectionManager);
    }
    
    //we need this to know if S Health is supported on this device
    private static boolean isSHealthSupported = false;
    
    private static final HealthPermissionManager.PermissionKey WEIGHT_READ_PERMISSION = new HealthPermissionManager.PermissionKey("com.samsung.health.weight", HealthPermissionManager.PermissionType.READ);
    private static final HealthPermissionManager.PermissionKey WEIGHT_WRITE_PERMISSION = new HealthPermissionManager.PermissionKey("com.samsung.health.weight", HealthPermissionManager.PermissionType.WRITE);
    /**
     * Both keys target the same weight data type. Together they drive the all-granted check and
     * the partial-grant check.
     */
    private static final Set<HealthPermissionManager.PermissionKey> PERMISSIONS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(WEIGHT_READ_PERMISSION, WEIGHT_WRITE_PERMISSION)));
    /**
     * Shared by every manager, so blocking requests from different callers are awaited one at a
     * time, in submission order.
     */
    private static final ExecutorService WAIT_EXECUTOR = Executors.newSingleThreadExecutor();
    
    private Context context;
    /**
     * Replaced by each refresh call; every request method and releaseResources use whichever store
     * is current.
     */
    private HealthDataStore healthDataStore;
    private boolean isConnected;
    private boolean allPermissionsGranted;
    private boolean partialWeightPermissionsGranted;
    
    private SamsungHealthConnectionManager(Context context) {
        this.context = context;
    }
    
    /**
     * Each call builds a new manager and starts a new connection. The manager reaches the caller
     * only through listener.onReady, which may run more than once for the same manager.
     */
    public static void getInstance(Context context, OnConnectionManagerReadyListener listener) {
        SamsungHealthConnectionManager connectionManager = new SamsungHealthConnectionManager(context);
        connectionManager.refresh(listener);
    }
    
    public static boolean isSHealthSupported() {
        return isSHealthSupported;
    }
    
    /**
     * Runs after the store connects. It reads the current grant map for both weight permissions,
     * derives the two flags, and then reports ready. If any step throws, the exception is only
     * logged and listener.onReady is not called for this connect.
     */
    private void onConnectedToDataStore(OnConnectionManagerReadyListener listener) {
        try {
            HealthPermissionManager pmsManager = new HealthPermissionManager(healthDataStore);
            Map<HealthPermissionManager.PermissionKey, Boolean> permit = pmsManager.isPermissionAcquired(PERMISSIONS);
            allPermissionsGranted = areAllPermissionsGranted(permit);
            partialWeightPermissionsGranted = arePartialWeightPermissionsGranted(permit);
            listener.onReady(this);
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }
    
    /**
     * Generic over the SDK result type, so a read request keeps its ReadResult type and the caller
     * can reach its cursor.
     */
    private <E extends HealthResultHolder.BaseResult>E waitForRequestToComplete(final HealthResultHolder<E> request) {
        //the request is awaited on a separate single-thread executor and the calling thread
        //blocks until the result is available
        @SuppressWarnings("UnnecessaryLocalVariable")
        Callable<E> taskToWaitWith = new Callable<E>() {
            @Override
            public E call() throws Exception {
                return request.await();
            }
        };
        
        Future<E> future = WAIT_EXECUTOR.submit(taskToWaitWith);
        
        // An ExecutionException from await, or an interrupt of the waiting thread, is rethrown
        // unchecked with the original as its cause, so the caller gets no result object in that
        // case.
        try {
            return future.get();
        } catch (ExecutionException | InterruptedException ex) {
            throw new RuntimeException(ex);
        }
    }
    
    public boolean areAllPermissionsGranted() {
        return allPermissionsGranted;
    }
    
    public boolean arePartialWeightPermissionsGranted() {
        return partialWeightPermissionsGranted;
    }
    
    public boolean isConnected() {
        return isConnected;
    }
    
    /**
     * Deletes the dataType records whose uuidColumn equals uuid and waits for completion. Returns
     * true only when the result status is 1.
     */
    public boolean issueDeleteRequest(String dataType, String uuidColumn, String uuid) {
        HealthDataResolver resolver = new HealthDataResolver(healthDataStore, null);
        
        HealthDataResolver.Filter filter = HealthDataResolver.Filter.eq(uuidColumn, uuid);
        HealthDataResolver.DeleteRequest.Builder deleteReportBuilder = new HealthDataResolver.DeleteRequest.Builder();
        deleteReportBuilder.setDataType(dataType);
        deleteReportBuilder.setFilter(filter);
        
        HealthDataResolver.DeleteRequest request = deleteReportBuilder.build();
        HealthResultHolder.BaseResult wrappedResult = waitForRequestToComplete(resolver.delete(request));
        return wrappedResult.getStatus() == 1;
    }
    
    /**
     * Inserts one dataType record stamped with this device's uuid as its source and waits for
     * completion. Returns true only when the status is 1.
     */
    public boolean issueInsertRequest(String dataType, HealthData data) {
        HealthDataResolver resolver = new HealthDataResolver(healthDataStore, null);
        HealthDataResolver.InsertRequest.Builder insertReportBuilder = new HealthDataResolver.InsertRequest.Builder();
        insertReportBuilder.setDataType(dataType);
        
        HealthDataResolver.InsertRequest request = insertReportBuilder.build();
        // The local device is looked up from the current store on every insert.
        String uuid = new HealthDeviceManager(healthDataStore).getLocalDevice().getUuid();
        data.setSourceDevice(uuid);
        request.addHealthData(data);
        
        HealthResultHolder.BaseResult wrappedResult = waitForRequestToComplete(resolver.insert(request));
        return wrappedResult.getStatus() == 1;
    }
    
    /**
     * Reads dataType records with a time after the given millis and waits for completion. Returns
     * null when the status is not 1; otherwise it returns the result cursor, which the caller then
     * owns and closes.
     */
    public Cursor issueReadRequest(String dataType, long after) {
        HealthDataResolver resolver = new HealthDataResolver(healthDataStore, null);
        HealthDataResolver.ReadRequest.Builder builder = new HealthDataResolver.ReadRequest.Builder();
        builder.setTimeAfter(after);
        builder.setDataType(dataType);
        
        HealthDataResolver.ReadRequest request = builder.build();
        HealthDataResolver.ReadResult result = waitForRequestToComplete(resolver.read(request));
        if (result.getStatus() != 1) {
            return null;
        }
        
        return result.getResultCursor();
    }
    
    /**
     * Starts a fresh connection on every call: it initializes the service, replaces
     * healthDataStore with a new store bound to listener, and then connects. Each callback updates
     * the flags before calling onReady, so the manager the listener receives already shows the new
     * state.
     */
    public void refresh(final OnConnectionManagerReadyListener listener) {
        HealthDataService service = new HealthDataService();
        service.initialize(context);
        
        healthDataStore = new HealthDataStore(context, new HealthDataStore.ConnectionListener() {
            @Override
            public void onConnected() {
                isConnected = true;
                isSHealthSupported = true;
                onConnectedToDataStore(listener);
            }

            @Override
            public void onConnectionFailed(HealthConnectionErrorResult error) {
                isConnected = false;
                // A failed connect clears every flag, including the shared supported flag, before
                // reporting ready.
                isSHealthSupported = false;
                allPermissionsGranted = false;
                partialWeightPermissionsGranted = false;
                listener.onReady(SamsungHealthConnectionManager.this);
            }

            @Override
            public void onDisconnected() {
                // A disconnect clears the connection and permission flags but keeps
                // isSHealthSupported. It then reports ready again, so a ready listener can run a
                // second time for the same manager.
                isConnected = false;
                allPermissionsGranted = false;
                partialWeightPermissionsGranted = false;
                listener.onReady(SamsungHealthConnectionManager.this);
            }
        });
        
        healthDataStore.connectService();
    }
    
    /**
     * Disconnects only when the last callback reported a connection; after a failed connect or a
     * disconnect it does nothing.
     */
    public void releaseResources() {
        if (isConnected && healthDataStore != null) {
            healthDataStore.disconnectService();
        }
    }
    
    /**
     * Asks the user for both weight permissions. The result arrives later through the SDK
     * listener, which recomputes both flags before calling permissionsUpdatedListener. If issuing
     * the request throws, the exception is only logged and permissionsUpdatedListener is never
     * called.
     */
    public void requestPermissions(final OnPermissionsUpdatedListener permissionsUpdatedListener) {
        HealthPermissionManager pmsManager = new HealthPermissionManager(healthDataStore);
        try {
            pmsManager.requestPermissions(PERMISSIONS).setResultListener(new HealthResultHolder.ResultListener<HealthPermissionManager.PermissionResult>() {
                @Override
                public void onResult(HealthPermissionManager.PermissionResult result) {
                    allPermissionsGranted = areAllPermissionsGranted(result.getResultMap());
                    partialWeightPermissionsGranted = arePartialWeightPermissionsGranted(result.getResultMap());
                    permissionsUpdatedListener.onPermissionsUpdated(SamsungHealthConnectionManager.this);
                }
            });
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }
    
    /**
     * True only when every key in PERMISSIONS maps to true. A key absent from the map counts as
     * not granted, so an empty map gives false.
     */
    private boolean areAllPermissionsGranted(Map<HealthPermissionManager.PermissionKey, Boolean> permit) {
        for (HealthPermissionManager.PermissionKey permission : PERMISSIONS) {
            if (!permit.containsKey(permission) || !permit.get(permission)) {
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * True only when exactly one of read and write is granted. For example, read true with write
     * false gives true, while both true or both absent gives false, because a missing key counts
     * as not granted.
     */
    private boolean arePartialWeightPermissionsGranted(Map<HealthPermissionManager.PermissionKey, Boolean> permit) {
        boolean readPermissonGranted = permit.containsKey(WEIGHT_READ_PERMISSION) && permit.get(WEIGHT_READ_PERMISSION);
        boolean writePermissionGranted = permit.containsKey(WEIGHT_WRITE_PERMISSION) && permit.get(WEIGHT_WRITE_PERMISSION);
        
        //this is when neither of the weight permissions were granted at all OR when
        //both of them were granted - which means we don't have partial permissions
        if (readPermissonGranted == writePermissionGranted) return false;
        
        //all that's left is having one of the permissions granted and not the other, which
        //is obviously a partial permission set
        return true;
    }
}
