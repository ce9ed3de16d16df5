// Stand-in for Google Play Billing (billing): not served here and no store can be reached, so it answers unpaid: no purchases, and product queries and purchase flows end BILLING_UNAVAILABLE.
package com.android.billingclient.api;

import java.util.List;

/** Only a store answers with product details; none can be reached here, so no instance exists. */
public abstract class ProductDetails {
    public abstract String getName();

    public abstract List<SubscriptionOfferDetails> getSubscriptionOfferDetails();

    public abstract static class SubscriptionOfferDetails {
        public abstract String getBasePlanId();

        public abstract String getOfferToken();

        public abstract PricingPhases getPricingPhases();
    }

    public abstract static class PricingPhases {
        public abstract List<PricingPhase> getPricingPhaseList();
    }

    public abstract static class PricingPhase {
        public abstract String getFormattedPrice();

        public abstract String getBillingPeriod();
    }
}
