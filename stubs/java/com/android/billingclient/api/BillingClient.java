// Stand-in for Google Play Billing's BillingClient (the billing library is not served by the
// reachable registries, and there is no Play Store here). It answers unpaid: it connects, offers
// only the SKUs a test offered with testOffer, and a billing flow ends without a purchase
// (BILLING_UNAVAILABLE) unless a test set one for that SKU with testPurchase. A purchase set that
// way is delivered once and can then be consumed once. Every answer is posted to the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    private static final Map<String, SkuDetails> offers = new LinkedHashMap<>();
    private static final Map<String, Purchase> purchasesToMake = new HashMap<>();
    private static final Set<String> unconsumedTokens = new HashSet<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(listener);
        }
    }

    // --- test hooks: only a test's own call offers a SKU or makes a purchase complete ---

    /** Test only: the stand-in offers this SKU from now on. */
    public static synchronized void testOffer(SkuDetails skuDetails) {
        offers.put(skuDetails.getSku(), skuDetails);
    }

    /** Test only: the next billing flow for the purchase's SKU completes with this purchase. */
    public static synchronized void testPurchase(Purchase purchase) {
        for (String sku : purchase.getSkus()) {
            purchasesToMake.put(sku, purchase);
        }
    }

    /** Test only: forgets every offer and purchase. */
    public static synchronized void testReset() {
        offers.clear();
        purchasesToMake.clear();
        unconsumedTokens.clear();
    }

    // --- client ---

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (String sku : params.getSkusList()) {
                SkuDetails details = offers.get(sku);
                if (details != null && (params.getSkuType() == null || params.getSkuType().equals(details.getType())
                        || details.getType().isEmpty())) {
                    found.add(details);
                }
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        String sku = params.getSkuDetails() == null ? null : params.getSkuDetails().getSku();
        Purchase purchase;
        synchronized (BillingClient.class) {
            if (sku == null || !offers.containsKey(sku)) {
                return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "SKU not offered");
            }
            purchase = purchasesToMake.remove(sku);
            if (purchase != null) {
                unconsumedTokens.add(purchase.getPurchaseToken());
            }
        }
        if (purchase != null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
        } else {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Google Play billing is not available"), null));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        if (!ready) {
            mainHandler.post(() -> listener.onConsumeResponse(disconnected(), token));
            return;
        }
        boolean owned;
        synchronized (BillingClient.class) {
            owned = unconsumedTokens.remove(token);
        }
        BillingResult result = owned ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
        mainHandler.post(() -> listener.onConsumeResponse(result, token));
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not connected");
    }
}
