// Stand-in for the app's backend and Qiniu cloud storage, for tests and local runs. Not the real service.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static standin.Backend.ok;
import static standin.Data.o;
import static standin.Data.str;

/**
 * Money: coupons and their use, the coupon-pack activity, exchange codes, the billing stand-in
 * (orders are created unpaid; only Backend.markPaid pays them), order history, MV payment info,
 * gifts guests sent to a work and withdrawing them.
 */
class PayApi {

    static void install(Backend b) {
        Data d = b.data;

        // ---- coupons ----
        b.route("m/member/cardList", r -> {
            Data.User u = r.user();
            String state = r.p("state");
            List<JsonObject> rows = new ArrayList<>();
            int unused = 0;
            int used = 0;
            int timeout = 0;
            for (int i = d.cards.size() - 1; i >= 0; i--) {
                Data.Card c = d.cards.get(i);
                if (c.uid != u.uid) {
                    continue;
                }
                String cs = c.used ? "1" : d.usable(c) ? "2" : "timeout";
                unused += "2".equals(cs) ? 1 : 0;
                used += "1".equals(cs) ? 1 : 0;
                timeout += "timeout".equals(cs) ? 1 : 0;
                // "scene": the cards a work can be activated with (premium and MV cards, and the
                // discount cards that lead to buying VIP).
                boolean catOk = r.p("cat").isEmpty() || "scene".equals(r.p("cat")) || r.p("cat").equals(String.valueOf(c.cat));
                if (cs.equals(state) && catOk) {
                    rows.add(o("id", c.id, "cat", c.cat, "title", c.title, "end_time", c.endTime == 0 ? "9999999999" : String.valueOf(c.endTime),
                            "update_time", String.valueOf(c.updateTime), "transfer", c.transfer));
                }
            }
            return ok(o("freecard", o("state", unused == 0 && used == 0 ? 1 : 2), "list", o("data", Data.page(rows, r.i("page", 1), 20)),
                    "unused", unused, "used", used, "timeout", timeout));
        });
        b.route("m/member/useCardListNew", r -> {
            Data.User u = r.user();
            List<JsonObject> rows = new ArrayList<>();
            for (Data.Work w : d.worksOf(u.uid)) {
                boolean open = w.isVideo() ? w.isHd != 1 : w.payCat != 3 && w.payCat != 4;
                if (w.trash == 1 && open) {
                    rows.add(o("id", w.id, "cat", w.cate, "title", w.title, "thumb", w.thumb, "wximg", w.wximg, "update_time", Data.fmt(w.updated)));
                }
            }
            return ok(o("data", Data.page(rows, r.i("page", 1), 20)));
        });
        b.route("m/member/doCard", r -> {
            Data.User u = r.user();
            Data.Card c = card(d, u, r.i("card_id", -1));
            Data.Work w = WorkApi.own(d, u, r.p("sceneId"));
            if (c.cat == 3 || c.cat == 4) {
                throw new Backend.Fail("该优惠券用于开通会员时抵扣");
            }
            if (c.cat == 2 || w.isVideo()) {
                throw new Backend.Fail("婚礼MV请在MV支付页使用卡券");
            }
            if (w.payCat == 3 || w.payCat == 4) {
                throw new Backend.Fail("该作品已激活");
            }
            w.payCat = 4;
            w.updated = Data.now();
            useCard(c, w.id);
            return ok("激活成功", "");
        });

        // ---- coupon-pack activity ----
        b.route("m/app_index/activity", r -> {
            JsonObject h = d.seed.getAsJsonObject("holiday");
            Data.User u = r.userOrNull();
            Long claimed = u == null ? null : d.card10Claims.get(u.uid);
            // card_10 here: a logged-in user who has not claimed the pack yet is offered it.
            return ok(o("holiday", str(h, "key"), "title", str(h, "title"), "activity_cate", h.get("activity_cate").getAsInt(),
                    "card_10", u != null && claimed == null, "end_time", claimed == null ? 0 : claimed, "amount", h.get("amount").getAsInt()));
        });
        b.route("m/app_index/getCard10", r -> {
            Data.User u = r.user();
            JsonObject h = d.seed.getAsJsonObject("holiday");
            if (r.i("activity_cate", -1) != h.get("activity_cate").getAsInt()) {
                throw new Backend.Fail("活动已结束");
            }
            int amount = h.get("amount").getAsInt();
            if (d.card10Claims.containsKey(u.uid)) {
                return ok("您已领取过该礼包", o("title", str(h, "title"), "activity_cate", h.get("activity_cate").getAsInt(),
                        "card_10", false, "end_time", d.card10Claims.get(u.uid), "amount", amount));
            }
            long end = Data.now() + h.get("days").getAsLong() * 86400L;
            for (int i = 0; i < h.get("cards").getAsInt(); i++) {
                d.addCard(u.uid, 3, "¥10新人特惠券", end, 1);
            }
            d.card10Claims.put(u.uid, end);
            return ok("领取成功", o("title", str(h, "title"), "activity_cate", h.get("activity_cate").getAsInt(),
                    "card_10", true, "end_time", end, "amount", amount));
        });
        b.route("m/member/freecard", r -> {
            r.user();
            JsonObject f = d.seed.getAsJsonObject("freecard");
            return ok(o("freecard", o("img", str(f, "img"), "kefu", str(f, "kefu"))));
        });

        // ---- exchange codes ----
        b.route("m/member/exchange", r -> {
            Data.User u = r.user();
            String code = r.p("code").trim().toUpperCase(Locale.ROOT);
            JsonObject found = null;
            for (JsonElement e : d.seed.getAsJsonArray("exchangeCodes")) {
                if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) {
                    found = e.getAsJsonObject();
                }
            }
            if (code.isEmpty()) {
                throw new Backend.Fail("请输入兑换码");
            }
            if (found == null) {
                throw new Backend.Fail("兑换码无效");
            }
            if (d.usedExchangeCodes.containsKey(code)) {
                throw new Backend.Fail("该兑换码已被使用");
            }
            grantVip(d, u, found.get("level").getAsInt(), found.get("days").getAsInt());
            d.usedExchangeCodes.put(code, u.uid);
            d.exchangeTimes.put(code, Data.now());
            return ok("兑换成功", "");
        });
        b.route("m/member/exchangeList", r -> {
            Data.User u = r.user();
            List<JsonObject> rows = new ArrayList<>();
            for (java.util.Map.Entry<String, Integer> e : d.usedExchangeCodes.entrySet()) {
                if (e.getValue() == u.uid) {
                    rows.add(0, o("code", e.getKey(), "update_time", Data.fmt(d.exchangeTimes.get(e.getKey()))));
                }
            }
            return ok(o("data", rows));
        });

        // ---- billing stand-in ----
        b.route("m/pay/memberVipApp", r -> {
            Data.User u = r.user();
            String cat = r.p("cat");
            String guige = r.p("guige");
            JsonObject plans = d.seed.getAsJsonObject("vipPlans");
            String price;
            String remark;
            int target = 0;
            if ("geren".equals(cat)) {
                if (d.level(u) == 5) {
                    throw new Backend.Fail("您已是终身会员，无需再次购买");
                }
                price = str(plans.getAsJsonObject("geren"), d.isVip(u) ? "vipPrice" : "price");
                remark = str(plans.getAsJsonObject("geren"), "title");
            } else if ("kaquan".equals(cat)) {
                price = str(plans.getAsJsonObject("kaquan"), d.isVip(u) ? "vipPrice" : "price");
                remark = str(plans.getAsJsonObject("kaquan"), "title");
            } else if ("shangjia".equals(cat)) {
                JsonObject plan = plans.getAsJsonObject("shangjia").getAsJsonObject(guige);
                if (plan == null) {
                    throw new Backend.Fail("请选择商家会员套餐");
                }
                price = str(plan, "price");
                remark = str(plan, "title");
            } else if ("moban".equals(cat)) {
                Data.Work w = WorkApi.own(d, u, guige);
                JsonObject t = d.template(w.tplCode);
                price = t == null || "0".equals(str(t, "price")) ? str(plans.getAsJsonObject("kaquan"), "price") : str(t, "price");
                remark = "激活作品：" + w.title;
                target = w.id;
            } else {
                throw new Backend.Fail("不支持的商品类型");
            }
            Data.Order order = order(d, u, "vip", cat, guige, r.p("payType"), price, remark, target);
            return ok("请完成支付", payParams(d, order));
        });
        b.route("m/pay/payVideo", r -> {
            Data.User u = r.user();
            Data.Work w = WorkApi.own(d, u, r.p("videoId"));
            if (!w.isVideo()) {
                throw new Backend.Fail("该作品不是MV");
            }
            if (w.isHd == 1) {
                throw new Backend.Fail("该作品已支付");
            }
            if ("card".equals(r.p("payType"))) {
                Data.Card c = card(d, u, r.i("cardId", -1));
                if (c.cat != 1 && c.cat != 2) {
                    throw new Backend.Fail("该优惠券用于开通会员时抵扣");
                }
                useCard(c, w.id);
                MediaApi.startRender(d, w);
                return ok("激活成功", o("orderId", ""));
            }
            JsonObject mv = d.seed.getAsJsonObject("mvPrice");
            Data.Order order = order(d, u, "video", "MV", "", r.p("payType"), str(mv, d.isVip(u) ? "price" : "old_price"),
                    "婚礼MV：" + w.title, w.id);
            return ok("请完成支付", payParams(d, order));
        });
        // The page the H5 editor opens for WeChat pay: plain WeChat request fields, no envelope.
        b.route("m/pay/appPayTemp1", r -> {
            Data.User u = d.users.get(r.i("uid", -1));
            if (u == null || u.deleted) {
                return o("error", "user not found");
            }
            Data.Work w = WorkApi.own(d, u, r.p("sceneId"));
            JsonObject t = d.template(w.tplCode);
            String price = t == null || "0".equals(str(t, "price")) ? str(d.seed.getAsJsonObject("vipPlans").getAsJsonObject("kaquan"), "price") : str(t, "price");
            Data.Order order = order(d, u, "vip", "moban", String.valueOf(w.id), "appWeixin", price, "激活作品：" + w.title, w.id);
            return payParams(d, order);
        });
        b.route("m/member/trading", r -> {
            Data.User u = r.user();
            List<JsonObject> rows = new ArrayList<>();
            for (Data.Order ord : d.orders.values()) {
                if (ord.uid == u.uid && ord.paid) {
                    rows.add(0, o("remark", ord.remark, "create_time", Data.fmt(ord.created), "price", ord.price));
                }
            }
            return ok(o("data", Data.page(rows, r.i("page", 1), 20)));
        });
        b.route("m/video/payinfo", r -> {
            Data.User u = r.user();
            Data.Work w = WorkApi.own(d, u, r.p("videoId"));
            JsonObject mv = d.seed.getAsJsonObject("mvPrice");
            int usable = 0;
            for (Data.Card c : d.cards) {
                if (c.uid == u.uid && d.usable(c) && (c.cat == 1 || c.cat == 2)) {
                    usable++;
                }
            }
            return ok(o("thumb", w.thumb, "name", w.title, "create_time", Data.fmt(w.created), "price", str(mv, d.isVip(u) ? "price" : "old_price"),
                    "old_price", str(mv, "old_price"), "is_vip", d.isVip(u) ? 1 : 0, "card", usable));
        });

        // ---- gifts and withdrawal ----
        b.route("m/member/giftLog", r -> {
            Data.User u = r.user();
            Data.Work w = WorkApi.own(d, u, r.p("sceneId"));
            List<JsonObject> rows = new ArrayList<>();
            for (Data.Gift g : d.gifts) {
                if (g.workId == w.id) {
                    rows.add(0, o("id", String.valueOf(g.id), "headimg", g.headimg, "nickname", g.nickname, "gift", g.gift, "num", String.valueOf(g.num),
                            "total", g.total, "create_time", Data.fmt(g.time), "hide", g.hide));
                }
            }
            return ok(o("data", Data.page(rows, r.i("page", 1), 20)));
        });
        b.route("m/member/giftShowOr", r -> {
            Data.User u = r.user();
            for (Data.Gift g : d.gifts) {
                Data.Work w = d.works.get(g.workId);
                if (String.valueOf(g.id).equals(r.p("id").trim()) && w != null && w.uid == u.uid) {
                    g.hide = g.hide == 1 ? 2 : 1;
                    return ok(g.hide == 1 ? "已隐藏" : "已显示", "");
                }
            }
            throw new Backend.Fail("404", "礼物不存在");
        });
        b.route("m/member/infoWithdrawal", r -> {
            Data.User u = r.user();
            Data.Work w = WorkApi.own(d, u, r.p("sceneId"));
            if (w.bindNickname.isEmpty()) {
                return ok("请先授权微信", "2");
            }
            int failed = 0;
            for (Data.Withdrawal x : d.withdrawals) {
                failed += x.workId == w.id && x.state == 4 ? 1 : 0;
            }
            return ok(o("scene", o("title", w.title, "bind_headimg", w.bindHeadimg, "bind_nickname", w.bindNickname,
                    "cash_tel", w.cashTel, "name", w.cashName), "kcount", balance(d, w).toPlainString(), "cash_error", failed));
        });
        b.route("m/member/authWithdrawal", r -> {
            Data.User u = r.user();
            Data.Work w = WorkApi.own(d, u, r.p("sceneId"));
            String code = r.p("code").trim();
            if (code.isEmpty()) {
                throw new Backend.Fail("微信授权失败");
            }
            String qrcode = str(d.seed.getAsJsonObject("service"), "qrcode");
            if (!u.followsOfficial) {
                // Not bound until the WeChat account follows the official account (its QR code).
                return ok("请先关注公众号", o("follow", 2, "qrcode", qrcode));
            }
            // WeChat would give the account behind the auth code; here it is named after the code.
            w.bindNickname = "微信用户" + Integer.toHexString(code.hashCode() & 0xffff);
            w.bindHeadimg = d.url("files/placeholder.png");
            return ok("授权成功", o("follow", 1, "qrcode", qrcode));
        });
        b.route("m/member/withDrawal", r -> {
            Data.User u = r.user();
            Data.Work w = WorkApi.own(d, u, r.p("sceneId"));
            String tel = r.p("tel").trim();
            if (w.bindNickname.isEmpty()) {
                throw new Backend.Fail("请先授权微信");
            }
            if (!d.useCode(tel, ("withdraw:" + w.id)::equals, r.p("code"))) {
                throw new Backend.Fail("验证码错误或已过期");
            }
            BigDecimal money = balance(d, w);
            if (money.compareTo(BigDecimal.ONE) <= 0) {
                throw new Backend.Fail("余额不足一元，不可提现");
            }
            Data.Withdrawal x = new Data.Withdrawal();
            x.id = d.id();
            x.workId = w.id;
            x.money = money.toPlainString();
            x.tel = tel;
            x.name = r.p("name").trim();
            x.time = Data.now();
            judge(x);
            d.withdrawals.add(x);
            w.cashTel = tel;
            w.cashName = x.name;
            return ok("提现申请已提交，预计1-3个工作日到账", "");
        });
        b.route("m/member/drawalLog", r -> {
            Data.User u = r.user();
            Data.Work w = WorkApi.own(d, u, r.p("sceneId"));
            List<JsonObject> rows = new ArrayList<>();
            for (Data.Withdrawal x : d.withdrawals) {
                if (x.workId == w.id) {
                    rows.add(0, o("id", x.id, "headimg", w.bindHeadimg, "nickname", w.bindNickname, "money", x.money,
                            "create_time", Data.fmt(x.time), "state", x.state));
                }
            }
            return ok(o("data", rows));
        });
        b.route("m/member/drawalDetail", r -> {
            Data.User u = r.user();
            Data.Work w = WorkApi.own(d, u, r.p("sceneId"));
            Data.Withdrawal x = null;
            for (Data.Withdrawal y : d.withdrawals) {
                if (y.workId == w.id && String.valueOf(y.id).equals(r.p("giftId").trim())) {
                    x = y;
                }
            }
            if (x == null) {
                throw new Backend.Fail("404", "提现记录不存在");
            }
            if ("POST".equals(r.method)) {
                if (x.state != 4) {
                    throw new Backend.Fail("该提现无需重新提交");
                }
                x.name = r.p("name").trim();
                judge(x);
                w.cashName = x.name;
                return ok("提交成功", "");
            }
            return ok(o("remark", x.remark, "cash_tel", x.tel, "name", x.name));
        });
    }

    /**
     * The payout side: WeChat pays to the real name of the bound account; a name shorter than two
     * characters cannot match it, so that withdrawal fails with a reason; others stay in progress.
     */
    private static void judge(Data.Withdrawal x) {
        if (x.name.length() < 2) {
            x.state = 4;
            x.remark = "收款人姓名与微信实名不一致，请填写正确的姓名";
        } else {
            x.state = 2;
            x.remark = "";
        }
    }

    /** Gifts received on the work minus what was withdrawn (failed withdrawals return the money). */
    private static BigDecimal balance(Data d, Data.Work w) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Data.Gift g : d.gifts) {
            if (g.workId == w.id) {
                sum = sum.add(new BigDecimal(g.total));
            }
        }
        for (Data.Withdrawal x : d.withdrawals) {
            if (x.workId == w.id && x.state != 4) {
                sum = sum.subtract(new BigDecimal(x.money));
            }
        }
        return sum.setScale(2, java.math.RoundingMode.HALF_UP);
    }

    private static Data.Card card(Data d, Data.User u, int id) {
        for (Data.Card c : d.cards) {
            if (c.id == id && c.uid == u.uid) {
                if (!d.usable(c)) {
                    throw new Backend.Fail(c.used ? "该卡券已使用" : "该卡券已过期");
                }
                return c;
            }
        }
        throw new Backend.Fail("404", "卡券不存在");
    }

    private static void useCard(Data.Card c, int workId) {
        c.used = true;
        c.usedOn = workId;
        c.updateTime = Data.now();
    }

    private static Data.Order order(Data d, Data.User u, String kind, String cat, String guige, String payType, String price, String remark, int target) {
        Data.Order ord = new Data.Order();
        ord.id = "SO" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", d.id() % 10000);
        ord.uid = u.uid;
        ord.kind = kind;
        ord.cat = cat;
        ord.guige = guige;
        ord.payType = payType;
        ord.price = price;
        ord.remark = remark;
        ord.target = target;
        ord.created = Data.now();
        d.orders.put(ord.id, ord);
        d.lastOrderId = ord.id;
        System.out.println("[standin] order " + ord.id + " " + remark + " ¥" + price + " (" + payType + "), unpaid");
        return ord;
    }

    /** What the app hands to the WeChat or Alipay SDK for this order (dummy merchant values). */
    private static JsonObject payParams(Data d, Data.Order ord) {
        if (ord.payType.toLowerCase(Locale.ROOT).contains("ali")) {
            String biz = "{\"out_trade_no\":\"" + ord.id + "\",\"total_amount\":\"" + ord.price + "\",\"subject\":\"" + ord.remark + "\"}";
            try {
                return o("orderId", ord.id, "data", "app_id=standin-alipay-app&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                        + URLEncoder.encode(biz, "UTF-8") + "&sign_type=RSA2&sign=standin");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        String nonce = d.hex(8);
        String ts = String.valueOf(Data.now());
        // WeChat Pay issues the prepay id from its own order call and checks a signature over all
        // these fields made with the merchant key. Here the prepay id is just "wx" plus the order
        // id, and the sign is the upper-case hex of a Java hashCode of the id, nonce and
        // timestamp.
        return o("orderId", ord.id, "appid", "standin-wx-appid", "partnerid", "standin-partner", "prepayid", "wx" + ord.id,
                "noncestr", nonce, "timestamp", ts, "package", "Sign=WXPay",
                "sign", Integer.toHexString((ord.id + nonce + ts).hashCode()).toUpperCase(Locale.ROOT));
    }

    /** Applies a paid order: VIP level, coupons, an activated work or a paid MV render. */
    static void markPaid(Data d, String orderId) {
        Data.Order ord = d.orders.get(orderId);
        if (ord == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        if (ord.paid) {
            return;
        }
        ord.paid = true;
        Data.User u = d.users.get(ord.uid);
        JsonObject plans = d.seed.getAsJsonObject("vipPlans");
        if ("video".equals(ord.kind)) {
            Data.Work w = d.works.get(ord.target);
            if (w != null && w.isHd != 1) {
                MediaApi.startRender(d, w);
            }
        } else if ("geren".equals(ord.cat)) {
            if (d.level(u) != 4) {
                u.level = 5;
            }
        } else if ("kaquan".equals(ord.cat)) {
            d.addCard(u.uid, 1, "尊享版卡券", 0, 2);
        } else if ("shangjia".equals(ord.cat)) {
            JsonObject plan = plans.getAsJsonObject("shangjia").getAsJsonObject(ord.guige);
            long from = Math.max(Data.now(), d.level(u) == 4 ? u.endTime : 0);
            u.level = 4;
            u.endTime = from + plan.get("months").getAsLong() * 30L * 86400L;
            for (int i = 0; i < plan.get("cards").getAsInt(); i++) {
                d.addCard(u.uid, 1, "尊享版卡券", 0, 2);
            }
        } else if ("moban".equals(ord.cat)) {
            Data.Work w = d.works.get(ord.target);
            if (w != null) {
                w.payCat = 4;
                w.updated = Data.now();
            }
        }
    }

    /** Personal VIP from an exchange code: level 5 for life (days 0), else level 2 for that many days. */
    private static void grantVip(Data d, Data.User u, int level, int days) {
        if (level == 5 || days == 0) {
            if (d.level(u) != 4) {
                u.level = 5;
            }
            return;
        }
        int current = d.level(u);
        if (current == 5 || current == 4) {
            u.endTime = Math.max(u.endTime, Data.now()) + days * 86400L;
            return;
        }
        long from = current == 2 ? u.endTime : Data.now();
        u.level = level;
        u.endTime = from + days * 86400L;
    }

    static void addGift(Data d, int workId, String nickname, String gift, int num, String unitPrice) {
        if (!d.works.containsKey(workId)) {
            throw new IllegalArgumentException("no work " + workId);
        }
        Data.Gift g = new Data.Gift();
        g.id = d.id();
        g.workId = workId;
        g.nickname = nickname;
        g.headimg = d.url("files/placeholder.png");
        g.gift = gift;
        g.num = num;
        g.total = new BigDecimal(unitPrice).multiply(new BigDecimal(num)).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        g.time = Data.now();
        d.gifts.add(g);
    }
}
