/*
 * Helper built on BaseHelper with a protected constructor, keeping a volatile instance slot and a
 * lock object in its companion.
 */
package com.valsaro.dm.scopes

import android.content.Context

class ServicesHelperImpl protected constructor(context: Context) : BaseHelper(context), ServicesHelper
{

	private var connectionLostReducer: ConnectionLostReducer? = null
	private var errorCode: Int? = null

	companion object
	{
		@Volatile
		private var instance: ServicesHelperImpl? = null

		private val lock = Any()
	}
}
