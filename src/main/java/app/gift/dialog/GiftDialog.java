/*
 * Builds a bottom-anchored dialog that lists gifts in a four-column grid and shows the user's gold
 * balance. Its buttons are wired to click listeners that are given this dialog and, for send and
 * ask-for, its adapter. Gifts come from the shared GiftProviders list: the constructor either
 * copies that list at once or starts a fetch, and show() copies it in later if the dialog's own
 * list is still empty. The dialog and its GiftAdapter hold the same list object, so the grid only
 * reflects a change to it after an adapter notification. The adapter tracks which gift is
 * selected.
 */
package app.gift.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.databinding.DialogGiftBinding;
import com.solrilix.dralerel.databinding.ItemGiftBinding;
import com.solrilix.dralerel.gift.GiftProviders;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import app.belrilin.model.Gift;
import app.image.ImageLoader;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class GiftDialog extends Dialog {

    public final GiftActionListener listener;
    /**
     * Passed as the last field of the show event logged in show(), so events can be grouped by
     * where the dialog was opened.
     */
    public final String source;
    /**
     * A value of 2 picks the dark style (translucent black background, white text and arrow); any
     * other value picks the light style. The adapter also gets this value for its price colour.
     */
    public final int theme;
    public int selectedPosition;
    /**
     * The adapter holds this exact list object; after adding to it, call notifyDataSetChanged on
     * the adapter, as show() does.
     */
    public final List<Gift> gifts = new ArrayList<>();
    public PopupWindow countPopup;
    public int popupX, popupY;
    public String targetAccount;
    public int tabIndex;
    public DialogGiftBinding binding;

    /**
     * Each callback gets the gift's position in the adapter list together with the Gift itself.
     */
    public interface GiftActionListener {

        void onGiftSend(int position, Gift gift);

        void onGiftAskFor(int position, Gift gift);

        void onGiftSelected(int position, Gift gift);
    }

    /**
     * The gifts list must be filled, or at least exist, before the adapter is built from it
     * further down; the binding must be inflated and set as content before any view in it is
     * touched.
     */
    public GiftDialog(@NonNull Context context, GiftActionListener listener, String source, int theme) {
        super(context, R.style.bottom_enter_dialog);
        this.listener = listener;
        this.source = source;
        this.theme = theme;
        // When the provider is enabled, this only starts a fetch; show() copies in the list it
        // brings. Once fetched, the provider is disabled and gifts are copied in here.
        if (GiftProviders.enabled) {
            GiftProviders.INSTANCE.fetchGiftList();
        } else {
            gifts.addAll(GiftProviders.giftList);
        }

        // Every later binding access relies on this inflate, and setContentView makes the
        // binding's root the dialog body.
        binding = DialogGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (theme == 2) {
            // Semi-transparent black, so whatever is behind the dialog stays partly visible in the
            // dark theme.
            binding.contentLayout.setBackgroundColor(Color.parseColor("#99000000"));

            binding.richTextSecond.setTextColor(context.getResources().getColor(R.color.white));
            binding.richTextSecond.setIconNormal(context.getDrawable(R.drawable.ic_gift_arrow_white));
        } else {
            binding.contentLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

            binding.richTextSecond.setTextColor(context.getResources().getColor(R.color.color_7E858F));
            binding.richTextSecond.setIconNormal(context.getDrawable(R.drawable.ic_gift_arrow_black));
        }

        // Four gifts per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // Gets the same list reference, not a copy, which is what lets show() add gifts later and
        // refresh the grid.
        GiftAdapter adapter = new GiftAdapter(theme, gifts);
        binding.recyclerView.setAdapter(adapter);

        binding.richTextSecond.setOnClickListener(new GiftCountPopupClickListener(this));

        binding.emptyText.setOnClickListener(new SendGiftClickListener(this, adapter));

        binding.titleText.setOnClickListener(new AskForGiftClickListener(this, adapter));

        // Balance as of construction; show() sets it again, so a dialog reused after the balance
        // changed shows the current figure.
        binding.richTextFirst.setText(String.valueOf(User.getInstance().getGoldNum()));

        Window window = getWindow();
        // Only gravity is set here; width and height are set in show() after super.show().
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void show() {
        // Refreshes the gold balance on every showing.
        binding.richTextFirst.setText(String.valueOf(User.getInstance().getGoldNum()));
        // The list fetched when this dialog was built arrives after it; copied in on showing.
        if (gifts.isEmpty() && !GiftProviders.giftList.isEmpty()) {
            gifts.addAll(GiftProviders.giftList);
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
        super.show();
        // Makes the window span the full screen width and only as tall as its content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // One "show" event is logged per call, carrying the source passed to the constructor.
        AliyunLogUtil.INSTANCE.addEntityLog(
                "chat_Gift_Board",
                new StatEntity("show", "Home", "", "", source));
    }

    public static class GiftViewHolder extends RecyclerView.ViewHolder {
        public ItemGiftBinding binding;

        public GiftViewHolder(@NonNull ItemGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A single adapter instance acts as the click listener for every item view. It finds out which
     * gift was tapped from the position stored in the view's tag.
     */
    public static class GiftAdapter extends RecyclerView.Adapter implements View.OnClickListener {
        // -1 while no gift is selected
        public int selectedPosition = -1;
        public final int theme;
        public final List<Gift> gifts;

        public GiftAdapter(int theme, List<Gift> gifts) {
            this.theme = theme;
            this.gifts = gifts;
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GiftViewHolder viewHolder = (GiftViewHolder) holder;
            Gift gift = gifts.get(position);
            // giftCoin is a float and is truncated for display, e.g. 12.9 shows as "12".
            float price = gift.giftCoin;
            viewHolder.binding.rtvItemGiftPrice.setText(AppHelper.newBuilderString("").append((int) price).toString());
            viewHolder.binding.sivItemCommentName.setText(GiftProviders.INSTANCE.getGiftName(gift));
            if (theme == 2) {
                viewHolder.binding.rtvItemGiftPrice.setTextColor(Color.parseColor("#ffffff"));
            } else {
                viewHolder.binding.rtvItemGiftPrice.setTextColor(Color.parseColor("#242930"));
            }
            // Only the row at selectedPosition shows the selection mark; all others hide it, which
            // is how the mark moves when onClick rebinds two rows.
            if (selectedPosition == position) {
                viewHolder.binding.rivItemGiftSelect.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.rivItemGiftSelect.setVisibility(View.GONE);
            }
            // Stores the bound position so onClick can look up the gift; it is rewritten on each
            // bind, so a recycled view always carries its current position.
            viewHolder.binding.itemLayout.setTag(Integer.valueOf(position));
            ImageLoader.loadImage(viewHolder.binding.sivItemGiftImg, gift.giftImg,
                    R.drawable.ic_gift_default, R.drawable.ic_gift_default);
        }

        @Override
        public void onClick(View view) {
            int position = (Integer) view.getTag();
            Gift gift = gifts.get(position);
            AliyunLogUtil.INSTANCE.addEntityLog("ProfilePage_GiftChoice",
                    new StatEntity("click", "", "", AppHelper.appendTwoStrings(new StringBuilder(), gift.giftId, "")));
            int previous = selectedPosition;
            if (previous == position) {
                return;
            }
            notifyItemChanged(previous);
            selectedPosition = position;
            notifyItemChanged(position);
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
            ItemGiftBinding binding =
                    ItemGiftBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
            binding.itemLayout.setOnClickListener(this);
            return new GiftViewHolder(binding);
        }
    }

}
