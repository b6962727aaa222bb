/*
 * Robolectric tests that drive the app's feed screens from launch and check both what the views
 * show and what the server answers through the app's own network clients. Each test first seeds
 * data as another account by calling the app's request services directly and blocking on each
 * reply, then logs the viewing account in last through openFeed, because the current user saved in
 * User also decides whose uid later checks read. The card, rows, shows, find and findAll helpers
 * read lists by forcing a layout and walking view trees, and await polls each condition until it
 * holds. The Gallery provider reads a static file that a test sets before building the provider.
 */
package com.amigo.together.pw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dynamic.nav.VoicePlayerHelper;
import app.dynamic.service.DynamicServiceHolder;
import app.network.ApiClient;
import backend.StandInServer;
import com.google.protobuf.Any;
import com.solrilix.base.network.DraleRelHttp;
import com.solrilix.dralerel.SplashActivity;
import com.solrilix.dralerel.dynamic.net.DynamicRequest;
import com.solrilix.dralerel.dynamic.ui.DynamicDetailsActivity;
import com.solrilix.dralerel.dynamic.ui.DynamicImgActivity;
import com.solrilix.dralerel.dynamic.ui.DynamicNewsActivity;
import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity;
import com.solrilix.dralerel.dynamic.ui.TopicDynamicActivity;
import com.solrilix.dralerel.dynamic.ui.UserDynamicListActivity;
import com.solrilix.dralerel.dynamic.ui.fragment.LikeListFragment;
import com.solrilix.dralerel.dynamic.ui.fragment.TopicDynamicListFragment;
import com.solrilix.dralerel.dynamic.view.AudioPlayerView;
import com.solrilix.dralerel.dynamic.view.CommentInputLayout;
import com.solrilix.dralerel.ghost.model.GhostRequest;
import com.solrilix.dralerel.ghost.ui.GroupChatActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.adapter.AllDynamicAdapter;
import com.solrilix.dralerel.main.adapter.AllDynamicViewHolder;
import com.solrilix.dralerel.main.model.MainRequest;
import com.solrilix.dralerel.main.ui.AllDynamicFragment;
import com.solrilix.dralerel.main.ui.DynamicFragment;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.solrilix.dralerel.main.ui.MineFragment;
import com.solrilix.dralerel.utils.intercepter.DralerelRequest;
import com.solrilix.dralerel.widget.ScaleTransitionPagerTitleView;
import common.Common;
import dralerel_im.TeamApp;
import prilatro.Dynamic;
import prilatro.DynamicComment;

/** The feed: the Dynamic tab's lists, liking, comments, publishing, from the launcher. */
public class FeedTest extends AppTestCase {

    /** Another account, a woman (the feed shows a man women's posts), publishes through the app's own request. */
    private static String publishAs(String mobile, String text) throws Exception {
        // Delegates with empty media and no topic ids, so the post carries its text alone.
        return publishAs(mobile, text, Dynamic.Media.getDefaultInstance());
    }

    /**
     * Builds a publish request from the text, media and topic ids, sends it through the app's
     * dynamic service, and returns the id the server gives the new post.
     */
    private static String publishAs(String mobile, String text, Dynamic.Media media, String... topics) throws Exception {
        // Logging in first saves this account as the current user before the shared request
        // builder wraps the payload.
        DralerelRequest request = loginAsEva(mobile);
        // blockingFirst makes the call synchronous, so the post exists on the server before the
        // caller opens any feed.
        Common.Response published = DynamicServiceHolder.INSTANCE.getInstance().publishDynamic(request.getCommonRequest(Any.pack(
                Dynamic.DynamicPublishReq.newBuilder().setText(text).setMedia(media).addAllTagids(List.of(topics)).build()))
                .build()).blockingFirst();
        // The response data is an Any whose raw value bytes are parsed straight into DynamicInfo,
        // without checking the packed type.
        return Dynamic.DynamicInfo.parseFrom(published.getData().getValue()).getDynamicId();
    }

    /** Logs in as Eva, a woman (the feed shows a man women's posts); returns the app's request builder. */
    private static DralerelRequest loginAsEva(String mobile) throws Exception {
        // The profile that loginWithProfile returns is saved as the current user before any
        // request is built.
        User.saveUserInfo(loginWithProfile(mobile));
        // The same shared request instance serves every seeding call in these tests, whichever
        // account is saved at that moment.
        DralerelRequest request = DynamicRequest.FollowRequests.instance;
        // Saves the name Eva and a gender code of 2 and blocks until the server replies; the first
        // test expects this name on the card's user line.
        ApiClient.getInstance().service.saveProfile(request.getCommonRequest(Any.pack(dralerel_user.User.ProfileSaveReq
                .newBuilder().setName("Eva").setGender(2).build())).build()).blockingFirst();
        return request;
    }

    /** Logs in, starts from the launcher and opens the Dynamic tab; returns its first (For You) list. */
    private static AllDynamicFragment openFeed(String mobile) throws Exception {
        // loggedIn, from the base class, returns the MainActivity reached from the launcher for
        // this number.
        MainActivity main = loggedIn(mobile);
        main.activityMainBinding.llMainTabDynamic.performClick();
        // A one-element array lets the polling lambda hand its result out, since a lambda can only
        // capture effectively final locals.
        AllDynamicFragment[] list = new AllDynamicFragment[1];
        await("the Dynamic tab's first list", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only resumed fragments count, so the Dynamic tab and its visible list are chosen
                // over any the managers still hold in other states; if several match, the last one
                // found wins.
                if (f instanceof DynamicFragment && f.isResumed()) {
                    for (Fragment c : f.getChildFragmentManager().getFragments()) {
                        if (c instanceof AllDynamicFragment && c.isResumed()) list[0] = (AllDynamicFragment) c;
                    }
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    /** The publish screen that the Dynamic tab's publish button opens. */
    private static PublishDynamicActivity publishScreen(AllDynamicFragment feed) throws Exception {
        ((DynamicFragment) feed.getParentFragment()).dynamicBinding.imageViewSecond.performClick();
        // next, from the base class, is used to get the activity that the tap started from the
        // feed's host activity.
        return (PublishDynamicActivity) next(feed.requireActivity());
    }

    /** The card of the list that shows this text, once the list has loaded it. */
    private static AllDynamicViewHolder card(RecyclerView rv, String text) {
        // Every bound row is checked on each poll and the last match wins; the match is by
        // substring, so a card reading "Lunch by the sea today" would also count.
        AllDynamicViewHolder[] found = new AllDynamicViewHolder[1];
        await("a card showing " + text, () -> {
            for (View row : rows(rv)) {
                // The cast assumes every row of these lists is held by an AllDynamicViewHolder.
                AllDynamicViewHolder h = (AllDynamicViewHolder) rv.getChildViewHolder(row);
                if (h.getBinding().contentText.getText().toString().contains(text)) found[0] = h;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void theDynamicTabListsPostsOthersPublished() throws Exception {
        publishAs("600200301", "Lunch by the sea");
        AllDynamicFragment feed = openFeed("600200302");
        assertEquals("Eva", card(feed.allDynamicBinding.rvDynamiclist, "Lunch by the sea").getBinding().userName.getText().toString());
        // a further page that holds a post the list has already adds it no second time
        AllDynamicAdapter adapter = (AllDynamicAdapter) feed.allDynamicBinding.rvDynamiclist.getAdapter();
        // The count is read only after card has waited for the list to load, so it includes the
        // seeded post.
        int listed = adapter.getItemCount();
        // Appends the first item again as a new page; if the adapter drops a duplicate id, a list
        // of 5 stays at 5, otherwise it would grow to 6.
        adapter.appendData(List.of(adapter.getItem(0)), 0L);
        assertEquals(listed, adapter.getItemCount());
    }

    // The third tab, Following, lists the posts of the users I follow
    @Test
    public void theFollowingTabListsThePostsOfTheUsersIFollow() throws Exception {
        // Only the uid is kept; publishAs then logs this number in again to post.
        long eva = loginWithProfile("600200441").getUid();
        publishAs("600200441", "Only my followers look here");
        DynamicFragment feed = (DynamicFragment) openFeed("600200442").getParentFragment();
        // Follows the author through the app's follow action rather than the card's button, so no
        // card has to be found on the For You list first.
        app.dynamic.ui.MomentActions.instance.followUser(eva, false);
        // The toast text is the only sign the test has that the follow call has finished.
        await("followed", () -> "Followed".equals(ShadowToast.getTextOfLatestToast()));
        ArrayList<View> tab = new ArrayList<>();
        // The tab strip's titles are found by their text, and the first match is taken as the
        // Following tab.
        feed.dynamicBinding.magicIndicator.findViewsWithText(tab, "Following", View.FIND_VIEWS_WITH_TEXT);
        tab.get(0).performClick();
        AllDynamicFragment[] following = new AllDynamicFragment[1];
        // The Following list is the resumed child fragment whose condition argument is 3;
        // getArguments is assumed non-null for every child here.
        await("the Following list", () -> (following[0] = (AllDynamicFragment) feed.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.isResumed() && f.getArguments().getInt("condition") == 3).findFirst().orElse(null)) != null);
        card(following[0].allDynamicBinding.rvDynamiclist, "Only my followers look here");
    }

    @Test
    public void theFeedShowsTheTopicsIFollowAsChipsThatOpenTheTopic() throws Exception {
        User.saveUserInfo(loginWithProfile("600200303"));
        // Follows topic t2 for this account before the feed opens, so the chip row loads with it;
        // openFeed then logs the same number in again.
        DraleRelHttp.getInstance().httpService(MainRequest.Host.class).followTopicTag(DynamicRequest.FollowRequests.instance
                .getCommonRequest(Any.pack(Dynamic.FollowTagReq.newBuilder().setTagId("t2").build())).build()).blockingFirst();
        AllDynamicFragment feed = openFeed("600200303");
        // Exactly one chip is expected, since this fresh account follows one topic.
        await("the followed topic's chip", () -> feed.allDynamicBinding.tagsLayout.getChildCount() == 1);
        TextView chip = (TextView) feed.allDynamicBinding.tagsLayout.getChildAt(0);
        // The server names topic t2 Food, and the chip prefixes the name with a hash sign.
        assertEquals("#Food", chip.getText().toString());
        chip.performClick();
        TopicDynamicActivity topic = (TopicDynamicActivity) next(feed.requireActivity());
        // The opened topic screen's tagId must be the id of the chip that was tapped.
        assertEquals("t2", topic.tagId);
    }

    @Test
    public void tappingTheHeartLikesThePostOnTheServerAndInTheCard() throws Exception {
        publishAs("600200311", "Sunset run");
        AllDynamicFragment feed = openFeed("600200312");
        AllDynamicViewHolder card = card(feed.allDynamicBinding.rvDynamiclist, "Sunset run");
        // The holder found before the tap is clicked, and only its heart is used.
        card.getBinding().ivItemDynamicPraise.performClick();
        // the changed card may be bound anew, in another holder
        await("the like counted in the card", () -> card(feed.allDynamicBinding.rvDynamiclist, "Sunset run")
                .getBinding().tvItemDynamicPraise.getText().toString().equals("1"));
        // The like is checked on the server too, through the same like-list call the app makes for
        // this post's id.
        Dynamic.DynamicLikeListRes likes = Dynamic.DynamicLikeListRes.parseFrom(
                likeList(card.getDynamicInfo().getDynamicId()).getData().getValue());
        // The current user here is the viewer, because openFeed logged it in after publishAs, so
        // the first liker must be that account.
        assertEquals(User.getInstance().getUid(), likes.getList(0).getUserInfo().getUid());
    }

    @Test
    public void aCommentWrittenOnAPostShowsUnderIt() throws Exception {
        publishAs("600200321", "New bike");
        AllDynamicFragment feed = openFeed("600200322");
        DynamicDetailsActivity details = openPost(feed, "New bike");
        // Tapping the comment bar is what adds the CommentInputLayout to the screen.
        details.dynamicdetailsBinding.llPublishComment.performClick();
        // The first CommentInputLayout found under the content view is the one the tap opened.
        CommentInputLayout input = find(details.findViewById(android.R.id.content), CommentInputLayout.class);
        input.dataBinding.editTv.setText("Looks fast");
        input.dataBinding.sendBtn.performClick();
        // the comments tab comes first
        await("the comment shown under the post", () -> rows(find(details.dynamicdetailsBinding.vpContent, RecyclerView.class))
                .stream().anyMatch(row -> shows(row, "Looks fast")));
        // The toast must carry the app's own comment-success string, read from resources rather
        // than written out.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.comment_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLikeGivenOnThePostShowsInItsLikesTab() throws Exception {
        publishAs("600200341", "Tea time");
        AllDynamicFragment feed = openFeed("600200342");
        DynamicDetailsActivity details = openPost(feed, "Tea time");
        // The heart on the details screen's own copy of the card is tapped, not the feed's.
        details.dynamicdetailsBinding.layoutDyanamicCon.ivItemDynamicPraise.performClick();
        // Of the pager's title views, index 1 is taken as the likes tab, after the comments tab at
        // index 0.
        findAll(details.dynamicdetailsBinding.miUsercenter, ScaleTransitionPagerTitleView.class, new ArrayList<>()).get(1).performClick();
        // The likes fragment must have a view that is shown, so a likes list that has been built
        // but is hidden does not satisfy the wait.
        await("my name in the likes tab", () -> details.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof LikeListFragment && f.getView() != null && f.getView().isShown()
                        && rows(find(f.getView(), RecyclerView.class)).stream().anyMatch(row -> shows(row, "Ana"))));
    }

    @Test
    public void tappingAPostsPhotoShowsItFullScreen() throws Exception {
        // One picture of 800 by 600 with a relative path; the test compares the url the card
        // holds, not this path, with what the viewer gets.
        publishAs("600200351", "Mountains", Dynamic.Media.newBuilder().addPics(Dynamic.MediaInfo.newBuilder()
                .setUrl("u1/dynamic/peak.jpg").setWidth(800).setHeight(600)).build());
        AllDynamicFragment feed = openFeed("600200352");
        AllDynamicViewHolder card = card(feed.allDynamicBinding.rvDynamiclist, "Mountains");
        // The first child of the card's image area is the view for the first picture.
        card.getBinding().imageContent.getChildAt(0).performClick();
        DynamicImgActivity photos = (DynamicImgActivity) next(feed.requireActivity());
        // One picture posted gives one page in the full-screen pager.
        assertEquals(1, photos.dynamicImageBinding.viewPagerDyimg.getAdapter().getCount());
        // previewList is static on the viewer activity and holds what the pager shows, in order.
        assertEquals(card.getDynamicInfo().getMedia().getPics(0).getUrl(), DynamicImgActivity.previewList.get(0).getUrl());
    }

    @Test
    public void tappingAPostsVoiceClipPlaysIt() throws Exception {
        // A five-second clip, so the chip's idle label is expected to read 5s.
        publishAs("600200361", "Hear this", Dynamic.Media.newBuilder().addAudios(Dynamic.MediaInfo.newBuilder()
                .setUrl("u1/voice/song.aac").setDuration(5)).build());
        AllDynamicFragment feed = openFeed("600200362");
        String clip = card(feed.allDynamicBinding.rvDynamiclist, "Hear this").getDynamicInfo().getMedia().getAudios(0).getUrl();
        // the details screen's chip (the feed's chip stops by itself near the top of the screen)
        AudioPlayerView chip = openPost(feed, "Hear this").dynamicdetailsBinding.layoutDyanamicCon.audioPlayer;
        chip.binding.ivStartPlayPublishdy.performClick();
        // Playback is checked on the player that VoicePlayerHelper holds statically.
        await("the clip playing", () -> VoicePlayerHelper.player.isPlaying());
        // The player's source must be the very url the feed's card was given for this clip.
        assertEquals(clip, VoicePlayerHelper.player.sourcePath);
        // the clip plays to its end (a second here) and the chip shows its length again
        await("the clip played", () -> !VoicePlayerHelper.player.isPlaying()
                && chip.binding.tvPlayTimePubishdy.getText().toString().equals("5s"));
    }

    @Test
    public void aPostPublishedWithAPhotoShowsAtTheTopOfTheFeedWithItsUploadedImage() throws Exception {
        AllDynamicFragment feed = openFeed("600200371");
        // Permissions are granted before the picker slot is tapped, ahead of any storage or camera
        // request the tap may make.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        PublishDynamicActivity publish = publishScreen(feed);
        publish.binding.etPublishDy.setText("Morning swim");
        // the user picks a photo from the gallery
        File photo = File.createTempFile("swim", ".png");
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", photo);
        // The first child of the picture layout is the slot that starts picking a photo.
        publish.binding.pilPublishDy.getChildAt(0).performClick();
        Intent[] pick = new Intent[1];
        await("the gallery asked for", () -> {
            // Each poll takes the next activity started for result and discards it unless it is
            // the ACTION_PICK gallery request.
            ShadowActivity.IntentForResult started = shadowOf(publish).getNextStartedActivityForResult();
            if (started != null && Intent.ACTION_PICK.equals(started.intent.getAction())) pick[0] = started.intent;
            return pick[0] != null;
        });
        // The static file must be set before the provider answers any query, since query reads its
        // length.
        Gallery.photo = photo;
        // Registers the provider under the authority that the picked uri below uses.
        Robolectric.buildContentProvider(Gallery.class).create("gallery.test");
        // The resolver shadow serves these bytes when the app opens the picked uri; the provider
        // itself only answers name and size.
        shadowOf(publish.getContentResolver()).registerInputStream(Uri.parse("content://gallery.test/photos/swim.png"),
                new FileInputStream(photo));
        // Hands the pick request back as a result, with the content uri as its data.
        shadowOf(publish).receiveResult(pick[0], Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.test/photos/swim.png")));
        // One selected path means the app has taken in the picked photo.
        await("the photo added", () -> publish.binding.pilPublishDy.getSelectFilePath().size() == 1);
        // The title bar's right-hand button sends the post.
        publish.binding.titleBarLayout.tvRight.performClick();
        await("the publish screen closed", publish::isFinishing);

        AllDynamicViewHolder card = card(feed.allDynamicBinding.rvDynamiclist, "Morning swim");
        // Position 0 means the new post was placed at the top of the feed.
        assertEquals(0, card.getBindingAdapterPosition());
        String url = card.getDynamicInfo().getMedia().getPics(0).getUrl();
        // the photo went up to the stand-in's storage, which serves it back
        assertTrue(url, url.startsWith(StandInServer.forApp().baseUrl()));
        // Fetching the url and getting bytes back shows the stored photo is served.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    // The rule the send button keeps
    @Test
    public void aPostOfTextAloneIsTurnedAwayWithAHint() throws Exception {
        AllDynamicFragment feed = openFeed("600200372");
        PublishDynamicActivity publish = publishScreen(feed);
        publish.binding.etPublishDy.setText("Words only");
        // The click is checked without waiting, so the hint toast must come out during the click
        // itself.
        publish.binding.titleBarLayout.tvRight.performClick();
        assertEquals(publish.getString(R.string.must_push_img), ShadowToast.getTextOfLatestToast());
        // Staying open after the refusal keeps the typed text on screen.
        assertFalse(publish.isFinishing());
    }

    @Test
    public void backClosesThePublishScreenOnceTheTypedTextIsCleared() throws Exception {
        AllDynamicFragment feed = openFeed("600200373");
        PublishDynamicActivity publish = publishScreen(feed);
        publish.binding.etPublishDy.setText("Maybe later");
        // With text typed, back asks for confirmation in a dialog instead of closing.
        publish.binding.titleBarLayout.backBtn.performClick();
        // Cancelling that dialog must leave the screen open.
        ShadowDialog.getLatestDialog().findViewById(R.id.atv_common_cancel).performClick();
        assertFalse(publish.isFinishing());
        publish.binding.etPublishDy.setText("");
        // With the text cleared, back closes the screen during the click, with no dialog.
        publish.binding.titleBarLayout.backBtn.performClick();
        assertTrue(publish.isFinishing());
    }

    @Test
    public void deletingMyOwnPostTakesItOutOfTheFeedAndOffTheServer() throws Exception {
        // Author and viewer are the same account, since only the author may delete.
        publishAs("600200381", "Old news");
        AllDynamicFragment feed = openFeed("600200381");
        AllDynamicViewHolder card = card(feed.allDynamicBinding.rvDynamiclist, "Old news");
        String id = card.getDynamicInfo().getDynamicId();
        // The level icon tap opens the card's more dialog.
        card.getBinding().levelIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // The delete choice opens a second dialog, and its confirm button is what deletes.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // feedShows checks the adapter's data rather than the visible rows, so a post still held
        // but scrolled away would still count.
        await("the card gone", () -> !feedShows(feed, id));
        // The server must answer the like-list request for the deleted id with
        // StandInServer.NOT_FOUND.
        assertEquals(StandInServer.NOT_FOUND, likeList(id).getCode());
    }

    @Test
    public void aPostMarkedNotInterestedLeavesTheFeedAndStaysOut() throws Exception {
        publishAs("600200391", "Buy my course");
        AllDynamicFragment feed = openFeed("600200392");
        AllDynamicViewHolder card = card(feed.allDynamicBinding.rvDynamiclist, "Buy my course");
        String id = card.getDynamicInfo().getDynamicId();
        card.getBinding().levelIcon.performClick();
        // The not-interested choice in the more dialog also asks for confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_unlike_dy_more_dialog).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        await("the card gone", () -> !feedShows(feed, id));
        // A pull-to-refresh reload fetches the list again from the server.
        feed.onRefresh();
        // The refresh indicator going off is taken as the reload being done.
        await("the list reloaded", () -> !feed.allDynamicBinding.srlDynamicList.isRefreshing());
        // The post staying absent after the reload shows the server keeps the choice.
        assertFalse(feedShows(feed, id));
    }

    @Test
    public void aPostsTopicOpensTheTopicsPostsAndCanBeFollowed() throws Exception {
        // Posts with topic id t1, so the card shows one topic chip.
        publishAs("600200401", "Hiking trip", Dynamic.Media.getDefaultInstance(), "t1");
        AllDynamicFragment feed = openFeed("600200402");
        AllDynamicViewHolder card = card(feed.allDynamicBinding.rvDynamiclist, "Hiking trip");
        // The card's first topic chip opens that topic's screen.
        card.getBinding().topicTags.getChildAt(0).performClick();
        TopicDynamicListFragment topic = topicPage(next(feed.requireActivity()));
        // Waits for the topic list to be laid out with a height before looking for its cards.
        await("the topic's list laid out with room on the page", () -> topic.allDynamicBinding.rvDynamiclist.getHeight() > 0);
        card(topic.allDynamicBinding.rvDynamiclist, "Hiking trip");
        await("the follow button offered", () -> topic.allDynamicBinding.tvFollow.isShown());
        topic.allDynamicBinding.tvFollow.performClick();
        // Both the fragment's follow state and the hidden button must change.
        await("followed", () -> topic.isFollow() && !topic.allDynamicBinding.tvFollow.isShown());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.follow_success), ShadowToast.getTextOfLatestToast());
        // the server keeps it: the topic page opened again knows it is followed
        card.getBinding().topicTags.getChildAt(0).performClick();
        TopicDynamicListFragment again = topicPage(next(feed.requireActivity()));
        await("the topic known as followed", () -> again.isFollow());
        assertFalse(again.allDynamicBinding.tvFollow.isShown());
    }

    private static TopicDynamicListFragment topicPage(Activity activity) {
        // The topic screen's first fragment is taken as its list of posts.
        return (TopicDynamicListFragment) ((TopicDynamicActivity) activity).getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void theNewsIconListsOthersCommentsOnMyPosts() throws Exception {
        // Keeps the post's id so another account can comment on it.
        String mine = publishAs("600200411", "My garden");
        // Switches the current user to the commenter before the shared request is used.
        User.saveUserInfo(loginWithProfile("600200412"));
        DynamicRequest request = DynamicRequest.FollowRequests.instance;
        // The comment goes in through the app's dynamic service, blocking until the server
        // replies.
        request.dynamicService.publishComment(request.getCommonRequest(Any.pack(DynamicComment.DynamicCommentPublishReq
                .newBuilder().setDynamicId(mine).setText("Lovely roses").build())).build()).blockingFirst();
        // The author logs back in to read the news about the post.
        AllDynamicFragment feed = openFeed("600200411");
        ((DynamicFragment) feed.getParentFragment()).dynamicBinding.imageView.performClick();
        DynamicNewsActivity news = (DynamicNewsActivity) next(feed.requireActivity());
        await("the comment in the news list", () -> rows(news.dynamicNewsBinding.rvNews).stream()
                .anyMatch(row -> shows(row, "Lovely roses")));
    }

    // Another's post that mentions me
    @Test
    public void theNewsIconListsAPostThatMentionsMe() throws Exception {
        // Logs the mentioned account in first, only to read its uid.
        loginAsEva("600200413");
        long me = User.getInstance().getUid();
        // A second account, also named Eva, posts the mention, so the text's @Eva matches; the
        // mention list takes int ids, so the long uid is cast.
        DynamicServiceHolder.INSTANCE.getInstance().publishDynamic(loginAsEva("600200414").getCommonRequest(Any.pack(
                Dynamic.DynamicPublishReq.newBuilder().setText("Picnic with @Eva").addAtUids((int) me).build())).build()).blockingFirst();
        // The mentioned account logs in last to read its news.
        AllDynamicFragment feed = openFeed("600200413");
        ((DynamicFragment) feed.getParentFragment()).dynamicBinding.imageView.performClick();
        DynamicNewsActivity news = (DynamicNewsActivity) next(feed.requireActivity());
        await("the mention in the news list", () -> rows(news.dynamicNewsBinding.rvNews).stream()
                .anyMatch(row -> shows(row, "Picnic with @Eva")));
    }

    @Test
    public void myActivityInTheMineTabListsMyOwnPosts() throws Exception {
        publishAs("600200421", "Just me here");
        AllDynamicFragment feed = openFeed("600200421");
        MainActivity main = (MainActivity) feed.requireActivity();
        // Switches from the Dynamic tab to the Mine tab in the same activity.
        main.activityMainBinding.llMainTabMine.performClick();
        View[] entry = new View[1];
        await("the Mine tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // The entry view is looked up only once the Mine fragment is resumed and has a
                // view.
                if (f instanceof MineFragment && f.isResumed() && f.getView() != null) entry[0] = f.getView().findViewById(R.id.mine_my_activity);
            }
            return entry[0] != null;
        });
        entry[0].performClick();
        UserDynamicListActivity mine = (UserDynamicListActivity) next(main);
        // The first fragment of the started activity is taken as the user's own post list.
        AllDynamicFragment list = (AllDynamicFragment) mine.getSupportFragmentManager().getFragments().get(0);
        card(list.allDynamicBinding.rvDynamiclist, "Just me here");
    }

    @Test
    public void joiningTheGroupOfAPostsInviteCardOpensTheGroupChat() throws Exception {
        loginAsEva("600200431");
        // Creates a team with its publish flag set to 1; the test then expects the feed to carry a
        // card showing the team's name.
        DraleRelHttp.getInstance().httpService(GhostRequest.TeamApiService.class).createTeam(DynamicRequest.FollowRequests
                .instance.getCommonRequest(Any.pack(TeamApp.TeamCreateReq.newBuilder().setTname("Book club")
                        .setPublishDynamic(1).build())).build()).blockingFirst();
        AllDynamicFragment feed = openFeed("600200432");
        AllDynamicViewHolder card = card(feed.allDynamicBinding.rvDynamiclist, "Book club");
        // The join button sits inside the card's group invite view.
        card.getBinding().inviteGroup.findViewById(R.id.group_bt).performClick();
        Intent[] started = new Intent[1];
        await("the group chat opened", () -> {
            // Each poll takes the next activity the application started and keeps it only if it is
            // the group chat.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(GroupChatActivity.class.getName())) started[0] = next;
            return started[0] != null;
        });
        // The chat must be started for the team id carried in the card's media.
        assertEquals(card.getDynamicInfo().getMedia().getTeam().getTid(), started[0].getStringExtra("teamId"));
    }

    private static boolean feedShows(AllDynamicFragment feed, String dynamicId) {
        // Walks every item the adapter holds, on screen or not, comparing ids from each item's
        // original DynamicInfo.
        AllDynamicAdapter adapter = (AllDynamicAdapter) feed.allDynamicBinding.rvDynamiclist.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (((Dynamic.DynamicInfo) adapter.getItem(i).getOriBean()).getDynamicId().equals(dynamicId)) return true;
        }
        return false;
    }

    /** The server's answer to the app's like-list request for a post. */
    private static Common.Response likeList(String dynamicId) throws Exception {
        // Runs the like-list call on the calling thread and returns its parsed body; the tests
        // read either its data or its code.
        return DynamicServiceHolder.INSTANCE.getInstance().getLikeListCall(DynamicRequest.FollowRequests.instance
                .getCommonRequest(Any.pack(Dynamic.DynamicLikeListReq.newBuilder().setDynamicId(dynamicId).build())).build())
                .execute().body();
    }

    /** The gallery app: tells the name and size of the photo the user picks (its bytes: registerInputStream). */
    public static class Gallery extends ContentProvider {
        /**
         * Static, because Robolectric builds the provider from its class; each test that uses it
         * sets the file first.
         */
        static File photo;

        /**
         * Returning true marks the provider ready.
         */
        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            c.addRow(new Object[]{uri.getLastPathSegment(), photo.length()});
            return c;
        }

        /**
         * Every uri is reported as a PNG; the write methods below do nothing, since only reads are
         * made.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Taps the card showing this text and returns the post's details screen it opens. */
    private static DynamicDetailsActivity openPost(AllDynamicFragment feed, String text) throws Exception {
        // The text area of the card opens the details screen.
        card(feed.allDynamicBinding.rvDynamiclist, text).getBinding().contentLayout.performClick();
        return (DynamicDetailsActivity) next(feed.requireActivity());
    }

    /** The rows a list shows, laid out on a tall screen (none while the list isn't there yet). */
    private static List<View> rows(RecyclerView rv) {
        // A null list, which find gives when none is there yet, yields no rows, so a wait simply
        // polls again.
        List<View> list = new ArrayList<>();
        if (rv == null) return list;
        // Measures at width 1080 and up to 20000 pixels high, then lays out at the measured
        // height, so the list binds every row that fits that tall page.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        for (int i = 0; i < rv.getChildCount(); i++) list.add(rv.getChildAt(i));
        return list;
    }

    /** Whether a text view in this row shows the text. */
    private static boolean shows(View row, String text) {
        // Matches by substring, on any TextView at any depth of the row.
        return findAll(row, TextView.class, new ArrayList<>()).stream().anyMatch(t -> t.getText().toString().contains(text));
    }

    /** Every view of this type in the tree. */
    private static <T extends View> List<T> findAll(View root, Class<T> type, List<T> into) {
        // The root itself is checked first, then the children depth first, in order, all added to
        // the same list.
        if (type.isInstance(root)) into.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) findAll(((ViewGroup) root).getChildAt(i), type, into);
        }
        return into;
    }

    /** The first view of this type in the tree. */
    private static <T extends View> T find(View root, Class<T> type) {
        // Depth first, the first match in tree order is returned; null when no view of the type is
        // in the tree.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
