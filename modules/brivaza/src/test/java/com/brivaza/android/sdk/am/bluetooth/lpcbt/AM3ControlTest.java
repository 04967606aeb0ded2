package com.brivaza.android.sdk.am.bluetooth.lpcbt;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.brivaza.android.sdk.ble.manager.BleCommand;
import com.brivaza.android.sdk.ble.manager.IDPS;
import com.brivaza.android.sdk.ble.manager.LPCBTService;
import com.brivaza.android.sdk.util.SdkRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** AM3 activity history synced from the monitor into the SDK's table. */
@RunWith(RobolectricTestRunner.class)
public class AM3ControlTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private final LPCBTService service = new LPCBTService() {
        @Override public IDPS getiDPS() { return null; }
        @Override public void scanLpcbtDevice() { }
        @Override public void stopLpcbtDevice() { }
        @Override public void disconnect(BluetoothDevice device) { }
        @Override public void sendData(BluetoothDevice device, byte[] data, BleCommand command) { }
    };

    /** One 17-byte activity period: 2024-5-1 10:0, 60 min, 1000 steps, the distance's two bytes, 50 kcal. */
    private static byte[] period(int kilometres, int hundredths) {
        return new byte[] {1, 24, 5, 1, 10, 0, 0, 60, 0x03, (byte) 0xE8, (byte) kilometres, (byte) hundredths, 0, 50, 0, 0, 0};
    }

    @Test
    public void eachSync_storesOnlyItsOwnPeriods_withTheirHundredthsOfAKilometre() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:77");
        AM3Control control = new AM3Control(null, service, device);
        control.context = context;

        control.getActivityDatas(period(0, 5));
        control.endActivityDatas();
        await(1);
        control.getActivityDatas(period(3, 25));
        control.endActivityDatas();
        await(2);
        Thread.sleep(300);

        assertEquals(List.of(0.05, 3.25), distances());
    }

    private void await(int rows) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (storedRows() < rows) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }

    private long storedRows() {
        SQLiteDatabase db = context.openOrCreateDatabase(SdkRecord.DATABASE_NAME, Context.MODE_PRIVATE, null);
        try {
            return DatabaseUtils.queryNumEntries(db, "TB_AM_Activity");
        } catch (SQLiteException noTableYet) {
            return 0;
        } finally {
            db.close();
        }
    }

    private List<Double> distances() {
        List<Double> distances = new ArrayList<>();
        SQLiteDatabase db = context.openOrCreateDatabase(SdkRecord.DATABASE_NAME, Context.MODE_PRIVATE, null);
        try (Cursor c = db.rawQuery("SELECT Distance FROM TB_AM_Activity ORDER BY rowid", null)) {
            while (c.moveToNext()) {
                // Stored from a float: rounded back to its two decimals.
                distances.add(Math.round(c.getDouble(0) * 100) / 100.0);
            }
        } finally {
            db.close();
        }
        return distances;
    }
}
