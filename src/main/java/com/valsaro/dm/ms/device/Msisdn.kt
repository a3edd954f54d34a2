package com.valsaro.dm.ms.device

import android.telephony.PhoneNumberUtils
import java.util.Locale

/** The MSISDN in its national display form, e.g. "(425) 555-0100"; unchanged when it can't be formatted. */
fun String.formatMsisdn(): String = PhoneNumberUtils.formatNumber(this, Locale.US.country) ?: this
