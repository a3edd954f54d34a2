package com.valsaro.dm.scopes

import android.os.Parcelable

/** Common base of the parcelable result objects. */
abstract class BaseInfo : Parcelable
