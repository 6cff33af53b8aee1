// Stand-in for the app's backend and Qiniu cloud storage, for tests and local runs. Not the real service.
package standin;

import android.icu.util.ChineseCalendar;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static standin.Backend.ok;
import static standin.Data.o;
import static standin.Data.str;

/**
 * Catalogue content from seed.json, filtered and assembled per request: home tabs, template
 * search and its filters, collections, themed banner pages, help articles, customer service,
 * share texts, the update offer, and the auspicious-day calendar with per-user marks.
 */
class CatalogApi {

    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] MATTERS = {"jiaqu", "dinghun", "caili", "naxu"};

    static void install(Backend b) {
        Data d = b.data;

        b.route("m/app_index/template", r -> {
            JsonObject home = d.seed.getAsJsonObject("home");
            String tab = r.p("leixing");
            List<JsonObject> sections = new ArrayList<>();
            for (JsonElement e : home.getAsJsonArray("sections")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject url = s.getAsJsonObject("url").deepCopy();
                if (!tab.isEmpty() && !"tuijian".equals(tab)) {
                    url.addProperty("leixing", tab);
                }
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject t : search(d, url, "", 1)) {
                    items.add(card(d, t, "mobile_thumb"));
                }
                if (!items.isEmpty()) {
                    sections.add(o("title", str(s, "title"), "subTitle", str(s, "subTitle"), "event", str(s, "event"), "url", url,
                            "data", Data.page(items, 1, 6)));
                }
            }
            List<JsonObject> collections = new ArrayList<>();
            for (JsonElement e : d.seed.getAsJsonArray("collections")) {
                JsonObject c = e.getAsJsonObject();
                collections.add(o("id", c.get("id").getAsInt(), "banner", str(c, "banner"), "title", str(c, "title"), "event", str(c, "event")));
            }
            return ok(o("banner", home.get("banner"), "topCat", home.get("topCat"), "collection", collections, "template", sections));
        });
        b.route("m/app_template/template", r -> {
            JsonObject filter = o("leixing", r.p("leixing"), "changjing", r.p("changjing"), "price", r.p("price"), "order", r.p("order"),
                    "cat", r.p("cat"), "color", r.p("color"), "img_num", r.p("img_num"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : search(d, filter, r.p("keywords").trim(), r.i("img_num", 1))) {
                rows.add(card(d, t, "mobile_thumb"));
            }
            return ok(o("list", o("data", Data.page(rows, r.i("page", 1), 20))));
        });
        b.route("m/app_template/getChangjing", r -> ok(o("data", d.seed.get("changjing"))));
        b.route("m/app_template/getParam", r -> {
            List<JsonObject> res = new ArrayList<>();
            for (JsonElement e : d.seed.getAsJsonArray("imgNumOptions")) {
                JsonObject x = e.getAsJsonObject();
                res.add(o("id", x.get("id").getAsInt(), "val", str(x, "val"), "event", str(x, "event"), "selected", x.get("id").getAsInt() == 1 ? 1 : 2));
            }
            return ok(o("res", res));
        });
        b.route("m/app_template/hotSearch", r -> ok(o("data", d.seed.get("hotSearch"))));

        // ---- collections ----
        b.route("m/collection/list", r -> {
            JsonObject c = collection(d, r.p("collection_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement code : c.getAsJsonArray("scenecodes")) {
                JsonObject t = d.template(code.getAsString());
                if (t != null) {
                    rows.add(card(d, t, "mobileThumb"));
                }
            }
            return ok(o("data", Data.page(rows, r.i("page", 1), r.i("limit", 30))));
        });
        b.route("m/collection/read", r -> {
            JsonObject c = collection(d, r.p("id"));
            Data.User u = r.userOrNull();
            Set<Integer> likes = d.collectionLikes.getOrDefault(str(c, "id"), new HashSet<>());
            return ok(o("title", str(c, "title"), "des", str(c, "des"), "event", str(c, "event"), "bgImg", str(c, "bgImg"),
                    "bgImg1", str(c, "bgImg1"), "reward", u != null && likes.contains(u.uid) ? 1 : 0,
                    "rewardNum", c.get("rewardNum").getAsInt() + likes.size()));
        });
        b.route("m/collection/reward", r -> {
            Data.User u = r.user();
            JsonObject c = collection(d, r.p("id"));
            Set<Integer> likes = d.collectionLikes.computeIfAbsent(str(c, "id"), k -> new HashSet<>());
            boolean liked = likes.add(u.uid) || !likes.remove(u.uid);
            return ok(liked ? "点赞成功" : "已取消点赞", o("reward", liked ? 1 : 0));
        });
        b.route("m/collection/share", r -> {
            JsonObject c = collection(d, r.p("id"));
            return ok(o("title", str(c, "title"), "desc", str(c, "des"), "url", "https://" + str(d.seed, "domain") + "/collection/" + str(c, "id"),
                    "thumb", str(c, "banner")));
        });

        // ---- themed banner pages ----
        b.route("m/app_index/bannerInfo", r -> {
            JsonObject p = bannerPage(d, r.p("id"));
            List<JsonObject> sections = new ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("sections")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject url = s.getAsJsonObject("url");
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject t : search(d, url, str(url, "keywords"), 1)) {
                    items.add(o("scenecode", str(t, "scenecode"), "title", str(t, "title"), "desc", str(t, "desc"),
                            "mobile_thumb", str(t, "mobile_thumb"), "price", str(t, "price"), "leixing", str(t, "leixing")));
                }
                sections.add(o("title", str(s, "title"), "subTitle", str(s, "subTitle"), "nameImg", str(s, "nameImg"), "event", str(s, "event"),
                        "url", url, "data", Data.page(items, 1, 6)));
            }
            return ok(o("banner", p.get("banner"), "event", str(p, "event"), "template", sections));
        });
        b.route("m/app_index/bannerShare", r -> ok(bannerPage(d, r.p("id")).get("share")));

        // ---- help, service, sharing, updates ----
        b.route("m/article/articleListCat", r -> ok(d.seed.get("help")));
        b.route("m/index/cservice", r -> ok(o("data", str(d.seed.getAsJsonObject("service"), "qrcode"))));
        b.route("m/index/businessQuestion", r -> ok(o("data", d.seed.get("businessQuestions"))));
        b.route("m/member/invitationSongCheng", r -> {
            r.user();
            return ok(o("data", d.seed.get("songchengPhrases")));
        });
        b.route("m/member/getInvitation1", r -> {
            Data.User u = r.user();
            List<String> texts = new ArrayList<>();
            String name = u.wxName.isEmpty() ? "我们" : u.wxName;
            for (JsonElement e : d.seed.getAsJsonArray("inviteTexts")) {
                texts.add(e.getAsString().replace("{name}", name));
            }
            return ok(o("data", texts));
        });
        b.route("m/member/shareApp", r -> {
            Data.User u = r.user();
            JsonObject s = d.seed.getAsJsonObject("shareApp");
            return ok(o("share_info", o("title", str(s, "title"), "desc", str(s, "desc"), "url", str(s, "url") + "?inviter=" + u.uid,
                    "thumb", str(s, "thumb"))));
        });
        b.route("api/app/getVersion", r -> {
            JsonObject v = d.seed.getAsJsonObject("version");
            return ok(o("version", str(v, "version"), "content", str(v, "content"), "android", d.url("files/app/" + str(v, "apk"))));
        });

        // ---- auspicious-day calendar ----
        b.route("api/calendar/list", r -> {
            Data.User u = d.users.get(r.i("uid", -1));
            String type = r.p("type").isEmpty() ? "jiaqu" : r.p("type");
            String[] ym = r.p("date").trim().split("-");
            int year;
            int month;
            try {
                year = Integer.parseInt(ym[0]);
                month = Integer.parseInt(ym[1]);
            } catch (RuntimeException e) {
                throw new Backend.Fail("日期格式应为 年-月");
            }
            if (month < 1 || month > 12) {
                throw new Backend.Fail("日期格式应为 年-月");
            }
            // signed out (empty or unknown uid): the month's days, nothing collected
            Set<String> marks = u == null || u.deleted ? new HashSet<>() : d.calendarMarks.getOrDefault(u.uid, new HashSet<>());
            List<JsonObject> days = new ArrayList<>();
            GregorianCalendar g = new GregorianCalendar(year, month - 1, 1);
            int last = g.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int day = 1; day <= last; day++) {
                g.set(Calendar.DAY_OF_MONTH, day);
                ChineseCalendar lunar = new ChineseCalendar(g.getTime());
                int lm = lunar.get(ChineseCalendar.MONTH);
                int ld = lunar.get(ChineseCalendar.DAY_OF_MONTH);
                boolean leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
                String id = String.format("%04d-%02d-%02d", year, month, day);
                JsonObject row = o("id", id, "day", String.valueOf(day), "yangli", year + "年" + month + "月" + day + "日",
                        "nlmonth", (leap ? "闰" : "") + LUNAR_MONTHS[lm], "nlday", lunarDay(ld), "week", WEEK[g.get(Calendar.DAY_OF_WEEK) - 1],
                        "isCollect", marks.contains(id) ? 1 : 0);
                for (int k = 0; k < MATTERS.length; k++) {
                    row.addProperty(MATTERS[k], String.valueOf(rating(lm, ld, g.get(Calendar.DAY_OF_WEEK), k)));
                }
                row.addProperty("isLuckyDay", "1".equals(str(row, type)) ? 1 : 0);
                days.add(row);
            }
            return ok(days);
        });
        b.route("api/calendar/collect", r -> {
            Data.User u = calendarUser(d, r);
            String id = r.p("id").trim();
            if (!id.matches("\\d{4}-\\d{2}-\\d{2}")) {
                throw new Backend.Fail("日期不存在");
            }
            Set<String> marks = d.calendarMarks.computeIfAbsent(u.uid, k -> new HashSet<>());
            boolean marked = marks.add(id) || !marks.remove(id);
            return ok(marked ? "收藏成功" : "已取消收藏", o("status", marked ? 1 : 0));
        });
    }

    /**
     * Templates matching a filter (leixing, changjing, cat, color, price, order), keywords and an
     * image-count option, in the requested order ("hot" most made, "new" newest, else as seeded).
     */
    private static List<JsonObject> search(Data d, JsonObject f, String keywords, int imgOption) {
        String leixing = str(f, "leixing");
        String changjing = str(f, "changjing");
        String cat = str(f, "cat");
        String color = str(f, "color");
        String price = str(f, "price");
        int min = 0;
        int max = Integer.MAX_VALUE;
        for (JsonElement e : d.seed.getAsJsonArray("imgNumOptions")) {
            JsonObject x = e.getAsJsonObject();
            if (x.get("id").getAsInt() == imgOption) {
                min = x.get("min").getAsInt();
                max = x.get("max").getAsInt();
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : d.seed.getAsJsonArray("templates")) {
            JsonObject t = e.getAsJsonObject();
            int imgs = t.get("img_num").getAsInt();
            boolean free = "0".equals(str(t, "price"));
            if ((leixing.isEmpty() || "all".equals(leixing) || leixing.equals(str(t, "leixing")))
                    && (changjing.isEmpty() || "0".equals(changjing) || changjing.equals(str(t, "changjing")))
                    && (cat.isEmpty() || "0".equals(cat) || cat.equals(str(t, "cat")))
                    && (color.isEmpty() || color.equals(str(t, "color")))
                    && (price.isEmpty() || ("free".equals(price) && free) || ("vip".equals(price) && !free))
                    && (keywords.isEmpty() || str(t, "title").contains(keywords) || str(t, "desc").contains(keywords))
                    && imgs >= min && imgs <= max) {
                list.add(t);
            }
        }
        if ("hot".equals(str(f, "order"))) {
            list.sort((a, b) -> d.makeNum(b) - d.makeNum(a));
        } else if ("new".equals(str(f, "order"))) {
            list.sort((a, b) -> b.get("created").getAsInt() - a.get("created").getAsInt());
        }
        return list;
    }

    private static JsonObject card(Data d, JsonObject t, String thumbField) {
        return o("title", str(t, "title"), "desc", str(t, "desc"), thumbField, str(t, "mobile_thumb"), "img_num", t.get("img_num").getAsInt(),
                "make_num", d.makeNum(t), "price", str(t, "price"), "leixing", str(t, "leixing"), "scenecode", str(t, "scenecode"));
    }

    private static JsonObject collection(Data d, String id) {
        for (JsonElement e : d.seed.getAsJsonArray("collections")) {
            if (str(e.getAsJsonObject(), "id").equals(id.trim())) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.Fail("404", "合集不存在");
    }

    private static JsonObject bannerPage(Data d, String id) {
        for (JsonElement e : d.seed.getAsJsonArray("bannerPages")) {
            if (str(e.getAsJsonObject(), "id").equals(id.trim())) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.Fail("404", "专题不存在");
    }

    /** The calendar sends only uid (no token); collecting needs a signed-in user. */
    private static Data.User calendarUser(Data d, Backend.Req r) {
        Data.User u = d.users.get(r.i("uid", -1));
        if (u == null || u.deleted) {
            throw new Backend.Fail("301", "请先登录");
        }
        return u;
    }

    private static String lunarDay(int day) {
        String[] digits = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
        if (day <= 10) {
            return "初" + digits[day];
        } else if (day < 20) {
            return "十" + digits[day - 10];
        } else if (day == 20) {
            return "二十";
        } else if (day < 30) {
            return "廿" + digits[day - 20];
        }
        return "三十";
    }

    /**
     * The stand-in almanac: a fixed rule on the lunar date and weekday gives each wedding matter a
     * rating, 1 (auspicious) to 3.
     */
    private static int rating(int lunarMonth, int lunarDay, int weekday, int matter) {
        return 1 + (lunarDay * 7 + lunarMonth * 5 + weekday * 3 + matter * 11) % 3;
    }
}
