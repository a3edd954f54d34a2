/*
 * Declares an abstract class with an empty body and no members.
 */
package com.valsaro.dm.ms.internal.util;

public abstract class UtilityBase {
}
