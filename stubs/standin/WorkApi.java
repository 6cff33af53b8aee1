// Stand-in for the app's backend and Qiniu cloud storage, for tests and local runs. Not the real service.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import static standin.Backend.ok;
import static standin.Data.o;
import static standin.Data.str;

/**
 * The user's scene works and what is attached to them: the works list and recycle bin, "make
 * now" from a template, copy, transfer, access protection, favourites, personalised invitations,
 * guest messages, visitors and likes, share texts and the long-image download.
 */
class WorkApi {

    static void install(Backend b) {
        Data d = b.data;

        b.route("m/my_works/record", r -> {
            Data.User u = r.user();
            String trash = r.p("trash").isEmpty() ? "1" : r.p("trash");
            List<Data.Work> list = new ArrayList<>();
            for (Data.Work w : d.worksOf(u.uid)) {
                // cate "scene" is every invitation (h5, long_page, poster), "video" the MV works
                boolean cate = r.p("cate").isEmpty() || r.p("cate").equals(w.cate) || "scene".equals(r.p("cate")) && !w.isVideo();
                if (String.valueOf(w.trash).equals(trash) && cate) {
                    list.add(w);
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Data.Work w : Data.page(list, r.i("page", 1), r.i("limit", 30))) {
                rows.add(o("id", w.record, "work_id", w.id, "cate", w.cate, "update_time", w.updated, "work", workBean(d, w)));
            }
            return ok(o("banner", d.seed.get("workBanners"), "list", o("total", list.size(), "data", rows)));
        });
        b.route("m/my_works/trashDeal", r -> {
            Data.User u = r.user();
            Data.Work w = null;
            for (Data.Work x : d.worksOf(u.uid)) {
                if (String.valueOf(x.record).equals(r.p("id").trim())) {
                    w = x;
                }
            }
            if (w == null) {
                throw new Backend.Fail("404", "作品不存在");
            }
            int state = r.i("state", 0);
            if (state == 1) {
                if (w.trash == 2 && !d.isVip(u) && d.activeWorks(u.uid) >= d.workLimit()) {
                    throw new Backend.Fail("作品数量已达上限，开通会员后可恢复");
                }
                w.trash = 1;
            } else if (state == 2 || state == 3) {
                w.trash = state;
            } else {
                throw new Backend.Fail("无效的操作");
            }
            w.updated = Data.now();
            return ok(state == 1 ? "已恢复" : "已删除", "");
        });
        b.route("m/editor/makeMobileScene", r -> {
            Data.User u = r.user();
            JsonObject tpl = d.template(r.p("sceneId").trim());
            if (tpl == null) {
                throw new Backend.Fail("404", "模板不存在");
            }
            if (!d.isVip(u) && d.activeWorks(u.uid) >= d.workLimit()) {
                return ok("免费用户最多保存" + d.workLimit() + "个作品\\n开通会员可无限制作", o("data", "no", "cat", ""));
            }
            Data.Work w = d.newWork(u.uid, str(tpl, "leixing"));
            w.title = str(tpl, "title");
            w.desc = str(tpl, "desc");
            w.wximg = str(tpl, "mobile_thumb");
            w.thumb = w.wximg;
            w.tplCode = str(tpl, "scenecode");
            String price = str(tpl, "price");
            int level = d.level(u);
            w.payCat = level == 4 ? 3 : level == 2 || level == 5 ? 4 : "0".equals(price) ? 1 : 2;
            d.templateMakes.merge(w.tplCode, 1, Integer::sum);
            return ok(o("data", String.valueOf(w.id), "cat", ""));
        });
        b.route("m/member/copy", r -> {
            Data.User u = r.user();
            Data.Work src = own(d, u, r.p("sceneId"));
            if (src.isVideo()) {
                throw new Backend.Fail("MV作品请在MV列表中复制");
            }
            if (!d.isVip(u) && d.activeWorks(u.uid) >= d.workLimit()) {
                throw new Backend.Fail("作品数量已达上限，开通会员后可复制");
            }
            Data.Work w = d.newWork(u.uid, src.cate);
            w.title = src.title;
            w.desc = src.desc;
            w.wximg = src.wximg;
            w.thumb = src.thumb;
            w.tplCode = src.tplCode;
            w.payCat = src.payCat == 3 || src.payCat == 4 ? 2 : src.payCat;
            w.music = src.music.deepCopy();
            return ok("复制成功", "");
        });
        b.route("m/member/giveTo", r -> {
            Data.User u = r.user();
            Data.Work w = own(d, u, r.p("id"));
            Data.User to = d.userByTel(r.p("tel").trim());
            if (to == null) {
                throw new Backend.Fail("该手机号尚未注册");
            }
            if (to.uid == u.uid) {
                throw new Backend.Fail("不能转赠给自己");
            }
            w.uid = to.uid;
            w.isGive = 1;
            w.updated = Data.now();
            return ok("转赠成功", "");
        });
        b.route("m/member/scenePwd", r -> {
            Data.User u = r.user();
            Data.Work w = byCode(d, u, r.p("scode"));
            if ("POST".equals(r.method)) {
                if ("2".equals(r.p("state"))) {
                    w.pwdState = 2;
                    return ok("已解除限制", "");
                }
                if ("1".equals(r.p("cat"))) {
                    if (r.p("pwd").trim().isEmpty()) {
                        throw new Backend.Fail("请输入访问密码");
                    }
                    w.pwdCat = 1;
                    w.pwd = r.p("pwd");
                } else {
                    if (r.p("ask").trim().isEmpty() || r.p("result").trim().isEmpty()) {
                        throw new Backend.Fail("请输入问题和答案");
                    }
                    w.pwdCat = 2;
                    w.ask = r.p("ask");
                    w.answer = r.p("result");
                }
                w.pwdStyle = r.p("style").isEmpty() ? "1" : r.p("style");
                w.pwdState = 1;
                return ok("设置成功", "");
            }
            return ok(o("state", w.pwdState, "cat", w.pwdCat, "pwd", w.pwd, "ask", w.ask, "result", w.answer, "style", w.pwdStyle));
        });

        // ---- favourite templates ----
        b.route("m/collect/collect", r -> {
            Data.User u = r.user();
            String code = tplCode(d, r.p("sceneId"));
            d.collects.computeIfAbsent(u.uid, k -> new LinkedHashSet<>()).add(code);
            return ok("收藏成功", "");
        });
        b.route("m/collect/unCollect", r -> {
            Data.User u = r.user();
            String code = tplCode(d, r.p("sceneId"));
            d.collects.computeIfAbsent(u.uid, k -> new LinkedHashSet<>()).remove(code);
            return ok("已取消收藏", "");
        });
        b.route("m/collect/isCollect", r -> {
            Data.User u = r.user();
            return ok(d.collects.getOrDefault(u.uid, new LinkedHashSet<>()).contains(r.p("sceneId").trim()));
        });
        b.route("m/collect/myCollect", r -> {
            Data.User u = r.user();
            List<String> codes = new ArrayList<>(d.collects.getOrDefault(u.uid, new LinkedHashSet<>()));
            java.util.Collections.reverse(codes);
            List<JsonObject> rows = new ArrayList<>();
            String leixing = r.p("leixing");
            for (String code : codes) {
                JsonObject t = d.template(code);
                if (t != null && (leixing.isEmpty() || "all".equals(leixing) || leixing.equals(str(t, "leixing")))) {
                    rows.add(o("scene_id", code, "title", str(t, "title"), "desc", str(t, "desc"), "mobile_thumb", str(t, "mobile_thumb"),
                            "img_num", t.get("img_num").getAsInt(), "make_num", d.makeNum(t), "price", str(t, "price")));
                }
            }
            return ok(o("data", Data.page(rows, r.i("page", 1), 20)));
        });

        // ---- personalised invitations (送呈) ----
        b.route("m/member/songcheng", r -> {
            Data.User u = r.user();
            Data.Work w = own(d, u, r.p("sceneId"));
            List<JsonObject> rows = new ArrayList<>();
            for (Data.SongCheng s : d.songcheng) {
                if (s.workId == w.id) {
                    rows.add(o("id", s.id, "name", s.name, "content", s.content, "style", s.style));
                }
            }
            java.util.Collections.reverse(rows);
            return ok(o("domain", str(d.seed, "domain"), "scenecode", w.scenecode, "data", o("data", Data.page(rows, r.i("page", 1), 20))));
        });
        b.route("m/member/addSongcheng", r -> {
            Data.User u = r.user();
            Data.Work w = own(d, u, r.p("sceneId"));
            if (r.p("name").trim().isEmpty()) {
                throw new Backend.Fail("请输入宾客姓名");
            }
            if (r.p("content").trim().isEmpty()) {
                throw new Backend.Fail("请输入邀请短语");
            }
            Data.SongCheng s = new Data.SongCheng();
            s.id = d.id();
            s.workId = w.id;
            s.name = r.p("name").trim();
            s.content = r.p("content").trim();
            s.style = r.i("style", 1);
            d.songcheng.add(s);
            return ok("添加成功", "");
        });
        b.route("m/member/delSongcheng", r -> {
            Data.User u = r.user();
            for (Data.SongCheng s : d.songcheng) {
                Data.Work w = d.works.get(s.workId);
                if (String.valueOf(s.id).equals(r.p("id").trim()) && w != null && w.uid == u.uid) {
                    d.songcheng.remove(s);
                    return ok("删除成功", "");
                }
            }
            throw new Backend.Fail("404", "记录不存在");
        });

        // ---- guest messages, visitors, likes ----
        b.route("m/member/msg", r -> {
            Data.User u = r.user();
            Data.Work w = own(d, u, r.p("sceneId"));
            String cat = r.p("cat");
            if ("barrage".equals(cat)) {
                w.newBarrage = 0;
            }
            List<JsonObject> rows = new ArrayList<>();
            for (int i = d.msgs.size() - 1; i >= 0; i--) {
                Data.Msg m = d.msgs.get(i);
                if (m.workId == w.id && m.cat.equals(cat)) {
                    JsonObject row = o("id", m.id, "headimg", "", "nickname", "", "name", "", "tel", "", "num", "", "nan", "", "content", "",
                            "create_time", Data.fmt(m.time), "time", Data.fmt(m.time));
                    for (Map.Entry<String, JsonElement> e : m.fields.entrySet()) {
                        row.add(e.getKey(), e.getValue());
                    }
                    rows.add(row);
                }
            }
            return ok(o("data", Data.page(rows, r.i("page", 1), 20)));
        });
        b.route("m/member/delMsg", r -> {
            Data.User u = r.user();
            for (Data.Msg m : d.msgs) {
                Data.Work w = d.works.get(m.workId);
                if (String.valueOf(m.id).equals(r.p("id").trim()) && m.cat.equals(r.p("cat")) && w != null && w.uid == u.uid) {
                    d.msgs.remove(m);
                    return ok("删除成功", "");
                }
            }
            throw new Backend.Fail("404", "留言不存在");
        });
        b.route("m/member/authWechat", r -> {
            Data.User u = r.user();
            Data.Work w = own(d, u, r.p("sceneId"));
            if ("POST".equals(r.method)) {
                int state = r.i("state", 0);
                if (state != 1 && state != 2) {
                    throw new Backend.Fail("无效的开关状态");
                }
                w.tracking = state;
                return ok(state == 1 ? "已开启访客记录" : "已关闭访客记录", "");
            }
            return ok(o("state", w.tracking));
        });
        b.route("m/member/userUv", r -> visitors(d, r, false));
        b.route("m/member/likeList", r -> visitors(d, r, true));
        b.route("m/member/userVisitor", r -> {
            Data.User u = r.user();
            Data.Work w = byCode(d, u, r.p("scode"));
            List<JsonObject> rows = new ArrayList<>();
            int n = 0;
            for (Data.Visit v : d.visits) {
                if (v.workId == w.id && v.openid.equals(r.p("openid")) && !v.like) {
                    n++;
                    rows.add(o("headimgurl", v.headimg, "nickname", v.nickname, "count", n, "update_time", v.time, "f_user_info", new ArrayList<>()));
                }
            }
            java.util.Collections.reverse(rows);
            return ok(o("data", Data.page(rows, r.i("page", 1), r.i("limit", 30))));
        });

        // ---- share texts ----
        b.route("m/member/getShareMsg", r -> {
            Data.User u = r.user();
            Data.Work w = own(d, u, r.p("sceneId"));
            return ok(o("title", w.title, "desc", w.desc, "wximg", w.wximg));
        });
        b.route("m/member/updateShareMsg", r -> {
            Data.User u = r.user();
            Data.Work w = own(d, u, r.p("sceneId"));
            if (r.p("title").trim().isEmpty()) {
                throw new Backend.Fail("请输入分享标题");
            }
            w.title = r.p("title").trim();
            w.desc = r.p("desc");
            if (!r.p("wximg").isEmpty()) {
                w.wximg = r.p("wximg");
            }
            w.updated = Data.now();
            return ok("保存成功", "");
        });
        b.route("m/home/getShareMsg", r -> {
            String code = r.p("scode").trim();
            JsonObject t = d.template(code);
            if (t != null) {
                return ok(o("title", str(t, "title"), "desc", str(t, "desc"), "wximg", str(t, "mobile_thumb")));
            }
            for (Data.Work w : d.works.values()) {
                if (w.scenecode.equals(code) && w.trash != 3) {
                    return ok(o("title", w.title, "desc", w.desc, "wximg", w.wximg));
                }
            }
            throw new Backend.Fail("404", "作品不存在");
        });
        b.route("m/editor/sceneInfo", r -> {
            JsonObject t = d.template(r.p("sceneId").trim());
            if (t == null) {
                throw new Backend.Fail("404", "模板不存在");
            }
            return ok(o("img_num", t.get("img_num").getAsInt(), "make_num", d.makeNum(t)));
        });

        // ---- long image of a work ----
        b.route("m/member/downLongImg", r -> {
            Data.User u = r.user();
            Data.Work w = d.works.get(r.i("id", -1));
            if (w == null || w.uid != u.uid || w.trash == 3 || w.isVideo()) {
                return ok(o("url", "", "errorMsg", "作品不存在", "id", ""));
            }
            if (!d.isVip(u) && w.payCat != 3 && w.payCat != 4) {
                return ok(o("url", "", "errorMsg", "开通会员或激活作品后才能下载长图", "id", ""));
            }
            if (!"reDown".equals(r.p("action"))) {
                for (Data.LongImage li : d.longImages.values()) {
                    if (li.workId == w.id && li.created >= w.updated) {
                        return ok(o("url", d.url("files/longimg/" + li.id + ".png"), "errorMsg", "", "id", li.id));
                    }
                }
            }
            Data.LongImage li = new Data.LongImage();
            li.id = d.hex(6);
            li.workId = w.id;
            li.uid = u.uid;
            li.created = Data.now();
            d.longImages.put(li.id, li);
            // The image is being built; the app polls checkDownImg with this id.
            return ok(o("url", "", "errorMsg", "", "id", li.id));
        });
        b.route("m/member/checkDownImg", r -> {
            Data.User u = r.user();
            Data.LongImage li = d.longImages.get(r.p("id").trim());
            if (li == null || li.uid != u.uid) {
                throw new Backend.Fail("404", "下载记录不存在");
            }
            return ok(o("url", d.url("files/longimg/" + li.id + ".png"), "errorMsg", "", "id", li.id));
        });
    }

    /** The "work" object of a works-list row (scene or MV). */
    static JsonObject workBean(Data d, Data.Work w) {
        int uv = 0;
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (Data.Visit v : d.visits) {
            if (v.workId == w.id && !v.like && seen.add(v.openid)) {
                uv++;
            }
        }
        int barrage = 0;
        for (Data.Msg m : d.msgs) {
            if (m.workId == w.id && "barrage".equals(m.cat)) {
                barrage++;
            }
        }
        return o("title", w.title, "desc", w.desc, "cat", w.cate, "wximg", w.wximg, "thumb", w.thumb,
                "domain", str(d.seed, "domain"), "scenecode", w.scenecode, "pay_cat", w.payCat, "uv", uv, "barrage", barrage,
                "is_give", w.isGive, "new_uv", w.newUv, "new_barrage", w.newBarrage,
                "end_up", w.endUp, "is_hd", w.isHd, "is_edit", w.isEdit, "progress", w.progress, "hd_time", w.hdTime,
                "video_url", w.videoUrl, "hdvideo_url", w.hdVideoUrl, "videoZip", w.zip, "videocode", w.videocode);
    }

    /** The user's work with this id (not deleted for good), or a failure. */
    static Data.Work own(Data d, Data.User u, String id) {
        try {
            Data.Work w = d.works.get(Integer.parseInt(id.trim()));
            if (w != null && w.uid == u.uid && w.trash != 3) {
                return w;
            }
        } catch (NumberFormatException ignored) {
            // falls through to the failure
        }
        throw new Backend.Fail("404", "作品不存在");
    }

    private static Data.Work byCode(Data d, Data.User u, String code) {
        for (Data.Work w : d.works.values()) {
            if (w.scenecode.equals(code.trim()) && w.uid == u.uid && w.trash != 3) {
                return w;
            }
        }
        throw new Backend.Fail("404", "作品不存在");
    }

    private static String tplCode(Data d, String code) {
        if (d.template(code.trim()) == null) {
            throw new Backend.Fail("404", "模板不存在");
        }
        return code.trim();
    }

    private static Object visitors(Data d, Backend.Req r, boolean likes) {
        Data.User u = r.user();
        Data.Work w = own(d, u, r.p("sceneId"));
        long today = startOfToday();
        Map<String, JsonObject> byGuest = new LinkedHashMap<>();
        List<JsonObject> likeRows = new ArrayList<>();
        int todayUv = 0;
        int likeCount = 0;
        int todayLike = 0;
        java.util.Set<String> todayGuests = new java.util.HashSet<>();
        for (Data.Visit v : d.visits) {
            if (v.workId != w.id) {
                continue;
            }
            if (v.like) {
                likeCount++;
                todayLike += v.time >= today ? 1 : 0;
                likeRows.add(0, o("headimgurl", v.headimg, "nickname", v.nickname, "count", 1, "updateTime", v.time, "createTime", v.time,
                        "openid", v.openid, "scode", w.scenecode, "f_user_info", new ArrayList<>()));
                continue;
            }
            if (v.time >= today && todayGuests.add(v.openid)) {
                todayUv++;
            }
            JsonObject row = byGuest.get(v.openid);
            if (row == null) {
                row = o("headimgurl", v.headimg, "nickname", v.nickname, "count", 0, "updateTime", v.time, "createTime", v.time,
                        "openid", v.openid, "scode", w.scenecode, "f_user_info", new ArrayList<>());
                byGuest.put(v.openid, row);
            }
            row.addProperty("count", row.get("count").getAsInt() + 1);
            row.addProperty("updateTime", v.time);
        }
        List<JsonObject> rows;
        if (likes) {
            rows = likeRows;
        } else {
            w.newUv = 0;
            rows = new ArrayList<>(byGuest.values());
            rows.sort((a, b) -> Long.compare(b.get("updateTime").getAsLong(), a.get("updateTime").getAsLong()));
        }
        return ok(o("title", w.title, "total", byGuest.size(), "todayUv", todayUv, "likeCount", likeCount, "todayLike", todayLike,
                "data", Data.page(rows, r.i("page", 1), 20)));
    }

    private static long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000L;
    }

    static void addMessage(Data d, int workId, String cat, Map<String, String> fields) {
        Data.Work w = d.works.get(workId);
        if (w == null) {
            throw new IllegalArgumentException("no work " + workId);
        }
        Data.Msg m = new Data.Msg();
        m.id = d.id();
        m.workId = workId;
        m.cat = cat;
        m.time = Data.now();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            m.fields.addProperty(e.getKey(), e.getValue());
        }
        d.msgs.add(m);
        if ("barrage".equals(cat)) {
            w.newBarrage++;
        }
    }

    static void addVisit(Data d, int workId, String openid, String nickname, boolean like) {
        Data.Work w = d.works.get(workId);
        if (w == null) {
            throw new IllegalArgumentException("no work " + workId);
        }
        if (w.tracking != 1) {
            return;
        }
        Data.Visit v = new Data.Visit();
        v.workId = workId;
        v.openid = openid;
        v.nickname = nickname;
        v.headimg = d.url("files/placeholder.png");
        v.time = Data.now();
        d.visits.add(v);
        w.newUv++;
        if (like) {
            Data.Visit l = new Data.Visit();
            l.workId = workId;
            l.openid = openid;
            l.nickname = nickname;
            l.headimg = v.headimg;
            l.like = true;
            l.time = v.time;
            d.visits.add(l);
        }
    }
}
