package com.valsaro.dm.ms.telecom

import android.os.Parcelable

/** Identifiers answered for a telecom identifier request. */
interface TelecomIdentifierResponse : Parcelable {
    var iccid: String?
    var lteImsi: String?
    var imei: String?
    var imeiDecimal: String?
    var msisdn: String?
    var uiccCardsInfo: MutableList<Any>?
}
