/*
 * Holds the base URLs of the app's servers as flags, each built from a host in the ServerDomain
 * enum. Some URLs are derived from other flags at class initialization, so they capture the value
 * their source had at that moment.
 */
package com.lorbebex.common.android.utils;

import com.solveren.common.utils.Flag;

public class ServerFlags {
    public enum ServerDomain {
        WSL_WEB_SERVER("www.wellness.example"),
        NOOM_DATA_SERVER("data.wellness.example"),
        CDN_SERVER("static.wellness.example"),
        CUSTOM_CONTENT_SERVER("content.wellness.example"),
        COMMUNITY_SERVER("community.wellness.example");

        public final String domain;

        ServerDomain(String domain) {
            this.domain = domain;
        }

        @Override
        public String toString() {
            return domain;
        }
    }

    public static Flag<String> WSL_WEBSITE_SERVER_URL = Flag.setValue("https://" + ServerDomain.WSL_WEB_SERVER);
    public static Flag<String> WEB_BUYFLOW_SERVER_URL;
    public static Flag<String> NOOM_TOMCAT_DATA_SERVER_URL = Flag.setValue("https://" + ServerDomain.NOOM_DATA_SERVER + "/servlets");
    /**
     * Computed once from the data server flag's value at class load, adding a trailing slash;
     * later changes to that flag are not reflected here.
     */
    public static Flag<String> NOOM_TOMCAT_DATA_SERVER_BASE_URL = Flag.setValue(NOOM_TOMCAT_DATA_SERVER_URL.value() + "/");
    public static Flag<String> CDN_SERVER_URL = Flag.setValue("https://" + ServerDomain.CDN_SERVER);
    public static Flag<String> NOOM_CONTENT_SERVER_URL = Flag.setValue(CDN_SERVER_URL + "/content");
    public static Flag<String>  NOOM_CUSTOM_CONTENT_SERVER_URL = Flag.setValue("https://" + ServerDomain.CUSTOM_CONTENT_SERVER);
    /**
     * The forum's server; its JSON endpoints hang off this base URL.
     */
    public static Flag<String> NOOM_COMMUNITY_SERVER_URL = Flag.setValue("https://" + ServerDomain.COMMUNITY_SERVER);

    static {
        // Runs after the field initializers above, because static initializers execute in textual
        // order.
        WEB_BUYFLOW_SERVER_URL = Flag.setValue("https://buyflow-api.wellness.example/");
    }
}
