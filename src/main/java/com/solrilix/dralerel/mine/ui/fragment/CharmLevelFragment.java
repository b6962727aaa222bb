package com.solrilix.dralerel.mine.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amigo.together.pw.R;
import com.google.protobuf.InvalidProtocolBufferException;
import com.solrilix.dralerel.databinding.FragmentCharmLevelBinding;
import com.solrilix.dralerel.mine.network.MineRequest;

import app.common.session.LoginAwareResponse;
import common.Common;
import dralerel_user.User;

/**
 * The charm tab of "my levels": shows the logged-in user's charm level, read from their own
 * profile, on the level bar.
 */
public class CharmLevelFragment extends Fragment {
    public FragmentCharmLevelBinding binding;

    /** The layout of this tab; the wealth tab has its own. */
    protected int layoutId() {
        return R.layout.fragment_charm_level;
    }

    /** Which level of the profile this tab shows. */
    protected String level(User.UserHomeResp home) {
        return home.getLevelCharm();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(layoutId(), container, false);
        binding = new FragmentCharmLevelBinding((LinearLayout) root, root.findViewById(R.id.sb_level));
        long uid = com.solrilix.dralerel.login.user.User.getInstance().getUid();
        MineRequest.getInstance().requestUserHome(uid, "home", new LoginAwareResponse<User.UserHomeResp>() {
            @Override
            public User.UserHomeResp onDataReady(Object data) throws InvalidProtocolBufferException {
                return User.UserHomeResp.parseFrom(((Common.Response) data).getData().getValue());
            }

            @Override
            public void onSuccess(User.UserHomeResp home) {
                if (home == null || binding == null) {
                    return;
                }
                // Levels come as text ("12"); anything that is not a number leaves the bar at 0.
                try {
                    binding.levelSeekBar.setProgress(Integer.parseInt(level(home).trim()));
                } catch (NumberFormatException e) {
                    binding.levelSeekBar.setProgress(0);
                }
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
