package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

/** The request tokens that the content pipeline keeps; CONTENT_TOKEN is the content-items user session. */
enum class TokenType { CONTENT_TOKEN }
