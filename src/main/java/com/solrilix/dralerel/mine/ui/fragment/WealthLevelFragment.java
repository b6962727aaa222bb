package com.solrilix.dralerel.mine.ui.fragment;

import com.amigo.together.pw.R;

import dralerel_user.User;

/** The wealth tab of "my levels": the same bar as the charm tab, for the wealth level. */
public class WealthLevelFragment extends CharmLevelFragment {
    @Override
    protected int layoutId() {
        return R.layout.fragment_wealth_level;
    }

    @Override
    protected String level(User.UserHomeResp home) {
        return home.getLevelWealth();
    }
}
