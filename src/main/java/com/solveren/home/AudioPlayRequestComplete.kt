/*
 * Event singleton with no data, marking an audio play request complete.
 */
package com.solveren.home

data object AudioPlayRequestComplete : Event
