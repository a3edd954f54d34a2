/*
 * Wraps short call sequences on the Compose composer, constraint layout scopes, ByteBuddy
 * descriptions, SQLite statements, string builders and RxJava error holders into single named
 * extension and top-level functions. None of them keep state, and none calls another, so each can
 * be used on its own.
 */
package com.lanvora.headlines.v2.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.sqlite.SQLiteStatement
import com.lanvora.headlines.v2.core.ui.composables.EventForwarder
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.internal.util.ExceptionHelper
import kotlin.jvm.internal.FunctionImpl
import net.bytebuddy.description.annotation.AnnotationValue
import net.bytebuddy.description.method.MethodDescription
import net.bytebuddy.description.type.TypeDefinition
import net.bytebuddy.description.type.TypeDescription
import net.bytebuddy.matcher.ElementMatcher
import okio.Path
import org.reactivestreams.Subscriber

/**
 * Calls I(), then O(key), and returns what z() returns, always in that order.
 */
fun Composer.composeAndGetValue(key: Int): Any? {
    I()
    O(key)
    return z()
}

fun ComposerImpl.composeBooleanAndGetValue(flag: Boolean, key: Int): Any? {
    k0(flag)
    O(key)
    return z()
}

/**
 * Builds the pointer interop modifier first, then calls O(key) through also, so the caller gets
 * that modifier unchanged.
 */
fun ComposerImpl.clickableModifier(flag: Boolean, modifier: Modifier, onClick: (Any?) -> Any?, key: Int): Modifier {
    k0(flag)
    return PointerInteropFilter_androidKt.b(modifier, EventForwarder(1, onClick)).also { O(key) }
}

fun AppTheme.getSpacing(composer: ComposerImpl, changed: Int): Float =
    getDimensions(composer, changed).spacing

/**
 * Differs from linkVerticalAnchor only in using e() instead of d() on the result of d(), and in
 * returning c() afterwards.
 */
fun ConstrainScope.linkVerticalAnchorAndGet(anchor: VerticalAnchorable, length: Float, flags: Int): VerticalAnchorable {
    VerticalAnchorable.a(anchor, d().e(), length, flags)
    return c()
}

fun ConstrainScope.linkVerticalAnchor(anchor: VerticalAnchorable, length: Float, flags: Int) {
    VerticalAnchorable.a(anchor, d().d(), length, flags)
}

/**
 * For example, acc 3 plus a long or double type, whose stack size is 2, gives 5.
 */
fun TypeDefinition.addStackSize(acc: Int): Int = acc + stackSize.size

/**
 * Hash steps like this one and the three below wrap on Int overflow; with acc 0, multiplier 31 and
 * a hash of 7 the result is 217.
 */
fun MethodDescription.combineMethodHash(acc: Int, multiplier: Int): Int = (hashCode() + acc) * multiplier

fun TypeDescription.combineTypeHash(acc: Int, multiplier: Int): Int = (hashCode() + acc) * multiplier

fun TypeDescription.Generic.combineGenericHash(acc: Int, multiplier: Int): Int = (hashCode() + acc) * multiplier

fun ElementMatcher<*>.combineMatcherHash(acc: Int, multiplier: Int): Int = (hashCode() + acc) * multiplier

fun appendMethodDescription(prefix: String, method: MethodDescription): String = StringBuilder(prefix).append(method).toString()

fun appendTypeDescription(prefix: String, typeDescription: TypeDescription): String = StringBuilder(prefix).append(typeDescription).toString()

/**
 * The value is loaded with the owner type's class loader before it is resolved as the requested
 * type.
 */
fun <T> resolveAnnotationValue(ownerType: java.lang.Class<*>, value: AnnotationValue<*, *>, type: java.lang.Class<T>): T =
    value.load(ownerType.classLoader).resolve(type)

fun appendPath(prefix: String, path: Path): String = StringBuilder(prefix).append(path).toString()

fun StringBuilder.appendMatcher(elementMatcher: ElementMatcher<*>, separator: String): String = append(elementMatcher).append(separator).toString()

/**
 * Throws IllegalStateException when the arity differs, for example "expected: 2, actual: 3". When
 * it matches, the exception is returned for the caller to throw.
 */
fun FunctionImpl.arityMismatchException(expectedArity: Int): UnsupportedOperationException {
    if (arity != expectedArity) throw IllegalStateException("Wrong function arity, expected: $expectedArity, actual: $arity")
    return UnsupportedOperationException()
}

fun SQLiteStatement.bindFourInts(first: Int, second: Int, third: Int, fourth: Int) {
    W(first)
    W(second)
    W(third)
    W(fourth)
}

fun singletonMap(key: String, value: String): Map<String, String> = mapOf(key to value)

/**
 * For example, true, ", ", false and ")" append "true, false)".
 */
fun StringBuilder.appendBooleanPair(successValue: Boolean, separator: String, cancelledValue: Boolean, suffix: String) {
    append(successValue).append(separator).append(cancelledValue).append(suffix)
}

/**
 * ExceptionHelper.terminate marks the given holder as terminated and returns what it held, and
 * that throwable is what onError receives.
 */
fun AtomicThrowable.emitTerminalError(error: AtomicThrowable, downstream: Subscriber<*>) {
    downstream.onError(ExceptionHelper.terminate(error))
}
