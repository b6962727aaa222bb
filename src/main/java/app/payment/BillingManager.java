/*
 * Moves Google Play purchases to the server for delivery. It wires its listeners into the shared
 * GoogleBillingClient, sends each new purchase and each stored pending entry to the server, and
 * removes entries from PayUtil's list as they settle, saving the list as JSON under the user id
 * plus "pay". A failed delivery with any code other than 21004 consumes the purchase, and the
 * consume callback schedules another delivery a minute later while the shared retry budget lasts.
 * SKU query results and setup problems reach the optional skuCallback as either a price success or
 * a single failure signal.
 */
package app.payment;

import android.os.Handler;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.h5page.PayUtil;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.CustomFireBaseEvent;
import com.solrilix.dralerel.trace.FireBaseTraceUtil;
import com.solrilix.dralerel.trace.StatEntity;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import common.Common;

import app.util.AppHelper;
import app.util2.Logger;
import app.util2.MmkvStore;
import app.util2.JsonUtils;
import app.common.session.LoginAwareResponse;

import syvelin.Order;

import java.util.List;

public class BillingManager {

    /**
     * Built with the no-argument Handler constructor, so it posts to the Looper of the thread that
     * first creates the singleton; delayed retries run on that thread.
     */
    public Handler retryHandler = new Handler();


    /**
     * These three inner-class listeners are handed to the billing client in resumePendingPayments,
     * and through them the client's callbacks reach this manager's fields.
     */
    public PurchaseListener purchaseListener = new PurchaseListener();
    public QueryListener queryListener = new QueryListener();
    public ErrorListener errorListener = new ErrorListener();
    /**
     * Optional receiver of SKU price results; every path that reports to it checks for null first.
     */
    public BillingCallback skuCallback;
    /**
     * Set only by resumePendingPayments when it gets a non-null array; until then a failed
     * delivery cannot consume the purchase.
     */
    public GoogleBillingClient billingClient;


    /**
     * Retry budget shared by all orders: scheduleRetry takes one from it, and onConsume stops
     * scheduling once it reaches zero.
     */
    public int retryCount = 10;

    /**
     * Singleton instance, created with double-checked locking.
     */
    public volatile static BillingManager instance;

    /**
     * Singleton accessor.
     */
    public static BillingManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from building two instances, and volatile makes the finished
        // object visible to other threads.
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager();
                }
            }
        }
        return instance;
    }


    /**
     * Asks the server to deliver the order. The order leaves the pending list on success
     * or when the server answers 21004; any other failure consumes the purchase.
     */
    public final void deliverOrder(final String productId, final String orderNo, final String orderId) {
        // Both numeric arguments are passed as 1 for every delivery.
        MineRequest.getInstance().requestDeliverOrder(productId, 1,
                1, orderNo, new LoginAwareResponse() {

                    @Override
                    public GeneratedMessageV3 onDataReady(Object data) throws InvalidProtocolBufferException {
                        // Unwraps the common response envelope and parses its payload bytes as the
                        // deliver-order reply.
                        return Order.DeliverOrderResponse.parseFrom(((Common.Response) data).getData().getValue());
                    }

                    @Override
                    public void onSuccess(GeneratedMessageV3 message1) {
                        List<String> list = PayUtil.INSTANCE.getList();
                        // The entry is rebuilt in the same comma format that resumePendingPayments
                        // splits, with two fields when orderId is null or empty; for product p and
                        // order n it removes "p,n". List.remove deletes only the first equal
                        // string and does nothing when none matches.
                        if (TextUtils.isEmpty(orderId)) {
                            list.remove(productId + "," + orderNo);
                        } else {
                            list.remove(productId + "," + orderNo + "," + orderId);
                        }
                        FireBaseTraceUtil.INSTANCE.track(productId + "_" + CustomFireBaseEvent.INSTANCE.getRecharge_success());
                        // Persists the shortened list as JSON under the user id followed by "pay";
                        // for example, uid 42 gives the key "42pay".
                        MmkvStore.put(User.getInstance().getUid() + "pay", JsonUtils.toJson(list));
                        AliyunLogUtil.INSTANCE.addEntityLog("google_pay_retry", new StatEntity("success", productId, orderNo, orderId));
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        AliyunLogUtil.INSTANCE.addEntityLog("google_pay_retry", new StatEntity("fail/" + code, "", message, productId, orderNo, orderId));
                        // Code 21004 is treated as final: the entry is dropped and saved as on
                        // success, with no consume and therefore no retry.
                        if (21004 == code) {

                            List<String> list = PayUtil.INSTANCE.getList();
                            if (TextUtils.isEmpty(orderId)) {
                                list.remove(productId + "," + orderNo);
                            } else {
                                list.remove(productId + "," + orderNo + "," + orderId);
                            }
                            MmkvStore.put(User.getInstance().getUid() + "pay", JsonUtils.toJson(list));
                            return;
                        }
                        // Any other failure consumes the purchase, and the consume result reaches
                        // PurchaseListener.onConsume, which may schedule the next attempt. With no
                        // billing client yet, nothing more happens for this order.
                        GoogleBillingClient client = BillingManager.this.billingClient;
                        if (client != null) {
                            client.consumePurchase(productId, orderNo);
                        }
                    }
                });
    }



    /**
     * Receives purchase-flow events from the billing client; only a successful purchase or a
     * consume leads to further work, and the other callbacks just log.
     */
    public class PurchaseListener implements GoogleBillingClient.BillingPurchaseListener {

        /**
         * Purchase Successfully
         */
        @Override
        public void onPurchased(List<Purchase> purchases) {
            //Receive notice if the purchase is successful. Send to server for verification in time
            if (purchases.size() > 0) {
                for (int index = 0; index < purchases.size(); index++) {
                    // Each purchase is delivered with its first SKU as the product id, its
                    // signature in the order-number slot, and its Play order id; for a purchase
                    // with several SKUs, only the first SKU is sent.
                    deliverOrder(purchases.get(index).getSkus().get(0), purchases.get(index).getSignature(), purchases.get(index).getOrderId());
                    AliyunLogUtil.INSTANCE.addEntityLog("google_pay_purchase", new StatEntity("success", purchases.get(index).getSkus().get(0), purchases.get(index).getSignature()));
                }
            }
        }

        /**
         * Purchase Error
         */
        @Override
        public void onPurchaseError() {
            AppHelper.logEntity("error", AliyunLogUtil.INSTANCE, "google_pay_purchase");
        }

        /**
         * Purchase Failure
         */
        @Override
        public void onPurchaseFail(int responseCode, String debugMessage) {
            AliyunLogUtil.INSTANCE.addEntityLog("google_pay_purchase", new StatEntity("fail/" + responseCode, "", debugMessage));
        }


        /**
         * Successful consumption
         */
        @Override
        public void onConsume(int responseCode, String debugMessage) {
            // Finds pending entries whose second field equals debugMessage, which is matched as
            // the consumed order number; every match schedules its own retry while budget remains.
            List<String> list = PayUtil.INSTANCE.getList();
            for (int index = 0; index < list.size(); index++) {
                String[] twoData = list.get(index).split(",");
                if (twoData[1].equals(debugMessage)) {
                    if (retryCount > 0) {
                        // Entries with a third field carry an order id; two-field entries retry
                        // with an empty one.
                        if (twoData.length > 2) {
                            scheduleRetry(twoData[0], debugMessage, twoData[2]);
                        } else {
                            scheduleRetry(twoData[0], debugMessage, "");
                        }
                    }
                }
            }
        }
    }


    /**
     * Turns SKU query results into skuCallback calls: a non-empty list counts as success, while an
     * empty list, a failure code or an error each count as failure.
     */
    public class QueryListener implements GoogleBillingClient.BillingQueryListener {
        @Override
        public void onQuerySuccess(String itemType, List<SkuDetails> skuDetailsList) {
            Logger.logError("PayHelper", "onQuerySuccess skuType=" + itemType + " " + skuDetailsList.size());
            if (skuDetailsList.size() > 0) {
                if (skuCallback != null) {
                    skuCallback.onQuerySkuPriceSuccess(skuDetailsList);
                }
            } else {
                Logger.logError("PayHelper", "onError");
                notifySkuQueryFailed();
            }
        }

        @Override
        public void onQueryFail(int responseCode) {
            Logger.logError("PayHelper", "onQueryFail " + responseCode);
            notifySkuQueryFailed();
        }

        @Override
        public void onQueryError() {
            Logger.logError("PayHelper", "onQueryError ");
            notifySkuQueryFailed();
        }
    }


    /**
     * Setup failure and service errors are reported as a price failure; a disconnect reports
     * nothing.
     */
    public class ErrorListener implements GoogleBillingClient.BillingSetupListener {
        @Override
        public void onSetupFailed(int responseCode) {
            notifySkuQueryFailed();
        }

        @Override
        public void onServiceError() {
            notifySkuQueryFailed();
        }

        @Override
        public void onServiceDisconnected() {
        }
    }


    /**
     * Return SKU Details
     */
    public interface BillingCallback {
        void onQuerySkuPriceSuccess(List<SkuDetails> skuDetailsList);

        void onSkuPriceFailed();
    }

    /**
     * Starts billing when given SKUs, then resends every stored pending entry for delivery. With a
     * null array the client is left untouched and billingClient keeps its earlier value, but
     * pending entries are still resent.
     */
    public void resumePendingPayments(String[] skus) {
        if (skus != null) {
            // Configures the shared client with the current user id and this manager's three
            // listeners before starting it with the application context.
            GoogleBillingClient client = GoogleBillingClient.instance;
            client.userId = AppHelper.getCurrentUserId();
            client.purchaseListener = purchaseListener;
            client.queryListener = queryListener;
            client.setupListener = errorListener;
            billingClient = client.setSkus(skus)
                    .start(DralerelApplication.Companion.getInstance().getApplicationContext());
        }
        List<String> list = PayUtil.INSTANCE.getList();
        // A null list means nothing is stored, so there is nothing to resend.
        if (list == null) {
            return;
        }
        // Each pending entry is "productId,orderNo" or "productId,orderNo,orderId".
        for (int index = 0; index < list.size(); index++) {
            // For example, "p,n,o" delivers product p, order n and id o, while "p,n" passes an
            // empty id.
            String[] twoData = list.get(index).split(",");
            if (twoData.length > 2) {
                deliverOrder(twoData[0], twoData[1], twoData[2]);
            } else {
                deliverOrder(twoData[0], twoData[1], "");
            }

        }
    }

    /**
     * Shared failure path for the query and setup listeners; it does nothing when no callback is
     * set.
     */
    public void notifySkuQueryFailed() {
        if (skuCallback != null) {
            skuCallback.onSkuPriceFailed();
        }
    }

    /**
     * Spends one unit of retryCount at once and delivers the order again after 60000 ms, which is
     * one minute, on retryHandler's thread. It does not check the budget itself; onConsume does
     * that before calling it. The log shows the attempt number as 10 minus the remaining count:
     * the first call turns 10 into 9 and logs 1.
     */
    public void scheduleRetry(String productId, String orderNo, String orderId) {
        retryCount--;
        retryHandler.postDelayed(() ->
                BillingManager.this.deliverOrder(productId, orderNo, orderId)
                , 60000);

        Logger.logError(
                "PayHelper",
                "serverPaymentRetry " + (10 - retryCount));
    }
}
