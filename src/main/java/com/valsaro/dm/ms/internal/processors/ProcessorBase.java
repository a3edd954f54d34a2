/*
 * Defines an abstract class that declares no members at all.
 */
package com.valsaro.dm.ms.internal.processors;

public abstract class ProcessorBase {
}
