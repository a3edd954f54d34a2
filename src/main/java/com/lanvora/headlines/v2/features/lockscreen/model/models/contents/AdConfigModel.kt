/*
 * Holds the list of content source configurations used for ad setup.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

data class AdConfigModel(val contentSourceConfigs: List<ContentSourceConfigModel>)
