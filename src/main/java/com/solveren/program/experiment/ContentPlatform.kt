/*
 * Lists the platform values an article assignment can target, including All.
 */
package com.solveren.program.experiment

public enum class ContentPlatform {
    Android,
    IOs,
    All,
}
