/*
 * Holds base URL constants for the data, content and web endpoints, and the private constructor
 * keeps the class from being instantiated.
 */
package com.solveren.android.util;

public final class ServerFlags {
    public static final String DATA_URL = "https://data.example/servlets/";
    public static final String CONTENT_URL = "https://content.example";
    public static final String WEB_URL = "https://www.example";

    private ServerFlags() {}
}
