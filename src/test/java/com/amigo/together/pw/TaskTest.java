/*
 * Robolectric tests of coins, tasks and recharge, each starting from a launch against the backend
 * the app's requests reach. The helpers log a user in, open the Mine tab or the coin store, and
 * find views and web pages. They also query the backend directly through the app's own Retrofit
 * services (ask, request, wallet), so each test can compare what the UI shows with what the server
 * holds. Purchases are never confirmed by that backend, so the buying tests assert that the
 * balance stays at 0. Tests that open a chat pause the Choreographer before anything starts.
 */
package com.amigo.together.pw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.solrilix.dralerel.SplashActivity;
import com.solrilix.dralerel.dialog.GetSignInDialog;
import com.solrilix.dralerel.dialog.GetWeeklyCardDialog;
import com.solrilix.dralerel.h5page.CommonConfigs;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;
import com.solrilix.dralerel.h5page.JsBrige;
import com.solrilix.dralerel.h5page.PayUtil;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.solrilix.dralerel.main.ui.MineFragment;
import com.solrilix.dralerel.mine.ui.RechargeListActivity;
import com.solrilix.dralerel.task.MakeMoneyView;
import com.solrilix.dralerel.mine.view.NewBoxView;
import app.ui.dialog.NewUserGoldDialog;
import com.solrilix.dralerel.utils.intercepter.DralerelRequest;

import app.auth.network.AuthService;
import app.network.ApiClient;
import app.task.ui.GroupInviteDialog;
import com.solrilix.dralerel.main.model.MainRequest;
import prilatro.FemaleOneDollar;
import com.solrilix.base.network.DraleRelHttp;
import com.solrilix.dralerel.task.TaskHintDialog;
import com.solrilix.dralerel.task.TaskMakeMonenyDialog;
import com.solrilix.dralerel.task.NewTaskPageActivity;
import com.solrilix.dralerel.dialog.IMReplyMoneyDialog;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import app.dynamic.service.DynamicServiceHolder;
import dralerel_im.FriendsApp;
import prilatro.Guide;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.solrilix.dralerel.im.ui.ImInputLayout;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.solrilix.dralerel.im.custom.TaskInviteUserMsg;
import dralerel_user.Login;
import backend.StandInServer;
import common.Common;
import io.reactivex.rxjava3.core.Observable;
import prilatro.FreeCoin;
import prilatro.SignIn;
import syvelin.AccountApp;
import syvelin.Order;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Tasks, coins and recharge, from the launcher. */
public class TaskTest extends AppTestCase {

    /** A woman: the profile saved as a woman's, then the login answer that says so. */
    private static MainActivity womanLoggedIn(String mobile) throws Exception {
        // Same permission grant as the launcher needs, so the splash goes straight on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.Companion.getSTARTUP_PERMISSIONS());
        User.saveUserInfo(loginWithProfile(mobile));
        // Saves gender 2 on the server while the first login's token is still the stored one.
        ApiClient.getInstance().service.saveProfile(request(dralerel_user.User.ProfileSaveReq.newBuilder().setGender(2).build())).blockingFirst();
        AuthService.AuthApi auth = DraleRelHttp.getInstance().httpService(AuthService.AuthApi.class);
        // Country "34" and "+34" name the same country on the server, so the code is stored under
        // "34 <mobile>".
        auth.requestPhoneCode(request(Login.PhoneCodeReq.newBuilder().setMobileCountry("34").setMobile(mobile).build())).blockingFirst();
        // Logs in again by phone with the code the server recorded. The server answers with the
        // profile as it now is, gender 2 included, and issues a new auth token that replaces the
        // old one. That is why the answer has to be stored again before the launch.
        User.saveUserInfo(ask(auth.loginByPhone(request(Login.BindPhoneReq.newBuilder().setMobileCountry("34").setMobile(mobile)
                .setCode(StandInServer.forApp().sentCode("34", mobile)).build())), Login.LoginResq.parser()));
        return (MainActivity) next(launch());
    }

    private static MineFragment mineTab(MainActivity main) {
        main.activityMainBinding.llMainTabMine.performClick();
        // One-element array so the lambda can hand the fragment out. If several resumed
        // MineFragments exist, the last one listed wins.
        Fragment[] mine = new Fragment[1];
        await("the mine tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment && f.isResumed()) mine[0] = f;
            return mine[0] != null;
        });
        return (MineFragment) mine[0];
    }

    /** What the server answers now, asked as the logged-in app asks it. */
    private static <T extends Message> T ask(Observable<Common.Response> call, com.google.protobuf.Parser<T> parser) throws Exception {
        // Unpacks the response's Any by its raw bytes with the given parser, without checking the
        // packed type. A response with an error code has no data, and parsing that yields the
        // parser's default message.
        return parser.parseFrom(call.blockingFirst().getData().getValue());
    }

    private static Common.Request request(Message body) {
        // A null body leaves the request's params unset; the server then parses empty params into
        // the request type's default instance.
        return new DralerelRequest().getCommonRequest(body == null ? null : Any.pack(body)).build();
    }

    private static long coins() throws Exception {
        // Only the coin balance; diamonds come from wallet().
        return wallet().getCoinBalance();
    }

    static AccountApp.GetUserWalletResponse wallet() throws Exception {
        // Sends the stored uid explicitly; the server's meOr falls back to the caller only for uid
        // 0.
        return ask(ApiClient.getInstance().service.getUserWallet(request(AccountApp.GetUserWalletRequest.newBuilder()
                .setUid(User.getInstance().getUid()).build())), AccountApp.GetUserWalletResponse.parser());
    }

    private static RechargeListActivity coinStore(MainActivity main) throws Exception {
        mineTab(main).getView().findViewById(R.id.mine_recharge).performClick();
        RechargeListActivity store = (RechargeListActivity) next(main);
        // The store is usable only once the product list has arrived and filled the adapter.
        await("the packages", () -> store.goldAdapter.getItemCount() > 0);
        return store;
    }

    private static String loadedUrl(CommonWebviewActivity page) {
        // The URL of the first WebView found in the page's view tree.
        return shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl();
    }

    private static WebView webView(View v) {
        return find(v, WebView.class);
    }

    /**
     * Depth-first, pre-order search: it returns the first matching view, the root included, or
     * null when none matches.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T w = find(((ViewGroup) v).getChildAt(i), type);
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void theDailySignInPopupTakesTodaysCoinsWhichTheServerKeeps() throws Exception {
        // The popup MainActivity shows on start, "take" flies the coin to the widget and commits
        MainActivity main = loggedIn("600100900");
        GetSignInDialog[] popup = new GetSignInDialog[1];
        // The popup is found by its fragment tag, and counts only once it is resumed.
        await("the sign-in popup", () -> (popup[0] = (GetSignInDialog) main.getSupportFragmentManager()
                .findFragmentByTag("GetSignInDialog")) != null && popup[0].isResumed());
        // Day 1 of the seven-day sign-in pays 10 × 1 coins, hence "X10".
        assertEquals("X10", popup[0].binding.numberText.getText().toString());
        await("Home's sign-in dot", () -> main.homeFragment != null && main.homeFragment.homeBinding.signInIcon.isShown());
        popup[0].binding.submitText.performClick();
        String taken = main.getString(R.string.get_sign_in_s);
        await("the reward", () -> taken.equals(ShadowToast.getTextOfLatestToast()));
        // Taking the reward hides Home's sign-in dot; INVISIBLE keeps its space in the layout.
        assertEquals(View.INVISIBLE, main.homeFragment.homeBinding.signInIcon.getVisibility());
        SignIn.SignInStatusResp status = ask(ApiClient.getInstance().service.getSignInStatus(request(null)),
                SignIn.SignInStatusResp.parser());
        // On the server, status 1 means today's reward is taken and 2 means it still waits; days
        // stays 1 on the first day.
        assertEquals(1, status.getStatus());
        assertEquals(1, status.getDays());
        assertEquals(10, coins());
    }

    @Test
    public void aWeeklyCardHolderClaimsTheCardsCoinsFromThePopupOnce() throws Exception {
        // MainActivity.checkWeeklyCardReward on start; the card is the test's own (nothing is paid here)
        loginWithProfile("600100905");
        // Marks the account as a weekly-card holder on the server, without any purchase.
        StandInServer.forApp().weekCardBought("34", "600100905");
        MainActivity main = loggedIn("600100905");
        GetWeeklyCardDialog[] popup = new GetWeeklyCardDialog[1];
        await("the card popup", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof GetWeeklyCardDialog && f.isResumed()) popup[0] = (GetWeeklyCardDialog) f;
            return popup[0] != null;
        });
        // The server's week card carries 50 extra coins.
        assertEquals("X50", popup[0].binding.numberText.getText().toString());
        popup[0].binding.submitText.performClick();
        String taken = main.getString(R.string.get_weekly_s_hint1);
        await("the card's coins", () -> taken.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(50, coins());
        // Once the card is taken, receiveReward drops to 0, so the popup cannot pay twice.
        assertEquals(0, ask(ApiClient.getInstance().service.getFreeCoinDetail(request(null)),
                FreeCoin.GetFreeCoinResponse.parser()).getWeekCard().getReceiveReward());
    }

    @Test
    public void theCoinStoreFromTheMineTabListsTheServersPackagesAndMyBalance() throws Exception {
        // Mine ▸ recharge; the store answers no prices here, so the server's are shown
        MainActivity main = loggedIn("600100901");
        // Today's sign-in puts 10 coins in the wallet, giving the store a non-zero balance to
        // show.
        ApiClient.getInstance().service.commitSignIn(request(null)).blockingFirst();
        mineTab(main);
        // Waits until the Mine tab has loaded the wallet into User, so the store opens with the
        // balance already known.
        await("the wallet", () -> User.getInstance().getGoldNum() == 10);
        RechargeListActivity store = coinStore(main);
        Order.GetProductListResponse products = ask(ApiClient.getInstance().service.getProductList(request(
                Order.GetProductListRequest.newBuilder().setProductType(1).setPurchaseType(1).build())),
                Order.GetProductListResponse.parser());
        assertEquals(products.getListCount(), store.goldAdapter.getItemCount());
        Order.GetProductListResponse.ProductInfo first = products.getList(0);
        // The RecyclerView creates no children until it is measured and laid out; this gives it a
        // 1080×1920 frame so child 0 exists.
        store.recordBinding.recordList.measure(0, 0);
        store.recordBinding.recordList.layout(0, 0, 1080, 1920);
        View item = store.recordBinding.recordList.getChildAt(0);
        // Each item shows the server's currency, a space, then the price; for a product in
        // currency C at 1.5, "C 1.5".
        assertEquals(first.getCurrency() + " " + first.getPrice(),
                ((android.widget.TextView) item.findViewById(R.id.gold_price)).getText().toString());
        // emptyText holds the balance here: the 10 coins from the sign-in.
        assertEquals("10", store.recordBinding.emptyText.getText().toString());
    }

    @Test
    public void buyingAPackageTheStoreLeavesUnpaidAddsNoCoins() throws Exception {
        // Package ▸ pay page ▸ the page's "pay" call ▸ Play Billing, which answers unpaid here
        MainActivity main = loggedIn("600100902");
        RechargeListActivity store = coinStore(main);
        // Laid out for the same reason as in the store test: so child 0 exists to be clicked.
        store.recordBinding.recordList.measure(0, 0);
        store.recordBinding.recordList.layout(0, 0, 1080, 1920);
        store.recordBinding.recordList.getChildAt(0).performClick();
        CommonWebviewActivity page = (CommonWebviewActivity) next(store);
        String productId = store.goldAdapter.items.get(0).productId;
        // The pay page's URL starts with the pay base, then the product id, then further path.
        assertTrue(loadedUrl(page).startsWith(CommonConfigs.INSTANCE.getTO_PAY_URL() + "/" + productId + "/"));
        Thread.sleep(600); // the page's button is a later tap than the package's
        JsBrige bridge = (JsBrige) shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("Amigo");
        // The bridge hands the page the same auth token the app uses, so the page's own requests
        // act as this user.
        assertEquals(User.getInstance().getAuthToken(), new JSONObject(bridge.getSystemConfig()).getString("Authorization"));
        bridge.pay(new JSONObject().put("type", 1).put("goodsType", 2).put("goodsId", productId)
                .put("orderId", "o-1").put("from", "userPage").toString());
        // The bridge starts billing on its own schedule; the billing helper existing shows pay
        // reached it.
        await("the billing call", () -> PayUtil.INSTANCE.getMPaymentHelper() != null);
        // Runs the main looper's pending work, so the unpaid billing answer is fully handled
        // before the asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(PayUtil.INSTANCE.getList().isEmpty());
        // The server's deliverOrder always refuses with UNPAID, so no coins are ever added.
        assertEquals(0, coins());
    }

    @Test
    public void aNewUserTapsTheGiftBoxOnMainAndBuysTheFirstRechargePackUnpaid() throws Exception {
        // The server's offer shows the box on Main; the box offers the pack, whose buy opens the pay page
        MainActivity main = loggedIn("600100910");
        NewBoxView box = find(main.getWindow().getDecorView(), NewBoxView.class);
        // The box shows only after the new-user offer has arrived from the server.
        await("the box", () -> box.getVisibility() == View.VISIBLE);
        box.binding.aptMainRecharge.performClick();
        await("the pack", () -> ShadowDialog.getLatestDialog() instanceof NewUserGoldDialog);
        NewUserGoldDialog pack = (NewUserGoldDialog) ShadowDialog.getLatestDialog();
        Order.NewMenFirstChargeResponse offer = ask(ApiClient.getInstance().service.getNewMenFirstCharge(request(null)),
                Order.NewMenFirstChargeResponse.parser());
        // Unlike the store, the pack writes currency and price with no space between them. The
        // server offers its first product, with its current price equal to its price.
        assertEquals(offer.getCurrency() + offer.getCurrentPrice(), pack.binding.fourthText.getText().toString());
        pack.binding.thirdText.performClick();
        CommonWebviewActivity page = (CommonWebviewActivity) next(main);
        assertTrue(loadedUrl(page).startsWith(CommonConfigs.INSTANCE.getTO_PAY_URL() + "/" + offer.getProductId() + "/"));
        // Buying closes the pack's dialog before the pay page takes over.
        assertTrue(!pack.isShowing());
        // Nothing is paid, so the balance stays at 0.
        assertEquals(0, coins());
    }

    @Test
    public void theFloatingCoinWidgetOnMainOpensTheSignInPage() throws Exception {
        // A man: the widget GoldDiamondManager puts on the main screen's window
        MainActivity main = loggedIn("600100906");
        MakeMoneyView widget = find(main.getWindow().getDecorView(), MakeMoneyView.class);
        widget.binding.getRoot().performClick();
        // The widget's URL must match the sign-in address exactly, with no extra path.
        assertEquals(CommonConfigs.INSTANCE.getTO_SIGN_IN(), loadedUrl((CommonWebviewActivity) next(main)));
    }

    @Test
    public void aWomanCashesHerFinishedNewcomerTasksFromTheStartPopup() throws Exception {
        // MainActivity's task hint for women; her finished profile task pays out on "cash"
        MainActivity main = womanLoggedIn("600100908");
        // The hint is a dialog fragment found by type rather than by tag; only a resumed one
        // counts.
        TaskHintDialog[] hint = new TaskHintDialog[1];
        await("the task hint", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof TaskHintDialog && f.isResumed()) hint[0] = (TaskHintDialog) f;
            return hint[0] != null;
        });
        hint[0].binding.submitText.performClick();
        // Each finished task the server pays adds 3.3 diamonds. A fresh woman's filled profile is
        // one such task, so a balance above 3 shows at least one payout.
        await("the payout", () -> {
            try {
                return wallet().getDiamondBalance() > 3f;
            } catch (Exception e) {
                // wallet() throws checked exceptions, which the condition lambda cannot; they are
                // wrapped so a failed request fails the test.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aWomanOpensTheInviteListFromTheTaskCentreAndSeesTheServersNewWomen() throws Exception {
        // Mine ▸ task centre, whose page asks for nativepage://inviteNewFemaleList
        MainActivity main = womanLoggedIn("600100909");
        mineTab(main).getView().findViewById(R.id.mine_task).performClick();
        CommonWebviewActivity page = (CommonWebviewActivity) next(main);
        JsBrige bridge = (JsBrige) shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("Amigo");
        // Calls the bridge directly, as the task centre's script would.
        bridge.openNativePage("nativepage://inviteNewFemaleList", "");
        GroupInviteDialog[] list = new GroupInviteDialog[1];
        // Waits for the dialog and for its adapter to hold users. The cast inside the condition
        // captures the dialog for the later steps.
        await("the invite list", () -> ShadowDialog.getLatestDialog() instanceof GroupInviteDialog
                && (list[0] = (GroupInviteDialog) ShadowDialog.getLatestDialog()).getAdapter().getItemCount() > 0);
        // The server lists women other than the caller, newest sign-up first. Page 0 is treated as
        // the first page, so the list's head here should be the dialog's head.
        FemaleOneDollar.NewGirlListResponse sent = ask(DraleRelHttp.getInstance().httpService(MainRequest.Host.class)
                .getNewGrilList(request(FemaleOneDollar.NewGirlListRequest.newBuilder().setSize(10).build())),
                FemaleOneDollar.NewGirlListResponse.parser());
        assertEquals(sent.getList(0).getUid(), list[0].getAdapter().getUsers().get(0).getUid());
        // select several ▸ select all ▸ invite: each new woman gets the invitation by IM; Invite shows in select mode only
        assertFalse(list[0].binding.secondTextView.isShown());
        list[0].binding.secondImageView.performClick();
        assertTrue(list[0].binding.secondTextView.isShown());
        list[0].binding.thirdTextView.performClick();
        Thread.sleep(600); // the invite is a later tap than the task centre's
        list[0].binding.secondTextView.performClick();
        assertFalse(list[0].isShowing());
        // An invitation counts as sent when the newest message in her chat with that woman carries
        // the invite attachment.
        assertTrue(NIMSDK.getMsgService().queryRecentContact(sent.getList(0).getImAccount(), SessionTypeEnum.P2P)
                .getAttachment() instanceof TaskInviteUserMsg);
    }

    @Test
    public void aWomanIsShownTheServersMakeMoneyGuideOnMain() throws Exception {
        // MainActivity's start-up shows a woman the make-money guide beside the task hint
        MainActivity main = womanLoggedIn("600100911");
        TaskMakeMonenyDialog[] guide = new TaskMakeMonenyDialog[1];
        // Waits until the guide has both appeared and received its detail from the server; before
        // that, the bound views hold no server data.
        await("the guide", () -> (guide[0] = (TaskMakeMonenyDialog) main.getSupportFragmentManager()
                .findFragmentByTag("TaskMakeMonenyDialog")) != null && guide[0].getGuideDetail() != null);
        Guide.GuideDetailResp sent = ask(ApiClient.getInstance().service.getGuideDetail(request(null)), Guide.GuideDetailResp.parser());
        // Every guide task is worth "+20" on the server; the dialog shows step two's task reward
        // as it stands.
        assertEquals(sent.getStepTwoInfo().getTaskList(0).getRewardDesc(), guide[0].binding.makeViewPrice.getText().toString());
        // step 2's task (a photo) isn't done yet: its claim isn't offered
        assertFalse(guide[0].binding.getMakeMoneyVideo.hasOnClickListeners());
    }

    @Test
    public void theReplyToEarnTipOfAChatOpensThePromptWhoseConfirmOpensTheTaskPage() throws Exception {
        // A woman's chat with a friend ▸ the "reply to earn" tip ▸ its prompt ▸ confirm
        ShadowChoreographer.setPaused(true); // the chat pulses without end: frames follow the clock
        // The pair follow each other, so the chat opens without a greeting gift.
        Login.LoginResq friend = friendsWith("600100912", "600100913");
        MainActivity main = womanLoggedIn("600100913");
        // her reply earns her message price from his coins: the tip shows what it earns
        StandInServer.forApp().coinsBought("34", "600100912", 10);
        // Sets her message price to 3. The request's other toll fields are left at their defaults
        // and are saved as sent.
        ApiClient.getInstance().service.updateUserTollSetting(request(AccountApp.UpdateUserTollSettingRequest.newBuilder()
                .setMessagePrice(3).build())).blockingFirst();
        // Opens the chat from her side with the friend's uid and IM account.
        ConversationActivity.start("1", String.valueOf(friend.getUid()), friend.getImAccount(), ConversationType.P2P, main);
        ConversationActivity chat = (ConversationActivity) next(main);
        await("the tip", () -> chat.getDataBinding().replyTipLayout.isShown());
        chat.getDataBinding().replyTipLayout.performClick();
        IMReplyMoneyDialog[] prompt = new IMReplyMoneyDialog[1];
        await("the prompt", () -> (prompt[0] = (IMReplyMoneyDialog) chat.getSupportFragmentManager()
                .findFragmentByTag("IMReplyMoneyDialog")) != null && prompt[0].isResumed());
        prompt[0].binding.submitText.performClick();
        // Confirming the prompt leads to the task page.
        assertTrue(next(chat) instanceof NewTaskPageActivity);
    }

    @Test
    public void aWomansReplyInAChatFinishesTheGuidesThirdStepWhoseClaimPays() throws Exception {
        // Step 3, "Reply to messages": a friend writes, she answers in the chat; the guide of her next start
        ShadowChoreographer.setPaused(true); // the chat pulses without end: frames follow the clock
        Login.LoginResq friend = friendsWith("600100914", "600100915");
        MainActivity main = womanLoggedIn("600100915");
        // A text to her own IM account, marked as coming from the friend, so the server records
        // that he wrote to her.
        IMMessage hello = MessageBuilder.createTextMessage(User.getInstance().getYunxinAccount(), SessionTypeEnum.P2P, "Hola");
        hello.setFromAccount(friend.getImAccount());
        // Sending it first is what makes her later message count as a reply.
        NIMSDK.getMsgService().sendMessage(hello, false);
        ConversationActivity.start("1", String.valueOf(friend.getUid()), friend.getImAccount(), ConversationType.P2P, main);
        ImInputLayout input = ((ConversationActivity) next(main)).getDataBinding().bottomLayout;
        // The input must know the chat condition before a send is accepted.
        await("the chat condition", () -> input.chatCondition != null);
        input.getDataBinding().editTv.setText("Hola!");
        // Her reply marks the guide's reply task as done, so step three becomes 2 (reward
        // waiting).
        input.getDataBinding().sendBtn.performClick();

        // A fresh launch shows the guide again, now with her finished step.
        MainActivity again = (MainActivity) next(launch());
        TaskMakeMonenyDialog[] guide = new TaskMakeMonenyDialog[1];
        await("the guide", () -> (guide[0] = (TaskMakeMonenyDialog) again.getSupportFragmentManager()
                .findFragmentByTag("TaskMakeMonenyDialog")) != null && guide[0].getGuideDetail() != null);
        long before = coins();
        guide[0].binding.makeMoneyMsgOk.performClick();
        // Claiming pays once through /task/receive_rewards and moves step three to 3 (taken).
        await("the claim", () -> guide[0].getGuideDetail().getStepThreeInfo().getStatusValue() == 3);
        // A reply pays its writer in diamonds, so her coins change only by the claim's 20.
        assertEquals(before + 20, coins());
        // the reward is taken: the claim no longer asks again
        assertFalse(guide[0].binding.makeMoneyMsgOk.hasOnClickListeners());
    }

    @Test
    public void theTaskEntryOnTheMineTabOpensTheTaskCentre() throws Exception {
        // A user without the women's setup is enough for the task entry.
        MainActivity main = loggedIn("600100903");
        mineTab(main).getView().findViewById(R.id.mine_task).performClick();
        // Compared with the exact task-centre address.
        assertEquals(CommonConfigs.INSTANCE.getTASK_URL(), loadedUrl((CommonWebviewActivity) next(main)));
    }

    @Test
    public void theIncomeEntryOnTheMineTabOpensMyEarnings() throws Exception {
        MainActivity main = loggedIn("600100904");
        mineTab(main).getView().findViewById(R.id.mine_income).performClick();
        // Compared with the exact earnings address.
        assertEquals(CommonConfigs.INSTANCE.getMY_EARING_URL(), loadedUrl((CommonWebviewActivity) next(main)));
    }

    /** Logs in a friend and her, who follow each other (the chat between them is open); returns the friend. */
    private static Login.LoginResq friendsWith(String friendNumber, String herNumber) throws Exception {
        // Both accounts are created before either follows the other, because a follow needs the
        // other account to exist.
        Login.LoginResq friend = loginWithProfile(friendNumber);
        Login.LoginResq her = loginWithProfile(herNumber);
        // Each pass acts as pair[0], following pair[1]: first she follows him, then he follows
        // her.
        for (Login.LoginResq[] pair : new Login.LoginResq[][]{{her, friend}, {friend, her}}) {
            // Storing the user switches the app's auth token to that account, so the follow is
            // made under that account.
            User.saveUserInfo(pair[0]);
            DraleRelHttp.getInstance().httpService(DynamicServiceHolder.IDynamicService.class)
                    .follow(request(FriendsApp.FollowReq.newBuilder().setUid(pair[1].getUid()).build())).blockingFirst();
        }
        // The friend is left as the stored user, so the caller must log her in afterwards, as the
        // tests do with womanLoggedIn.
        return friend;
    }
}
