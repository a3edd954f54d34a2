package com.valsaro.dm.ms.exceptions

import com.valsaro.dm.scopes.MsContract

/** Thrown by the SDK calls with the error response the framework returned. */
open class ClientException(val errorResponse: MsContract.Responses.ErrorResponse) : Exception(errorResponse.toString())
