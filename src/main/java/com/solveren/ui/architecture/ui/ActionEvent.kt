package com.solveren.ui.architecture.ui

/**
 * Marker interface for events emitted by the UI.
 */
interface ActionEvent
