/*
 * Wraps any payload as a ProcessorBase result; callers here pass 100 or true.
 */
package com.valsaro.dm.ms.internal.processors

data class Success(val data: Any) : ProcessorBase()
