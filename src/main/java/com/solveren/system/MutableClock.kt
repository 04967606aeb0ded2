/*
 * Narrows Clock so that its offset property can also be assigned.
 */
package com.solveren.system

import java.time.Duration

interface MutableClock : Clock {
    override var offset: Duration
}
