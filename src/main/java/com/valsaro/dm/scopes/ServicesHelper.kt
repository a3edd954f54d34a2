package com.valsaro.dm.scopes

/** The SDK's services helper; ServicesHelperImpl declares it and the SDK calls no member of it. */
interface ServicesHelper
