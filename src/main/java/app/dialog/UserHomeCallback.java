/*
 * Handles the user-home response for the dialog's target. onDataReady unwraps the payload bytes of
 * the Common.Response into a UserHomeResp. onSuccess stores that response's avatar, account and
 * name in the dialog and makes the target the current recipient, using the same fields
 * HideClickListener copies. Nothing is updated once the context's activity is destroyed.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.amigo.together.pw.R;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import app.common.session.LoginAwareResponse;

import common.Common;

import dralerel_user.User;

public class UserHomeCallback extends LoginAwareResponse {

    public UserHomeCallback(AvatarFrameDialog avatarFrameDialog, Context context) {
        owner = avatarFrameDialog;
        this.context = context;
    }

    public final AvatarFrameDialog owner;
    public final Context context;


    @Override
    public GeneratedMessageV3 onDataReady(Object response) {
        try {
            User.UserHomeResp resp = User.UserHomeResp.parseFrom(((Common.Response) response).getData().getValue());
            return resp;
        } catch (InvalidProtocolBufferException e) {
            // A malformed payload is rethrown as an unchecked IllegalStateException, since this
            // override declares no checked exception.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onSuccess(GeneratedMessageV3 response) {
        User.UserHomeResp resp = (User.UserHomeResp) response;
        if (!app.common.util.CommonUtils.isActivityDestroyed(context)) {
            owner.avatarUrl = resp.getAvatar();
            owner.goldNumText = resp.getImAccount();
            owner.nickname = resp.getName();
            // Defaults the recipient to the target, so confirming without tapping either option
            // sends to the target.
            owner.currentId = owner.targetId;
            owner.goldText = owner.avatarUrl;
            owner.sendText = owner.nickname;
            owner.askForText = owner.goldNumText;
            // Both avatar views are loaded only when a non-empty avatar URL arrived; otherwise
            // they keep their current images.
            if (!TextUtils.isEmpty(owner.avatarUrl)) {
                app.image.ImageLoader.loadImage(owner.binding.targetAvatar, owner.avatarUrl, R.drawable.bg_f3f5f8_oval, R.drawable.bg_f3f5f8_oval);
                app.image.ImageLoader.loadImage(owner.binding.previewAvatar, owner.avatarUrl, R.drawable.bg_f3f5f8_oval, R.drawable.bg_f3f5f8_oval);
            }
        }
    }
}
