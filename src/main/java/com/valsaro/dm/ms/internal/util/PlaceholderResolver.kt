/*
 * Substitutes subscriber and device values into a template string for one subscription, using a
 * SimInfo built through SimUtils. Each supported token is checked in a fixed order, and its value
 * is read only when the token is present, after which every occurrence is replaced. A token whose
 * value can't be read aborts the whole resolution with MissingParameterException, carrying an
 * ErrorResponse with code 3 and the field name.
 */
package com.valsaro.dm.ms.internal.util

import android.content.Context
import com.valsaro.dm.scopes.MsContract
import com.valsaro.dm.ms.device.formatMsisdn
import com.valsaro.dm.ms.exceptions.MissingParameterException

object PlaceholderResolver {
    fun resolvePlaceholders(context: Context, template: String, subscriptionId: Int): String {
        var placeholder = template
        // Built once per call, but each getter below still does its own telephony or UICC lookup,
        // so the MSISDN is read twice when both msisdn forms appear.
        val simInfo = SimUtils.createSimInfo(context, subscriptionId)

        // {deviceId} and {imei} both take the raw IMEI from getImei2, not the Luhn form, and both
        // report the missing field as imei.
        if (placeholder.contains("{deviceId}")) {
            simInfo.getImei2()?.let {
                placeholder = placeholder.replace("{deviceId}", it)
            } ?: run {
                val ex = MsContract.Responses.ErrorResponse()
                ex.addError(3, "imei")

                throw MissingParameterException(ex)
            }
        }

        if (placeholder.contains("{iccid}")) {
            simInfo.getIccid2()?.let {
                placeholder = placeholder.replace("{iccid}", it)
            } ?: run {
                val ex = MsContract.Responses.ErrorResponse()
                ex.addError(3, "iccid")

                throw MissingParameterException(ex)
            }
        }

        if (placeholder.contains("{imei}")) {
            simInfo.getImei2()?.let {
                placeholder = placeholder.replace("{imei}", it)
            } ?: run {
                val ex = MsContract.Responses.ErrorResponse()
                ex.addError(3, "imei")

                throw MissingParameterException(ex)
            }
        }

        if (placeholder.contains("{lte_imsi}")) {
            simInfo.getImsi2()?.let {
                placeholder = placeholder.replace("{lte_imsi}", it)
            } ?: run {
                val ex = MsContract.Responses.ErrorResponse()
                ex.addError(3, "imsi")

                throw MissingParameterException(ex)
            }
        }

        if (placeholder.contains("{msisdn}")) {
            simInfo.getMsisdn2()?.let {
                placeholder = placeholder.replace("{msisdn}", it)
            } ?: run {
                val ex = MsContract.Responses.ErrorResponse()
                ex.addError(3, "msisdn")

                throw MissingParameterException(ex)
            }
        }

        // Unlike {msisdn}, this form passes the number through formatMsisdn before substitution.
        if (placeholder.contains("<msisdn>")) {
            simInfo.getMsisdn2()?.let {
                placeholder = placeholder.replace("<msisdn>", it.formatMsisdn())
            } ?: run {
                val ex = MsContract.Responses.ErrorResponse()
                ex.addError(3, "msisdn")

                throw MissingParameterException(ex)
            }
        }

        if (placeholder.contains("<brand>")) {
            // A GID1 that matches none of the listed values yields an empty brand, so the token is
            // removed rather than reported missing; only a null GID1 throws.
            simInfo.getGid12()?.let {
                // Map the GID1 value to its brand name
                val brand = when (it) {
                    "6D38" -> "Metro"
                    "544D" -> "Magenta"
                    "1A53" -> "Assurance"
                    else -> ""
                }

                placeholder = placeholder.replace("<brand>", brand)
            } ?: run {
                val ex = MsContract.Responses.ErrorResponse()
                ex.addError(3, "gid1")

                throw MissingParameterException(ex)
            }
        }

        return placeholder
    }
}
