/*
 * Holds a user's email, fixed at construction, and a map of custom string properties that starts
 * empty. getCustomProperties returns the stored map itself, so callers can add entries directly.
 * The setter replaces the whole map and accepts null.
 */
package com.welnovik.sdk.models;

import java.util.HashMap;

/** The app's user as the referral program knows them. */
public class Customer {
    private final String email;
    private HashMap<String, String> customProperties = new HashMap<>();

    public Customer(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public HashMap<String, String> getCustomProperties() {
        return customProperties;
    }

    public void setCustomProperties(HashMap<String, String> customProperties) {
        this.customProperties = customProperties;
    }
}
