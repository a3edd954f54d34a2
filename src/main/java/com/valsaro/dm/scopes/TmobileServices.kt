package com.valsaro.dm.scopes

import android.os.Bundle
import com.valsaro.dm.ms.exceptions.ClientException
import com.valsaro.dm.ms.exceptions.GenericErrorException
import com.valsaro.dm.ms.exceptions.MissingParameterException
import com.valsaro.dm.ms.exceptions.RecoverableAuthException
import com.valsaro.dm.ms.exceptions.UnrecoverableAuthException
import org.json.JSONObject

interface TmobileServices
{
	/**
	 * Retrieves the API level of the client side of the SMF platform.
	 *
	 * @return client platform API level or -1 if there was an issue determining it.
	 */
	fun getClientApiLevel(): Int

	/**
	 * Method to send request locally to client side
	 *
	 * @param request request extras
	 */
	@Throws(
		ClientException::class,
		GenericErrorException::class,
		MissingParameterException::class,
		RecoverableAuthException::class,
		UnrecoverableAuthException::class
	)
	// Returns null when no response comes back. An error response is thrown as one of the listed
	// exceptions and is never returned.
	fun local(request: Bundle): JSONObject?

	companion object
	{
		// Channel and brand codes are plain string constants, so changing a value changes every
		// use of it.
		const val CHANNEL_DEALER = "DLR"
		const val CHANNEL_CARE = "CARE"
		const val CHANNEL_RETAIL = "RTL"
		const val CHANNEL_NATIONAL_RETAIL = "NR"
		const val CHANNEL_TELESALES = "TS"
		const val CHANNEL_WEB = "WEB"
		const val CHANNEL_BUSINESS = "BUS"
		const val CHANNEL_BUSINESS_INDIRECT = "BUSI"

		const val BRAND_ASSURANCE = "ASW"
		const val BRAND_SPRINT = "SPR"

		const val EXTRA_PERMISSION_RESULTS = "smf_permission_results"
		// Distinct integer result codes for the permissions activity. Keep the values unique.
		const val ACTIVITY_PERMISSIONS_SUCCESS = 100
		const val ACTIVITY_PERMISSIONS_MISSING_PARAMETERS = 101
		const val ACTIVITY_PERMISSIONS_ALREADY_GRANTED = 102
	}
}
