/*
 * Small top-level helpers published under the JVM class name ComposeUtils: two send an error reply
 * through ServiceHandler, several fold a value into a running hash, and the rest join values with
 * StringBuilder. The two error helpers differ only in where the ErrorResponse comes from, and both
 * reply with its string form. Helpers that take a builder append to it in place and return its
 * whole content as a String, while the build* helpers return the StringBuilder itself.
 */
@file:JvmName("ComposeUtils")

package app.compat

import android.net.Uri
import android.os.Bundle
import android.os.Messenger
import com.valsaro.dm.scopes.MsContract
import com.valsaro.dm.scopes.ServiceHandler

fun sendErrorMessage(code: Int, message: String, messenger: Messenger, bundle: Bundle) {
    val response = MsContract.Responses.ErrorResponse()
    response.addError(code, message)
    ServiceHandler.reply(messenger, bundle, response.toString())
}

/**
 * Adds to a response the caller already holds, where sendErrorMessage starts from a new
 * ErrorResponse each time.
 */
fun sendErrorMessageFrom(response: MsContract.Responses.ErrorResponse, code: Int, message: String, messenger: Messenger, bundle: Bundle) {
    response.addError(code, message)
    ServiceHandler.reply(messenger, bundle, response.toString())
}

/**
 * Computes (lerped - progress) * end + start, so it works by position, not by the names: lerp(5f,
 * 2f, 3f, 1f) gives (5 - 2) * 3 + 1 = 10.
 */
fun lerp(lerped: Float, progress: Float, end: Float, start: Float) = (lerped - progress) * end + start

/**
 * Adds hash2 to the hash of the value and multiplies by mixR, and Int overflow wraps silently;
 * since an Int's hash is the Int itself, combineIntHash(3, 4, 31) = (3 + 4) * 31 = 217.
 */
fun combineFloatHash(h: Float, hash2: Int, mixR: Int) = (h.hashCode() + hash2) * mixR

fun combineIntHash(v: Int, hash2: Int, mixR: Int) = (v.hashCode() + hash2) * mixR

/**
 * The parameter order differs from its siblings: the Long comes last, and its hash folds its high
 * and low 32 bits together.
 */
fun combineLongHash(v: Int, mixR: Int, h: Long) = (h.hashCode() + v) * mixR

/**
 * A Boolean hashes to 1231 for true and 1237 for false, so combineBooleanHash(0, true, 31) = 1231
 * * 31 = 38161.
 */
fun combineBooleanHash(v: Int, mixH: Boolean, mixR: Int) = (mixH.hashCode() + v) * mixR

/**
 * Counts from 1 at the end: index 1 gives the last element, and index 0 or an index above size
 * throws IndexOutOfBoundsException.
 */
fun getFromEnd(index: Int, list: List<*>) = list[list.size - index]

/**
 * Returns everything the builder holds after the append, not just the new character.
 */
fun appendCharAndGet(char: Char, text: String, builder: StringBuilder) = builder.append(char).toString()

fun concatIntString(number: Int, prefix: String) = StringBuilder(prefix).append(number).toString()

fun appendLongAndSuffix(value: Long, suffix: String, builder: StringBuilder) = builder.apply { append(value); append(suffix) }.toString()

fun concatUri(uri: Uri, prefix: String) = StringBuilder(prefix).append(uri).toString()

fun concatStringIntChar(prefix: String, number: Int, suffix: Char) = StringBuilder(prefix).append(number).append(suffix).toString()

fun appendFloatAndChar(builder: StringBuilder, semver: Float, suffix: Char) = builder.apply { append(semver); append(suffix) }.toString()

fun appendIntAndChar(builder: StringBuilder, n: Int, s: Char) = builder.apply { append(n); append(s) }.toString()

fun appendIntAndString(builder: StringBuilder, suffix: String, prefix: Int) = builder.apply { append(prefix); append(suffix) }.toString()

fun appendTwoStrings(builder: StringBuilder, m: String, tab: String) = builder.apply { append(m); append(tab) }.toString()

fun appendBooleanAndChar(builder: StringBuilder, prefix: Boolean, suffix: Char) = builder.apply { append(prefix); append(suffix) }.toString()

fun appendBooleanAndString(builder: StringBuilder, exit: Boolean, message: String) = builder.apply { append(exit); append(message) }.toString()

/**
 * For first 2, second 5, prefix "[", separator "/" and suffix "]", the returned builder holds
 * "[2/5]".
 */
fun buildNumberedString(first: Int, second: Int, prefix: String, separator: String, suffix: String) = StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)

fun buildIntString(n: Int, f: String, value: String) = StringBuilder(f).append(n).append(value)

fun buildTwoStrings(m: String, value: String) = StringBuilder().append(m).append(value)

fun buildThreeStrings(s: String, m: String, v: String) = StringBuilder(s).append(m).append(v)
