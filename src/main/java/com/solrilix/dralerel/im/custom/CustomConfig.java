/*
 * Flags for filtering a custom message and for bracketing its summary.
 */
package com.solrilix.dralerel.im.custom;

public interface CustomConfig {

    boolean isFilter();

    boolean showSymbolAbbreviation();
}
