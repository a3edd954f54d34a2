/*
 * Privacy configuration that holds a single StateSuppression value.
 */
package com.lanvora.headlines.v2.model

data class PrivacyConfigurationModel(
    val stateSuppression: StateSuppression
)
