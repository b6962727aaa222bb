/*
 * Backs a view of gifts a user has received. setNewData copies the given list and refreshes.
 * getView inflates a fresh gift_item_layout for each row, loads the gift image, and shows the
 * count and a localized name.
 */
package app.ui.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.util2.LanguageUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.GiftItemLayoutBinding
import syvelin.GiftApp
import java.util.ArrayList
import java.util.Locale

class GiftWallAdapter : BaseAdapter() {

    var gifts: ArrayList<GiftApp.GetUserReceivedGiftResponse.GiftInfo> =
        ArrayList<GiftApp.GetUserReceivedGiftResponse.GiftInfo>()

    fun setNewData(list: List<GiftApp.GetUserReceivedGiftResponse.GiftInfo>) {
        // Copying the list keeps later changes to the caller's list from altering rows without a
        // refresh.
        gifts = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return gifts.size
    }

    override fun getItem(position: Int): Any {
        return gifts.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflate =
            LayoutInflater.from(parent?.context).inflate(R.layout.gift_item_layout, null, false);
        val itemBinding = GiftItemLayoutBinding.bind(inflate)
        val giftInfo: GiftApp.GetUserReceivedGiftResponse.GiftInfo =
            gifts.get(position)
        app.image.ImageLoader.loadImage(
            itemBinding.sdvGiftD, giftInfo.giftImg,
            0, 0
        )
        // The count is shown with an X prefix, so a num of 3 reads X3.
        itemBinding.tvGiftCount.text = "X" + giftInfo.num
        // Only zh and es get their own name; any other language, such as fr, falls back to the
        // English name.
        val currentLanguage = LanguageUtils.getCurrentLanguage().lowercase(Locale.getDefault())
        val giftName: String? = if (currentLanguage == "zh") {
            giftInfo.giftName?.zh
        } else if (currentLanguage == "es") {
            giftInfo.giftName?.es
        } else {
            giftInfo.giftName?.en
        }
        itemBinding.tvGiftName.text = giftName
        return inflate
    }
}
