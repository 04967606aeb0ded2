// Stand-in for AppsFlyer's older SDK classes (com.appsflyer) that the served SDK no longer holds.
package com.appsflyer;

public class AttributionIDNotReady extends java.lang.Exception {
    public AttributionIDNotReady() { super(); }

    public AttributionIDNotReady(String message) { super(message); }
}
