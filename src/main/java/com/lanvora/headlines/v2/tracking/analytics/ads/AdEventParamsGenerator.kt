package com.lanvora.headlines.v2.tracking.analytics.ads

import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import kotlinx.coroutines.flow.first

/**
 * The ad_placement param of ad events: the lock-screen layout variant the ad shows in and its
 * index there, e.g. "mpu_bottom_2"; an unknown variant or index stays empty.
 */
class AdEventParamsGenerator internal constructor(
    private val lockscreenVariantProviderRepository: LockscreenVariantProviderRepository,
) {
    suspend operator fun invoke(index: Int?): String {
        val variant = lockscreenVariantProviderRepository.lockscreenVariantFlow.first()?.name?.lowercase().orEmpty()
        return "${variant}_${index?.toString().orEmpty()}"
    }
}
