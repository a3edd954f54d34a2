/*
 * Returns a new random version-4 UUID in its 36-character hyphenated text form.
 */
package com.lanvora.headlines.v2.data.utils

import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil
import java.util.UUID

internal class IdGeneratorUtilImpl : IdGeneratorUtil {
    override fun generateId(): String = UUID.randomUUID().toString()
}
