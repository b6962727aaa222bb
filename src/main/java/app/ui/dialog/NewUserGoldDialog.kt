/*
 * Shows an offer for first-time buyers, built from a NewMenFirstChargeResponse. The constructor
 * logs a show event and fills the text views from the response. It then makes itself
 * BillingManager's sku callback and asks it to resume pending payments for the product. The buy
 * view logs a click, opens a web page whose URL carries product id, current price, currency and
 * coin count, and then dismisses; the close view only dismisses. Both billing callbacks are empty,
 * so every price shown comes from the response.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.WindowManager
import app.common.util.CommonUtils
import app.payment.BillingManager
import app.util.AppHelper
import app.util2.DisplayUtils
import com.amigo.together.pw.R
import com.android.billingclient.api.SkuDetails
import com.solrilix.dralerel.databinding.DialogNewPayGoldBinding
import com.solrilix.dralerel.h5page.CommonConfigs
import com.solrilix.dralerel.h5page.CommonWebviewActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import syvelin.Order

/**
 * 新人购买弹窗
 */
class NewUserGoldDialog(
    mContext: Context,
    val source: String,
    var data: Order.NewMenFirstChargeResponse
) : Dialog(mContext, R.style.go_lemon_dialog),
    BillingManager.BillingCallback,
    View.OnClickListener {

    lateinit var binding: DialogNewPayGoldBinding
    lateinit var priceText: String
    lateinit var currency: String
    lateinit var productId: String
    lateinit var coinNum: String
    /**
     * onClick reads currentPriceString; it is assigned only near the end of init, before any click
     * can happen.
     */
    lateinit var currentPriceString: String

    init {
        val view = layoutInflater.inflate(R.layout.dialog_new_pay_gold, null, false)
        binding = DialogNewPayGoldBinding.bind(view)
        setContentView(view)

        AppHelper.logEntityWithExtra("show", source, AliyunLogUtil, "0.99_recharge")

        // The currency is joined directly to the price with no separator, so a currency "$" and a
        // current price 0.99 give "$0.99".
        priceText = data.currency + data.currentPrice
        currency = data.currency
        productId = data.productId
        coinNum = data.coinNum.toString()
        // fifthText shows the regular price, which is struck through further down.
        binding.fifthText.text = (data.currency + data.price)
        binding.secondText.text = (coinNum + context.getString(R.string.gold_coins))
        binding.thirdText.text = (context.getString(R.string.buy) + priceText)
        binding.fourthText.text = (priceText)
        binding.seventhText.text = (data.priceDetails)
        binding.sixthText.text = (data.title)
        binding.firstText.text = (data.titleDetail)

        val billingManager = BillingManager.getInstance()
        // Assigns this dialog as the callback on the shared BillingManager instance.
        billingManager.skuCallback = this
        billingManager.resumePendingPayments(arrayOf(productId))

        binding.imageView.setOnClickListener(this)
        binding.thirdText.setOnClickListener(this)
        // Assigning flags leaves strike-through as the only paint flag on this text.
        binding.fifthText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        // These repeat the values assigned above; currentPriceString gets its first value here.
        priceText = data.currency + data.currentPrice
        currentPriceString = data.currentPrice.toString()
        currency = data.currency
        productId = data.productId
        coinNum = data.coinNum.toString()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dialog_new_gold_close -> {
                dismiss()
            }
            R.id.dialog_new_gold_ok -> {
                // Returns early, with no log and no navigation, when CommonUtils.allowClick
                // rejects the click.
                if (!CommonUtils.allowClick()) {
                    return
                }
                AliyunLogUtil.addEntityLog(
                    "0.99_recharge",
                    StatEntity("click", source)
                )

                context?.also {
                    // With product "p1", price 0.99, currency "USD", 100 coins and source "home",
                    // the URL is
                    // TO_PAY_URL/p1/0.99/USD/100?from=home,newUserGoldDialog&oldprice=0.99&oldunit=USD;
                    // no part is URL-encoded.
                    val url = CommonConfigs.TO_PAY_URL + "/" +
                            productId + "/" + currentPriceString + "/" + currency + "/" +
                            coinNum + "?from=" + source + ",newUserGoldDialog" +
                            "&oldprice=" + currentPriceString + "&oldunit=" + currency

                    CommonWebviewActivity.startMe(it, url)
                }

                dismiss()
            }
        }
    }

    override fun onSkuPriceFailed() {
    }

    override fun onQuerySkuPriceSuccess(skuDetailsList: MutableList<SkuDetails>?) {
    }

    override fun show() {
        super.show()
        val params = window?.attributes
        if (null != params) {
            // The width is the display width minus 60dp and the height wraps its content; nothing
            // changes if the window has no attributes.
            params.width = DisplayUtils.getDisplayWidth(context) - DisplayUtils.dpToPx(context, 60)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.also {
                it.attributes = params
            }
        }
    }
}
