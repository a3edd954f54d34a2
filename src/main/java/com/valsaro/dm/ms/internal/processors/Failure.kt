/*
 * Carries an error code and message as a ProcessorBase result.
 */
package com.valsaro.dm.ms.internal.processors

data class Failure(val code: Int, val message: String) : ProcessorBase()
