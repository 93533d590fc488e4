/*
 * Shows the premium offer and starts one-time purchases through the application-wide billing
 * manager, passing a product id string. The back arrow and free-trial text are made visible after
 * a delay. Both route through onBackPressed, so leaving always records the is-using-app flag
 * first.
 */
package com.jalleria.calculatorvault.myVault.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalleria.calculatorvault.CalculatorVaultApp
import com.jalleria.calculatorvault.R
import com.jalleria.calculatorvault.databinding.ActivityPremiumBinding

class PremiumActivity : BaseActivity() {
    private lateinit var binding : ActivityPremiumBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium)
        // Posted to the main looper so the visibility changes run on the UI thread 3500 ms after
        // creation.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.imgBack.visibility= View.VISIBLE
            binding.freeTrialTv.visibility = View.VISIBLE
        }, 3500)
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.freeTrialTv.setOnClickListener {
            onBackPressed()
        }
        binding.getPremium.setOnClickListener {
            // This activity is passed as the host for the purchase flow, together with the product
            // id.
            CalculatorVaultApp.getApplication().billingManagerV5.oneTimePurchase(this, "get_premium")
        }
        binding.removeAds.setOnClickListener {
            CalculatorVaultApp.getApplication().billingManagerV5.oneTimePurchase(this, "remove_ads")
        }

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onBackPressed() {
        // The flag is saved before the default back handling finishes the activity.
        sessionManager.saveIsUsingApp(true)
        super.onBackPressed()
    }
}
