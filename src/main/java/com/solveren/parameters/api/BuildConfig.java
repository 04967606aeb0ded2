package com.solveren.parameters.api;

/**
 * Build constants of the parameters library, read as parameters by ClassFieldParametersProvider.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
