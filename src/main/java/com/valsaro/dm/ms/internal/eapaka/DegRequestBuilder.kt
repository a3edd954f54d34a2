/*
 * Holds one DEG request's state, filled in step by step. Every field starts null and hasChallenge
 * starts false, so readers must handle unset values.
 */
package com.valsaro.dm.ms.internal.eapaka

import android.os.Bundle
import com.valsaro.dm.ms.internal.http.HttpRequestState

/** State of one DEG request across its EAP-AKA rounds. */
internal class DegRequestBuilder {
    var url: String? = null
    var parameters: Bundle? = null
    var headers: Map<String, List<String>>? = null
    var response: HttpRequestState? = null
    var session: CharacteristicParser? = null
    var hasChallenge: Boolean = false
    var challengeParameters: Bundle? = null
    var challengeHeaders: HashMap<String, List<String>>? = null
}
