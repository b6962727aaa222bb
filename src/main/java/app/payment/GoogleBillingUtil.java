/*
 * Wraps Google Play Billing in one shared object. Callers set the listeners and accountId and
 * choose in-app or subscription skus, then call build. build connects a fresh client and, once
 * setup answers OK, queries the details of those skus. purchase launches the billing flow with a
 * SkuDetails from that query, and the library's later answer goes through onPurchasesUpdated to
 * the purchase listener. Each listener is optional and is null-checked at every call, so an unset
 * listener just drops that answer.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The web page's Google Play billing (PayUtil / PaymentHelper): a builder that holds the listeners and
 * the skus, connects to Play Billing, queries the skus' details once connected, launches a purchase
 * and consumes it. Every answer comes from the real billing library; nothing here counts a purchase
 * as paid.
 */
public class GoogleBillingUtil {
    /**
     * There is one shared instance, so its listeners and skus stay set across builds, and a later
     * caller overwrites those of an earlier one.
     */
    public static final GoogleBillingUtil instance = new GoogleBillingUtil();

    /**
     * Sent as the account id of every launched purchase; it is 0 until set.
     */
    public long accountId;
    public BillingPurchaseListener purchaseListener;
    public BillingQueryListener queryListener;
    public BillingSetupListener setupListener;

    /**
     * Kept between builds. setSkus replaces the whole list, so setInAppSkus followed by
     * setSubsSkus leaves only the subscription skus.
     */
    private final List<String> skus = new ArrayList<>();
    private String skuType = BillingClient.SkuType.INAPP;
    /**
     * Null before build and after onDestroy. In that state purchase throws inside its try and
     * reports onPurchaseError, while consumeAsync just returns.
     */
    private BillingClient client;

    public GoogleBillingUtil setInAppSkus(String[] skus) {
        return setSkus(skus, BillingClient.SkuType.INAPP);
    }

    public GoogleBillingUtil setSubsSkus(String[] skus) {
        return setSkus(skus, BillingClient.SkuType.SUBS);
    }

    private GoogleBillingUtil setSkus(String[] skus, String type) {
        this.skus.clear();
        this.skus.addAll(Arrays.asList(skus));
        skuType = type;
        return this;
    }

    /** Connects (a new client each time, the last one is closed) and queries the skus once connected. */
    public GoogleBillingUtil build(Context context) {
        // Ends any earlier connection first, so repeated builds never leave two clients open.
        onDestroy();
        client = BillingClient.newBuilder(context.getApplicationContext())
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // A failed setup stops here: no sku query runs, and the setup listener gets the
                // library's response code.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    if (setupListener != null) setupListener.onSetupFail(result.getResponseCode());
                    return;
                }
                if (setupListener != null) setupListener.onSetupSuccess();
                querySkuDetails();
            }

            @Override
            public void onBillingServiceDisconnected() {
                if (setupListener != null) setupListener.onBillingDisconnected();
            }
        });
        return this;
    }

    private void querySkuDetails() {
        // Captured now, so the answer is reported under the type that was queried even if setSkus
        // changes it before the answer arrives.
        final String type = skuType;
        try {
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(new ArrayList<>(skus)).setType(type).build();
            client.querySkuDetailsAsync(params, (result, list) -> {
                if (queryListener == null) return;
                // A null list counts as a failure even when the code is OK.
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    queryListener.onQuerySuccess(type, list);
                } else {
                    queryListener.onQueryFail(result.getResponseCode());
                }
            });
        } catch (RuntimeException e) {
            if (queryListener != null) queryListener.onQueryError();
        }
    }

    /** The order id rides along as the obfuscated profile id, so the server can match the purchase. */
    public void purchase(Activity activity, SkuDetails skuDetails, String orderId) {
        try {
            BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .setObfuscatedAccountId(String.valueOf(accountId))
                    .setObfuscatedProfileId(orderId == null ? "" : orderId)
                    .build();
            BillingResult result = client.launchBillingFlow(activity, params);
            // OK only means the flow opened; the outcome arrives later in onPurchasesUpdated.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK && purchaseListener != null) {
                purchaseListener.onPurchaseFail(result.getResponseCode(), result.getDebugMessage());
            }
        } catch (RuntimeException e) {
            if (purchaseListener != null) purchaseListener.onPurchaseError();
        }
    }

    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (purchaseListener == null) return;
        // A user cancel or any other non-OK code goes to onPurchaseFail with the library's debug
        // message.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchaseListener.onPurchaseSuccess(purchases);
        } else {
            purchaseListener.onPurchaseFail(result.getResponseCode(), result.getDebugMessage());
        }
    }

    /** The consume answer carries the purchase token back, which PayUtil matches its pending records by. */
    public void consumeAsync(String purchaseToken, String productId) {
        if (client == null) return;
        client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(), (result, token) -> {
            // The value passed as msg is the purchase token, not a message.
            if (purchaseListener != null) purchaseListener.onConsume(result.getResponseCode(), token);
        });
    }

    public void onDestroy() {
        if (client != null) {
            client.endConnection();
            client = null;
        }
    }

    public interface BillingPurchaseListener {
        void onPurchaseError();

        void onPurchaseSuccess(List<Purchase> purchases);

        void onPurchaseFail(int errorCode, String msg);

        void onConsume(int errorCode, String msg);
    }

    public interface BillingQueryListener {
        void onQuerySuccess(String skuType, List<SkuDetails> skuDetailsList);

        void onQueryFail(int errorCode);

        void onQueryError();
    }

    public interface BillingSetupListener {
        void onSetupSuccess();

        void onSetupFail(int errorCode);

        void onBillingDisconnected();
    }
}
