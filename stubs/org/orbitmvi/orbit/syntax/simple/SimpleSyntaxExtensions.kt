/*
 * Stand-in for orbit-mvi's `org.orbitmvi.orbit.syntax.simple` package, which the served orbit (12.0.0)
 * no longer has. It maps the names the code uses onto orbit 12's Syntax / IntentContext and hands on
 * to them; members of orbit 12 win where both exist, so the behaviour is orbit's own.
 */
package org.orbitmvi.orbit.syntax.simple

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

typealias SimpleSyntax<S, SE> = Syntax<S, SE>

typealias SimpleContext<S> = IntentContext<S>

fun <S : Any, SE : Any> ContainerHost<S, SE>.intent(
    registerIdling: Boolean = true,
    transformer: suspend Syntax<S, SE>.() -> Unit,
): Job = this.intent(registerIdling, transformer)

suspend fun <S : Any, SE : Any> Syntax<S, SE>.reduce(reducer: IntentContext<S>.() -> S) = this.reduce(reducer)

suspend fun <S : Any, SE : Any> Syntax<S, SE>.postSideEffect(sideEffect: SE) = this.postSideEffect(sideEffect)

suspend fun <S : Any, SE : Any> Syntax<S, SE>.repeatOnSubscription(block: suspend CoroutineScope.() -> Unit) =
    this.repeatOnSubscription(block)
