/*
 * Holds callbacks for ad lifecycle events, each defaulting to a no-op, so callers set only the
 * ones they need; loaded and paid callbacks receive string maps.
 */
package com.lanvora.sharedlibs.ads.core.tracker

class AdTracker(
    val onClick: () -> Unit = {},
    val onClickWithUrl: (String) -> Unit = {},
    val onLoaded: (Map<String, String>) -> Unit = {},
    val onPaid: (Map<String, String>) -> Unit = {},
    val onFailed: (String) -> Unit = {},
    val onAdStartedLoading: () -> Unit = {},
    val onAdImpression: () -> Unit = {},
    val onAdOpportunityView: () -> Unit = {},
    val onAdShown: () -> Unit = {},
    val onTortaLioClick: (String) -> Unit = {},
    val onClosed: () -> Unit = {},
)
