/*
 * Turns the server's product list into the recharge screen's commodities. Each product fills one
 * CommodityBean, and its product id goes into the labels array at the same index. The billing
 * manager is then pointed at the activity and handed those ids. An empty reply or a failure leaves
 * the screen's data unchanged.
 */
package app.mine.callbacks;

import android.text.TextUtils;

import app.common.session.LoginAwareResponse;
import app.payment.BillingManager;

import com.solrilix.dralerel.mine.bean.CommodityBean;
import com.solrilix.dralerel.mine.ui.RechargeListActivity;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import common.Common;

import syvelin.Order;

import java.util.List;

public class ProductListCallback extends LoginAwareResponse {
    public final RechargeListActivity activity;

    public ProductListCallback(RechargeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public GeneratedMessageV3 onDataReady(Object object) throws InvalidProtocolBufferException {
        Common.Response response = (Common.Response) object;
        return Order.GetProductListResponse.parseFrom(response.getData().getValue());
    }

    @Override
    public void onSuccess(GeneratedMessageV3 response) {
        Order.GetProductListResponse resp = (Order.GetProductListResponse)response;
        List<Order.GetProductListResponse.ProductInfo> list = resp.getListList();
        if (list != null && list.size() > 0) {
            activity.commodities.clear();
            // labels is reallocated to the reply's size, so labels[i] and the i-th commodity added
            // below describe the same product.
            activity.labels = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                activity.labels[i] = list.get(i).getProductId();
                CommodityBean commodityBean = new CommodityBean();
                commodityBean.productId = list.get(i).getProductId();
                commodityBean.coinNum = list.get(i).getCoin();
                commodityBean.price = list.get(i).getPrice();
                commodityBean.currency = list.get(i).getCurrency();
                commodityBean.goldHint = list.get(i).getRewardTitle();
                String goldHintDes = list.get(i).getRewardDetail();
                // The reward text's "{coin}" placeholder is filled with the reward count, so a
                // reward coin of 50 and "Get {coin} more" give "Get 50 more". With no reward coins
                // or empty text, goldHintDes is left unset.
                if (list.get(i).getRewardCoin() > 0 && !TextUtils.isEmpty(goldHintDes)) {
                    commodityBean.goldHintDes = goldHintDes.replace("{coin}", String.valueOf
                            (list.get(i).getRewardCoin()));
                }
                if (list.get(i).getRewardCoin() > 0) {
                    commodityBean.giveAwayGold = String.valueOf(list.get(i).getRewardCoin());
                }
                activity.commodities.add(commodityBean);
            }
            BillingManager billingManager = BillingManager.getInstance();
            // The callback is set before the ids are passed, so results reach this activity.
            billingManager.skuCallback = activity;
            billingManager.resumePendingPayments(activity.labels);
        }
    }

    @Override
    public void onFailed(int code,String msg) {

    }
}
