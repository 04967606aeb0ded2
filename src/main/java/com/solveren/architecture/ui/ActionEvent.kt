/*
 * Marker type for events that EventFragment emits to an ActionEventConsumer.
 */
package com.solveren.architecture.ui

interface ActionEvent
