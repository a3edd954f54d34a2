package com.valsaro.dm.scopes

/** What ServicesHelperImpl keeps for a lost framework connection; the SDK calls no member of it. */
class ConnectionLostReducer
