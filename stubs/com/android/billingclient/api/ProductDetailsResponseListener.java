/*
 * Stand-in for the Play Billing 5 service (com.android.billingclient.api), which is not served
 * here: there is no store on these machines, so it always answers unpaid. See the README.
 */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
