/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.valsaro.dm.ms.internal.pref;

public abstract class PreferenceBase {
}
