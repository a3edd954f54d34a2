/*
 * Checks that MSRequestHandler.launch, run on an application prepared by ValsaroDevice.setUp(),
 * returns a ContentQueryRequestStatus.Error whose throwable is the SDK's ClientException when
 * DeviceManagerImpl holds no instance.
 */
package com.lanvora.headlines.v2.data.network.adapt

import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.network.ContentQueryRequestStatus
import com.valsaro.dm.ValsaroDevice
import com.valsaro.dm.ms.device.DeviceManagerImpl
import com.valsaro.dm.ms.exceptions.ClientException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

/** The assisted launch through the device-management SDK keeps the SDK's framework-client check. */
@RunWith(RobolectricTestRunner::class)
class MSRequestHandlerTest {
    @Test
    fun launchWithoutTheCarrierFrameworkClientEndsInError() {
        val app = ValsaroDevice.setUp()
        // The static instance is cleared before launch, so the handler runs without any device
        // manager set up by the test.
        DeviceManagerImpl.instance = null
        val status = MSRequestHandler(app, mock(AppInfoUtil::class.java)).launch(0)
        assertTrue(status is ContentQueryRequestStatus.Error)
        assertTrue((status as ContentQueryRequestStatus.Error).throwable is ClientException)
    }
}
