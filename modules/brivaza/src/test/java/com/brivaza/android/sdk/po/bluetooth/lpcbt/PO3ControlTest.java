/*
 * Checks that a PO3 real-time reading is saved to the SDK's SQLite database under the device's ID
 * once the measurement ends. A PO3Control is built over an LPCBTService stub whose methods do
 * nothing and a Robolectric Bluetooth device. The test feeds one packet, ends the measurement,
 * then queries TB_PO.
 */
package com.brivaza.android.sdk.po.bluetooth.lpcbt;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.brivaza.android.sdk.ble.manager.BleCommand;
import com.brivaza.android.sdk.ble.manager.IDPS;
import com.brivaza.android.sdk.ble.manager.LPCBTService;
import com.brivaza.android.sdk.util.SdkRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PO3 readings saved when a real-time measurement ends. */
@RunWith(RobolectricTestRunner.class)
public class PO3ControlTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private final LPCBTService service = new LPCBTService() {
        @Override public IDPS getiDPS() { return null; }
        @Override public void scanLpcbtDevice() { }
        @Override public void stopLpcbtDevice() { }
        @Override public void disconnect(BluetoothDevice device) { }
        @Override public void sendData(BluetoothDevice device, byte[] data, BleCommand command) { }
    };

    @Test
    public void aRealTimeReading_isStoredWithItsDevicesId() {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        PO3Control control = new PO3Control(null, service, device);
        // The context is assigned by hand. The database is later opened through the same
        // application context, so the query reads what the control stored.
        control.context = context;

        control.realTimeData(new byte[] {72, 98, 5});
        control.endRealTimeDatasEx();

        SQLiteDatabase db = context.openOrCreateDatabase(SdkRecord.DATABASE_NAME, Context.MODE_PRIVATE, null);
        try {
            // The expected ID is the address without its colons. stringForQuery throws when TB_PO
            // has no row, so a reading that was never saved also fails the test.
            assertEquals("001122334455", DatabaseUtils.stringForQuery(db, "SELECT DeviceId FROM TB_PO", null));
        } finally {
            db.close();
        }
    }
}
