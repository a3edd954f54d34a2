/*
 * Singleton CustomizeAction with no payload, named for an update request.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

internal data object UpdateAction : CustomizeAction()
