/*
 * Network connection kinds for lock screen models, including an Invalid value.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

enum class ConnectionTypeModel { Wifi, Cellular, Invalid }
