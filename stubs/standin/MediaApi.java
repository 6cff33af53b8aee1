// Stand-in for the app's backend and Qiniu cloud storage, for tests and local runs. Not the real service.
package standin;

import com.cylatec.app.util.EasyAES;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.Backend.ok;
import static standin.Data.o;
import static standin.Data.str;

/**
 * Files and media: Qiniu (upload tokens, form upload at "/", files under "cdn/", the prefop
 * status of transcode and cut jobs), the music library and the user's music, MV templates and MV
 * works (rendering is only recorded and reported as waiting), the large-screen template, and the
 * generated files under "files/".
 */
class MediaApi {

    static void install(Backend b) {
        Data d = b.data;

        // ---- Qiniu ----
        b.route("index/qiniu/token", r -> {
            Data.User u = r.user();
            return ok(o("token", token(d, u, null, null)));
        });
        b.route("index/qiniu/qiniuTokenMp3", r -> {
            Data.User u = r.user();
            String key = "music/" + u.uid + "_" + d.hex(6) + ".mp3";
            return ok(o("token", token(d, u, key, "avthumb/mp3/ab/128k"), "key", key));
        });
        b.route("", r -> {
            if (!"POST".equals(r.method)) {
                return new Backend.Raw(200, "text/plain; charset=utf-8", "stand-in Qiniu upload host".getBytes(StandardCharsets.UTF_8));
            }
            return upload(d, r);
        });
        b.route("cdn/", r -> {
            Data.Upload up = d.uploads.get(r.path.substring(4));
            if (up == null) {
                return qiniuError(404, "file not found");
            }
            return new Backend.Raw(200, up.mime, up.bytes);
        });
        b.route("status/get/prefop", r -> {
            Data.Job job = d.jobs.get(r.p("id"));
            if (job == null) {
                return qiniuError(404, "no such persistentId");
            }
            Data.Upload out = d.uploads.get(job.outputKey);
            return o("id", job.id, "pipeline", "standin.default", "code", 0, "desc", "The fop was completed successfully",
                    "reqid", d.hex(8), "inputBucket", "standin", "inputKey", job.inputKey,
                    "items", Files.list(o("cmd", job.cmd, "code", 0, "desc", "The fop was completed successfully",
                            "hash", out == null ? "" : out.hash, "key", job.outputKey, "returnOld", 0)));
        });

        // ---- the user's music ----
        b.route("m/editor/myMusic", r -> {
            Data.User u = r.user();
            List<JsonObject> rows = new ArrayList<>();
            for (int i = d.myMusic.size() - 1; i >= 0; i--) {
                Data.MyMusic m = d.myMusic.get(i);
                if (m.uid == u.uid) {
                    rows.add(o("id", m.id, "uid", String.valueOf(m.uid), "cat", m.cat, "title", m.title, "url", m.url, "hash", m.hash,
                            "dateline", Data.fmt(m.time), "crop", m.crop, "crop_url", m.cropUrl, "per_id", m.perId, "state", "1",
                            "thumb", d.url("files/placeholder.png")));
                }
            }
            return ok(o("data", Data.page(rows, r.i("page", 1), 10)));
        });
        b.route("m/editor/uploadMp3", r -> {
            Data.User u = r.user();
            Data.Upload up = d.uploads.get(keyOf(r.p("fileUrl")));
            if (up == null || up.uid != u.uid) {
                throw new Backend.Fail("上传的文件不存在");
            }
            Data.MyMusic m = new Data.MyMusic();
            m.id = d.id();
            m.uid = u.uid;
            m.cat = r.p("cat").isEmpty() ? "music" : r.p("cat");
            m.title = r.p("fileName").isEmpty() ? up.key : r.p("fileName");
            m.url = r.p("fileUrl");
            m.hash = up.hash;
            m.perId = r.p("perId");
            m.time = Data.now();
            d.myMusic.add(m);
            return ok("上传成功", "");
        });
        b.route("m/editor/delMyMusic", r -> {
            Data.User u = r.user();
            Data.MyMusic m = myMusic(d, u, r.p("id"));
            d.myMusic.remove(m);
            return ok("删除成功", "");
        });
        b.route("m/video/cutMp3", r -> {
            Data.User u = r.user();
            Data.MyMusic m = myMusic(d, u, r.p("id"));
            double start;
            double end;
            try {
                start = Double.parseDouble(r.p("startTime").trim());
                end = Double.parseDouble(r.p("endTime").trim());
            } catch (NumberFormatException e) {
                throw new Backend.Fail("裁剪时间不正确");
            }
            if (start < 0 || end <= start) {
                throw new Backend.Fail("裁剪时间不正确");
            }
            Data.Upload src = d.uploads.get(keyOf(m.url));
            if (src == null) {
                throw new Backend.Fail("音乐文件不存在");
            }
            String outKey = "music/crop/" + m.id + "_" + (int) start + "_" + (int) end + ".mp3";
            // The cut copy holds all of the source bytes, whereas Qiniu's avthumb with ss and t
            // would trim the audio to the requested span.
            Data.Upload out = store(d, outKey, src.bytes, src.mime, u.uid);
            Data.Job job = job(d, src.key, outKey, "avthumb/mp3/ss/" + start + "/t/" + (end - start));
            m.crop = "[\"" + (int) start + "\",\"" + (int) end + "\"]";
            m.cropUrl = m.url.replace(src.key, out.key);
            return ok(o("key", job.id));
        });

        // ---- music library and work music ----
        b.route("m/editor/getMusicCat", r -> ok(d.seed.get("musicCats")));
        b.route("m/editor/getMusicList", r -> {
            String cat = r.p("cat").trim();
            String kw = r.p("keywords").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : d.seed.getAsJsonArray("music")) {
                JsonObject s = e.getAsJsonObject();
                if ((cat.isEmpty() || "all".equals(cat) || cat.equals(str(s, "cat"))) && (kw.isEmpty() || str(s, "title").contains(kw))) {
                    rows.add(song(d, s));
                }
            }
            rows.sort((a, c) -> c.get("is_top").getAsInt() - a.get("is_top").getAsInt());
            return ok(o("data", Data.page(rows, r.i("page", 1), r.i("limit", 20))));
        });
        b.route("m/editor/hashToLink", r -> {
            r.user();
            return ok(link(d, r.p("hash").trim()));
        });
        b.route("m/editor/getDefaultMusic", r -> {
            Data.User u = r.user();
            JsonObject m = WorkApi.own(d, u, r.p("defaultId")).music;
            return ok(o("music_id", str(m, "music_id"), "name", str(m, "name"), "url", str(m, "url"), "hash", str(m, "hash"), "bgcolor", str(m, "bgcolor")));
        });
        b.route("m/editor/setMusic", r -> {
            Data.User u = r.user();
            Data.Work w = WorkApi.own(d, u, r.p("scene_id"));
            if (r.p("url").isEmpty() && r.p("hash").isEmpty() && r.p("music_id").isEmpty()) {
                w.music = new JsonObject();
                return ok("已删除背景音乐", o("data", "delete"));
            }
            w.music = music(d, r);
            w.updated = Data.now();
            return ok("设置成功", "ok");
        });
        b.route("m/video/setMusic", r -> {
            Data.User u = r.user();
            Data.Work w = video(d, u, r.p("video_id"));
            w.music = music(d, r);
            w.updated = Data.now();
            return ok("设置成功", "");
        });

        // ---- MV templates and works ----
        b.route("m/video/tempList", r -> {
            String kw = r.p("keyword").trim();
            List<JsonObject> tpls = new ArrayList<>();
            for (JsonElement e : d.seed.getAsJsonArray("mvTemplates")) {
                JsonObject t = e.getAsJsonObject();
                if (kw.isEmpty() || str(t, "title").contains(kw)) {
                    tpls.add(t);
                }
            }
            if ("hot".equals(r.p("order"))) {
                tpls.sort((a, c) -> c.get("hot").getAsInt() - a.get("hot").getAsInt());
            } else if ("new".equals(r.p("order"))) {
                tpls.sort((a, c) -> c.get("id").getAsInt() - a.get("id").getAsInt());
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : Data.page(tpls, r.i("page", 1), r.i("limit", 20))) {
                int id = t.get("id").getAsInt();
                rows.add(o("id", id, "title", str(t, "title"), "cover", d.url("files/mvtpl/" + id + "/cover.png"),
                        "videoUrl", d.url("files/mvtpl/" + id + "/preview.mp4"), "zip", d.url("files/mvtpl/mv" + id + ".zip"),
                        "time", t.get("time").getAsInt(), "repText", t.getAsJsonArray("texts").size() + "处文字",
                        "repImg", Files.imageCount(t) + "张照片", "hotVal", String.valueOf(t.get("hot").getAsInt()), "defaultPlay", false));
            }
            return ok(o("notice", str(d.seed, "mvNotice"), "shortList", rows));
        });
        b.route("m/video/create", r -> {
            Data.User u = r.user();
            JsonObject t = d.mvTemplate(r.i("videoId", -1));
            if (t == null) {
                throw new Backend.Fail("404", "模板不存在");
            }
            if (!d.isVip(u) && d.activeWorks(u.uid) >= d.workLimit()) {
                return ok("免费用户最多保存" + d.workLimit() + "个作品\\n开通会员可无限制作", o("data", "no", "id", ""));
            }
            int tplId = t.get("id").getAsInt();
            Data.Work w = d.newWork(u.uid, "video");
            w.tplId = tplId;
            w.title = str(t, "title");
            w.desc = str(t, "desc");
            w.thumb = d.url("files/mvtpl/" + tplId + "/cover.png");
            w.wximg = w.thumb;
            w.time = t.get("time").getAsDouble();
            w.zip = d.url("files/mvtpl/mv" + tplId + ".zip");
            w.videocode = d.hex(5);
            w.resourceUrl = r.p("resource_url");
            w.sceneData = sceneData(d, t);
            d.renderRequests.add("create " + w.id + " from template " + tplId + " resource " + w.resourceUrl);
            return ok(o("data", String.valueOf(w.id), "id", String.valueOf(w.id)));
        });
        b.route("m/video/myVideo", r -> {
            Data.User u = r.user();
            String state = r.p("state");
            List<JsonObject> rows = new ArrayList<>();
            for (Data.Work w : d.worksOf(u.uid)) {
                boolean match = "1".equals(state) ? w.isHd != 1 : !"2".equals(state) || w.isHd == 1;
                if (w.isVideo() && w.trash == 1 && match) {
                    rows.add(o("id", w.id, "title", w.title, "thumb", w.thumb, "time", w.time, "create_time", (double) w.created,
                            "zip", w.zip, "videocode", w.videocode, "video_url", w.videoUrl, "hdvideo_url", w.hdVideoUrl,
                            "end_up", w.endUp, "is_hd", w.isHd, "is_edit", w.isEdit, "progress", w.progress, "hd_time", w.hdTime));
                }
            }
            return ok(o("data", Data.page(rows, r.i("page", 1), r.i("limit", 20))));
        });
        b.route("m/video/read", r -> {
            Data.User u = r.user();
            Data.Work w = video(d, u, r.p("video_id"));
            JsonObject m = w.music;
            return ok(o("title", w.title, "cover", w.thumb,
                    "audio", o("url", str(m, "url"), "hash", str(m, "hash"), "name", str(m, "name"), "music_id", str(m, "music_id")),
                    "sceneData", w.sceneData));
        });
        b.route("m/video/updateAllSceneData", r -> {
            Data.User u = r.user();
            Data.Work w = video(d, u, r.p("videoId"));
            if (w.isHd == 1) {
                throw new Backend.Fail("作品已支付生成，无法再编辑");
            }
            JsonArray scenes;
            try {
                scenes = JsonParser.parseString(r.p("sceneList")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Backend.Fail("作品数据格式错误");
            }
            int endUp = r.i("end_up", 2);
            if (endUp != 1 && endUp != 2) {
                throw new Backend.Fail("作品状态不正确");
            }
            w.sceneData = scenes;
            w.endUp = endUp;
            w.updated = Data.now();
            return ok("保存成功", "");
        });
        b.route("m/video/setTitle", r -> {
            Data.User u = r.user();
            Data.Work w = video(d, u, r.p("videoId"));
            String title = r.p("title").trim();
            if (title.isEmpty() || title.length() > 30) {
                throw new Backend.Fail("标题长度为1-30个字");
            }
            w.title = title;
            w.updated = Data.now();
            return ok("修改成功", "");
        });
        b.route("m/video/down", r -> {
            Data.User u = r.user();
            Data.Work w = video(d, u, r.p("videoId"));
            if (w.isHd != 1) {
                return ok("请先支付后下载", o("code", 202, "url", "", "name", ""));
            }
            if (w.isEdit != 3) {
                return ok("视频生成中，请稍后", o("code", 203, "url", "", "name", ""));
            }
            if (Data.now() - w.renderedAt > 30L * 86400L) {
                return ok("视频已失效，请重新生成", o("code", 201, "url", "", "name", ""));
            }
            return ok(o("code", 200, "url", w.hdVideoUrl, "name", w.title + ".mp4"));
        });
        b.route("m/video/reRender", r -> {
            Data.User u = r.user();
            Data.Work w = video(d, u, r.p("videoId"));
            if (w.isHd != 1) {
                throw new Backend.Fail("请先支付");
            }
            if (w.isEdit == 1 || w.isEdit == 2) {
                throw new Backend.Fail("视频正在生成中");
            }
            startRender(d, w);
            return ok("已重新提交生成，请耐心等待", "");
        });
        b.route("m/video/deleteVideo", r -> {
            Data.User u = r.user();
            Data.Work w = video(d, u, r.p("videoId"));
            w.trash = 3;
            return ok("删除成功", "");
        });
        b.route("m/video/copyVideo", r -> {
            Data.User u = r.user();
            Data.Work src = video(d, u, r.p("videoId"));
            if (!d.isVip(u) && d.activeWorks(u.uid) >= d.workLimit()) {
                return ok("作品数量已达上限，开通会员后可复制", o("data", "no", "id", ""));
            }
            Data.Work w = d.newWork(u.uid, "video");
            w.tplId = src.tplId;
            w.title = src.title;
            w.desc = src.desc;
            w.thumb = src.thumb;
            w.wximg = src.wximg;
            w.time = src.time;
            w.zip = src.zip;
            w.videocode = d.hex(5);
            w.sceneData = src.sceneData.deepCopy();
            w.music = src.music.deepCopy();
            w.endUp = src.endUp;
            return ok("复制成功", o("data", String.valueOf(w.id), "id", String.valueOf(w.id)));
        });
        b.route("m/video/shareinfo", r -> {
            Data.User u = r.user();
            if ("temp".equals(r.p("type"))) {
                JsonObject t = d.mvTemplate(r.i("videoId", -1));
                if (t == null) {
                    throw new Backend.Fail("404", "模板不存在");
                }
                int id = t.get("id").getAsInt();
                return ok(o("title", str(t, "title"), "desc", str(t, "desc"), "thumb", d.url("files/mvtpl/" + id + "/cover.png"),
                        "url", "https://" + str(d.seed, "domain") + "/mv/template/" + id));
            }
            Data.Work w = video(d, u, r.p("videoId"));
            return ok(o("title", w.title, "desc", w.desc.isEmpty() ? "我用婚礼MV做了一段视频，快来看看吧" : w.desc, "thumb", w.thumb,
                    "url", "https://" + str(d.seed, "domain") + "/mv/" + w.videocode));
        });
        b.route("m/video/recordErrorLog", r -> {
            Data.User u = r.user();
            Data.Work w = video(d, u, r.p("videoId"));
            w.errorLog.add(r.p("info"));
            return ok("已记录", "");
        });

        // ---- large screen ----
        b.route("m/screen/read", r -> {
            JsonObject s = d.seed.getAsJsonObject("screen");
            return ok(o("zip", d.url("files/screen/" + str(s, "name") + ".zip"), "source", o("scene", s.get("scene"))));
        });

        // ---- generated files ----
        b.route("files/", r -> file(d, r.path.substring("files/".length())));
    }

    // ---- Qiniu helpers ----

    /** A Qiniu-style upload token "AK:sign:policy" whose policy the upload checks. */
    private static String token(Data d, Data.User u, String key, String persistentOps) {
        Data.Policy p = new Data.Policy();
        p.uid = u.uid;
        p.fixedKey = key;
        p.persistentOps = persistentOps;
        p.deadline = Data.now() + 3600;
        JsonObject policy = o("scope", key == null ? "standin" : "standin:" + key, "deadline", p.deadline);
        if (persistentOps != null) {
            policy.addProperty("persistentOps", persistentOps);
        }
        String encoded = Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        // The middle part is random hex, not the HMAC-SHA1 of the encoded policy under a secret
        // key that Qiniu signs with, so the token is valid here only because it is remembered in
        // d.tokens.
        String token = "standin-ak:" + d.hex(14) + ":" + encoded;
        d.tokens.put(token, p);
        return token;
    }

    /** Qiniu's form upload: multipart fields file, key, token; answers {"hash","key"[,"persistentId"]}. */
    private static Object upload(Data d, Backend.Req r) {
        Data.Policy p = d.tokens.get(r.p("token"));
        if (p == null) {
            return qiniuError(401, "bad token");
        }
        if (p.deadline < Data.now()) {
            return qiniuError(401, "expired token");
        }
        Backend.Req.Part file = r.files.get("file");
        if (file == null || file.bytes.length == 0) {
            return qiniuError(400, "file is empty");
        }
        String hash = Files.etag(file.bytes);
        String key = r.params.containsKey("key") ? r.p("key") : hash;
        if (p.fixedKey != null && !p.fixedKey.equals(key)) {
            return qiniuError(403, "key doesn't match with scope");
        }
        String mime = file.type == null || file.type.isEmpty() || file.type.startsWith("application/octet") ? mime(key) : file.type;
        // An existing key is always overwritten, whereas Qiniu refuses a different file under an
        // existing key with 614 unless the token's scope names that key.
        store(d, key, file.bytes, mime, p.uid);
        JsonObject answer = o("hash", hash, "key", key);
        if (p.persistentOps != null) {
            // Nothing is transcoded: the job's output key is the uploaded key and its bytes stay
            // as uploaded, whereas Qiniu runs the persistentOps command (here avthumb) on the
            // file.
            answer.addProperty("persistentId", job(d, key, key, p.persistentOps).id);
        }
        return answer;
    }

    private static Data.Upload store(Data d, String key, byte[] bytes, String mime, int uid) {
        Data.Upload up = new Data.Upload();
        up.key = key;
        up.bytes = bytes;
        up.mime = mime;
        up.hash = Files.etag(bytes);
        up.uid = uid;
        d.uploads.put(key, up);
        return up;
    }

    /** A persistent job; the stand-in's processing is done at once (status code 0). */
    private static Data.Job job(Data d, String inputKey, String outputKey, String cmd) {
        Data.Job j = new Data.Job();
        j.id = "z0.standin." + d.hex(10);
        j.inputKey = inputKey;
        j.outputKey = outputKey;
        j.cmd = cmd;
        j.created = Data.now();
        d.jobs.put(j.id, j);
        return j;
    }

    private static Backend.Raw qiniuError(int status, String error) {
        return new Backend.Raw(status, "application/json", o("error", error).toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The storage key inside a file URL (whatever CDN host it names): the path, without "cdn/". */
    static String keyOf(String url) {
        String s = url.trim();
        int q = s.indexOf('?');
        if (q >= 0) {
            s = s.substring(0, q);
        }
        int scheme = s.indexOf("://");
        if (scheme >= 0) {
            int slash = s.indexOf('/', scheme + 3);
            s = slash < 0 ? "" : s.substring(slash + 1);
        }
        return s.startsWith("cdn/") ? s.substring(4) : s;
    }

    private static String mime(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        } else if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (n.endsWith(".mp3")) {
            return "audio/mpeg";
        } else if (n.endsWith(".mp4")) {
            return "video/mp4";
        } else if (n.endsWith(".zip")) {
            return "application/zip";
        } else if (n.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        } else if (n.endsWith(".ttf")) {
            return "font/ttf";
        }
        return "application/octet-stream";
    }

    // ---- music helpers ----

    private static Data.MyMusic myMusic(Data d, Data.User u, String id) {
        for (Data.MyMusic m : d.myMusic) {
            if (String.valueOf(m.id).equals(id.trim()) && m.uid == u.uid) {
                return m;
            }
        }
        throw new Backend.Fail("404", "音乐不存在");
    }

    private static String songHash(JsonObject s) {
        return "kg" + Integer.toHexString(("standin-song-" + s.get("id").getAsInt()).hashCode());
    }

    private static JsonObject song(Data d, JsonObject s) {
        String catTitle = "";
        for (JsonElement c : d.seed.getAsJsonArray("musicCats")) {
            if (str(c.getAsJsonObject(), "id").equals(str(s, "cat"))) {
                catTitle = str(c.getAsJsonObject(), "title");
            }
        }
        int id = s.get("id").getAsInt();
        return o("id", id, "type", "mp3", "ttype", catTitle, "title", str(s, "title"), "url", d.url("files/music/" + id + ".mp3"),
                "usages", str(s, "usages"), "dateline", str(s, "dateline"), "qq_hash", "", "kugou_hash", songHash(s),
                "is_top", s.get("is_top").getAsInt(), "state", "1");
    }

    /** The playable URL of a library song or an uploaded file with this hash. */
    private static String link(Data d, String hash) {
        if (hash.isEmpty()) {
            throw new Backend.Fail("音乐不存在");
        }
        for (JsonElement e : d.seed.getAsJsonArray("music")) {
            if (songHash(e.getAsJsonObject()).equals(hash)) {
                return d.url("files/music/" + e.getAsJsonObject().get("id").getAsInt() + ".mp3");
            }
        }
        for (Data.MyMusic m : d.myMusic) {
            if (hash.equals(m.hash)) {
                return m.cropUrl.isEmpty() ? m.url : m.cropUrl;
            }
        }
        for (Data.Upload up : d.uploads.values()) {
            if (hash.equals(up.hash)) {
                return d.url("cdn/" + up.key);
            }
        }
        throw new Backend.Fail("404", "音乐不存在");
    }

    /** The music a setMusic request chooses (url resolved from the hash when only that is sent). */
    private static JsonObject music(Data d, Backend.Req r) {
        String url = r.p("url");
        if (url.isEmpty()) {
            url = link(d, r.p("hash").trim());
        }
        return o("url", url, "name", r.p("name"), "hash", r.p("hash"), "music_id", r.p("music_id"), "bgcolor", "");
    }

    // ---- MV helpers ----

    private static Data.Work video(Data d, Data.User u, String id) {
        Data.Work w = WorkApi.own(d, u, id);
        if (!w.isVideo()) {
            throw new Backend.Fail("404", "MV作品不存在");
        }
        return w;
    }

    /** The editable items of a new MV work: per segment its photo slot and the texts shown there. */
    private static JsonArray sceneData(Data d, JsonObject t) {
        int tplId = t.get("id").getAsInt();
        JsonArray images = t.getAsJsonArray("images");
        JsonArray texts = t.getAsJsonArray("texts");
        int n = images.size();
        JsonArray groups = new JsonArray();
        for (int i = 0; i < n; i++) {
            int start = Files.segmentStart(t, i);
            String seconds = String.valueOf(start);
            List<JsonObject> items = new ArrayList<>();
            JsonObject img = images.get(i).getAsJsonObject();
            items.add(o("id", (long) tplId * 1000 + i + 1, "type", "img", "name", "img_" + i + ".png", "seconds", seconds,
                    "content", "", "defaultCont", "", "maxLength", 0, "imgSrc", "",
                    "defaultImg", d.url("files/mvtpl/" + tplId + "/img_" + i + ".png"),
                    "width", img.get("w").getAsInt(), "height", img.get("h").getAsInt(), "upLoad", false, "choosed", false));
            for (int j = i; j < texts.size(); j += n) {
                String text = texts.get(j).getAsString();
                items.add(o("id", (long) tplId * 1000 + 100 + j, "type", "text", "name", "text_" + j, "seconds", seconds,
                        "content", text, "defaultCont", text, "maxLength", Math.max(text.length() + 6, 12), "imgSrc", "", "defaultImg", "",
                        "width", 0, "height", 0, "upLoad", false, "choosed", false));
            }
            groups.add(o("time", String.format("%02d:%02d", start / 60, start % 60), "choosed", false, "scene", items));
        }
        return groups;
    }

    /** A paid MV goes into the render queue (the renderer itself is not part of the stand-in). */
    static void startRender(Data d, Data.Work w) {
        w.isHd = 1;
        w.isEdit = 1;
        w.progress = 0;
        w.hdTime = renderSeconds(w);
        w.updated = Data.now();
        d.renderRequests.add("render " + w.id);
        d.renders.publish(d, w.uid);
    }

    /** How long the render farm takes for a work: 20 s per second of video, at least a minute. */
    private static int renderSeconds(Data.Work w) {
        return (int) Math.max(60, w.time * 20);
    }

    /** The renderer reports progress on a paid MV work: it is rendering, the wait shrinks. */
    static void renderProgress(Data d, int id, int percent) {
        Data.Work w = d.works.get(id);
        if (w == null || !w.isVideo() || w.isHd != 1 || w.isEdit == 3) {
            throw new IllegalArgumentException("no MV work rendering " + id);
        }
        w.isEdit = 2;
        w.progress = percent;
        w.hdTime = renderSeconds(w) * (100 - percent) / 100;
        w.updated = Data.now();
        d.renders.publish(d, w.uid);
    }

    static void finishRender(Data d, int id) {
        Data.Work w = d.works.get(id);
        if (w == null || !w.isVideo() || w.isHd != 1) {
            throw new IllegalArgumentException("no paid MV work " + id);
        }
        w.isEdit = 3;
        w.progress = 100;
        w.hdTime = 0;
        w.videoUrl = d.url("files/video/" + w.id + ".mp4");
        w.hdVideoUrl = w.videoUrl;
        w.renderedAt = Data.now();
        w.updated = w.renderedAt;
        d.renders.publish(d, w.uid);
    }

    // ---- files ----

    private static Object file(Data d, String name) {
        String[] p = name.split("/");
        if ("placeholder.png".equals(name)) {
            return new Backend.Raw(200, "image/png", Files.png(200, 200, 0xF4C2C8));
        }
        if (p.length == 3 && "mvtpl".equals(p[0])) {
            JsonObject t = d.mvTemplate(parse(p[1]));
            if (t != null) {
                int tplId = t.get("id").getAsInt();
                int color = Files.colour(str(t, "color"));
                if ("cover.png".equals(p[2])) {
                    return new Backend.Raw(200, "image/png", Files.png(640, 360, color));
                }
                if ("preview.mp4".equals(p[2])) {
                    return new Backend.Raw(200, "video/mp4", Files.mp4(t.get("time").getAsInt()));
                }
                if (p[2].matches("img_\\d+\\.png")) {
                    int i = Integer.parseInt(p[2].substring(4, p[2].length() - 4));
                    if (i < Files.imageCount(t)) {
                        return new Backend.Raw(200, "image/png", templateImage(t, i, color + tplId));
                    }
                }
            }
        }
        if (p.length == 2 && "mvtpl".equals(p[0]) && p[1].matches("mv\\d+\\.zip")) {
            JsonObject t = d.mvTemplate(parse(p[1].substring(2, p[1].length() - 4)));
            if (t != null) {
                return new Backend.Raw(200, "application/zip", mvZip(t));
            }
        }
        if (p.length == 2 && "screen".equals(p[0])) {
            JsonObject s = d.seed.getAsJsonObject("screen");
            if (p[1].equals(str(s, "name") + ".zip")) {
                return new Backend.Raw(200, "application/zip", screenZip(s));
            }
        }
        if (p.length == 2 && "longimg".equals(p[0]) && p[1].endsWith(".png")) {
            Data.LongImage li = d.longImages.get(p[1].substring(0, p[1].length() - 4));
            Data.Work w = li == null ? null : d.works.get(li.workId);
            if (w != null) {
                JsonObject t = d.template(w.tplCode);
                int pages = t == null ? 3 : Math.max(1, t.get("img_num").getAsInt());
                return new Backend.Raw(200, "image/png", Files.png(375, 300 * pages, 0xE8A0A8));
            }
        }
        if (p.length == 2 && "music".equals(p[0]) && p[1].endsWith(".mp3")) {
            for (JsonElement e : d.seed.getAsJsonArray("music")) {
                if ((e.getAsJsonObject().get("id").getAsInt() + ".mp3").equals(p[1])) {
                    return new Backend.Raw(200, "audio/mpeg", Files.silentMp3(e.getAsJsonObject().get("seconds").getAsInt()));
                }
            }
        }
        if (p.length == 2 && "video".equals(p[0]) && p[1].endsWith(".mp4")) {
            Data.Work w = d.works.get(parse(p[1].substring(0, p[1].length() - 4)));
            if (w != null && w.isVideo() && w.isEdit == 3) {
                return new Backend.Raw(200, "video/mp4", Files.mp4((int) w.time));
            }
        }
        if (p.length == 2 && "app".equals(p[0])) {
            JsonObject v = d.seed.getAsJsonObject("version");
            if (p[1].equals(str(v, "apk"))) {
                Map<String, byte[]> entries = new LinkedHashMap<>();
                entries.put("META-INF/MANIFEST.MF", ("Manifest-Version: 1.0\r\nCreated-By: standin " + str(v, "version") + "\r\n").getBytes(StandardCharsets.UTF_8));
                entries.put("standin.txt", ("Stand-in update package, version " + str(v, "version") + "\n").getBytes(StandardCharsets.UTF_8));
                return new Backend.Raw(200, mime(p[1]), Files.zip(entries));
            }
        }
        return qiniuError(404, "file not found");
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static byte[] templateImage(JsonObject t, int i, int color) {
        JsonObject img = t.getAsJsonArray("images").get(i).getAsJsonObject();
        return Files.png(img.get("w").getAsInt(), img.get("h").getAsInt(), (color + i * 0x203040) & 0xffffff);
    }

    /**
     * The MV template zip as MvEditorActivity unpacks it: folder mv<id>/ with data.json (the Lottie
     * JSON encrypted with EasyAES), images/img_<i>.png, the assets the editor replaces, and the
     * font its texts name under fonts/.
     */
    private static byte[] mvZip(JsonObject t) {
        int tplId = t.get("id").getAsInt();
        String dir = "mv" + tplId + "/";
        int color = Files.colour(str(t, "color"));
        Map<String, byte[]> entries = new LinkedHashMap<>();
        entries.put(dir + "data.json", EasyAES.encryptString(Files.lottie(t)).getBytes(StandardCharsets.UTF_8));
        entries.put(dir + "fonts/StandinSans.ttf", Files.font("StandinSans"));
        for (int i = 0; i < Files.imageCount(t); i++) {
            entries.put(dir + "images/img_" + i + ".png", templateImage(t, i, color + tplId));
        }
        return Files.zip(entries);
    }

    /**
     * The large-screen zip as LargeImgEditActivity unpacks it into dpzip/<name>/: every scene
     * image under its name at the root, and the fonts the text entries name.
     */
    private static byte[] screenZip(JsonObject s) {
        Map<String, byte[]> entries = new LinkedHashMap<>();
        int i = 0;
        for (JsonElement e : s.getAsJsonArray("scene")) {
            JsonObject item = e.getAsJsonObject();
            if ("img".equals(str(item, "type"))) {
                boolean bg = item.has("bg") && item.get("bg").getAsBoolean();
                int w = (int) (item.get("width").getAsDouble() / 4);
                int h = (int) (item.get("height").getAsDouble() / 4);
                entries.put(str(item, "name"), Files.png(w, h, bg ? 0xB22234 : 0xF5D0A9 + i * 0x101010));
                if (!str(item, "mask").isEmpty()) {
                    entries.put(str(item, "mask"), Files.png(w, h, 0xFFFFFF));
                }
                i++;
            } else if ("text".equals(str(item, "type")) && !str(item, "defaultFont").isEmpty()) {
                String font = str(item, "defaultFont");
                entries.put(font, Files.font(font.replaceAll("\\.[^.]*$", "")));
            }
        }
        return Files.zip(entries);
    }
}
