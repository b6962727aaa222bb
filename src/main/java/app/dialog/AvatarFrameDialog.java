/*
 * Bottom sheet that shows a four-column grid of avatar frames, copied once from the gift
 * provider's cached list, for a target user whose id also seeds currentId. The adapter keeps a
 * single selected row and reports each new choice through selectListener to a callback built on
 * this dialog, while the other buttons get their own listener objects that also hold the dialog.
 * The constructor also shows the viewer's gold balance and avatar, starts a user-home request for
 * the target user, and may start a gift-list refresh. show() reads the gold balance again before
 * each display and logs a board-show event.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ValueCallback;
import app.belrilin.model.AvatarFrame;
import app.util2.LanguageUtils;
import com.amigo.together.pw.R;
import com.solrilix.dralerel.databinding.DialogAvatarFrameBinding;
import com.solrilix.dralerel.databinding.ItemAvatarFrameBinding;
import com.solrilix.dralerel.gift.GiftProviders;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import java.util.ArrayList;
import java.util.List;

public class AvatarFrameDialog extends Dialog {

    public DialogAvatarFrameBinding binding;
    public String nickname;
    public String avatarUrl;
    /**
     * Starts equal to targetId; unlike targetId it is not final.
     */
    public long currentId;
    public String goldText;
    public String goldNumText;
    public String askForText;
    public String sendText;
    public final long targetId;
    /**
     * Filled once from GiftProviders.giftInfoList when the dialog is built. The adapter holds this
     * same list, so a fetch started here does not show until this list is refilled and the adapter
     * notified.
     */
    public final List<AvatarFrame> frames = new ArrayList<>();
    public final AvatarFrameCallback callback;

    public final static int DEFAULT_INDEX = 0;

    public AvatarFrameDialog(@NonNull Context context, long userId, String avatar, @NonNull AvatarFrameCallback callback) {
        super(context, R.style.bottom_enter_dialog);
        this.callback = callback;
        this.targetId = userId;
        currentId = targetId;
        GiftProviders giftProviders = GiftProviders.INSTANCE;
        // If the provider's cached list is empty at this point, the grid starts with no rows,
        // since getItemCount reads this list.
        frames.addAll(GiftProviders.giftInfoList);
        if (GiftProviders.enabled) {
            giftProviders.fetchGiftList();
        }
        binding = DialogAvatarFrameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Four cells per row; ten frames, for example, fill rows of 4, 4 and 2.
        binding.itemList.setLayoutManager(new GridLayoutManager(context, 4));
        AvatarFrameAdapter adapter = new AvatarFrameAdapter(frames);
        binding.itemList.setAdapter(adapter);
        // Set after setAdapter and before the dialog can be clicked, so every selection reaches
        // the callback built on this dialog.
        adapter.selectListener = new OwnerCallback(this);

        binding.contentLayout.setOnClickListener(new DismissClickListener(this));
        binding.infoLayout.setOnClickListener(NoOpListener.INSTANCE);
        binding.headerLayout.setOnClickListener(NoOpClickListener.INSTANCE);
        binding.timeText.setOnClickListener(new ConfirmClickListener(this,adapter));
        binding.nameText.setOnClickListener(new DialogDismissListener(this,adapter));
        // Gold balance as read now; show() reads it again so a reopened dialog shows the current
        // value.
        binding.contentText.setText(String.valueOf(User.getInstance().getGoldNum()));
        String head_ico = User.getInstance().getAvatar();
        // The viewer's avatar is loaded only when non-empty; otherwise frameImage keeps what the
        // layout gives it.
        if (!TextUtils.isEmpty(head_ico)) {
            app.image.ImageLoader.loadImage(binding.frameImage, head_ico, R.drawable.bg_f3f5f8, R.drawable.bg_f3f5f8);
        }
        // Asks for the target user's home data with the "home" tag; the result goes to a callback
        // holding this dialog and its context.
        MineRequest.getInstance().requestUserHome(userId, "home", new UserHomeCallback(this, context));
        binding.frameImage.setOnClickListener(new LoginClickListener(this));
        binding.avatarImage.setOnClickListener(new HideClickListener(this));
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void show() {
        binding.contentText.setText(String.valueOf(User.getInstance().getGoldNum()));
        // Width and height are set after super.show(): full width, height wrapping the content.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        AliyunLogUtil.INSTANCE.addEntityLog("pendant_board", new StatEntity("show"));
    }

    public interface AvatarFrameCallback {
        void onSendFrame(long ownerId, String nickname, String avatarUrl, String giftId, AvatarFrame avatarFrame);

        void onCancel();
    }

    public static class AvatarFrameViewHolder extends RecyclerView.ViewHolder {
        public ItemAvatarFrameBinding binding;

        public AvatarFrameViewHolder(@NonNull ItemAvatarFrameBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Shares the dialog's frames list rather than copying it, and keeps at most one selected row;
     * -1 means nothing is selected yet.
     */
    public static class AvatarFrameAdapter extends RecyclerView.Adapter implements View.OnClickListener {
        public final List<AvatarFrame> frames;
        public ValueCallback<Integer> selectListener;
        public int selectedPosition = -1;

        public AvatarFrameAdapter(List<AvatarFrame> frames) {
            this.frames = frames;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemAvatarFrameBinding view = ItemAvatarFrameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Every row root sends clicks to this adapter, which finds the row from the tag set in
            // onBindViewHolder.
            view.getRoot().setOnClickListener(this);
            return new AvatarFrameViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AvatarFrameViewHolder viewHolder = (AvatarFrameViewHolder) holder;
            AvatarFrame avatarFrame = frames.get(position);
            // Price is a float, so a coin value of 100 shows as "100.0".
            float price = avatarFrame.avatarFrameCoin;
            viewHolder.binding.richText.setText(String.valueOf(price));
            // Description followed directly by the localized day string, with no separator.
            viewHolder.binding.nameText.setText(avatarFrame.avatarFrameDes + viewHolder.binding.nameText.getContext().getString(R.string.day));
            // Frame name for English or Spanish; any other language shows an empty name
            String language = LanguageUtils.getCurrentLanguage();
            String englishName = "en".equals(language) ? avatarFrame.avatarFrameNameEn : "";
            viewHolder.binding.timeText.setText("es".equals(language) ? avatarFrame.avatarFrameNameEs : englishName);
            // Only the selected row shows frameImage; every other row hides it with GONE, so a
            // recycled view does not keep a highlight from an earlier row.
            if (selectedPosition == position) {
                 viewHolder.binding.frameImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.frameImage.setVisibility(View.GONE);
            }
            // Set on the row root, the view whose click onClick receives.
            viewHolder.binding.getRoot().setTag(position);
            app.image.ImageLoader.loadImage(viewHolder.binding.avatar, avatarFrame.avatarFrameImg);
        }

        @Override
        public int getItemCount() {
            return frames.size();
        }

        @Override
        public void onClick(View v) {
            // The tag holds the position from the row's last bind, stored as an Integer and
            // unboxed here.
            int position = (int) v.getTag();
            AvatarFrame avatar = frames.get(position);
            // Clicking the selected row again does nothing: rows cannot be deselected and the
            // listener is not called twice for one row.
            if (selectedPosition == position) {
                return;
            }

            // Marks the old row for rebinding; when it rebinds, selectedPosition no longer
            // matches, so its frame hides. Example: with row 2 selected, a click on row 5 marks
            // row 2, stores 5, passes 5 to the listener, then marks row 5, which rebinds with its
            // frame shown.
            notifyItemChanged(this.selectedPosition);
            this.selectedPosition = position;

            if (selectListener != null) {
                selectListener.onValue(position);
            }
            notifyItemChanged(selectedPosition);
        }
    }
}
