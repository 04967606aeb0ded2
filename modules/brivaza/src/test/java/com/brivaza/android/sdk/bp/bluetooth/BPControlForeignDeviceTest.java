package com.brivaza.android.sdk.bp.bluetooth;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.solveren.stubs.device.Bp5Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

import java.util.UUID;

/** A device answering with another model's key fails BPControl's identification. */
@RunWith(RobolectricTestRunner.class)
public class BPControlForeignDeviceTest {
    @Test
    public void identifyDevice_failsWithAnotherModelsKey() throws Exception {
        BluetoothDevice remote = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        shadowOf(remote).setName("BP5 0043");
        BluetoothSocket socket = remote.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        socket.connect();
        ReflectionHelpers.setField(socket, "mDevice", remote);
        ShadowBluetoothSocket shadow = shadowOf(socket);
        Bp5Device device = new Bp5Device(shadow.getOutputStreamSink(), shadow.getInputStreamFeeder(),
                new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16});
        device.start();
        BPConnection connection = new BPConnection(RuntimeEnvironment.getApplication(), remote, socket);
        connection.start();
        try {
            assertFalse(new BPControl("user-1", RuntimeEnvironment.getApplication(), connection).IdentifyDevice());
        } finally {
            device.shutdown();
            connection.close();
        }
    }
}
