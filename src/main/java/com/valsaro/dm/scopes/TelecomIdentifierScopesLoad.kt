/*
 * Passes the SIM slot and the client app's supported identifier list to
 * RuleManager.getTelecomIdentifierScopes and returns that map unchanged.
 */
package com.valsaro.dm.scopes

import android.content.Context
import com.valsaro.dm.rules.RuleManager
import java.util.ArrayList

internal suspend fun TelecomIdentifierScopesLoad(
    context: Context,
    simSlot: Int,
    clientAppSupportedIdentifiers: ArrayList<String>
): Map<String, Boolean> {
   return RuleManager.get(context).getTelecomIdentifierScopes(simSlot, clientAppSupportedIdentifiers)
}
