/*
 * Robolectric tests that drive the app's home screens against the backend reached through
 * TestSupport.BACKEND. They check which templates each screen shows, which activity a tap starts
 * and with what extras, and what the backend holds after a request, a like or a submit. The helper
 * methods share one flow: start builds a screen and records its controller for tearDown, views and
 * texts read the visible view tree, tap and tapItem step the clock before clicking, and next pops
 * the next started intent. setUp resets CommonUtil's static tap guard so every test begins
 * unblocked.
 */
package com.cylatec.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.MainActivity;
import com.cylatec.app.R;
import com.cylatec.app.TestSupport;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.activity.home.CollectFeedBackActivity;
import com.cylatec.app.activity.home.CollectionActivity;
import com.cylatec.app.activity.home.FilterMuBanActivity;
import com.cylatec.app.activity.home.LeiXingActivity;
import com.cylatec.app.activity.home.RemindActivity;
import com.cylatec.app.activity.imgchoose.ChooseImageActivity;
import com.cylatec.app.activity.login.CodeLoginActivity;
import com.cylatec.app.activity.mine.GetFreeKqActivity;
import com.cylatec.app.activity.mine.VIPBuyActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.ShareBean;
import com.cylatec.app.fragment.HomeFragment;
import com.cylatec.app.fragment.InvitationClassificationFragment;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.widget.dialog.ServiceDialog;
import com.cylatec.app.widget.dialog.ShareInviteDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.youth.banner.Banner;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Area 9: home tabs, templates, search, template requests, collections, topic pages, free card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class HomeJobsTest {

    /**
     * Robolectric's application. shadowOf(app) reads the started intents and the latest popup
     * window, and grants permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The returned base URL is not used here, so only the call's effect on TestSupport.BACKEND
        // matters.
        TestSupport.BACKEND.baseUrl();
        // CommonUtil's repeated-tap guard is static and outlives a test, while the clock restarts.
        Field clicked = CommonUtil.class.getDeclaredField("clicked");
        // getDeclaredField and setAccessible let reflection write the field whatever its access
        // modifier.
        clicked.setAccessible(true);
        // The instance argument is null because the field is static. Writing false keeps a test's
        // first tap from being taken as a repeat of the last tap in the previous test.
        clicked.set(null, false);
    }

    /** Ends the screens a test started, so none stays subscribed to the app-wide event bus. */
    @After
    public void tearDown() {
        // Controllers run in lifecycle order (pause, stop, destroy). Every screen built through
        // start is in the list, including the ones a test started from next().
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    // ---------------------------------------------------------------- helpers

    private final List<ActivityController<?>> started = new ArrayList<>();

    <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so
        // findViewById works on the returned activity.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        started.add(c);
        return c.get();
    }

    /**
     * Depth-first search that includes root itself. It never enters a subtree under a view that is
     * not VISIBLE, so a GONE group holding a visible match yields nothing.
     */
    static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id && root.getVisibility() == View.VISIBLE) {
            out.add(root);
        }
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /**
     * Idles first so text changes posted to the main looper show up. Every match is cast to
     * TextView, so an id on any other view type throws ClassCastException.
     */
    static List<String> texts(View root, int id) {
        idle();
        List<String> out = new ArrayList<>();
        for (View v : views(root, id)) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /**
     * Runs the tasks on the main looper that are due at the current clock time.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap after the repeated-tap window of CommonUtil.doubleClick. */
    static void tap(View v) {
        TestSupport.advance(1100);
        // performClick returns true only when a click listener ran, so tapping a view with no
        // listener fails the test.
        assertTrue(v.performClick());
        idle();
    }

    static void tapItem(RecyclerView list, int position) {
        TestSupport.advance(1100); // lets a pending layout pass run, too
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // would throw NullPointerException here.
        assertTrue(list.findViewHolderForAdapterPosition(position).itemView.performClick());
        idle();
    }

    /**
     * Each call removes the intent it returns from the shadow's queue and returns null when none
     * is left. bannerCategoryAndCollectionOpenTheirScreens relies on that null.
     */
    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    static String get(String pathAndQuery) {
        // Appends pathAndQuery to the backend base URL, sends a GET and decodes the whole body as
        // UTF-8. Any I/O failure becomes an AssertionError.
        try (InputStream in = new URL(TestSupport.BACKEND.baseUrl() + pathAndQuery).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Looks only one level down, inside each HomeFragment's child fragments. A page is kept only
     * once its view exists, so pages not yet inflated are left out. Tests index the list in the
     * child manager's order.
     */
    static List<Fragment> homePages(MainActivity a) {
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) {
                    if (p instanceof InvitationClassificationFragment && p.getView() != null) {
                        pages.add(p);
                    }
                }
            }
        }
        return pages;
    }

    static List<String> shownTemplates(Fragment page) {
        return texts(page.getView(), R.id.tv_muBanName);
    }

    MainActivity startHome() {
        MainActivity a = start(MainActivity.class, new Intent(app, MainActivity.class));
        // Both parts are needed: four page views can exist before their template lists have
        // loaded.
        TestSupport.waitUntil(() -> homePages(a).size() == 4 && homePages(a).stream().allMatch(p -> !shownTemplates(p).isEmpty()));
        next(); // drop whatever MainActivity itself started
        return a;
    }

    // ---------------------------------------------------------------- B1, B2

    @Test
    public void homeTabsListTheSeedTemplatesOfTheirKind() {
        // The first page is checked with containsAll because it may show more templates. Pages 1
        // to 3 are compared as sets, which ignores order and duplicates.
        List<Fragment> pages = homePages(startHome());
        assertTrue(shownTemplates(pages.get(0)).containsAll(Arrays.asList("中式婚礼请柬", "简约长页请柬", "粉色海报请柬")));
        assertEquals(new HashSet<>(Arrays.asList("商家案例·花间婚礼", "中式婚礼请柬", "森系草坪婚礼", "宝宝满月宴", "年会邀请函")),
                new HashSet<>(shownTemplates(pages.get(1))));
        assertEquals(new HashSet<>(Arrays.asList("简约长页请柬", "百日宴长页")), new HashSet<>(shownTemplates(pages.get(2))));
        assertEquals(new HashSet<>(Arrays.asList("粉色海报请柬", "新品发布会海报")), new HashSet<>(shownTemplates(pages.get(3))));
        // Section headings are read from page 2's view.
        assertTrue(texts(pages.get(2).getView(), R.id.tv_title).containsAll(Arrays.asList("热门模板", "免费模板", "最新上架")));
    }

    @Test
    public void homeWithoutNetworkOffersReloadAndLoadsOnceBack() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored after the offline part.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the app starts in its offline state, which the next three
        // assertions check.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity a = start(MainActivity.class, new Intent(app, MainActivity.class));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_noNet).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.viewPager).getVisibility());
        assertTrue(homePages(a).isEmpty());
        // The network is restored before the reload tap, so the reload sees it online.
        shadowOf(cm).setActiveNetworkInfo(online);
        tap(a.findViewById(R.id.tv_reLoad));
        // Page 2's list is the only one awaited here, unlike startHome, which waits for all four.
        TestSupport.waitUntil(() -> homePages(a).size() == 4 && !shownTemplates(homePages(a).get(2)).isEmpty());
        assertEquals(View.GONE, a.findViewById(R.id.ll_noNet).getVisibility());
    }

    @Test
    public void templateTapOpensItsPreviewInTheWebView() {
        // Index 3 is the fourth home page, whose expected templates are the two poster titles.
        Fragment poster = homePages(startHome()).get(3);
        RecyclerView strip = (RecyclerView) views(poster.getView(), R.id.rc_muBan).get(0);
        View cell = strip.findViewHolderForAdapterPosition(0).itemView;
        String shown = ((TextView) cell.findViewById(R.id.tv_muBanName)).getText().toString();
        tap(cell.findViewById(R.id.ll_rootView));
        Intent preview = next();
        assertEquals(WebViewActivity.class.getName(), preview.getComponent().getClassName());
        // The expected preview address comes from the backend. The tapped name is searched and the
        // first hit's scenecode is taken, so this assumes the search lists the tapped template
        // first.
        String code = TestSupport.post("m/app_template/template", "keywords=" + TestSupport.enc(shown))
                .getAsJsonObject("data").getAsJsonObject("list").getAsJsonArray("data").get(0).getAsJsonObject().get("scenecode").getAsString();
        assertEquals("https://h5.wedding-cards.example/app/" + code, preview.getStringExtra("web_url"));
        // The share title carried by the intent must equal the name shown on the cell.
        assertEquals(shown, ((ShareBean) preview.getSerializableExtra("shareBean")).getShareInfo().getTitle());
    }

    @Test
    public void bannerCategoryAndCollectionOpenTheirScreens() {
        // Signed in first, presumably because some banner targets need an account.
        TestSupport.login(app, "13909010001");
        MainActivity a = startHome();
        View first = homePages(a).get(0).getView();
        Banner banner = first.findViewById(R.id.banner);
        // The expected target for each banner item, in order. Item i is selected and clicked at
        // index i + 1.
        String[] opens = {WebViewActivity.class.getName(), VIPBuyActivity.class.getName(), LeiXingActivity.class.getName(),
                RemindActivity.class.getName(), GetFreeKqActivity.class.getName()};
        for (int i = 0; i < opens.length; i++) {
            // Each round starts past the repeated-tap window; otherwise the click in the next
            // round would be ignored.
            TestSupport.advance(1100);
            banner.setCurrentItem(i + 1, false);
            TestSupport.advance(20);
            // The cast shows that child 0 of the banner's ViewPager2 is its RecyclerView. The view
            // holder at the same index i + 1 is clicked.
            assertTrue(((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(i + 1).itemView.performClick());
            Intent opened = next();
            assertEquals(opens[i], opened.getComponent().getClassName());
            // Only the two topic screens carry an id. For example, i = 2 opens LeiXingActivity
            // with id "3", and i = 3 opens RemindActivity with id "4".
            if (i == 2 || i == 3) {
                assertEquals(String.valueOf(i + 1), opened.getStringExtra("id"));
            }
        }

        RecyclerView grid = first.findViewById(R.id.rc_cat);
        // Category position 1 opens the filter screen with scene "2".
        tapItem(grid, 1);
        Intent filter = next();
        assertEquals(FilterMuBanActivity.class.getName(), filter.getComponent().getClassName());
        assertEquals("2", filter.getStringExtra(FilterMuBanActivity.INTENT_CHANGJING));
        tapItem(grid, 3); // 婚礼MV switches the home pager to the MV page
        // Position 3 starts no activity; next() returning null proves it.
        assertNull(next());
        // The pager index 4 is a fifth page beyond the four template pages that homePages finds.
        assertEquals(4, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());

        tapItem(first.findViewById(R.id.rc_heJi), 0);
        Intent collection = next();
        assertEquals(CollectionActivity.class.getName(), collection.getComponent().getClassName());
        // The collection id is passed as an int extra, so getIntExtra with a -1 default only
        // passes when the extra is really set to 1.
        assertEquals(1, collection.getIntExtra("id", -1));
    }

    // ---------------------------------------------------------------- B3

    @Test
    public void searchWithKeywordAndFiltersListsOnlyMatchesAndOffersTheRequestForm() {
        MainActivity a = startHome();
        tap(a.findViewById(R.id.ll_search));
        // Robolectric does not launch an activity on startActivity, so the captured intent is
        // started by hand with the same extras.
        FilterMuBanActivity f = start(FilterMuBanActivity.class, next());
        RecyclerView results = f.findViewById(R.id.rc_muBan);
        // The tap waits until the hot words are in and 年会 is among them, so position 3 refers to a
        // word that exists.
        TestSupport.waitUntil(() -> texts(f.findViewById(R.id.rc_hot), R.id.tv_hotName).contains("年会"));
        tapItem(f.findViewById(R.id.rc_hot), 3); // hot word 年会
        TestSupport.waitUntil(() -> texts(results, R.id.tv_muBanName).equals(Arrays.asList("年会邀请函")));

        EditText edit = f.findViewById(R.id.edt_search);
        edit.setText("婚礼");
        // Raises the keyboard's search action on the field.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The wait is on the adapter count, and the names are read only once the fourth result is
        // there.
        TestSupport.waitUntil(() -> results.getAdapter().getItemCount() == 4);
        assertEquals(new HashSet<>(Arrays.asList("商家案例·花间婚礼", "中式婚礼请柬", "森系草坪婚礼", "简约长页请柬")),
                new HashSet<>(texts(results, R.id.tv_muBanName)));
        assertEquals(Arrays.asList("婚礼"), texts(f.findViewById(R.id.flowLayout), R.id.tv_his)); // kept as history

        tap(f.findViewById(R.id.ll_shaixuan));
        // The filter popup is the latest popup window, and its content view holds the free-only
        // option.
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        tap(pop.getContentView().findViewById(R.id.tv_free));
        // The free filter narrows the four 婚礼 results to two.
        TestSupport.waitUntil(() -> results.getAdapter().getItemCount() == 2);
        assertEquals(new HashSet<>(Arrays.asList("中式婚礼请柬", "简约长页请柬")), new HashSet<>(texts(results, R.id.tv_muBanName)));
        pop.dismiss();
        // The label counts one active filter.
        assertEquals("筛选(1)", ((TextView) f.findViewById(R.id.tv_shaiXuan)).getText().toString());
        assertEquals(View.GONE, f.findViewById(R.id.ll_emptyView).getVisibility());

        // No free 婚礼 template in the 宝宝宴 scene: the empty view offers the request form.
        tap(f.findViewById(R.id.ll_changjing));
        // Item 2 of the scene popup is 宝宝宴, as the assertion below confirms.
        tapItem(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rc_changjing), 2);
        TestSupport.waitUntil(() -> f.findViewById(R.id.ll_emptyView).getVisibility() == View.VISIBLE);
        assertEquals("宝宝宴", ((TextView) f.findViewById(R.id.tv_changJing)).getText().toString());
        TextView empty = f.findViewById(R.id.tv_empty);
        // Takes the first ClickableSpan in the empty view's text and calls it directly, because a
        // tap on the TextView would not reach the span in this setup.
        ClickableSpan link = ((Spanned) empty.getText()).getSpans(0, empty.length(), ClickableSpan.class)[0];
        link.onClick(empty); // signed out: the home screen opens the sign-in instead
        assertEquals(CodeLoginActivity.class.getName(), next().getComponent().getClassName());
        TestSupport.login(app, "13909030001");
        // The same span object is reused after sign-in, so the span itself must read the signed-in
        // state each time it is clicked.
        link.onClick(empty);
        assertEquals(CollectFeedBackActivity.class.getName(), next().getComponent().getClassName());
    }

    // ---------------------------------------------------------------- B4

    @Test
    public void templateRequestWithTextAndPhotoReachesTheBackend() throws Exception {
        String uid = TestSupport.login(app, "13909040001");
        // Storage permissions are granted before the screen starts, so the photo picker is not
        // blocked by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        CollectFeedBackActivity a = start(CollectFeedBackActivity.class, new Intent(app, CollectFeedBackActivity.class));

        // Text is required: nothing is sent without it.
        tap(a.findViewById(R.id.tv_confirm));
        // Confirming with an empty text shows a notice dialog instead of sending.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_notice).contains("请输入反馈内容"));

        tapItem(a.findViewById(R.id.rc_photo), 0);
        Intent pick = next();
        assertEquals(ChooseImageActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is opened with a limit of five images, matching the 1/5 counter below.
        assertEquals(5, pick.getIntExtra(ChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 0));
        // A real file in the cache dir lets the upload be checked byte for byte later.
        File photo = new File(app.getCacheDir(), "wanted.png");
        byte[] bytes = "picture of the wanted template".getBytes(StandardCharsets.UTF_8);
        Files.write(photo.toPath(), bytes);
        MessageEvent picked = new MessageEvent(10); // how ChooseImageActivity hands the pick back
        picked.setBody(photo.getAbsolutePath());
        // The event is posted on the default bus, and idle() runs its delivery on the main looper
        // before the counter is read.
        EventBus.getDefault().post(picked);
        idle();
        assertEquals("1/5", ((TextView) a.findViewById(R.id.tv_photoNum)).getText().toString());

        ((EditText) a.findViewById(R.id.edt_question)).setText("想要一个海边婚礼的模板");
        tap(a.findViewById(R.id.tv_confirm));
        // The screen finishing after the second confirm is taken as the sign that the submit
        // completed.
        TestSupport.waitUntil(a::isFinishing);
        JsonObject held = JsonParser.parseString(get("m/member/feedback?page=1&uid=" + uid + "&token=" + token()))
                .getAsJsonObject().getAsJsonObject("data");
        // A total of exactly 1 shows that the first, refused confirm reached the backend with
        // nothing.
        assertEquals(1, held.get("total").getAsInt()); // the refused try sent nothing
        JsonObject sent = held.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("想要一个海边婚礼的模板", sent.get("content").getAsString());
        String file = sent.get("file").getAsString();
        // The stored file must be served from the backend's cdn/ path, and its content must equal
        // the bytes written above.
        assertTrue(file, file.startsWith(TestSupport.BACKEND.baseUrl() + "cdn/"));
        try (InputStream in = new URL(file).openStream()) {
            assertTrue(Arrays.equals(bytes, in.readAllBytes()));
        }
    }

    /**
     * Reads the token that the preceding TestSupport.login stored for app.
     */
    private String token() {
        return CommonUtil.getToken(app);
    }

    // ---------------------------------------------------------------- B5

    @Test
    public void collectionOpensAndItsLikeChangesTheBackend() {
        String uid = TestSupport.login(app, "13909050001");
        // Collection 2 is opened with an int id, the same id that read(uid) queries.
        Intent intent = new Intent(app, CollectionActivity.class).putExtra("id", 2);
        CollectionActivity a = start(CollectionActivity.class, intent);
        RecyclerView grid = a.findViewById(R.id.rc_collect);
        TestSupport.waitUntil(() -> texts(grid, R.id.tv_muBanName).size() == 2);
        // An ordered list comparison, so the grid's order matters here.
        assertEquals(Arrays.asList("宝宝满月宴", "百日宴长页"), texts(grid, R.id.tv_muBanName));
        tap(views(grid, R.id.ll_rootView).get(0));
        assertEquals("https://h5.example/app/A6dZx9Mu4QjHv", next().getStringExtra("web_url"));
        TextView count = a.findViewById(R.id.tv_dianZanCount);
        // The count is read only after the title has loaded, so before holds the backend's value
        // rather than a placeholder.
        TestSupport.waitUntil(() -> "宝宝宴合集".equals(((TextView) a.findViewById(R.id.tv_title)).getText().toString()));
        int before = Integer.parseInt(count.getText().toString());

        tap(a.findViewById(R.id.ll_dianzan));
        // For example, a starting count of 5 must become 6 on screen, while the backend reports
        // reward 1 and rewardNum 6.
        TestSupport.waitUntil(() -> count.getText().toString().equals(String.valueOf(before + 1)));
        JsonObject held = read(uid);
        assertEquals(1, held.get("reward").getAsInt());
        assertEquals(before + 1, held.get("rewardNum").getAsInt());
        tap(a.findViewById(R.id.ll_dianzan)); // a second tap takes the like back
        // The second tap must bring the count back to before, and the backend's reward back to 0.
        TestSupport.waitUntil(() -> count.getText().toString().equals(String.valueOf(before)));
        assertEquals(0, read(uid).get("reward").getAsInt());

        tap(a.findViewById(R.id.ll_share));
        // Sharing is checked only by the type of the dialog that appears.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareInviteDialog);
    }

    private JsonObject read(String uid) {
        // Posts id 2 with the user's uid and token and returns the data object that holds reward
        // and rewardNum.
        return TestSupport.post("m/collection/read", "id=2&uid=" + uid + "&token=" + token()).getAsJsonObject("data");
    }

    // ---------------------------------------------------------------- B6

    @Test
    public void topicPagesListTheirGroupsAndShare() {
        // The topic id is a String extra here, unlike the int id used by CollectionActivity.
        LeiXingActivity leiXing = start(LeiXingActivity.class,
                new Intent(app, LeiXingActivity.class).putExtra("id", "3"));
        RecyclerView groups = leiXing.findViewById(R.id.rc_leixing);
        // The adapter counts groups, not templates. Its two groups hold three or more templates
        // between them.
        TestSupport.waitUntil(() -> groups.getAdapter().getItemCount() == 2);
        List<String> shown = texts(groups, R.id.tv_muBanName);
        assertTrue(shown.containsAll(Arrays.asList("中式婚礼请柬", "粉色海报请柬", "新品发布会海报")));
        // A baby-banquet template must not appear under topic 3.
        assertFalse(shown.contains("宝宝满月宴"));
        tap(leiXing.findViewById(R.id.iv_share));
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareInviteDialog);

        RemindActivity remind = start(RemindActivity.class,
                new Intent(app, RemindActivity.class).putExtra("id", "4"));
        RecyclerView rows = remind.findViewById(R.id.rc_remind);
        TestSupport.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("宝宝宴"), texts(rows, R.id.tv_title));
        assertEquals(new HashSet<>(Arrays.asList("宝宝满月宴", "百日宴长页")), new HashSet<>(texts(rows, R.id.tv_muBanName)));
        // The group's "all" button opens the filter screen preset to scene "2", the same scene as
        // category position 1 on the home page.
        tap(views(rows, R.id.iv_all).get(0));
        Intent all = next();
        assertEquals(FilterMuBanActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("2", all.getStringExtra(FilterMuBanActivity.INTENT_CHANGJING));
    }

    // ---------------------------------------------------------------- B7

    @Test
    public void freeCardScreenShowsItsCardAndService() {
        TestSupport.login(app, "13909070001");
        // The from extra is set to "home", as it would be when the screen is opened from the home
        // banner.
        GetFreeKqActivity a = start(GetFreeKqActivity.class,
                new Intent(app, GetFreeKqActivity.class).putExtra("from", "home"));
        ImageView card = a.findViewById(R.id.iv_img);
        // The card image has loaded once the ImageView has a drawable.
        TestSupport.waitUntil(() -> card.getDrawable() != null);
        tap(a.findViewById(R.id.tv_keFu));
        // The service dialog is checked right after the tap, without waiting, so it must open
        // without a network round trip.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ServiceDialog);
    }
}
