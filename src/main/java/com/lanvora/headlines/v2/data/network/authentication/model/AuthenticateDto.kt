package com.lanvora.headlines.v2.data.network.authentication.model

/** The session token an authenticated call is made with; null before the first session. */
data class AuthenticateDto(val authToken: String?)
