/*
 * Robolectric tests that drive the home tab of the main screen against a live server and check
 * what each list, filter, search, greeting, broadcast, recommendation and web page does. Each test
 * stores a login, goes through the launcher to MainActivity and waits for the home fragment to
 * resume. It then clicks views directly and polls with await until the server's answer shows up in
 * an adapter, a dialog, a toast or the IM service's recent contacts. The private helpers pick a
 * list by its "type" argument, read names from its adapter, scroll a card into view and top up
 * coins through the daily sign-in. Each test uses its own phone numbers.
 */
package com.amigo.together.pw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;
import android.Manifest;
import org.robolectric.Robolectric;
import android.net.Uri;
import android.provider.MediaStore;
import com.solrilix.dralerel.utils.PhotoUtils;
import java.io.FileInputStream;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;
import com.solrilix.dralerel.h5page.JsBrige;
import android.app.Activity;
import android.content.Intent;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.main.ui.RandomChatLoadingActivity;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.session.LoginAwareResponse;
import app.network.ApiClient;
import app.ui.dialog.FilterDialog;
import app.ui.dialog.CityRadioDialog;
import app.ui.dialog.CommonDialog;
import app.ui.dialog.NewPayGoldHintDialog;
import app.ui.dialog.NewUserGoldDialog;
import app.ui.dialog.RecommendDialog;
import com.solrilix.dralerel.dialog.GetSignInDialog;
import com.solrilix.dralerel.main.model.RecommendPerson;
import com.google.protobuf.Any;
import com.solrilix.dralerel.main.adapter.SearchAdapter;
import com.solrilix.dralerel.databinding.ItemHomeListBinding;
import com.solrilix.dralerel.dynamic.net.DynamicRequest;
import com.solrilix.dralerel.im.custom.FemInviteChatMessage;
import org.robolectric.shadows.ShadowToast;
import syvelin.GiftApp;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.solrilix.dralerel.im.custom.GiftMessage;
import com.solrilix.dralerel.main.adapter.HomeCityViewHoler;
import com.solrilix.dralerel.main.model.UserConfig;
import com.solrilix.dralerel.main.model.MainRequest;
import com.solrilix.dralerel.main.ui.SearchActivity;
import com.solrilix.dralerel.utils.intercepter.DralerelRequest;
import dralerel_user.Login;
import java.util.stream.Collectors;
import org.robolectric.shadows.ShadowDialog;

import com.solrilix.dralerel.SplashActivity;
import com.solrilix.dralerel.dynamic.common.CommonWrapBean;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.adapter.HomeCityAdapter;
import com.solrilix.dralerel.main.adapter.HomeNearAdapter;
import com.solrilix.dralerel.main.ui.HomeCityFragment;
import com.solrilix.dralerel.main.ui.HomeFragment;
import com.solrilix.dralerel.main.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import prilatro.UserOuterClass;

/** The home tab, from the launcher (a stored login) to what each list, filter and greeting does. */
public class HomeTest extends AppTestCase {

    /** The launcher with a stored login of this number (a man): the main screen on its home tab. */
    private static MainActivity home(String mobile) throws Exception {
        // Builds a login for the number with loginWithProfile and hands it to the overload below,
        // so both entry points launch the same way.
        return home(loginWithProfile(mobile));
    }

    /** The launcher with this stored login: the main screen on its home tab. */
    private static MainActivity home(Login.LoginResq login) throws Exception {
        // Grants the splash screen's startup permission list up front, so the launcher's
        // permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.Companion.getSTARTUP_PERMISSIONS());
        // The login has to be stored before launch: the cast on the next line only holds if the
        // launcher finds a session and goes on to MainActivity.
        User.saveUserInfo(login);
        // next returns the activity that the given one started. If the launcher went anywhere
        // other than MainActivity, this cast throws.
        MainActivity main = (MainActivity) next(launch());
        // homeFragment stays null until the main screen creates it. Waiting for it to resume means
        // its bindings and child list fragments exist before any caller touches them.
        await("the home tab", () -> main.homeFragment != null && main.homeFragment.isResumed());
        return main;
    }

    /** Another account the server holds: registered by phone, then named and given a gender as its profile screen does. */
    private static Login.LoginResq register(String mobile, String name, int gender) throws Exception {
        // The save call below names no account, so the new login is stored first to make it the
        // current user the request goes out as.
        Login.LoginResq login = loginWithProfile(mobile);
        User.saveUserInfo(login);
        // blockingFirst waits for the server's answer, so the profile exists before the caller
        // goes on. In these tests gender 2 is a woman and 1 a man: register("600200021", "Bea", 2)
        // makes the woman Bea.
        ApiClient.getInstance().service.saveProfile(new DralerelRequest().getCommonRequest(Any.pack(dralerel_user.User.ProfileSaveReq
                .newBuilder().setName(name).setGender(gender).build())).build()).blockingFirst();
        // The returned login still lacks the name and gender just saved;
        // aWomanInvitesAManWhoGreetedHerToChat rebuilds it with both. The stored user stays this
        // account until the next saveUserInfo.
        return login;
    }

    /** Taps the view under root that shows this text (a tab title). */
    private static void tap(View root, String text) {
        // Searches depth first from root and returns the first view whose whole text equals the
        // given text, case included.
        View view = find(root, text);
        // Fails with the missing text named, instead of a NullPointerException.
        if (view == null) throw new AssertionError("nothing shows " + text);
        // performClick runs the click listener at once on the calling thread.
        view.performClick();
    }

    private static View find(View root, String text) {
        // contentEquals compares characters, so a styled or spannable tab title still matches a
        // plain String.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Reached when neither root nor any view below it shows exactly this text.
        return null;
    }

    /** The home list of this type (1 amigo, 3 new, 2 nearby). */
    private static HomeCityFragment list(MainActivity main, int type) {
        // Matches on the "type" argument each list fragment was created with, not on its position
        // in the pager; list(main, 3) returns the "New" list.
        for (HomeCityFragment f : main.homeFragment.getCityFragments()) {
            if (f.getArguments().getInt("type") == type) return f;
        }
        // A list that was never created fails here rather than later in a cast.
        throw new AssertionError("no home list of type " + type);
    }

    /** The names the list's adapter holds. */
    private static List<String> names(HomeCityFragment list) {
        // The amigo and new lists use HomeCityAdapter and the nearby list uses HomeNearAdapter. A
        // missing or other adapter yields no names, so an await on names keeps polling instead of
        // throwing.
        Object adapter = list.homeListBinding.rvHomeType.getAdapter();
        List<CommonWrapBean> items = adapter instanceof HomeCityAdapter ? ((HomeCityAdapter) adapter).getItems()
                : adapter instanceof HomeNearAdapter ? ((HomeNearAdapter) adapter).getItems() : List.of();
        List<String> names = new ArrayList<>();
        for (CommonWrapBean bean : new ArrayList<>(items)) {
            Object user = bean.getOriBean();
            // Nearby items carry NearListResp.User and the others RecommendListResp.User. Any
            // other bean type would throw a ClassCastException.
            names.add(user instanceof UserOuterClass.NearListResp.User ? ((UserOuterClass.NearListResp.User) user).getName()
                    : ((UserOuterClass.RecommendListResp.User) user).getName());
        }
        return names;
    }

    /**
     * A man's default amigo list holds the seed women and no men.
     */
    @Test
    public void theAmigoTabListsTheWomenTheServerHolds() throws Exception {
        MainActivity main = home("600200001");
        HomeCityFragment amigo = list(main, 1);
        // Waits only for a non-empty list, then reads the names once.
        await("the amigo list", () -> !names(amigo).isEmpty());
        List<String> names = names(amigo);
        // a man sees women by default: the seed accounts Lina, Marta and Sofia, no men
        assertTrue(names.toString(), names.containsAll(List.of("Lina", "Marta", "Sofia")));
        // Diego and Ana are men, so the default filter has to leave both out.
        assertTrue(names.toString(), !names.contains("Diego") && !names.contains("Ana"));
        // At least three rather than exactly three, since women registered by other tests may also
        // be listed.
        assertTrue(amigo.homeListBinding.rvHomeType.getAdapter().getItemCount() >= 3);
    }

    /**
     * Two women registered in order, Bea then Cleo, and a third account that views the New tab.
     */
    @Test
    public void theNewTabListsNewlyRegisteredWomenNewestFirst() throws Exception {
        register("600200021", "Bea", 2);
        register("600200022", "Cleo", 2);
        // The viewer is logged in last, after both women exist on the server.
        MainActivity main = home("600200023");
        // Tapping the tab title is what switches the pager to the type-3 list.
        tap(main.homeFragment.homeBinding.tabIndicator, "New");
        HomeCityFragment fresh = list(main, 3);
        await("the new list", () -> names(fresh).contains("Bea"));
        List<String> names = names(fresh);
        // only accounts made by people, never the seed accounts, the newest first
        assertTrue(names.toString(), names.indexOf("Cleo") < names.indexOf("Bea") && !names.contains("Lina"));
    }

    /**
     * Dana reports a location under her own session, then the viewer's GPS fix decides the
     * distance the server shows.
     */
    @Test
    public void theNearbyTabListsWhoIsClosestWithTheDistanceFromTheReportedLocation() throws Exception {
        register("600200031", "Dana", 2);
        // A one-element array lets the anonymous callback set a flag that the await lambda can
        // read, since captured locals must be effectively final.
        boolean[] reported = {false};
        // The request goes out as Dana because register left her as the stored user.
        MainRequest.getInstance().reportLocation(at(40.42, -3.70), new LoginAwareResponse<dralerel_user.User.FeedbackDebugResp>() {
            @Override
            public dralerel_user.User.FeedbackDebugResp onDataReady(Object data) {
                // Returns an empty response in place of parsing the data, so onSuccess gets called
                // with a default instance.
                return dralerel_user.User.FeedbackDebugResp.getDefaultInstance();
            }

            @Override
            public void onSuccess(dralerel_user.User.FeedbackDebugResp resp) {
                reported[0] = true;
            }
        });
        await("Dana's location", () -> reported[0]);
        // this phone knows where it is: the main screen reports it on start
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Enables the GPS provider and gives it a last known fix, so the main screen has a
        // location to report when it starts.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, at(40.43, -3.70));
        MainActivity main = home("600200032");
        tap(main.homeFragment.homeBinding.tabIndicator, "Nearby");
        HomeCityFragment nearby = list(main, 2);
        await("the nearby list", () -> names(nearby).contains("Dana"));
        // The closest account comes first.
        assertEquals("Dana", names(nearby).get(0));
        UserOuterClass.NearListResp.User dana = (UserOuterClass.NearListResp.User)
                ((HomeNearAdapter) nearby.homeListBinding.rvHomeType.getAdapter()).getItems().get(0).getOriBean();
        assertEquals("1.1 km", dana.getDistance());
    }

    private static Location at(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        // Stamps the fix with the current time.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Men aged 28 to 35 keep Diego (29) and Tom (31) and drop every woman and the 26-year-old men.
     */
    @Test
    public void filteringMenAged28To35ReloadsTheListWithThem() throws Exception {
        MainActivity main = home("600200041");
        HomeCityFragment amigo = list(main, 1);
        await("the amigo list", () -> names(amigo).contains("Lina"));
        // The filter icon shows the FilterDialog, which getLatestDialog then returns.
        main.homeFragment.homeBinding.ivHomeTopFilter.performClick();
        FilterDialog filter = (FilterDialog) ShadowDialog.getLatestDialog();
        // radioSecond chooses men, and the range seek bar sets 28 to 35.
        filter.getBinding().radioSecond.performClick();
        filter.getBinding().rangeSeekBar.setProgress(28f, 35f);
        // The confirm text applies the filter and closes the dialog, which the next line checks.
        filter.getBinding().textSecondary.performClick();
        assertTrue(!filter.isShowing());
        // Waits for Tom in particular, since the list shows women until the reload lands.
        await("the filtered list", () -> names(amigo).contains("Tom"));
        List<String> names = names(amigo);
        // Diego is 29 and Tom 31; the women and the 26-year-old men are left out
        assertTrue(names.toString(), names.containsAll(List.of("Diego", "Tom")) && !names.contains("Lina") && !names.contains("Ana"));
    }

    @Test
    public void searchFindsAUserByNameAndById() throws Exception {
        // Eva's uid comes from the login the server returned.
        long eva = register("600200051", "Eva", 2).getUid();
        MainActivity main = home("600200052");
        main.homeFragment.homeBinding.ivHomeTopFilter.performClick();
        ((FilterDialog) ShadowDialog.getLatestDialog()).getBinding().optionsLayout.performClick();
        SearchActivity search = (SearchActivity) next(main);
        // The adapter is fetched once and reused for both searches, so the results screen has to
        // update this same adapter in place.
        SearchAdapter results = (SearchAdapter) search.binding.resultList.getAdapter();

        search.binding.searchEdit.setText("lin");
        search.binding.searchButton.performClick();
        await("the results for lin", () -> !results.getItems().isEmpty());
        // Matching is case-insensitive: "lin" finds "Lina", and every result has to contain it
        // once lowercased.
        assertTrue(results.getItems().stream().anyMatch(u -> u.getName().equals("Lina"))
                && results.getItems().stream().allMatch(u -> u.getName().toLowerCase().contains("lin")));

        // The uid written as decimal digits searches by id, which has to give exactly Eva.
        search.binding.searchEdit.setText(String.valueOf(eva));
        search.binding.searchButton.performClick();
        await("the result for Eva's id", () -> results.getItems().size() == 1 && results.getItems().get(0).getUid() == eva);
        assertEquals("Eva", results.getItems().get(0).getName());
    }

    /**
     * A man with sign-in coins taps the greeting button on Lina's card.
     */
    @Test
    public void sayingHiOnAHomeCardSendsAGreetingGiftToHer() throws Exception {
        MainActivity main = home("600200061");
        // today's sign-in reward pays for the greeting; the wallet is read as after a login
        signInForCoins();
        HomeCityFragment amigo = list(main, 1);
        await("the amigo list", () -> names(amigo).contains("Lina"));
        int lina = names(amigo).indexOf("Lina");
        // Her record is read before the tap, so her IM account is known for the chat lookup.
        UserOuterClass.RecommendListResp.User her = (UserOuterClass.RecommendListResp.User)
                ((HomeCityAdapter) amigo.homeListBinding.rvHomeType.getAdapter()).getItem(lina).getOriBean();
        // ivItemHomeListStricke is the card's greeting button.
        card(amigo, lina).ivItemHomeListStricke.performClick();

        MsgService im = NIMClient.getService(MsgService.class);
        // queryRecentContact gives non-null once a message exists in the one-to-one session with
        // her IM account.
        await("the greeting in her chat", () -> im.queryRecentContact(her.getImAccount(), SessionTypeEnum.P2P) != null);
        assertTrue(im.queryRecentContact(her.getImAccount(), SessionTypeEnum.P2P).getAttachment() instanceof GiftMessage);
        // her card now shows the greeting was sent
        await("the card marked", () -> ((UserOuterClass.RecommendListResp.User) ((HomeCityAdapter) amigo.homeListBinding
                .rvHomeType.getAdapter()).getItem(lina).getOriBean()).getIsChatUp() == 1);
    }

    /**
     * The roles are reversed: Gala taps Finn's card after he greeted her, and this sends an
     * invitation instead of a gift.
     */
    @Test
    public void aWomanInvitesAManWhoGreetedHerToChat() throws Exception {
        Login.LoginResq she = register("600200071", "Gala", 2);
        // Finn greets her with his sign-in coins, which opens the chat between them
        register("600200072", "Finn", 1);
        DralerelRequest request = new DralerelRequest();
        ApiClient.getInstance().service.commitSignIn(request.getCommonRequest(null).build()).blockingFirst();
        // setSourceUid names Gala as the one he greets.
        DynamicRequest.FollowRequests.instance.dynamicService.getRandAccostGift(request.getCommonRequest(Any.pack(
                GiftApp.GetRandAccostGiftRequest.newBuilder().setSourceUid(she.getUid()).build())).build()).blockingFirst();

        // register's login lacks the saved profile, so her name and gender are set again here for
        // the stored user.
        MainActivity main = home(she.toBuilder().setName("Gala").setGender(2).build());
        HomeCityFragment amigo = list(main, 1);
        // She sees Finn on her amigo list, which gives his card a position.
        await("the amigo list", () -> names(amigo).contains("Finn"));
        int finn = names(amigo).indexOf("Finn");
        String finnIm = ((UserOuterClass.RecommendListResp.User) ((HomeCityAdapter) amigo.homeListBinding.rvHomeType
                .getAdapter()).getItem(finn).getOriBean()).getImAccount();
        card(amigo, finn).ivItemHomeListStricke.performClick();

        MsgService im = NIMClient.getService(MsgService.class);
        await("the invite in his chat", () -> im.queryRecentContact(finnIm, SessionTypeEnum.P2P) != null);
        FemInviteChatMessage invite = (FemInviteChatMessage) im.queryRecentContact(finnIm, SessionTypeEnum.P2P).getAttachment();
        // the server's invitation text, in her name
        assertEquals("Hi, I'm Gala. Nice to meet you!", invite.content);
        // A toast from the app's own string resource confirms the invite.
        assertEquals(main.getString(R.string.femail_strike_toast), ShadowToast.getTextOfLatestToast());
    }

    /** The card at this position of the list, scrolled into view. */
    private static ItemHomeListBinding card(HomeCityFragment list, int position) {
        // RecyclerView only binds visible rows, so the row is scrolled into view and then polled
        // for until it has been laid out.
        list.homeListBinding.rvHomeType.scrollToPosition(position);
        await("card " + position, () -> list.homeListBinding.rvHomeType.findViewHolderForAdapterPosition(position) != null);
        // The cast ties this helper to lists whose rows are HomeCityViewHoler, which are the amigo
        // and new lists.
        return ((HomeCityViewHoler) list.homeListBinding.rvHomeType.findViewHolderForAdapterPosition(position)).getBinding();
    }

    /** Today's sign-in reward (10 coins) pays for greetings; the wallet is then read as after a login. */
    private static void signInForCoins() {
        // Commits the sign-in with no payload, under the stored user.
        ApiClient.getInstance().service.commitSignIn(new DralerelRequest().getCommonRequest(null).build()).blockingFirst();
        // The wallet is only refreshed on request, so updatWallet is called before waiting for a
        // positive balance.
        UserConfig.INSTANCE.updatWallet(User.getInstance().getUid());
        await("the sign-in coins", () -> User.getInstance().getGoldNum() > 0);
    }

    /**
     * The broadcast's default choice sends one gift greeting, carrying the text typed into the
     * dialog.
     */
    @Test
    public void theCityBroadcastGreetsSomeoneWithTheTypedTextAndShowsTheResult() throws Exception {
        MainActivity main = home("600200091");
        signInForCoins();
        HomeCityFragment amigo = list(main, 1);
        await("the amigo list", () -> names(amigo).contains("Lina"));
        // broadcastEntrance shows the CityRadioDialog.
        main.homeFragment.homeBinding.broadcastEntrance.performClick();
        CityRadioDialog radio = (CityRadioDialog) ShadowDialog.getLatestDialog();
        radio.dialogCityradioBinding.inputEdit.setText("Hola!");
        // Submits with the first option still selected.
        radio.dialogCityradioBinding.actCityradioSubmit.performClick();

        MsgService im = NIMClient.getService(MsgService.class);
        List<UserOuterClass.RecommendListResp.User> women = new ArrayList<>();
        // Copies the women listed at this moment; one of them has to receive the greeting.
        for (CommonWrapBean bean : ((HomeCityAdapter) amigo.homeListBinding.rvHomeType.getAdapter()).getItems()) {
            women.add((UserOuterClass.RecommendListResp.User) bean.getOriBean());
        }
        // Only one chat needs to appear before the count is checked, so if a second greeting came
        // later the size check could miss it.
        await("a greeting", () -> women.stream().anyMatch(w -> im.queryRecentContact(w.getImAccount(), SessionTypeEnum.P2P) != null));
        // Every recent contact found is cast to GiftMessage; any other attachment type fails the
        // test.
        List<GiftMessage> sent = women.stream().map(w -> im.queryRecentContact(w.getImAccount(), SessionTypeEnum.P2P))
                .filter(r -> r != null).map(r -> (GiftMessage) r.getAttachment()).collect(Collectors.toList());
        // the first choice greets one person, with the typed text
        assertEquals(1, sent.size());
        assertEquals("Hola!", sent.get(0).content);
        // The result dialog has to be a CommonDialog that is still showing.
        await("the result", () -> ShadowDialog.getLatestDialog() instanceof CommonDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    // Three greetings of 5 coins with 10 coins: all or none
    @Test
    public void aCityBroadcastTheCoinsDontCoverSpendsNothing() throws Exception {
        MainActivity main = home("600200092");
        signInForCoins();
        // Opens the broadcast without waiting for the list; this case only needs the coin check.
        main.homeFragment.homeBinding.broadcastEntrance.performClick();
        CityRadioDialog radio = (CityRadioDialog) ShadowDialog.getLatestDialog();
        // The second option costs 3 × 5 = 15 coins against a balance of 10, so the whole send is
        // refused.
        radio.dialogCityradioBinding.llCityradio2.performClick();
        radio.dialogCityradioBinding.actCityradioSubmit.performClick();
        await("the refusal", () -> "not enough coins".equals(ShadowToast.getTextOfLatestToast()));
        // The balance is read from the server again, and the 10 from the sign-in has to be
        // untouched.
        assertEquals(10, coins());
    }

    /**
     * After the sign-in, the main screen shows a daily recommendation of six people, each greeted
     * with a gift unless unticked.
     */
    @Test
    public void theDailyRecommendationSendsGiftsToTheTickedPeople() throws Exception {
        register("600200101", "Hana", 2);
        register("600200102", "Iris", 2);
        register("600200103", "Jade", 2);
        // Logs in directly rather than through home(), because the sign-in has to be committed
        // before launch.
        User.saveUserInfo(loginWithProfile("600200104"));
        // signed in today already: the main screen goes straight on to the daily recommendation
        ApiClient.getInstance().service.commitSignIn(new DralerelRequest().getCommonRequest(null).build()).blockingFirst();
        // The same launch steps that home() takes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.Companion.getSTARTUP_PERMISSIONS());
        MainActivity main = (MainActivity) next(launch());
        // Refreshes the wallet after launch, and the await below waits for a positive balance as
        // well as the dialog.
        UserConfig.INSTANCE.updatWallet(User.getInstance().getUid());
        await("the recommendation", () -> ShadowDialog.getLatestDialog() instanceof RecommendDialog
                && ShadowDialog.getLatestDialog().isShowing() && User.getInstance().getGoldNum() > 0);
        RecommendDialog recommend = (RecommendDialog) ShadowDialog.getLatestDialog();
        // Exactly six people are offered.
        assertEquals(6, recommend.getPersons().size());
        // the user unticks the second person, then sends
        recommend.binding.iv2.performClick();
        recommend.binding.tvConfirm.performClick();
        assertTrue(!recommend.isShowing());

        MsgService im = NIMClient.getService(MsgService.class);
        for (RecommendPerson person : recommend.getPersons()) {
            // Identity comparison with the second entry marks the one person who has to get
            // nothing.
            if (person == recommend.getPersons().get(1)) {
                assertTrue(im.queryRecentContact(person.getImAccountId(), SessionTypeEnum.P2P) == null);
            } else {
                await(person.getNickName() + "'s gift", () -> im.queryRecentContact(person.getImAccountId(), SessionTypeEnum.P2P) != null);
                // Each gift that arrives has to carry the gift id the dialog chose for that
                // person.
                assertEquals(person.getGiftId(), ((GiftMessage) im.queryRecentContact(person.getImAccountId(), SessionTypeEnum.P2P)
                        .getAttachment()).giftId);
            }
        }
        // each greeting costs the one coin the dialog counts for it: five of the ten
        assertEquals(5, coins());
    }

    // From the daily sign-in popup: taking its coins leads on to the recommendation
    @Test
    public void takingTheSignInCoinsLeadsToTheDailyRecommendation() throws Exception {
        // the recommendation shows exactly six people: the seed accounts' six women
        MainActivity main = home("600200106");
        // The sign-in popup is a fragment added under the tag "GetSignInDialog", not a plain
        // dialog, so it is found through the fragment manager.
        await("the sign-in popup", () -> main.getSupportFragmentManager().findFragmentByTag("GetSignInDialog") != null);
        GetSignInDialog signIn = (GetSignInDialog) main.getSupportFragmentManager().findFragmentByTag("GetSignInDialog");
        await("its button", () -> signIn.binding.submitText.isShown());
        // A fixed 600 ms real-time pause after the button shows, before clicking it.
        Thread.sleep(600);
        signIn.binding.submitText.performClick();
        await("the recommendation", () -> ShadowDialog.getLatestDialog() instanceof RecommendDialog && ShadowDialog.getLatestDialog().isShowing());
        // Taking the coins removes the popup from the activity.
        assertTrue(!signIn.isAdded());
    }

    /**
     * Random chat goes through a loading screen that opens a chat with the matched woman and sends
     * her a gift.
     */
    @Test
    public void randomChatPairsAManWithAWomanOpensTheirChatAndGreetsHer() throws Exception {
        MainActivity main = home("600200111");
        signInForCoins();
        main.homeFragment.homeBinding.randomChat.performClick();
        Activity loading = next(main);
        assertTrue(loading instanceof RandomChatLoadingActivity);
        Intent[] chat = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept in the array the
        // first time one appears.
        await("the chat", () -> (chat[0] = shadowOf(loading).getNextStartedActivity()) != null);
        assertEquals(ConversationActivity.class.getName(), chat[0].getComponent().getClassName());
        // The "account" extra is her IM account, used below to find the greeting.
        String her = chat[0].getStringExtra("account");
        // The loading screen finishes itself once the chat is started.
        assertTrue(loading.isFinishing());
        MsgService im = NIMClient.getService(MsgService.class);
        await("the greeting", () -> im.queryRecentContact(her, SessionTypeEnum.P2P) != null);
        assertTrue(im.queryRecentContact(her, SessionTypeEnum.P2P).getAttachment() instanceof GiftMessage);
    }

    /** The home tab's sign-in entrance opens its web page. */
    private static CommonWebviewActivity signInPage(MainActivity main) throws Exception {
        // svgaSignIn is the home tab's sign-in entrance.
        main.homeFragment.homeBinding.svgaSignIn.performClick();
        return (CommonWebviewActivity) next(main);
    }

    /** The web view of a web page, the last child of its root. */
    private static WebView page(CommonWebviewActivity web) {
        // Assumes the web view was added to rootLayout after every other child; anything else
        // fails this cast.
        return (WebView) web.commonWebviewBinding.rootLayout.getChildAt(web.commonWebviewBinding.rootLayout.getChildCount() - 1);
    }

    @Test
    public void theSignInPageJumpsToTheNewUsersTabOfHome() throws Exception {
        CommonWebviewActivity web = signInPage(home("600200121"));
        WebView page = page(web);
        // what the page's script calls on the app's bridge
        ((JsBrige) shadowOf(page).getJavascriptInterface("Amigo")).openNativePage("nativepage://homeNew", null);
        // The bridge starts a new MainActivity from the web page.
        MainActivity home = (MainActivity) next(web);
        await("the new users tab", () -> home.homeFragment != null && home.homeFragment.homeBinding.vpHome.getCurrentItem() == 1
                && ((HomeCityFragment) home.homeFragment.getCityFragments().get(1)).isResumed());
        // Pager index 1 holds the list of type 3, the new-users list.
        assertEquals(3, home.homeFragment.getCityFragments().get(1).getArguments().getInt("type"));
    }

    // the web page's camera: the sign-in page's script asks the bridge for a photo
    @Test
    public void aWebPageAskingForTheCameraGetsThePhotoTaken() throws Exception {
        CommonWebviewActivity web = signInPage(home("600200122"));
        WebView page = page(web);
        // Registers the test gallery provider under the MediaStore authority, so the photo's
        // output URI can be created and resolved.
        Robolectric.setupContentProvider(LoginTest.Gallery.class, MediaStore.AUTHORITY);
        // Granted ahead of time, so the camera request is not held up by a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((JsBrige) shadowOf(page).getJavascriptInterface("Amigo")).openCamera();
        Intent[] camera = new Intent[1];
        // Pops started-for-result intents until one is the image-capture action; intents with
        // other actions are read and dropped.
        await("the camera", () -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(web).getNextStartedActivityForResult();
            if (started != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(started.intent.getAction())) camera[0] = started.intent;
            return camera[0] != null;
        });
        // the camera writes its photo where it was asked to, then answers
        Uri photo = camera[0].getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Reading that URI now yields the gallery picture's bytes, which stands in for the camera
        // writing the photo.
        shadowOf(web.getContentResolver()).registerInputStream(photo, new FileInputStream(LoginTest.Gallery.picture()));
        ((PhotoUtils.ResultFragment) web.getSupportFragmentManager().findFragmentByTag("PhotoUtils"))
                .onActivityResult(1, Activity.RESULT_OK, null);
        // String.valueOf copes with a null URL while nothing has been loaded into the page yet.
        await("the photo handed to the page", () -> String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("getCameraPhoto"));
        // the photo itself, as the page's script reads it
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("\"image\":\"data:image"));
    }

    // A user past the first-recharge offer who greets without coins is sent to the coin store
    @Test
    public void sayingHiWithoutCoinsAfterTheFirstDayLeadsToTheCoinStore() throws Exception {
        Login.LoginResq login = loginWithProfile("600200132");
        // Marks this number on the server as having signed up a day ago, which puts it past the
        // first-recharge offer.
        backend.StandInServer.forApp().signedUpADayAgo("34", "600200132");
        MainActivity main = home(login);
        HomeCityFragment amigo = list(main, 1);
        await("the amigo list", () -> names(amigo).contains("Lina"));
        // No sign-in was done here, so the greeting has no coins behind it.
        card(amigo, names(amigo).indexOf("Lina")).ivItemHomeListStricke.performClick();
        // An older user gets the plain CommonDialog instead of the new-user offer.
        CommonDialog offer = (CommonDialog) ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.atv_common_submit).performClick();
        // Confirming it opens the recharge list.
        assertTrue(next(main) instanceof com.solrilix.dralerel.mine.ui.RechargeListActivity);
        assertTrue(!User.getInstance().isPayNewGold());
    }

    // A greeting costs coins; a new user is offered the first-recharge pack and accepts it
    @Test
    public void sayingHiWithoutCoinsOffersARechargeAndSendsNothing() throws Exception {
        MainActivity main = home("600200131");
        HomeCityFragment amigo = list(main, 1);
        await("the amigo list", () -> names(amigo).contains("Lina") && User.getInstance().isPayNewGold());
        int lina = names(amigo).indexOf("Lina");
        String linaIm = ((UserOuterClass.RecommendListResp.User) ((HomeCityAdapter) amigo.homeListBinding.rvHomeType
                .getAdapter()).getItem(lina).getOriBean()).getImAccount();
        card(amigo, lina).ivItemHomeListStricke.performClick();
        // A new user with no coins gets the first-recharge hint in place of the greeting.
        NewPayGoldHintDialog offer = (NewPayGoldHintDialog) ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.dialog_new_gold_hint_ok).performClick();
        // Accepting the hint swaps it for the pack dialog.
        await("the pack", () -> ShadowDialog.getLatestDialog() instanceof NewUserGoldDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!offer.isShowing());
        // No greeting reached Lina's chat.
        assertTrue(NIMClient.getService(MsgService.class).queryRecentContact(linaIm, SessionTypeEnum.P2P) == null);
    }

    /** The logged-in user's coins, as the server's wallet holds them. */
    static long coins() throws Exception {
        // Asks the server for the stored user's wallet, unpacks the response's Any payload bytes
        // as GetUserWalletResponse and returns its coin balance; the call blocks until the answer
        // comes.
        return syvelin.AccountApp.GetUserWalletResponse.parseFrom(ApiClient.getInstance().service.getUserWallet(
                new DralerelRequest().getCommonRequest(Any.pack(syvelin.AccountApp.GetUserWalletRequest.newBuilder()
                        .setUid(User.getInstance().getUid()).build())).build()).blockingFirst().getData().getValue()).getCoinBalance();
    }
}
