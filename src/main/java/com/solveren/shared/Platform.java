package com.solveren.shared;

/**
 * List of the platforms we support
 */
public enum Platform {
    /**
     * SourcePackage entries use only ANDROID and IOS; SERVER and WEB have none.
     */
    ANDROID,
    IOS,
    SERVER,
    WEB,
}
