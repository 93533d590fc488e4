/*
 * Checks how the vault and premium screens behave when no purchase completes, and how the app
 * changes once one does. The first test taps each purchase control and expects the same failure
 * toast, resetting ShadowToast between taps so an earlier toast cannot pass the next check. The
 * second hands a completed purchase straight to billingManagerV5.onPurchasesUpdated. It reads the
 * ads-free flag from preferenceManager, then relaunches to see the calculator and vault drop their
 * ad views and premium prompts.
 */
package com.jalleria.calculatorvault;

import static com.jalleria.calculatorvault.AppHost.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;
import com.jalleria.calculatorvault.managers.PreferenceManager;
import com.jalleria.calculatorvault.myVault.activities.MainVaultActivity;
import com.jalleria.calculatorvault.myVault.activities.PremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Purchases through the billing stand-in, and the ads the ads stand-in never fills. */
@RunWith(RobolectricTestRunner.class)
public class PremiumAdsTest {
    /**
     * Every purchase control is expected to end in exactly this toast text.
     */
    private static final String UNPAID = "Purchase did not go through: No store on this device";

    @Test
    public void purchasesAreUnpaidAndBannersFailQuietly() {
        MainVaultActivity vault = AppHost.openVault();
        FrameLayout banner = vault.findViewById(R.id.ad_frame);
        // The frame already holds an AdView, but with no ad loaded it and the shimmer stay gone
        // while the premium animation shows.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, vault.findViewById(R.id.shimmer_layout).getVisibility());
        assertEquals(View.VISIBLE, vault.findViewById(R.id.premium_anim).getVisibility());
        click(vault, R.id.remove_ads);
        assertEquals(UNPAID, ShadowToast.getTextOfLatestToast());

        // Remove ads both toasts the failure and starts the premium screen, which is picked up
        // here.
        Activity premium = AppHost.next(vault);
        assertTrue(premium instanceof PremiumActivity);
        // The free-trial text starts invisible, yet the click on it below still runs its listener,
        // because performClick does not check visibility.
        assertEquals(View.INVISIBLE, premium.findViewById(R.id.free_trial_tv).getVisibility());
        ShadowToast.reset();
        click(premium, R.id.get_premium);
        assertEquals(UNPAID, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(premium, R.id.remove_ads);
        assertEquals(UNPAID, ShadowToast.getTextOfLatestToast());
        // The main looper moves 3.5 s ahead, after which the back image is expected to be visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(View.VISIBLE, premium.findViewById(R.id.img_back).getVisibility());
        click(premium, R.id.free_trial_tv);
        // The free-trial view's click finishes the premium screen.
        assertTrue(premium.isFinishing());
    }

    @Test
    public void completedPurchaseMakesTheAppAdsFree() throws Exception {
        MainVaultActivity vault = AppHost.openVault();
        CalculatorVaultApp app = (CalculatorVaultApp) vault.getApplication();
        // Only a test can make a purchase complete: the store's answer is handed to the listener.
        app.billingManagerV5.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                List.of(new Purchase("{\"purchaseState\":1,\"purchaseToken\":\"token\"}", "signature")));
        // The flag is read straight after the listener returns, so the purchase must be recorded
        // by the time onPurchasesUpdated ends.
        assertTrue(app.preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_ADS_FREE, false));

        Activity calculator = AppHost.launch();
        // An ads-free launch leaves the calculator's ad container with no children.
        assertEquals(0, ((FrameLayout) calculator.findViewById(R.id.ad_view)).getChildCount());
        // The password followed by = opens the vault from the calculator. There the premium
        // animation and remove-ads control turn invisible, and the ad frame and shimmer stay gone.
        AppHost.type(calculator, AppHost.PASSWORD + "=");
        vault = AppHost.next(calculator);
        assertEquals(View.INVISIBLE, vault.findViewById(R.id.premium_anim).getVisibility());
        assertEquals(View.INVISIBLE, vault.findViewById(R.id.remove_ads).getVisibility());
        assertEquals(View.GONE, vault.findViewById(R.id.ad_frame).getVisibility());
        assertEquals(View.GONE, vault.findViewById(R.id.shimmer_layout).getVisibility());
    }
}
