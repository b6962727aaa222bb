/*
 * Connects a Google billing wrapper to the app. Three inner listener objects receive setup, sku
 * query and purchase results. They record each outcome through logPayment, post toasts on the main
 * thread, and forward results to the single PaymentListener field. Query results fill the
 * skuDetails map and purchase successes set lastPurchase, so these fields keep the latest store
 * answers between calls. purchase and consumeAsync are the outbound calls, and each one is skipped
 * while billing is null.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.amigo.together.pw.R;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.widget.BunToast;

import app.common.util.CommonUtils;
import app.util.AppHelper;
import app.util2.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Only the listener objects and public fields are shown here; the GoogleBillingUtil instance is
 * assigned elsewhere, and consumeAsync does nothing until it is.
 */
public class PaymentHelper {
    public static volatile PaymentHelper instance; //单例 payment实例
    public GoogleBillingUtil billing; //谷歌支付封装实例
    public PaymentListener listener; //支付回调接口
    public Handler handler;
    public Context context; //context上下文
    public int retryCount; //重试次数

    /**
     * Selects which query results are kept. A value of 2 accepts only "subs" results, and any
     * other value accepts only "inapp".
     */
    public int skuType = 1; //sku类型
    /**
     * QueryListener fills this map keyed by sku id. Nothing here removes entries, so it
     * accumulates across queries.
     */
    public HashMap<String, SkuDetails> skuDetails = new HashMap<>(); //sku详情
    public PurchaseListener purchaseListener = new PurchaseListener(); //购买监听
    public QueryListener queryListener = new QueryListener(); //查询监听
    public SetupListener setupListener = new SetupListener(); //连接初始化监听
    /**
     * Holds the first purchase of the latest successful callback. Later purchases in the same list
     * are not kept.
     */
    public Purchase lastPurchase; //最后一次购买详情

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public PaymentHelper(Context context) {
        retryCount = 5; //设置默认重试次数
        this.context = context;
        // The no-argument Handler binds to the constructing thread's Looper, so the constructor
        // must run on a thread that has one, such as the main thread.
        handler = new Handler();
    }

    /**
     * 购买回调
     */
    public class PurchaseListener implements GoogleBillingUtil.BillingPurchaseListener {

        //错误回调
        @Override
        public void onPurchaseError() {
            Logger.log("PaymentHelper", "onPurchaseError ");
            //记录支付错误
            logPayment(PaymentHelper.this, "google_pay_purchase", "error", "", "");
            // The toast is posted only while CommonUtils reports that the context's activity is
            // not destroyed.
            if (!CommonUtils.isActivityDestroyed(context)) {
                CommonUtils.runOnMainThread(PayErrorToast.INSTANCE);
            }
        }

        //购买成功
        @Override
        public void onPurchaseSuccess(List<Purchase> purchases) {
            Logger.log("PaymentHelper", "onPurchaseSuccess " + purchases.size());
            retryCount = 5; //重试次数
            // An empty list only logs and resets retryCount. The listener and logPayment are
            // reached only for a non-empty list.
            if (purchases.size() > 0) {
                //保留购买详情
                lastPurchase = purchases.get(0);
                //获取signature
                String signature = lastPurchase.getSignature();
                //获取payment
                String transId = lastPurchase.getOrderId();
                //获取sku id
                String skuId = lastPurchase.getSkus().get(0);
                // Only the first sku of the first purchase is reported, and the order id goes into
                // the listener's payment argument.
                if (listener != null) {
                    //回调下游
                    listener.onPurchaseSkuSuccess(skuId, signature, transId);
                }
                //记录支付流程
                logPayment(PaymentHelper.this, "google_pay_purchase", "success", skuId, signature);
            }
        }

        //购买创建订单失败
        @Override
        public void onPurchaseFail(int errorCode, String msg) {
            Logger.log("PaymentHelper", "onPurchaseFail " + errorCode + " " + msg);

            // Codes 1 and 6 show the cancel toast and return early, so they are neither logged
            // through logPayment nor passed to onPurchaseSkuFailed. Every other code takes both of
            // those paths.
            if(errorCode == 1 || errorCode == 6) {
                if (!CommonUtils.isActivityDestroyed(context)) {
                    CommonUtils.runOnMainThread(PayCanceledToast.INSTANCE);
                }
                return;
            }

            //记录支付错误
            logPayment(PaymentHelper.this, "google_pay_purchase", "fail/" + errorCode, "", msg);
            if (listener != null) {
                listener.onPurchaseSkuFailed(errorCode, msg);
            }
        }

        //消耗结果回调
        @Override
        public void onConsume(int errorCode, String msg) {
            // Consume results pass straight through, with no logging and no toast.
            if (listener != null) {
                listener.onConsume(errorCode, msg);
            }
        }
    }

    /**
     * 查询结果回调
     */
    public class QueryListener implements GoogleBillingUtil.BillingQueryListener {

        //查询成功
        @Override
        public void onQuerySuccess(String skuType, List<SkuDetails> skuDetailsList) {
            Logger.log("PaymentHelper", "onQuerySuccess skuType=" + skuType + " " + skuDetailsList.size());
            // Results whose type does not match skuType are dropped before the map or listener is
            // touched. For example, with skuType 1 an answer for "subs" returns here.
            if (PaymentHelper.this.skuType == 2) {
                if (!"subs".equals(skuType)) {
                    return;
                }
            } else if (!"inapp".equals(skuType)) {
                return;
            }
            if (skuDetailsList.size() > 0) {
                //保留所有sku信息
                for (int i = 0; i < skuDetailsList.size(); i++) {
                    // Details are keyed by the sku id; a repeated key replaces the earlier
                    // entry, so the map keeps the latest query.
                    PaymentHelper.this.skuDetails.put(skuDetailsList.get(i).getSku(), skuDetailsList.get(i));
                    //记录支付请求流程
                    logPayment(PaymentHelper.this, "google_pay_query", "success", "", skuDetailsList.get(i).getSku());
                }
                // The listener receives only this query's list, not the accumulated map.
                if (listener != null) {
                    //回调下游
                    listener.onQuerySkuPriceSuccess(skuDetailsList);
                }
            } else {
                // An empty result list is only logged, and the listener is not called.
                Logger.log("PaymentHelper", "onError");
            }
        }

        //查询失败
        @Override
        public void onQueryFail(int errorCode) {
            Logger.log("PaymentHelper", "onQueryFail " + errorCode);
            //记录查询失败
            logPayment(PaymentHelper.this, "google_pay_query", "fail+" + errorCode, "", "");
            if (!CommonUtils.isActivityDestroyed(context)) {
                // The text is the pay_error string, a space, then the numeric code, so code 3 ends
                // in " 3".
                String msg = context.getResources().getString(R.string.pay_error) + " " + errorCode;
                //toast错误
                CommonUtils.runOnMainThread(() -> {
                    BunToast.showShort(msg);
                });
            }
        }

        //查询异常
        @Override
        public void onQueryError() {
            Logger.log("PaymentHelper", "onQueryError ");
            //记录查询异常流程
            logPayment(PaymentHelper.this, "google_pay_query", "error", "", "");
            if (!CommonUtils.isActivityDestroyed(context)) {
                CommonUtils.runOnMainThread(PayErrorShortToast.INSTANCE);
            }
        }
    }

    /**
     * 初始化回调
     */
    public class SetupListener implements GoogleBillingUtil.BillingSetupListener {

        //初始化成功
        @Override
        public void onSetupSuccess() {
            Logger.log("PaymentHelper", "onSetupSuccess");

        }

        //初始化失败
        @Override
        public void onSetupFail(int errorCode) {
        }

        //断开连接
        @Override
        public void onBillingDisconnected() {
        }
    }

    /**
     * 支付事件记录
     *
     * @param helper 支付实例
     * @param action 动作
     * @param state  状态
     * @param id     id
     * @param msg    消息
     */
    public static void logPayment(PaymentHelper helper, String action, String state, String id, String msg) {
        // A null helper throws NullPointerException here before anything is logged. The arguments
        // reach AppHelper reordered as state, id, msg, the AliyunLogUtil instance, then action.
        Objects.requireNonNull(helper);
        AppHelper.logEntityWithExtras(state, id, msg, AliyunLogUtil.INSTANCE, action);
    }

    /**
     * 支付回调接口
     */
    public interface PaymentListener {
        //查询返回sku价格回调
        void onQuerySkuPriceSuccess(List<SkuDetails> skuDetailsList);

        //购买消耗结果回调
        void onConsume(int errorCode, String msg);

        //购买成功回调
        void onPurchaseSkuSuccess(String skuId, String signature, String payment);

        //重试购买回调
        void onPaymentRetry(String payment, String retryPayment);

        //购买失败回调
        void onPurchaseSkuFailed(int errorCode, String errorMsg);
    }

    /**
     * Starts the purchase of the queried sku; the store's answer reaches purchaseListener.
     */
    public void purchase(Activity activity, SkuDetails skuDetails, String orderId) {
        // While billing is null this returns without a store request, so no purchaseListener
        // callback follows.
        if (billing != null) {
            billing.purchase(activity, skuDetails, orderId);
        }
    }

    /**
     * 消耗购买
     */
    public void consumeAsync(String signature, String productId) {
        // The log line comes first, so the attempt is recorded even when billing is null and
        // nothing else happens.
        Logger.log("vip", "consumeAsync " + productId + " " + signature);
        if (billing != null) {
            billing.consumeAsync(signature, productId);
        }
    }

}
