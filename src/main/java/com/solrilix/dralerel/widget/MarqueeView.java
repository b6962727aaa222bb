/*
 * Shows a horizontally scrolling ticker of the entries in HighlightStore.highlightBodies, and
 * shows or hides itself and its parent based on a remote config flag and on whether that list has
 * entries. A horizontal RecyclerView with a practically endless adapter moves two pixels every 30
 * ms, driven by a CountDownTimer, so items wrap around the list forever. refreshState decides
 * visibility at construction and again 300 ms later. onEvent makes the same decision each time a
 * "floating_update" event arrives on the EventBus. Attach and detach pause and resume both the
 * timer and the event subscription, and the isDetach flag is shared with the timer tick.
 */
package com.solrilix.dralerel.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.utils.AppRemoteConfig;
import com.facebook.drawee.view.SimpleDraweeView;

import common.Common;

import app.util2.DisplayUtils;
import app.util2.LanguageUtils;
import app.common.HighlightStore;
import app.common.lifecycle.ActivityTracker;
import app.dynamic.nav.DeepLinkRouter;
import app.dynamic.nav.EventBus;
import app.image.ImageLoader;

import java.util.List;
import java.util.Objects;

public class MarqueeView extends FrameLayout implements EventBus.EventListener {

    /**
     * Set from getParent() each time visibility is changed; the delayed check in initView reads it
     * to learn whether a parent has been reached yet.
     */
    private ViewGroup viewGroupParent; // 父容器，方便控制可见性

    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;

    private MyAdapter myAdapter;

    /**
     * True from onDetachedFromWindow until the next onAttachedToWindow; it stops ticks from
     * scrolling and decides whether attaching has to re-register and restart.
     */
    private boolean isDetach = false;

    /**
     * Runs for Integer.MAX_VALUE ms (about 24.8 days) with a 30 ms tick, so it acts as a repeating
     * timer; at 2 px per tick the ticker moves about 67 px per second.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 30) {
        @Override
        public void onTick(long millisUntilFinished) {

            if (!isDetach && recyclerView != null) {

                // Only forward scrolling is needed, because the adapter starts at position 0 and
                // has Integer.MAX_VALUE positions.
                recyclerView.scrollBy(2, 0);

            }
        }

        @Override
        public void onFinish() {

        }
    };


    /**
     * Wraps this view for EventBus.INSTANCE; it is added in initView and on re-attach, and removed
     * on detach.
     */
    private EventBus.GlobalListener listener = new EventBus.GlobalListener(this);

    /**
     * Each shorter constructor fills the missing arguments with null or -1, so every path ends in
     * the four-argument constructor and initView.
     */
    public MarqueeView(@NonNull Context context) {
        this(context,null);
    }

    public MarqueeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,-1);
    }

    public MarqueeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,-1);
    }

    public MarqueeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();

    }

    private void initView() {

        recyclerView = new RecyclerView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(layoutParams);

        addView(recyclerView);

        View view = new View(getContext());
        view.setLayoutParams(new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,50));
        view.setClickable(true);

         layoutManager = new LinearLayoutManager(getContext());

        // Horizontal orientation is what makes the timer's scrollBy(2, 0) move the items sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

         myAdapter = new MyAdapter();

        // During construction getParent() is still null, so this first call only sets this view's
        // own visibility and, when highlights exist, attaches the adapter.
        refreshState();


        EventBus.INSTANCE.addGlobalListener(listener);

        // Started here for the first attach; onAttachedToWindow starts it again only after a
        // detach.
        countDownTimer.start();

        // Runs refreshState again so the parent, which could not be reached during construction,
        // gets the same visibility; it is skipped once a parent has been found and is not GONE.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (viewGroupParent == null || viewGroupParent.getVisibility() == View.GONE) {
                    refreshState();
                }
            }
        }, 300);

    }

    /**
     * Order matters: the remote config flag is checked first and hides everything, then a
     * non-empty list shows the ticker and an empty one hides it; the parent always gets the same
     * visibility as this view.
     */
    private void refreshState() {

        if (AppRemoteConfig.INSTANCE.isShown(AppRemoteConfig.typeShowMarquee)) {

            setVisibility(GONE);

            if (getParent() != null) {

                // getParent() returns a ViewParent, so the cast is guarded; a parent that is not a
                // ViewGroup only logs a stack trace and keeps its visibility.
                try {
                    viewGroupParent = (ViewGroup) getParent();

                    viewGroupParent.setVisibility(GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return;
        }

        if (HighlightStore.highlightBodies.size() != 0) {

            // The adapter is attached only when the list is non-empty, because onBindViewHolder
            // takes positions modulo the list size.
            recyclerView.setAdapter(myAdapter);

            setVisibility(VISIBLE);

            if (getParent() != null) {

                try {
                    viewGroupParent = (ViewGroup) getParent();

                    viewGroupParent.setVisibility(VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            setVisibility(GONE);

            if (getParent() != null) {

                try {
                    viewGroupParent = (ViewGroup) getParent();

                    viewGroupParent.setVisibility(GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The flag is false on the first attach, so the listener and timer set up in initView are
        // not added or started a second time.
        if (isDetach) {
            isDetach = false;
            EventBus.INSTANCE.addGlobalListener(listener);
            if (countDownTimer != null) {
                countDownTimer.start();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Unregistering keeps onEvent from updating the view while it is off the window, until the
        // next attach re-registers it.
        EventBus.INSTANCE.removeListener(listener);

        isDetach = true;
        // The timer is cancelled here and started again in onAttachedToWindow.
        if (countDownTimer != null) {

            countDownTimer.cancel();
        }
    }

    @Override
    public void onEvent(Object sender, Object data) {
        // Only EventPayload objects named "floating_update" are handled; any other event is
        // ignored.
        if (data instanceof EventBus.EventPayload) {
            EventBus.EventPayload eventPayload = (EventBus.EventPayload) data;

            if ("floating_update".equals(eventPayload.eventName)) {

                if (recyclerView != null) {

                    // Same remote config check as refreshState, so the flag overrides any new
                    // highlight data.
                    if (AppRemoteConfig.INSTANCE.isShown(AppRemoteConfig.typeShowMarquee)) {

                        setVisibility(GONE);

                        if (getParent() != null) {

                            try {
                                viewGroupParent = (ViewGroup) getParent();

                                viewGroupParent.setVisibility(GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        return;
                    }

                    // An empty list here leaves the current visibility as it is and only detaches
                    // the adapter, unlike refreshState, which hides the view.
                    if (HighlightStore.highlightBodies.size() != 0) {

                        // No adapter means none has been attached yet or an earlier empty update
                        // removed it; otherwise the attached one is told to rebind from the
                        // updated list.
                        RecyclerView.Adapter adapter =  recyclerView.getAdapter();

                        if (adapter == null) {

                            recyclerView.setAdapter(myAdapter);
                        } else {

                            adapter.notifyDataSetChanged();
                        }

                        // The parent is touched only when this view is not already visible, so
                        // repeated updates change nothing further.
                        if (!(getVisibility() == View.VISIBLE)) {

                            setVisibility(VISIBLE);

                            if (getParent() != null) {

                                try {
                                    viewGroupParent = (ViewGroup) getParent();

                                    viewGroupParent.setVisibility(VISIBLE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        recyclerView.setAdapter(null);
                    }
                }
            }
        }
    }

    /**
     * Holds no data of its own: every position is read from the shared HighlightStore list, and
     * the private constructor limits creation to MarqueeView.
     */
    public static class MyAdapter extends RecyclerView.Adapter<MyAdapter.Holder> {

        private MyAdapter() {
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Each item starts as an empty horizontal row that Holder.bindData fills on every
            // bind.
            LinearLayout linearLayout = new LinearLayout(parent.getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            return new Holder(linearLayout);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {

            List<Common.HighlightBody> highlightBodies = HighlightStore.highlightBodies;
            // Positions wrap with modulo. With 3 bodies, position 7 gives 7 % 3 = 1, the second
            // body, so the list repeats without end.
            holder.bindData(highlightBodies.get(position% highlightBodies.size()));
        }

        // Practically endless; positions wrap around the highlight list
        @Override
        public int getItemCount() {
            return Integer.MAX_VALUE;
        }

        public static class Holder extends RecyclerView.ViewHolder {
            private TextView tv;
            private LinearLayout linearLayout;

            public Holder(@NonNull View itemView) {
                super(itemView);

                if (itemView instanceof TextView ) {

                    tv = (TextView) itemView;
                } else if (itemView instanceof LinearLayout) {

                    linearLayout = (LinearLayout) itemView;
                }
                // The 40 dp right padding separates one highlight body from the next in the
                // ticker.
                int marginRight = DisplayUtils.dpToPx(itemView.getContext(),40);

                linearLayout.setPadding(0,0,marginRight,0);
            }

            public void bindData(Common.HighlightBody hb) {
                // Holders are recycled, so the previous body's views are removed before the new
                // ones are added.
                linearLayout.removeAllViews();

                // Width and height in pixels for each square picture piece.
                int w_h = DisplayUtils.dpToPx(itemView.getContext(),22);


                List<Common.HighlightContent> contentList = hb.getContentList();
                // Pieces are added left to right in list order; content types other than TEXT and
                // PIC add nothing.
                for (int i = 0;i < contentList.size(); i++) {

                    Common.HighlightContent highlightContent = contentList.get(i);
                    Common.HighlightContentType highlightContentType = highlightContent.getContentType();

                    if (highlightContentType == Common.HighlightContentType.TEXT) {

                        TextView textView = new TextView(linearLayout.getContext());

                        String language = LanguageUtils.getCurrentLanguage();
                        // A current language of "zh" takes the zh value, "es" takes the es value,
                        // and any other language falls back to the en value.
                        String showStr = language.equals("zh")?highlightContent.getValue().getZh():language.equals("es")?highlightContent.getValue().getEs():highlightContent.getValue().getEn();
                        textView.setText(showStr);
                        String color = highlightContent.getColor();
                        // A null or empty color falls back to the fixed grey, so parseColor is
                        // never given an empty string.
                        if (TextUtils.isEmpty(color)) {

                            color = "#9C9EAC";
                        }

                        textView.setTextColor(Color.parseColor(color));
                        textView.setTypeface(Typeface.defaultFromStyle(highlightContent.getIsBold()?Typeface.BOLD:Typeface.NORMAL));

                        String scheme = highlightContent.getScheme();
                        if (!TextUtils.isEmpty(scheme)) {

                            // Only pieces with a scheme get a click handler. A tap routes through
                            // the top activity from ActivityTracker rather than this view's
                            // context, and does nothing when there is no top activity.
                            textView.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                    BaseActivity top = ActivityTracker.Holder.instance.getTopActivity();

                                    if (top != null) {

                                        DeepLinkRouter.INSTANCE.handleNativePage(top, scheme);
                                    }

                                }
                            });
                        }

                        linearLayout.addView(textView);
                    } else if (highlightContentType == Common.HighlightContentType.PIC) {

                        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(linearLayout.getContext());
                        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(w_h,w_h);
                        simpleDraweeView.setLayoutParams(linearLayoutParams);

                        // The image address comes from the en field whatever the language;
                        // isCircle chooses the avatar loader over the plain one.
                        if (highlightContent.getIsCircle()) {

                            ImageLoader.loadAvatarImage(simpleDraweeView,highlightContent.getValue().getEn());
                        } else {

                            ImageLoader.loadImage(simpleDraweeView,highlightContent.getValue().getEn());
                        }

                        linearLayout.addView(simpleDraweeView);

                        String scheme = highlightContent.getScheme();
                        if (!TextUtils.isEmpty(scheme)) {

                            // Same routing as for text pieces: the scheme goes through the top
                            // tracked activity, and the tap is ignored when there is none.
                            simpleDraweeView.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    BaseActivity top = ActivityTracker.Holder.instance.getTopActivity();

                                    if (top != null) {

                                        DeepLinkRouter.INSTANCE.handleNativePage(top, scheme);
                                    }

                                }
                            });
                        }
                    }
                }
            }
        }
    }
}
