/*
 * Shows four contact lists as swipeable pages under a scrolling tab strip. initView reads
 * key_index and key_source from the launching intent and builds the fragments in a fixed order. It
 * pairs them by position with the strings in the contact_list array. The strip and the ViewPager
 * are linked through ViewPagerHelper, so swiping and tab taps stay in step, and the page given by
 * key_index is selected last.
 */
package com.solrilix.dralerel.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.databinding.ActivityContactBinding;
import com.solrilix.dralerel.mine.ui.fragment.AttentionFragment;
import com.solrilix.dralerel.mine.ui.fragment.BuddyFragment;
import com.solrilix.dralerel.mine.ui.fragment.CloseFriendFragment;
import com.solrilix.dralerel.mine.ui.fragment.FansFragment;
import com.solrilix.dralerel.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class ContactActivity extends BaseActivity implements View.OnClickListener {

    public ActivityContactBinding binding;
    public int source = 0;
    /**
     * Page to open first, taken from key_index; it defaults to 0, the first fragment in the list.
     */
    public int index = 0;

    /**
     * Serves a fixed fragment list; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible
     * page reach the resumed state.
     */
    public static class ContactPagerAdapter extends FragmentStatePagerAdapter {

        public List<Fragment> fragments;

        public ContactPagerAdapter(FragmentManager manager, List<Fragment> fragmentList) {
            super(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            fragments = fragmentList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }

    @Override
    public void initView() {
        binding = ActivityContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.back.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            index = intent.getIntExtra("key_index", 0);
            source = intent.getIntExtra("key_source", 0);
        }

        // Tab i labels fragment i, so the array order must match the fragment order below. The tab
        // count comes from this array while the page count comes from the fragment list.
        final String[] titles = getResources().getStringArray(R.array.contact_list);

        List<String> titleList = new ArrayList<>();
        for (String title : titles) {
            titleList.add(title);
        }

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new CloseFriendFragment());
        fragments.add(new AttentionFragment());
        fragments.add(new FansFragment());
        fragments.add(new BuddyFragment());
        FragmentManager fm = getSupportFragmentManager();
        ContactPagerAdapter adapter = new ContactPagerAdapter(fm, fragments);

        binding.contactPage.setAdapter(adapter);
        // A limit equal to the page count, 4 here, keeps every page's fragment alive, so switching
        // tabs does not recreate them.
        binding.contactPage.setOffscreenPageLimit(adapter.getCount());

        CommonNavigator navigator = new CommonNavigator(this);
        // When the strip scrolls, the selected tab is placed at 0.2 of the strip's width.
        navigator.setScrollPivotX(0.2F);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Mode 2 is the library's exact-width mode, so the line is drawn at the fixed 10
                // dp width rather than the tab's width; a 3 dp radius on a 6 dp tall line gives
                // fully rounded ends.
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 6.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 10.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#" + "2a2b30"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                // Each tab scales and moves between the normal and selected colours as the pager
                // scrolls.
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(ContactActivity.this);
                simplePagerTitleView.setText(titleList.get(position));
                simplePagerTitleView.setTextSize(20);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setNormalColor(Color.parseColor("#9c9eac"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#" + "2a2b30"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is final, so each tab's listener keeps its own index and
                        // selects that page.
                        binding.contactPage.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }
        });

        binding.contactTitle.setNavigator(navigator);
        // Links the strip to the pager so page scrolls move the indicator and update the selected
        // tab.
        ViewPagerHelper.bind(binding.contactTitle, binding.contactPage);

        // Runs after the strip is bound so the strip shows the starting page; ViewPager clamps an
        // index outside 0 to 3 to the nearest page.
        binding.contactPage.setCurrentItem(index);
    }

    @Override
    public boolean isFullActivity() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, so any other id does nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
