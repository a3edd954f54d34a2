package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

/**
 * How many screens are fetched ahead: before the user's first click (pre-engage) and after it
 * (post-engage, which refetches once fewer than [PostEngagePolicy.minimumUnseenScreensCount]
 * screens are left unseen).
 */
data class PrefetchPolicyConfig(
    val preEngagePolicy: PreEngagePolicy,
    val postEngagePolicy: PostEngagePolicy,
) {
    data class PreEngagePolicy(val preClickScreensCount: Int, val postClickScreensCount: Int)

    data class PostEngagePolicy(val postClickScreensCount: Int, val minimumUnseenScreensCount: Int)
}
