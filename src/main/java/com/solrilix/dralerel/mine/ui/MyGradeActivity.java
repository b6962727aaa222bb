/*
 * Shows a two-tab grade screen whose pages are the charm-level and wealth-level fragments, with a
 * MagicIndicator tab strip above a `ViewPager`. `initView` builds the title bar, creates the
 * fragments and pager adapter, then builds a `CommonNavigator` whose titles come from a string
 * array and ties it to the pager with `ViewPagerHelper`. The page opened first comes from the
 * `key_index` intent extra. `GradePagerAdapter` serves the pre-built fragment list to the pager.
 */
package com.solrilix.dralerel.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.databinding.ActivityMyGradeBinding;
import com.solrilix.dralerel.databinding.BaseTitleBarBinding;
import com.solrilix.dralerel.mine.ui.fragment.CharmLevelFragment;
import com.solrilix.dralerel.mine.ui.fragment.WealthLevelFragment;
import com.solrilix.dralerel.widget.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MyGradeActivity extends BaseActivity implements View.OnClickListener {
    public ActivityMyGradeBinding binding;
    public BaseTitleBarBinding titleBar;

    @Override
    public void initView() {
        binding = ActivityMyGradeBinding.inflate(getLayoutInflater());
        // The title bar views live inside the same inflated hierarchy, so they are bound from its
        // root rather than inflated separately.
        titleBar = BaseTitleBarBinding.bind(binding.getRoot());
        setContentView(binding.rootLayout);

        titleBar.backButton.setOnClickListener(this);
        titleBar.titleText.setText(getString(R.string.my_grade));
        titleBar.moreButton.setVisibility(View.INVISIBLE);
        // The tab count comes from this array while the page count comes from the fragment list,
        // so the array must hold one title per fragment for tab taps to hit a page.
        String[] titles = getResources().getStringArray(R.array.my_grade);
        final List<String> titleList = new ArrayList<>();
        for (String title : titles) {
            titleList.add(title);
        }
        List<Fragment> fragments = new ArrayList<>();
        new Bundle();
        // List order sets page indexes: 0 is charm, 1 is wealth, and `key_index` uses these
        // indexes.
        fragments.add(new CharmLevelFragment());
        fragments.add(new WealthLevelFragment());
        GradePagerAdapter adapter = new GradePagerAdapter(
                getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.2f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The corner radius of 3dp is half the 6dp line height, which gives the 10dp-wide
                // bar fully rounded ends.
                indicator.setLineHeight(UIUtil.dip2px(context, 6.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 10.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // The indicator uses the same color as the selected title text.
                indicator.setColors(Color.parseColor("#2a2b30"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // The activity, rather than the `context` argument, is passed as the view's
                // context.
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(MyGradeActivity.this);
                titleView.setText(titleList.get(position));
                titleView.setTextSize(20);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setNormalColor(Color.parseColor("#9c9eac"));
                titleView.setSelectedColor(Color.parseColor("#2a2b30"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // `position` is captured as final so each title moves the pager to its own
                        // page.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return titleView;
            }
        });
        binding.tabIndicator.setNavigator(commonNavigator);
        // `ViewPagerHelper.bind` forwards the pager's scroll and selection events to the
        // indicator, so swipes and tab taps stay in step.
        ViewPagerHelper.bind(binding.tabIndicator, binding.viewPager);
        Intent intent = getIntent();
        if (intent != null) {
            // The extra defaults to 0, opening the charm tab; for example, `key_index` 1 opens the
            // wealth tab. `ViewPager` clamps indexes that fall outside the page range.
            int index = intent.getIntExtra("key_index", 0);
            binding.viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Only the title bar's back button is routed here.
        if (viewId == R.id.back_btn) {
            finish();
        }
    }
    @Override
    public boolean isFullActivity() {
        return false;
    }


    /**
     * Hands the pager the fragment instances built in `initView` instead of creating new ones per
     * position.
     */
    public static class GradePagerAdapter extends FragmentStatePagerAdapter {

        public List<Fragment> fragments;

        public GradePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            // With this behavior only the visible fragment reaches the resumed state, and
            // off-screen ones stay at most started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            // Called when the pager needs the fragment for position `i`; `i` runs from 0 to
            // `getCount() - 1`.
            return fragments.get(i);
        }
    }

}
