/*
 * Builds a UTF-8 form body from a parameter map, posts it over HttpURLConnection with optional
 * extra headers, and reads a 2xx response back as UTF-8 text. Any IOException or non-2xx status
 * yields null, and the connection is disconnected on every path.
 */
package com.lorbebex.CardioTrainer.account;

import com.lorbebex.common.android.utils.DebugUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Sends form requests to the account server and returns the response body as text.
 */
public class HttpRequestHelper {

    private static final String LOG_TAG = "HttpRequestHelper";

    /**
     * Posts params, form-encoded, to url with the given request headers (either may be null).
     * Returns the response body, or null on a network error or a status other than 2xx.
     */
    public String sendPostRequest(String url, Map<String, String> headers, Map<String, String> params) {
        HttpURLConnection connection = null;
        try {
            // The body is encoded before the connection opens, so an encoding failure is caught as
            // an IOException and returns null without connecting.
            byte[] body = encodeParams(params).getBytes("UTF-8");
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // Caller headers are set after Content-Type, so a header with that name replaces the
            // default.
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();

            // getResponseCode sends the request and reads the status; for example a 404 or 500 is
            // logged and returns null without reading the body.
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                DebugUtils.debugLog(LOG_TAG, "POST " + url + " returned " + status);
                return null;
            }
            return readFully(connection.getInputStream());
        } catch (IOException e) {
            DebugUtils.debugLogException(LOG_TAG, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String encodeParams(Map<String, String> params) throws IOException {
        StringBuilder encoded = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Null values are dropped with their keys; for example {a: "x y", b: null} encodes
                // to a=x+y.
                if (param.getValue() == null) {
                    continue;
                }
                // The separator goes only between pairs, so an empty or null map gives an empty
                // body.
                if (encoded.length() > 0) {
                    encoded.append('&');
                }
                encoded.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
        }
        return encoded.toString();
    }

    private static String readFully(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        // read returns -1 only at end of stream, so the whole body is collected before it is
        // decoded.
        while ((count = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, count);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
