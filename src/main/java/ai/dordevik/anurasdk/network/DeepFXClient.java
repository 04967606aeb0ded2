/*
 * A lazily created singleton wraps one WebSockClient, sets itself as the socket's listener and
 * fans each socket event out to registered listeners such as CloudAnalyzerImpl. The open and
 * connecting flags track the socket: tryConnect sets connecting, onWebSocketOpen turns it into
 * open, and a close or disconnect clears both.
 */
package ai.dordevik.anurasdk.network;

import ai.dordevik.anurasdk.utils.AnuLogUtil;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one connection to the measurement server, shared by the analyzers. The server's address is a
 * setting (setServerUrl); without it no connection is tried.
 */
public class DeepFXClient implements WebSockClient.Listener {
    private static final String TAG = "DeepFXClient";
    private static final int CONNECT_TIMEOUT_MILLISECONDS = 10_000;
    private static DeepFXClient instance;
    /**
     * Static and volatile so one value serves the singleton across threads; tryConnect copies it
     * to a local so the null check and the connect see the same value.
     */
    @Nullable
    private static volatile String serverUrl;

    private final WebSockClient socket = new WebSockClient();
    /**
     * Copy-on-write lets a listener unregister during a fan-out, as CloudAnalyzerImpl.close does,
     * without ConcurrentModificationException.
     */
    private final List<WebSockClient.Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Starts true so tryConnect works before any network report.
     */
    private volatile boolean networkAvailable = true;
    private volatile boolean open;
    private volatile boolean connecting;

    public static synchronized DeepFXClient getInstance() {
        if (instance == null) {
            instance = new DeepFXClient();
        }
        return instance;
    }

    /**
     * Sets the measurement server's web-socket address, such as ws://host:port.
     */
    public static void setServerUrl(@Nullable String url) {
        serverUrl = url;
    }

    private DeepFXClient() {
        socket.setListener(this);
    }

    /**
     * Opens the connection unless it is open or opening, the network is down or no address is set.
     */
    public synchronized void tryConnect() {
        String url = serverUrl;
        // connecting blocks a second connect while one is pending.
        if (open || connecting || !networkAvailable || url == null) {
            return;
        }
        connecting = true;
        socket.connect(url, Collections.emptyMap(), CONNECT_TIMEOUT_MILLISECONDS);
    }

    /**
     * A network that comes back after the first report reconnects.
     */
    public void updateNetworkStatus(boolean isAvailable, boolean isInitial) {
        networkAvailable = isAvailable;
        // (true, true) only records availability; (true, false) reconnects; (false, any) blocks
        // later tries.
        if (isAvailable && !isInitial) {
            tryConnect();
        }
    }

    public synchronized void disconnect() {
        // Flags are cleared first so tryConnect can run again at once.
        connecting = false;
        open = false;
        socket.disconnect();
    }

    public boolean isConnected() {
        return open;
    }

    public void send(byte[] data) {
        socket.send(data);
    }

    public void addListener(WebSockClient.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(WebSockClient.Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onWebSocketMessage(String message) {
        for (WebSockClient.Listener listener : listeners) {
            listener.onWebSocketMessage(message);
        }
    }

    @Override
    public void onWebSocketMessage(ByteBuffer data) {
        for (WebSockClient.Listener listener : listeners) {
            listener.onWebSocketMessage(data);
        }
    }

    @Override
    public void onWebSocketClose(int code, String reason, boolean remote) {
        // Flags reset before listeners are told, so one calling tryConnect from its close callback
        // is not blocked.
        connecting = false;
        open = false;
        for (WebSockClient.Listener listener : listeners) {
            listener.onWebSocketClose(code, reason, remote);
        }
    }

    @Override
    public void onWebSocketOpen() {
        connecting = false;
        // Set before the fan-out so a listener reacting to open already sees isConnected true,
        // which CloudAnalyzerImpl.startAnalyzing requires.
        open = true;
        AnuLogUtil.d(TAG, "connected to " + serverUrl);
        for (WebSockClient.Listener listener : listeners) {
            listener.onWebSocketOpen();
        }
    }

    @Override
    public void onWebSocketError(Exception ex) {
        // Errors leave open and connecting unchanged; only a close or disconnect resets them.
        for (WebSockClient.Listener listener : listeners) {
            listener.onWebSocketError(ex);
        }
    }
}
