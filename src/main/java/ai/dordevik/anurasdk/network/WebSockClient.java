/*
 * Wraps a Java-WebSocket client behind a small listener interface. connect parses the URL, closes
 * any earlier client and waits for it to finish, then opens a new client that offers the json
 * subprotocol. Each library callback is passed to the listener while holding this object's
 * monitor, which is the same lock setListener takes. send and disconnect act on the most recent
 * client. Bad URLs and failed sends are reported through onWebSocketError instead of being thrown.
 */
package ai.dordevik.anurasdk.network;

import ai.dordevik.anurasdk.utils.AnuLogUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.protocols.Protocol;

public class WebSockClient {

    private static final String TAG = "anu_webSocketClient";

    /**
     * May be null; in that case messages are dropped, and close, error and open events are only
     * logged.
     */
    private Listener                listener;
    /**
     * Null until the first connect and replaced by each later one, so a send before any connect
     * takes the NullPointerException branch.
     */
    private WebSocketClient         webSocketClient;

    public interface Listener {
        void onWebSocketMessage(String message);
        void onWebSocketMessage(ByteBuffer data);
        void onWebSocketClose(int code, String reason, boolean remote);
        void onWebSocketOpen();
        void onWebSocketError(Exception ex);
    }

    public void connect(final String webSocketUrl, final Map<String,String> headers, final int connectTimeout) {
        URI uri;
        try {
            uri = new URI(webSocketUrl);
        } catch (URISyntaxException ex) {
            if (listener != null){
                listener.onWebSocketError(ex);
            }
            AnuLogUtil.e(ex);
            return;
        } catch (WebsocketNotConnectedException ex) {
            AnuLogUtil.e(ex);
            if (listener != null){
                listener.onWebSocketError(ex);
            }
            return;
        }

        // Offers no extensions and exactly one subprotocol, json, during the handshake.
        Draft_6455 d = new Draft_6455(Collections.emptyList(), Collections.singletonList(new Protocol("json")));
        // closeBlocking waits for the old connection to close. The old client's callbacks still
        // read the shared listener, so that listener also receives its close event.
        if( webSocketClient != null ) {
            try {
                webSocketClient.closeBlocking();
            } catch (InterruptedException e) {
                // An interrupt is only logged here; the new client is still built and connected.
                AnuLogUtil.d(TAG, "clock blocking error: ", e);
            }
        }
        webSocketClient = new WebSocketClient(uri, d, headers, connectTimeout) {
            @Override
            public void onMessage(String message) {
                // Locking on the outer object matches setListener, so the listener cannot be
                // swapped between the null check and the call.
                synchronized(WebSockClient.this) {
                    if (listener != null) listener.onWebSocketMessage(message);
                }
            }

            @Override
            public void onMessage(ByteBuffer data) {
                synchronized(WebSockClient.this) {
                    if (listener != null) listener.onWebSocketMessage(data);
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                AnuLogUtil.w(TAG, String.format(Locale.getDefault(),"Web Socket Closed! Code: %d, Reason: %s, Remote: %b", code, reason, remote));
                synchronized(WebSockClient.this) {
                    if (listener != null) listener.onWebSocketClose(code, reason, remote);
                }
            }

            @Override
            public void onError(Exception ex) {
                AnuLogUtil.e(TAG, "Web Socket Error! " + ex.getMessage());
                synchronized(WebSockClient.this) {
                    if (listener != null) listener.onWebSocketError(ex);
                }
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                AnuLogUtil.d(TAG, "    Http status " + handshakedata.getHttpStatusMessage());
                synchronized(WebSockClient.this) {
                    if (listener != null) listener.onWebSocketOpen();
                }
            }
        };
        // Returns at once; the handshake runs on the library's own thread, and its outcome arrives
        // through onOpen or onError.
        webSocketClient.connect();
    }

    public void disconnect()
    {
        try {
            // close starts the closing handshake without waiting; onWebSocketClose is delivered
            // later.
            if (webSocketClient != null) webSocketClient.close();
        } catch (NullPointerException ex) {
            AnuLogUtil.e(ex);
        }
    }

    public void send(final byte[] data)
    {
        try {
            // Sends the bytes as binary data; if the socket is not open, the library throws and
            // the error goes to the listener.
            webSocketClient.send(data);
        } catch (WebsocketNotConnectedException ex){
            if (listener != null) listener.onWebSocketError(ex);
        } catch (NullPointerException ex) {
            AnuLogUtil.e(ex);
            if (listener != null) listener.onWebSocketError(ex);
        }
    }

    public synchronized void setListener(Listener listener) {
        this.listener = listener;
    }
}
