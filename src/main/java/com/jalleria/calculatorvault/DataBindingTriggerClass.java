/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalleria.calculatorvault;

public class DataBindingTriggerClass {
}
