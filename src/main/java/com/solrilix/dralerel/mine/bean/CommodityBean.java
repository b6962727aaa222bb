/*
 * A serializable purchasable coin pack that pairs product id, currency, price and coin amount with
 * display hint texts and its billing SkuDetails.
 */
package com.solrilix.dralerel.mine.bean;

import com.android.billingclient.api.SkuDetails;

import java.io.Serializable;

public class CommodityBean implements Serializable {
    public String productId;
    public String currency;
    public float price;
    public int coinNum;
    public String giveAwayGold;              //赠送的金币
    public String goldHint;                  //当前金币档
    public String goldHintDes;               //金币档描述
    public SkuDetails skuDetails;
}
