package com.valsaro.dm.scopes

import java.util.HashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * These string values are the keys and actions exchanged through intents and JSON. Changing a
 * value changes what is sent or read.
 */
object MsContract {
  @JvmField
  val servicePackages: Array<String> = arrayOf("com.valsaro.dm.ms.services", "com.sprint.ms.smf.services")

  object Intents {
    const val ACTION_RECEIVE_SPP_MESSAGE = "com.sprint.ms.smf.action.RECEIVE_SPP"

    /**
     * Extra for intents broadcasted that specifies the package name of the SMF client application.
     */
    const val EXTRA_PACKAGE_NAME = "com.sprint.ms.smf.services.extra.PACKAGE_NAME"

    /**
     * Extra for intents broadcasted that specifies the label name of the SMF client application.
     */
    const val EXTRA_APP_LABEL = "com.sprint.ms.smf.services.extra.APP_LABEL"

    /**
     * Extra for intents broadcasted that specifies where the response data should be sent.
     */
    const val EXTRA_RETURN_INTENT = "com.sprint.ms.smf.services.extra.RETURN_INTENT"
  }

  /**
   * Holds the OAuth specific information for the SMF
   */
  object OAuth {
    object Scopes {
      const val ACCESS_MANIFEST = "access_manifest"
      const val ACCESS_LTE_IMSI = "access_lte_imsi"
      const val ACCESS_IMEI = "access_imei"
      const val ACCESS_MSISDN = "access_msisdn"
      const val ACCESS_GID1 = "access_gid1"
      const val ACCESS_ICCID = "access_iccid"
      const val LAUNCH_COMMAND = "launch_command"
      const val SET_APN = "set_apn"
      const val REBOOT_DEVICE = "reboot_device"
      const val ACCESS_PACKAGE_USAGE_STATS = "access_package_usage_stats"
      const val ACCESS_PACKAGE_USAGE_STATS_PRIVILEGED = "access_package_usage_stats_priv"
      const val ACCESS_DEVICE_STATUS = "access_device_status"
      const val ACCESS_DEG = "access_deg_info"
      const val DEVICE_NOTIFICATION = "device_notification"
      const val LAUNCH_SETTINGS_SHORTCUT = "launch_settings_shortcut"
      const val SET_DEVICE_SETTINGS = "set_device_settings"
      const val ACCESS_UICC_CARD_INFO = "access_uicc_card_info"
    }
  }

  /**
   * Holds the information used for processing requests
   */
  object Requests {
    /**
     * Placeholders in curly braces stand for values in request paths. Those in angle brackets
     * stand for values in request bodies.
     */
    const val MSISDN_PATH = "{msisdn}"
    const val IMEI_PATH = "{imei}"
    const val LTE_IMSI_PATH = "{lte_imsi}"
    const val ICCID_PATH = "{iccid}"
    const val DEVICE_ID_PATH = "{deviceId}"
    const val MSISDN_BODY = "<msisdn>"
    const val BRAND = "<brand>"

    /**
     * An optional field used for specifying the MSISDN of the user of the device.
     */
    const val EXTRA_USE_MSISDN = "smf_use_msisdn"
    const val EXTRA_USE_MSISDN_REQUIRED = "smf_use_msisdn_req"

    /**
     * An optional field used for specifying the IMPI of the user of the device.
     */
    const val EXTRA_USE_IMPI = "smf_use_impi"


    /**
     * An optional field used for specifying the IMPU of the user of the device.
     */
    const val EXTRA_USE_IMPU = "smf_use_impu"

    /**
     * An optional field used for specifying the IMEI of the user of the device.
     */
    const val EXTRA_USE_IMEI = "smf_use_imei"
    const val EXTRA_USE_IMEI_REQUIRED = "smf_use_imei_req"

    const val EXTRA_USE_MEID_DECIMAL = "smf_use_meid_decimal"

    /**
     * An optional field used for specifying the IMEI (decimal format) of the user of the device.
     */
    const val EXTRA_USE_IMEI_DECIMAL = "smf_use_imei_decimal"

    /**
     * An optional field used for specifying the SIM ICCID of the user of the device.
     */
    const val EXTRA_USE_ICCID = "smf_use_iccid"
    const val EXTRA_USE_ICCID_REQUIRED = "smf_use_iccid_req"

    /**
     * An optional field used for specifying the SIM GID1 of the user of the device.
     */
    const val EXTRA_USE_GID1 = "smf_use_gid1"

    /**
     * An optional field used for specifying the LTE IMSI of the user of the device.
     */
    const val EXTRA_USE_LTE_IMSI = "smf_use_lte_imsi"
    const val EXTRA_USE_LTE_IMSI_REQUIRED = "smf_use_lte_imsi_req"

    const val EXTRA_TRANSACTION_ID = "smf_transaction_id"

    /**
     * Optional Extra field for intents broadcasted that identifies the request.
     */
    const val EXTRA_TRACKING_ID = "smf_tracking_id"

    const val EXTRA_NOTIFICATION_CHANNEL = "smf_notification_channel"
    const val EXTRA_PIN = "smf_pin"
    const val EXTRA_NOTIFICATION_MANAGER = "smf_notification_manager"

    /**
     * The request payload body
     */
    const val EXTRA_REQUEST_BODY = "smf_request_body"
    const val EXTRA_REQUEST_BODY_TYPE = "smf_request_body_type"
    const val EXTRA_CHANNEL = "ms_channel"
    const val EXTRA_API_ENDPOINT = "smf_api_endpoint"
    const val EXTRA_DAT_TOKEN = "smf_dat_token"
    const val EXTRA_APPLICATION_ID = "smf_application_id"
    const val EXTRA_BRAND = "smf_brand"
    const val EXTRA_ALT_UI_OPTION = "smf_alt_ui_option"
    const val EXTRA_TELECOM_IDS = "smf_telecom_identifiers"
    const val EXTRA_NOTIFICATION = "smf_notification"
    const val EXTRA_SUBSCRIPTION_ID = "smf_subscription_id"
    const val EXTRA_SUBSCRIPTION_SELECT_MESSAGE = "smf_subscription_select_message"

    /**
     * Extra for intents broadcasted that specifies the method of the request.
     *
     *
     * Should use the constants ([REQUEST_METHOD_QUERY], [REQUEST_METHOD_INSERT],
     * [REQUEST_METHOD_MODIFY], and [REQUEST_METHOD_DELETE]).
     */
    const val EXTRA_REQUEST_METHOD = "smf_request_method"
    /**
     * Allowed values for EXTRA_REQUEST_METHOD.
     */
    const val REQUEST_METHOD_QUERY = 0
    const val REQUEST_METHOD_INSERT = 1
    const val REQUEST_METHOD_MODIFY = 2
    const val REQUEST_METHOD_DELETE = 3
  }

  /**
   * Defines the fields in the response broadcasted
   */
  object Responses {
    const val EXTRA_RESPONSE_BODY = "smf_response_body"
    const val EXTRA_ORIGINAL_REQUEST = "smf_original_request"

    open class BaseResponse {
      companion object {
        const val TAG_ASSOCIATED_LINE = "associatedLine"
        const val TAG_DATA = "data"
      }
    }

    /**
     * An error response
     */
    class ErrorResponse : BaseResponse() {
      @JvmField
  val errors: ArrayList<Error> = ArrayList()
      /**
       * The optional fields are set to null so that toString leaves them out. Only code and
       * message appear in the output.
       */
      fun addError(code: Int, message: String) {
        val error = Error()
        error.code = code
        error.friendlyDescription = null
        error.message = message
        error.system = null
        error.systemCode = null
        errors.add(error)
      }

      /**
       * All fields are public and mutable. code defaults to 0 when an Error is built by hand and
       * never set.
       */
      class Error {
        @JvmField
    var code: Int = 0
        @JvmField
    var friendlyDescription: String? = null
        @JvmField
    var message: String? = null
        @JvmField
    var system: String? = null
        @JvmField
    var systemCode: String? = null
        @JvmField
        val extraFields = HashMap<String, String>()

        /**
         * fromJson reads TAG_SYSTEM_MESSAGE and TAG_USER_MESSAGE into no field of their own. They
         * are not excluded from extraFields, so they are kept there.
         */
        companion object {
          const val CODE_NEED_MORE_INFORMATION = 11
          const val CODE_REQUEST_INVALID = 1
          const val CODE_REQUEST_FAILED = 2
          const val CODE_REQUEST_MISSING_PARAMETER = 3
          const val CODE_DATA_SOURCE_ERROR = 4
          const val CODE_FORBIDDEN = 5
          const val CODE_TOKEN_INVALID = 6
          const val CODE_RATE_LIMIT = 7
          const val CODE_HTTP = 8
          const val CODE_INTERNAL = 9
          const val CODE_NOT_SUPPORTED = 10
          const val CODE_CLIENT_LOCKOUT = 12
          const val CODE_TOKEN_SAVE_FAILED = 13
          const val CODE_PERMISSION = 14
          const val CODE_OAUTH = 4200
          const val EXTRA_RATE_LIMIT_LIMIT = "X-Rate-Limit-Limit"
          const val EXTRA_RATE_LIMIT_REMAINING = "X-Rate-Limit-Remaining"
          const val EXTRA_RATE_LIMIT_RESET = "X-Rate-Limit-Reset"
          const val TAG_CODE = "code"
          const val TAG_FRIENDLY_DESCRIPTION = "friendlyDescription"
          const val TAG_MESSAGE = "message"
          const val TAG_SYSTEM = "system"
          const val TAG_SYSTEM_CODE = "systemCode"
          const val TAG_SYSTEM_MESSAGE = "systemMessage"
          const val TAG_USER_MESSAGE = "userMessage"
        }
      }

      @Suppress("SpellCheckingInspection")
      override fun toString(): String {
        // Null or empty string fields are omitted. extraFields are written after the named fields,
        // so an extra key equal to a named tag overwrites that value.
        val jResp: JSONObject = try {
          val obj = JSONObject()
          val errors = JSONArray()
          for (e in this.errors) {
            val ob = JSONObject()
            ob.put(Error.TAG_CODE, e.code)
            if (!e.friendlyDescription.isNullOrEmpty()) {
              ob.put(Error.TAG_FRIENDLY_DESCRIPTION, e.friendlyDescription)
            }
            if (!e.message.isNullOrEmpty()) {
              ob.put(Error.TAG_MESSAGE, e.message)
            }
            if (!e.system.isNullOrEmpty()) {
              ob.put(Error.TAG_SYSTEM, e.system)
            }
            if (!e.systemCode.isNullOrEmpty()) {
              ob.put(Error.TAG_SYSTEM_CODE, e.systemCode)
            }
            if (!e.extraFields.isEmpty()) {
              for ((key, value) in e.extraFields) {
                ob.put(key, value)
              }
            }
            errors.put(ob)
          }
          // With no errors the result has no "errors" key, and toString returns "{}".
          if (errors.length() > 0) {
            obj.put("errors", errors)
          }

          obj
        } catch (exc: JSONException) {
          Timber.e(exc, "Problem creating JSON error")
          JSONObject()
        }

        // The output is pretty-printed with an indent of 4 spaces.
        return jResp.toString(4)
      }

      companion object {
        const val TAG_ERRORS = "errors"
        /**
         * A missing "errors" key gives an empty response and not an exception. Parse failures are
         * logged and never thrown.
         */
        fun fromJson(err: JSONObject): ErrorResponse {
          val resp = ErrorResponse()
          try {
            if (err.has(TAG_ERRORS)) {
              val errors = err.getJSONArray(TAG_ERRORS)
              for (i in 0 until errors.length()) {
                // Errors are caught per entry: an entry without an integer "code", or one that is
                // not an object, is skipped and the others are kept.
                try {
                  val obj = errors.getJSONObject(i)
                  val error = Error()
                  error.code = obj.getInt(Error.TAG_CODE)
                  if (obj.has(Error.TAG_FRIENDLY_DESCRIPTION)) {
                    error.friendlyDescription = obj
                        .getString(Error.TAG_FRIENDLY_DESCRIPTION)
                  }
                  if (obj.has(Error.TAG_MESSAGE)) {
                    error.message = obj.getString(Error.TAG_MESSAGE)
                  }
                  if (obj.has(Error.TAG_SYSTEM)) {
                    error.system = obj.getString(Error.TAG_SYSTEM)
                  }
                  if (obj.has(Error.TAG_SYSTEM_CODE)) {
                    error.systemCode = obj.getString(Error.TAG_SYSTEM_CODE)
                  }

                  // friendlyDescription is not in this exclusion list, so it is stored both in its
                  // field and in extraFields. getString coerces other value types to strings.
                  obj.keys().forEach { key ->
                    if (Error.TAG_CODE != key &&
                        Error.TAG_MESSAGE != key &&
                        Error.TAG_SYSTEM != key &&
                        Error.TAG_SYSTEM_CODE != key) {
                      error.extraFields[key] = obj.getString(key)
                    }
                  }
                  resp.errors.add(error)
                } catch (exc: JSONException) {
                  Timber.e(exc, "Problem parsing an error")
                }
              }
            }
          } catch (exc: JSONException) {
            Timber.e(exc, "Could not parse error")
          }
          return resp
        }
      }
    }

    /**
     * An error response specific to MyAccount API results
     */
    class MyAccountErrorResponse : BaseResponse() {
      @JvmField
  val errors: ArrayList<MyAccountError> = ArrayList()

      class MyAccountError {
        @JvmField
    var code = 0
        @JvmField
    var reasonCode: String? = null
        @JvmField
    var systemMessage: String? = null
        @JvmField
    var userMessage: String? = null

        companion object {
          const val TAG_CODE = "code"
          const val TAG_REASON_CODE = "reasonCode"
          const val TAG_SYSTEM_MESSAGE = "systemMessage"
          const val TAG_USER_MESSAGE = "userMessage"
        }
      }

      /**
       * putOpt skips null values. Unlike ErrorResponse, empty strings are kept. code is an Int, so
       * it is always written.
       */
      @Suppress("SpellCheckingInspection")
      override fun toString(): String {
        val jResp: JSONObject = try {
          val obj = JSONObject()
          val errors = JSONArray()
          this.errors.forEach { e ->
            val ob = JSONObject()
            ob.putOpt(MyAccountError.TAG_CODE, e.code)
            ob.putOpt(MyAccountError.TAG_REASON_CODE, e.reasonCode)
            ob.putOpt(MyAccountError.TAG_SYSTEM_MESSAGE, e.systemMessage)
            ob.putOpt(MyAccountError.TAG_USER_MESSAGE, e.userMessage)
            errors.put(ob)
          }
          // Same as ErrorResponse: with no errors the output is "{}".
          if (errors.length() > 0) {
            obj.put("errors", errors)
          }

          obj
        } catch (exc: JSONException) {
          Timber.e(exc, "Problem creating JSON error")
          JSONObject()
        }

        return jResp.toString(4)
      }

      companion object {
        const val TAG_ERRORS = "errors"
      }
    }
  }

  /**
   * Holds the paths used for Subscriber API requests
   */
  object Subscriber {
    /**
     * URI for retrieving the IBA settings for a subscriber
     */
    const val API_GET_IBA_SETTING = "/vasp/ccpa/v1/opt-in/getIBAsettings"
    const val API_UPDATE_IBA_SETTING = "/vasp/ccpa/v1/opt-in/updateIBAsettings"
  }
}
