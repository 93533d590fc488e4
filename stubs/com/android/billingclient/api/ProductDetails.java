/*
 * Stand-in for the Play Billing 5 service (com.android.billingclient.api), which is not served
 * here: there is no store on these machines, so it always answers unpaid. See the README.
 */
package com.android.billingclient.api;

/** A product on sale. This stand-in sells none, so none is ever made. */
public final class ProductDetails {
    private ProductDetails() {
    }
}
