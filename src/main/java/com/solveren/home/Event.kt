/*
 * Marker type shared by each home event; it declares no members.
 */
package com.solveren.home

interface Event
