/*
 * Singleton CustomizeAction with no payload, standing for a back request.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

internal data object BackAction : CustomizeAction()
