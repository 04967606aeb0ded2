package com.solveren.android.common.aws

import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An upload's key: one whose secret is missing signs nothing, so the upload reports a failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AmazonKeyTest {

    @Test
    fun aKeyWithoutItsSecretSignsNothing() {
        val key = AmazonBucketCredentials("bucket", "access-key-id", null).key

        assertNull(key.sign("PUT\n\nimage/jpeg\nMon, 01 Jan 2024 00:00:00 UTC\n/bucket/photo.jpg"))
    }
}
