/*
 * Content types that GestureBlockConfig can list in blockedContentTypes as ignoring taps.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

enum class BlockedContentType { CONTENT_TYPE_ARTICLE, CONTENT_TYPE_VIDEO, CONTENT_TYPE_SPONSORED, CONTENT_TYPE_FRONTEND_AD, CONTENT_TYPE_UNSPECIFIED }
