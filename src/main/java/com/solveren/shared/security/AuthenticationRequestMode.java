/*
 * Whether a request logs in or creates an account; ACTIVE_REQUEST_MODES lists both, with
 * CREATE_ACCOUNT first.
 */
package com.solveren.shared.security;

public enum AuthenticationRequestMode {
    LOGIN, CREATE_ACCOUNT;

    public static final AuthenticationRequestMode[] ACTIVE_REQUEST_MODES = {CREATE_ACCOUNT, LOGIN };
}
