package com.brivaza.android.sdk.hs.wifi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/** The HS5 scales' discovery over the local network. */
@RunWith(RobolectricTestRunner.class)
public class WiFiCommManagerTest {
    @Test
    public void theSearchRequestIsBroadcastOnTheLan() throws Exception {
        WiFiCommManager manager = WiFiCommManager.getInstance();
        DatagramSocket earlierSocket = WiFiCommManager.udpSocket;
        // The tests' JVM points discovery at this machine; the default is what is checked here.
        String setting = System.clearProperty(WiFiCommManager.DISCOVERY_ADDRESS_PROPERTY);
        // The request is kept here, not sent: no test sends to an address outside this machine.
        WiFiCommManager.udpSocket = new DatagramSocket(0) {
            @Override
            public void send(DatagramPacket packet) {
            }
        };
        try {
            manager.refreshOnlineDevices();

            assertEquals(InetAddress.getByName("255.255.255.255"), manager.broadcastPacket.getAddress());
        } finally {
            WiFiCommManager.udpSocket.close();
            WiFiCommManager.udpSocket = earlierSocket;
            if (setting != null) {
                System.setProperty(WiFiCommManager.DISCOVERY_ADDRESS_PROPERTY, setting);
            }
        }
    }
}
