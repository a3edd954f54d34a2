package com.lanvora.headlines.v2

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainAppTest {
    @Test
    fun startsTheApplicationFromTheManifest() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApp)
    }
}
