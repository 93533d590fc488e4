/*
 * Declares a no-argument callback, onAdShowing, for implementers to receive.
 */
package com.jalleria.calculatorvault.utils

interface CheckAddShowing {
    fun onAdShowing()
}
