/*
 * Runs a Google Play purchase from a web-page request and hands the bought item to the server for
 * delivery. pay stores the request fields in this object's shared state, initGoogle sets up the
 * shared PaymentHelper and billing builder, and PaymentListener callbacks move from the price
 * query to the purchase, the consume step and deliverOrder. Each purchase is saved as "sku,token"
 * or "sku,token,orderId" under the user's uid plus "pay", so deliveries that have not finished can
 * be matched later; the list getter reads these records back. pay must run first, because the
 * callbacks read from, orderId, price and currency from this shared state.
 */
package com.solrilix.dralerel.h5page

import android.app.Activity
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.SkuDetails
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.mine.ui.BaseLoadActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.facebook.appevents.AppEventsLogger
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import app.util2.JsonUtils
import app.util2.MmkvStore
import app.util2.Logger
import app.thread.MainHandler
import app.dynamic.callback.ResponseCallback
import app.common.session.LoginAwareResponse
import common.Common
import syvelin.Order
import app.payment.GoogleBillingUtil
import app.payment.PaymentHelper
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Currency
import org.json.JSONObject

object PayUtil {
    private var goodsType: Int? = null
    private var goodsId: String? = null
    private var orderId: String? = null
    private var type: Int? = null
    var from = ""
    private var operateCallBack: ResponseCallback? = null
    /**
     * Set to true only when a price query starts a purchase, and cleared after each successful
     * purchase, so revenue is logged once per purchase started here.
     */
    private var isPayClick = false
    private var skuDetails: SkuDetails? = null
    var mPaymentHelper: PaymentHelper? = null
    var activity: Activity? = null
    /**
     * pay overwrites this with optString("oldprice"), which gives "" when the key is missing;
     * addLog then logs no revenue.
     */
    private var price = "0"
    private var currency = ""
    /**
     * Only shuts down billing; operateCallBack is not told about the failure.
     */
    fun callPayFail() {
        mPaymentHelper?.apply {
            billing?.onDestroy()
        }
    }

    fun callPaySuccess() {
        mPaymentHelper?.apply {
            billing?.onDestroy()
        }
        operateCallBack?.onSuccess("")
    }

    /**
     * optInt and optString give 0 and "" for missing keys, so the !! below cannot throw on a
     * missing field. Only type 1 starts billing; any other type stores the fields and starts
     * nothing.
     */
    fun pay(activity: Activity, jsonObject: JSONObject, operateCallBack: ResponseCallback) {
        PayUtil.activity = activity
        PayUtil.operateCallBack = operateCallBack
        goodsType = jsonObject.optInt("goodsType")
        goodsId = jsonObject.optString("goodsId")
        orderId = jsonObject.optString("orderId")
        type = jsonObject.optInt("type")
        from = jsonObject.optString("from")
        price = jsonObject.optString("oldprice")
        currency = jsonObject.optString("oldunit")
        when (type) {
            1 -> {
                initGoogle(goodsType!!, goodsId!!)
            }
        }
    }

    fun initGoogle(goodsType: Int, goodsId: String) {
        //埋点记录选择了哪个google 支付
        AliyunLogUtil.addEntityLog("google_pay_select", StatEntity("click", from, goodsId))
        val skus = arrayOf(goodsId)
        val activity = activity

        //初始化支付帮助类
        if (PaymentHelper.instance == null) {
            // Double-checked locking, so PaymentHelper is built once with the first activity
            // passed in; later calls reuse that instance.
            synchronized(PaymentHelper::class.java) {
                if (PaymentHelper.instance == null) {
                    PaymentHelper.instance = PaymentHelper(activity)
                }
            }
        }
        mPaymentHelper = PaymentHelper.instance
        // A new listener replaces the previous one on every call, so callbacks always read the
        // current shared state.
        mPaymentHelper?.listener = PaymentListener()
        mPaymentHelper!!.skuType = goodsType
        mPaymentHelper!!.retryCount = 6
        val builder = GoogleBillingUtil.instance
        builder.accountId = com.solrilix.dralerel.login.user.User.getInstance().getUid()
        builder.purchaseListener = mPaymentHelper!!.purchaseListener
        builder.queryListener = mPaymentHelper!!.queryListener
        builder.setupListener = mPaymentHelper!!.setupListener
        mPaymentHelper!!.billing = builder
        //谷歌
        if (mPaymentHelper!!.skuType == 2) {
            //创建商品参数类，并设置商品id列表和商品类型
            mPaymentHelper!!.billing = builder.setInAppSkus(skus).build(mPaymentHelper!!.context)
        } else {
            mPaymentHelper!!.billing = builder.setSubsSkus(skus).build(mPaymentHelper!!.context)
        }
    }

    class PaymentListener : PaymentHelper.PaymentListener {
        override fun onPaymentRetry(productId: String, purchaseToken: String) {
            mPaymentHelper!!.consumeAsync(purchaseToken, productId)
        }

        /**
         * Finds every stored record whose token matches and asks the server to deliver it. Record
         * fields are split by comma, for example "sku1,tokA,GPA.1" becomes deliverOrder("sku1", 1,
         * 1, "tokA", "GPA.1").
         */
        override fun onConsume(code: Int, purchaseToken: String) {
            val paylist = list
            if (paylist.size > 0) {
                for (i in paylist.indices) {
                    val purchaseData = paylist[i].split(",")
                    if (purchaseData[1] == purchaseToken) {
                        if (purchaseData.size > 2) {
                            deliverOrder(purchaseData[0], 1, 1, purchaseData[1], purchaseData[2])
                        } else {
                            deliverOrder(purchaseData[0], 1, 1, purchaseData[1], "")
                        }
                    }
                }
            }
        }

        fun onPurchaseSkuShow() {

        }

        override fun onPurchaseSkuFailed(code: Int, message: String?) {

        }

        override fun onPurchaseSkuSuccess(sku: String, purchaseToken: String, orderId: String) {
            if (isPayClick) {
                addLog(skuDetails)
            }
            isPayClick = false
            // The loading UI call is posted to the main handler so that it runs on the main
            // thread.
            if (PayUtil.activity is BaseLoadActivity) {
                MainHandler.handler.post { (PayUtil.activity as BaseLoadActivity).showLoading() }
            }
            // The record is saved before consumeAsync, so onConsume can find it by token. If the
            // app stops before delivery, the record stays stored for a later match.
            val list = list
            if (orderId.isEmpty()) {
                list.add("$sku,$purchaseToken")
            } else {
                list.add("$sku,$purchaseToken,$orderId")
            }
            MmkvStore.put(

                com.solrilix.dralerel.login.user.User.getInstance().getUid().toString() + "pay",
                JsonUtils.toJson(list)
            )
            mPaymentHelper!!.consumeAsync(purchaseToken, sku)
        }

        override fun onQuerySkuPriceSuccess(list: List<SkuDetails?>) {
            // initGoogle queries one sku, so only the first details entry is used; its purchase
            // carries the order id from pay.
            skuDetails = list[0]
            isPayClick = true
            mPaymentHelper?.purchase(activity, skuDetails, orderId)
        }

        private fun addLog(skuDetails: SkuDetails?) {
            // Both strings must be present. For example, "4.99" and "USD" send 4.99 USD revenue to
            // both Adjust and Facebook.
            if (price.isNotEmpty() && currency.isNotEmpty()) {
                adustIncome(price.toDouble(), currency)
                facebookIncome(price.toDouble(), currency)
            }
        }

        //计算发送 facebook
        private fun facebookIncome(price: Double, currency: String) {
            val logger = AppEventsLogger.newLogger(activity!!)
            val params = BigDecimal(price)
            val currency = Currency.getInstance(currency)
            logger.logPurchase(params, currency)
        }

        //计算发送 adjust
        private fun adustIncome(price: Double, currency: String) {
            val adjustEvent = AdjustEvent("1d9xe0")
            adjustEvent.setRevenue(price, currency)
            adjustEvent.addPartnerParameter("channel", "google")
            Adjust.trackEvent(adjustEvent)
        }
    }

    /**
     * Asks the server to deliver the product. Only a successful answer removes the saved record
     * and calls consumeAsync again.
     */
    fun deliverOrder(productId: String, type: Int, productType: Int, purchaseToken: String, orderId: String) {
        MineRequest.getInstance().requestDeliverOrder(
            productId,
            type,
            productType,
            purchaseToken,
            object : LoginAwareResponse<Order.DeliverOrderResponse>() {
                override fun onDataReady(data: Any?): Order.DeliverOrderResponse =
                    Order.DeliverOrderResponse.parseFrom((data as Common.Response).data.value)

                // The request layer calls this only for an answer whose envelope code says
                // success, which is what the older JSON answer's "code == 1" meant.
                override fun onSuccess(response: Order.DeliverOrderResponse?) {
                                val recordsKey = User.getInstance().getUid().toString() + "pay"
                                val list = list
                                //兼容没有orderId的旧记录
                                val index = list.indexOf("$productId,$purchaseToken,$orderId")
                                // An older two-part record is checked first. For example,
                                // productId "sku1", token "tokA" and orderId "" build the search
                                // string "sku1,tokA,", which matches nothing, but the two-part
                                // "sku1,tokA" is found and removed.
                                if (list.contains("$productId,$purchaseToken")) {
                                    list.remove("$productId,$purchaseToken")
                                } else if (index != -1) {
                                    list.removeAt(index)
                                }
                                MmkvStore.put(recordsKey, JsonUtils.toJson(list))
                                //传参数给谷歌表示 发货成功
                                mPaymentHelper?.consumeAsync(purchaseToken, productId)
                }

                // On failure the record stays stored, so a later onConsume with the same token
                // tries delivery again.
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    Logger.logError("PayUtil", "deliverOrder:$code$msg")
                }
            })
    }

    /**
     * Every read parses the stored JSON into a new list, so changes reach storage only after
     * MmkvStore.put writes the list back. A missing or empty key gives an empty list.
     */
    val list: MutableList<String>
        get() {
            val key = com.solrilix.dralerel.login.user.User.getInstance().getUid().toString() + "pay"
            val payBeans = MmkvStore.mmkv?.decodeString(key, "") ?: ""
            val list: MutableList<String> = ArrayList()
            if (!TextUtils.isEmpty(payBeans)) {
                val type = object : TypeToken<ArrayList<String?>?>() {}.type
                var dataList: Any? = null
                try {
                    dataList = JsonUtils.gson.fromJson<Any>(payBeans, type)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
                list.addAll(dataList as List<String>)
            }
            return list
        }
}
