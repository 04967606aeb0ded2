package com.solveren.android.common;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and writes parameters kept in a URL's fragment in query-string form, such as
 * "#api=1&slide=intro".
 */
public class UriUtils {

    /**
     * The url with the parameters added to its fragment, encoded, after any that are there.
     * A null url stays null.
     */
    public static String getUrlWithFragmentParametersAppended(String url, Map<String, String> parameters) {
        if (url == null || parameters == null || parameters.isEmpty()) {
            return url;
        }
        StringBuilder result = new StringBuilder(url);
        int hash = url.indexOf('#');
        boolean first;
        if (hash < 0) {
            result.append('#');
            first = true;
        } else {
            first = hash == url.length() - 1;
        }
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            if (!first) {
                result.append('&');
            }
            first = false;
            result.append(Uri.encode(parameter.getKey())).append('=').append(Uri.encode(parameter.getValue()));
        }
        return result.toString();
    }

    /**
     * The parameters of a query string such as "api=1&slide=intro", decoded, in their order; a
     * parameter without "=" has the empty value.
     */
    public static Map<String, String> parseQueryString(String query) {
        Map<String, String> parameters = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return parameters;
        }
        for (String part : query.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int equals = part.indexOf('=');
            String key = equals < 0 ? part : part.substring(0, equals);
            String value = equals < 0 ? "" : part.substring(equals + 1);
            parameters.put(Uri.decode(key), Uri.decode(value));
        }
        return parameters;
    }
}
