/*
 * One shared instance wraps a single Play BillingClient. setSkus stores the product ids. start
 * opens the connection and, once setup reports OK, queries those ids as in-app products. Purchase
 * updates and consume answers go to purchaseListener, query results to queryListener and
 * connection problems to setupListener. The listeners are public fields, and each callback checks
 * its listener for null, so events for an unset listener are dropped. The skus and queryListener
 * are read only when setup finishes, so setting them before start is enough.
 */
package app.payment;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The coin store's Google Play billing (BillingManager): holds the listeners and the in-app skus,
 * connects to Play Billing, queries the skus once connected, reports purchase updates and consumes.
 * Every answer comes from the real billing library; nothing here counts a purchase as paid.
 */
public class GoogleBillingClient {
    public static final GoogleBillingClient instance = new GoogleBillingClient();

    public String userId;
    public BillingPurchaseListener purchaseListener;
    public BillingQueryListener queryListener;
    public BillingSetupListener setupListener;

    private final List<String> skus = new ArrayList<>();
    private BillingClient client;

    /**
     * The list is replaced, not extended, and a null array throws NullPointerException.
     */
    public GoogleBillingClient setSkus(String[] skus) {
        this.skus.clear();
        this.skus.addAll(Arrays.asList(skus));
        return this;
    }

    /** Connects (closing the last connection) and queries the skus' details once connected. */
    public GoogleBillingClient start(Context context) {
        // A second start ends the previous client first, so only one connection and one registered
        // purchase listener exist at a time.
        if (client != null) client.endConnection();
        client = BillingClient.newBuilder(context.getApplicationContext())
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // Any setup code other than OK stops here: setupListener gets the code and no
                // query is sent.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    if (setupListener != null) setupListener.onSetupFailed(result.getResponseCode());
                    return;
                }
                querySkuDetails();
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect is only reported and nothing here reconnects, so connecting again
                // takes another call to start.
                if (setupListener != null) setupListener.onServiceDisconnected();
            }
        });
        return this;
    }

    private void querySkuDetails() {
        try {
            // The request gets a copy of skus, so a later setSkus cannot change the ids of a query
            // already built.
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(new ArrayList<>(skus))
                    .setType(BillingClient.SkuType.INAPP).build();
            // An OK code that comes with a null list counts as a failure and reaches onQueryFail
            // with the OK code (0).
            client.querySkuDetailsAsync(params, (result, list) -> {
                if (queryListener == null) return;
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    queryListener.onQuerySuccess(BillingClient.SkuType.INAPP, list);
                } else {
                    queryListener.onQueryFail(result.getResponseCode());
                }
            });
        } catch (RuntimeException e) {
            // A RuntimeException thrown while building or sending the query reaches queryListener
            // as onQueryError and is not rethrown.
            if (queryListener != null) queryListener.onQueryError();
        }
    }

    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (purchaseListener == null) return;
        // An OK code with a null purchase list goes to onPurchaseFail with the OK code. A purchase
        // the user cancels also ends there, with USER_CANCELED and the library's debug message.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchaseListener.onPurchased(purchases);
        } else {
            purchaseListener.onPurchaseFail(result.getResponseCode(), result.getDebugMessage());
        }
    }

    /** The consume answer hands the purchase token back as the message, which BillingManager matches. */
    public void consumePurchase(String productId, String purchaseToken) {
        // With no client, because start was never called or endConnection has run, the consume is
        // not sent and setupListener hears onServiceError.
        if (client == null) {
            if (setupListener != null) setupListener.onServiceError();
            return;
        }
        client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(), (result, token) -> {
            if (purchaseListener != null) purchaseListener.onConsume(result.getResponseCode(), token);
        });
    }

    /** Closes the store connection; RechargeListActivity does so when it is left. */
    public void endConnection() {
        if (client != null) {
            // Clearing the field makes consumePurchase report onServiceError instead of calling a
            // closed client. A new start builds a fresh client.
            client.endConnection();
            client = null;
        }
    }

    public interface BillingPurchaseListener {
        void onPurchased(List<Purchase> purchases);

        void onPurchaseError();

        void onPurchaseFail(int responseCode, String debugMessage);

        void onConsume(int responseCode, String debugMessage);
    }

    public interface BillingQueryListener {
        void onQuerySuccess(String itemType, List<SkuDetails> skuDetailsList);

        void onQueryFail(int responseCode);

        void onQueryError();
    }

    public interface BillingSetupListener {
        void onSetupFailed(int responseCode);

        void onServiceError();

        void onServiceDisconnected();
    }
}
