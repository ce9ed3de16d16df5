/*
 * Wraps the Play Billing client as a process-wide singleton for one subscription product.
 * Construction builds the client and connects, filling itmDST with one entry per offer of
 * productId. subscribeProduct reconnects, picks the offer at index planeIdx and launches the
 * purchase flow. Results return through purchasesUpdatedListener, which passes purchases to
 * handlePurchase or shows a toast for the response code, and isSuccess is the flag these paths set
 * once a subscription is owned or acknowledged.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.iap

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import java.io.IOException
import java.util.concurrent.Executors

class IapManager private constructor(contextValue : Context) {
    private val context: Context = contextValue.applicationContext
    private var billingClient: BillingClient? = null
    private var isInitialized = false
    /**
     * Set to true on ITEM_ALREADY_OWNED, after acknowledgement is requested and on an OK
     * acknowledgement; nothing here sets it back to false.
     */
    var isSuccess = false
    var productId : String = "basic_plan"
    /**
     * Index into the product's subscriptionOfferDetails. The default 1 selects the second offer,
     * and an index past the end leads to the failure path in subscribeProduct.
     */
    var planeIdx : Int = 1
    var dur : String ?= null
    /**
     * Filled asynchronously by show_list with one itemDS per offer, so readers may see it empty or
     * partly filled until the query callback has run.
     */
    var itmDST = arrayListOf<itemDS>()

    companion object {
        private var instance: IapManager? = null

        // Synchronized so concurrent first calls build one instance; the first caller's context is
        // kept and later arguments are ignored.
        @Synchronized
        fun getInstance(context: Context): IapManager {
            if (instance == null) {
                instance = IapManager(context)
            }
            return instance!!
        }
    }

    fun initBillingClient() {
        billingClient =
            BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases()
                .build()
        show_list()

    }
    /**
     * An OK result with a purchase list goes to handlePurchase, and ITEM_ALREADY_OWNED marks
     * isSuccess. Every other case, including OK with a null list, shows a toast naming the code or
     * the debug message.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            for (purchase in list) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Toast.makeText(contextValue, "Already Subscribed", Toast.LENGTH_SHORT).show()
            isSuccess = true
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            Toast.makeText(contextValue, "FEATURE_NOT_SUPPORTED", Toast.LENGTH_SHORT).show()
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            Toast.makeText(contextValue, "BILLING_UNAVAILABLE", Toast.LENGTH_SHORT).show()
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Toast.makeText(contextValue, "USER_CANCELED", Toast.LENGTH_SHORT).show()
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
            Toast.makeText(contextValue, "DEVELOPER_ERROR", Toast.LENGTH_SHORT).show()
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) {
            Toast.makeText(contextValue, "ITEM_UNAVAILABLE", Toast.LENGTH_SHORT).show()
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.NETWORK_ERROR) {
            Toast.makeText(contextValue, "NETWORK_ERROR", Toast.LENGTH_SHORT).show()
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
            Toast.makeText(contextValue, "SERVICE_DISCONNECTED", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(contextValue, "Error : ${billingResult.debugMessage}", Toast.LENGTH_SHORT).show()
        }
    }
    private fun show_list() {
        // A fresh list replaces the old one, so calling again does not append duplicate offers.
        itmDST = arrayListOf()

        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The query starts whatever billingResult reports, so it is also issued when setup
                // did not succeed.
                Executors.newSingleThreadExecutor().execute {
                    billingClient!!.queryProductDetailsAsync(subscriptionQuery()) { _, productDetailsList ->
                        for (productDetails in productDetailsList) {
                            productDetails.subscriptionOfferDetails?.forEach { offer ->
                                val phase = offer.pricingPhases.pricingPhaseList[0]
                                itmDST.add(itemDS(offer.basePlanId, productDetails.name, phase.formattedPrice, phase.billingPeriod, offer.offerToken))
                            }
                        }
                    }
                }
            }
            override fun onBillingServiceDisconnected() {

            }
        })
    }

    fun subscribeProduct(activity: Activity) {
        // Each call opens a new connection before querying, then moves to the UI thread to launch
        // the flow with the activity.
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {

            }
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                billingClient!!.queryProductDetailsAsync(subscriptionQuery()) { result, productDetailsList ->
                    activity.runOnUiThread {
                        val productDetails = productDetailsList.firstOrNull()
                        // Only the first returned product is used. With offers [a, b] and planeIdx
                        // 1, the flow buys b; a missing product or index yields null.
                        val offer = productDetails?.subscriptionOfferDetails?.getOrNull(planeIdx)
                        if (offer == null) {
                            // Passing a null list means purchasesUpdatedListener never treats this
                            // as success and shows a toast instead.
                            purchasesUpdatedListener.onPurchasesUpdated(result, null)
                        } else {
                            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails).setOfferToken(offer.offerToken).build()
                            billingClient!!.launchBillingFlow(
                                activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
                            )
                        }
                    }
                }
            }

        })

    }

    private fun subscriptionQuery(): QueryProductDetailsParams {
        val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
            .setProductType(BillingClient.ProductType.SUBS).build()
        return QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
    }

    /**
     * Checks the purchase JSON against its signature with the embedded key; an IOException counts
     * as invalid.
     */
    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        return try {
            val base64Key =
                "YOUR_BASE64_PUBLIC_KEY"
            Security.verifyPurchase(base64Key, signedData, signature)
        } catch (e: IOException) {
            false
        }
    }

    var acknowledgePurchaseResponseListener: AcknowledgePurchaseResponseListener =
        AcknowledgePurchaseResponseListener { billingResult ->
            if (billingResult.responseCode == 0) {
                isSuccess = true
            }
        }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below
     * purchasesUpdatedListener; above it, the client would be built with an unassigned listener.
     */
    init {
        initBillingClient()
    }

    fun handlePurchase(purchase: Purchase) {
        // Every purchase passed in is consumed first, whatever its state, and the consume result
        // is not acted on.
        val consumeParams =
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        val listener =
            ConsumeResponseListener { billingResult, purchaseToken -> if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {}}
        billingClient!!.consumeAsync(consumeParams, listener)

        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val validSignature = verifyValidSignature(purchase.originalJson, purchase.signature)
            if (!validSignature) {
                Toast.makeText(context, "Error: Invalid Purchase", Toast.LENGTH_SHORT).show()
                // An invalid signature returns before acknowledgement, leaving isSuccess
                // unchanged.
                return
            }
            // If the purchase has not been acknowledged, acknowledge it.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                        .build()
                billingClient!!.acknowledgePurchase(
                    acknowledgePurchaseParams, acknowledgePurchaseResponseListener
                )
                // Set right after requesting acknowledgement, without waiting for
                // acknowledgePurchaseResponseListener.
                isSuccess = true
            } else {
                Toast.makeText(context, "Already_Subscribed", Toast.LENGTH_SHORT).show()
            }
        } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            Toast.makeText(context, "Subscription Pending", Toast.LENGTH_SHORT).show()
        } else if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            Toast.makeText(context, "UNSPECIFIED_STATE", Toast.LENGTH_SHORT).show()
        }
    }

}
