package com.valsaro.dm.ms.internal.eapaka

/** Type of [EapSession.eapEvent]; the session records no event, so it carries nothing. */
class StatusBarEffect
