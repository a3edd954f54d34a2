/*
 * Sends local requests to the client over BaseHelper's connector, turning error replies into typed
 * exceptions, and reads the client API level from package metadata. On Android Q and later, local
 * throws ClientException unless the framework client package resolves; it then sends message 0
 * with transaction id 119 plus the request extras. Replies with an errors key always throw.
 */
package com.valsaro.dm.scopes

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import com.valsaro.dm.ms.exceptions.ClientException
import com.valsaro.dm.ms.exceptions.GenericErrorException
import com.valsaro.dm.ms.exceptions.MissingParameterException
import com.valsaro.dm.ms.exceptions.RecoverableAuthException
import com.valsaro.dm.ms.exceptions.UnrecoverableAuthException
import com.valsaro.dm.ms.internal.util.PackageUtils
import org.json.JSONObject
import timber.log.Timber

class TmobileServicesImpl(context: Context) : BaseHelper(context.applicationContext),
	TmobileServices
{

	private val context: Context = context.applicationContext

	@Throws(
		ClientException::class,
		GenericErrorException::class,
		MissingParameterException::class,
		RecoverableAuthException::class,
		UnrecoverableAuthException::class
	)
	override fun local(request: Bundle): JSONObject?
	{

		// Report a client error when the framework client package is not available
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
		{
			var whichError = 0 // "No error"
			var packageName =
				PackageUtils.getFrameworkClientPackage(context, false)
			// A failed first lookup sets 1; if the lookup with true then finds a package the code
			// becomes 2, so both cases throw ClientException carrying that code.
			if (packageName == null || packageName.isEmpty())
			{
				whichError = 1

				packageName = PackageUtils.getFrameworkClientPackage(context, true)
				if (packageName != null && packageName.isNotEmpty())
				{
					whichError = 2
				}
			}
			Timber.Forest.w("local(): client status=%s", whichError)
			if (whichError != 0)
			{
				Timber.Forest.w("local(): throwing exception")
				val errors: MsContract.Responses.ErrorResponse =
					MsContract.Responses.ErrorResponse()
				errors.addError(whichError, "client_error")
				throw ClientException(errors)
			}
		}
		val msg = getConnector().messageHandler.obtainMessage(0)
		val data = Bundle()
		data.putInt("smf_transaction_id", 119)
		if (!request.isEmpty)
		{
			// putAll runs after the transaction id is set, so a request key smf_transaction_id
			// replaces 119.
			data.putAll(request)
		}
		msg.data = data
		val result = getConnector().send(msg)
		// A null reply is only logged and is returned as null to the caller.
		if (result == null)
		{
			Timber.Forest.w("local(): Failed to retrieve a response back from the client")
		} else if (result.has("errors"))
		{
			Timber.Forest.w("throwErrorIfNecessary(): Response was an error: %s", result)
			val errorResponse: MsContract.Responses.ErrorResponse =
				MsContract.Responses.ErrorResponse.fromJson(result)
			val errors: List<MsContract.Responses.ErrorResponse.Error>? =
				errorResponse.errors
			// An errors key with no parsed entries still throws, as GenericErrorException.
			if (errors == null || errors.isEmpty())
			{
				throw GenericErrorException(errorResponse)
			}
			// Only the first error's code picks the exception: with codes 6 then 3,
			// RecoverableAuthException is thrown.
			when (errors[0].code)
			{
				3 -> throw MissingParameterException(
					errorResponse
				)

				5 -> throw UnrecoverableAuthException(
					errorResponse
				)

				6 -> throw RecoverableAuthException(
					errorResponse
				)

				else -> throw GenericErrorException(
					errorResponse
				)
			}
		}
		return result
	}

	override fun getClientApiLevel(): Int
	{
		val context = getConnector().context
		val pkg =
			PackageUtils.getFrameworkClientPackage(context, false)
		if (pkg == null || pkg.isEmpty())
		{
			// No resolvable client package yields N rather than -1.
			return Build.VERSION_CODES.N
		}

		// Try to get the api level from the meta data of the SMF APK
		val pm = context.packageManager
		try
		{
			val info = pm.getApplicationInfo(
				pkg,
				PackageManager.GET_META_DATA
			)
			val bundle = info.metaData
			if (bundle == null || !bundle.containsKey("com.sprint.ms.smf.sdk_version"))
			{
				// Missing metadata or a missing key gives -1, the same value getInt falls back to.
				return -1
			}
			val apiLevel = bundle.getInt("com.sprint.ms.smf.sdk_version", -1)
			Timber.Forest.d("getClientApiLevel(): Returning from metadata=%s", apiLevel)
			return apiLevel
		} catch (e: Exception)
		{
			Timber.Forest.e(
				e,
				"getClientApiLevel():  Required: %s SMF client not found",
				"1171"
			)
		}
		return -1
	}

	companion object
	{
		// Public volatile instance slot and a lock object in the companion.
		@Volatile
		var instance: TmobileServicesImpl? = null
		val lock = Any()
	}
}
