package com.valsaro.dm.ms.subscriber

import android.os.Parcelable

/** The subscriber's consent setting. */
interface ConsentInfo : Parcelable {
    var status: Int?
    var contractCode: String?
}
