/*
 * Runs a one-time in-app purchase through Play Billing and records the outcome in the
 * IS_APP_ADS_FREE flag. oneTimePurchase connects, looks up the product's details and launches the
 * purchase screen. Play then reports the result to onPurchasesUpdated, which this object receives
 * because it registered itself as the client's listener. Each failure, from setup through to the
 * purchase result, ends in notPurchased, which shows the library's debug message in a toast.
 */
package com.jalleria.calculatorvault.managers;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;
import com.jalleria.calculatorvault.managers.PreferenceManager.Key;

import java.util.List;

import javax.inject.Inject;

/**
 * One-time purchases through Play Billing 5. A completed purchase of either product makes the app
 * ads-free and is acknowledged.
 */
public class BillingManagerV5 implements PurchasesUpdatedListener {
    private final Context context;
    private final PreferenceManager preferenceManager;
    private final BillingClient billingClient;

    @Inject
    public BillingManagerV5(Context context) {
        this.context = context;
        // Builds its own PreferenceManager over the same named preferences file, so the flag
        // written here is the one AdsManager reads.
        this.preferenceManager = new PreferenceManager(context);
        // Registering this object as the listener is what routes purchase results into
        // onPurchasesUpdated.
        this.billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    public void oneTimePurchase(Activity activity, String productId) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // When setup fails, the attempt stops here and no product query is made.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    notPurchased(billingResult);
                    return;
                }
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                        .setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()))
                        .build();
                billingClient.queryProductDetailsAsync(params, (result, productDetailsList) -> {
                    // Both a bad code and an empty list end the attempt; below, only the first
                    // returned detail is used.
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetailsList.isEmpty()) {
                        notPurchased(result);
                        return;
                    }
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetailsList.get(0))
                                    .build()))
                            .build();
                    // Only a failure to open the purchase screen is reported here; the purchase
                    // outcome itself arrives in onPurchasesUpdated.
                    BillingResult launched = billingClient.launchBillingFlow(activity, flowParams);
                    if (launched.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        notPurchased(launched);
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A user cancel also comes back as a non-OK code, so it shows the toast as well.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            notPurchased(billingResult);
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending and other states are skipped, so the ads-free flag is set only for a
            // completed purchase.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                preferenceManager.putBoolean(Key.IS_APP_ADS_FREE, true);
                // Play refunds purchases that are not acknowledged, so each new one is
                // acknowledged, and purchases already acknowledged are not sent again.
                if (!purchase.isAcknowledged()) {
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build(), result -> { });
                }
            }
        }
    }

    private void notPurchased(BillingResult billingResult) {
        Toast.makeText(context, "Purchase did not go through: " + billingResult.getDebugMessage(), Toast.LENGTH_LONG).show();
    }
}
