/*
 * Turns Google Mobile Ads response and revenue data into flat string maps for analytics.
 * buildTrackingParams reads the mediation adapter class, the loaded adapter's source details and
 * three response extras. buildPaidParams reads a paid event's currency and micros value.
 */
package com.lanvora.lib.ads.googleads.tracking

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo

/**
 * Keys prefixed PARAM_ name entries of the returned maps. Keys prefixed EXTRA_ are looked up in
 * ResponseInfo.responseExtras, so the two may be spelled differently for the same value.
 */
private const val PARAM_AD_NETWORK = "ad_network"

private const val PARAM_CURRENCY_CODE = "currency_code"

/**
 * Holds valueMicros as a decimal string, for example 1500000 for 1.5 units of the currency given
 * under currency_code.
 */
private const val PARAM_VALUE = "value"

private const val PARAM_SOURCE_NAME = "source_name"

private const val PARAM_SOURCE_ID = "source_id"

private const val PARAM_INSTANCE_NAME = "source_instance_name"

private const val PARAM_INSTANCE_ID = "source_instance_id"

/**
 * The output key is camelCase while the extra it is read from is snake_case, so the extra
 * mediation_group_name is reported as mediationGroupName.
 */
private const val PARAM_MEDIATION_GROUP_NAME = "mediationGroupName"
private const val EXTRA_MEDIATION_GROUP_NAME = "mediation_group_name"

private const val PARAM_MEDIATION_AB_TEST_NAME = "mediationABTestName"
private const val EXTRA_MEDIATION_AB_TEST_NAME = "mediation_ab_test_name"

private const val PARAM_MEDIATION_AB_TEST_VARIANT = "mediationABTestVariant"
private const val EXTRA_MEDIATION_AB_TEST_VARIANT = "mediation_ab_test_variant"

/**
 * Builds the mediation tracking params from the [ResponseInfo].
 * Missing values are reported as empty strings.
 */
internal fun buildTrackingParams(
    responseInfo: ResponseInfo,
): Map<String, String> =
    mapOf(
        PARAM_AD_NETWORK to (responseInfo.mediationAdapterClassName ?: ""),

        PARAM_SOURCE_NAME to (responseInfo.loadedAdapterResponseInfo?.let { it.adSourceName } ?: ""),
        PARAM_SOURCE_ID to (responseInfo.loadedAdapterResponseInfo?.let { it.adSourceId } ?: ""),
        PARAM_INSTANCE_NAME to (responseInfo.loadedAdapterResponseInfo?.let { it.adSourceInstanceName } ?: ""),
        PARAM_INSTANCE_ID to (responseInfo.loadedAdapterResponseInfo?.let { it.adSourceInstanceId } ?: ""),

        PARAM_MEDIATION_GROUP_NAME to (responseInfo.responseExtras.getString(EXTRA_MEDIATION_GROUP_NAME) ?: ""),
        PARAM_MEDIATION_AB_TEST_NAME to (responseInfo.responseExtras.getString(EXTRA_MEDIATION_AB_TEST_NAME) ?: ""),
        PARAM_MEDIATION_AB_TEST_VARIANT to (responseInfo.responseExtras.getString(EXTRA_MEDIATION_AB_TEST_VARIANT) ?: ""),
    )

/**
 * Builds the paid-event params (currency and value in micros) from the [AdValue].
 */
internal fun buildPaidParams(adValue: AdValue): Map<String, String> =
    mapOf(
        PARAM_CURRENCY_CODE to adValue.currencyCode,
        PARAM_VALUE to adValue.valueMicros.toString(),
    )
