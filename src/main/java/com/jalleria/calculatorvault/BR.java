/*
 * Declares one data-binding property id, _all, equal to 0.
 */
package com.jalleria.calculatorvault;

public class BR {
    public static final int _all = 0;
}
