/*
 * Computes each expiry's round trip on one thread as the expected list. Eight pool tasks then each
 * repeat all 28 conversions 200 times, and any result that differs from its single-thread value
 * fails the test.
 */
package com.solveren.account.data

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The access token as it is saved and read back. */
class AccessTokenJsonTest {
    private fun saveAndRead(expires: String): AccessTokenJson =
        with(AccessTokenJson) { AccessTokenJson("token", expires).fromJson().toJson() }

    @Test
    fun tokensConvertedOnSeveralThreadsAtOnceKeepTheirExpiry() {
        // For example, day 3 gives "2024-03-03 03:06:00" and day 28 gives "2024-03-28 04:56:00",
        // because 28 % 24 = 4 and 28 * 2 = 56.
        val expiries = (1..28).map { day -> "2024-03-%02d %02d:%02d:00".format(day, day % 24, day * 2) }
        val expected = expiries.map(::saveAndRead)
        val pool = Executors.newFixedThreadPool(8)
        try {
            val runs = (1..8).map { pool.submit(Callable { (1..200).map { expiries.map(::saveAndRead) } }) }
            // get rethrows any exception from a task, so a failed conversion also fails the test.
            runs.forEach { run -> run.get().forEach { assertEquals(expected, it) } }
        } finally {
            pool.shutdown()
        }
    }
}
