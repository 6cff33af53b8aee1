package com.cylatec.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.cylatec.app.bean.result.LoginResultBean;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.Backend;

/**
 * Shared by the tests: one stand-in backend per test JVM, the app pointed at it through its
 * settings, a way to let the main looper run until a network answer has arrived, and a signed-in
 * user.
 */
public final class TestSupport {

    public static final Backend BACKEND = Backend.start();

    static {
        System.setProperty("cylatec.baseUrl", BACKEND.baseUrl());
        System.setProperty("cylatec.qiniuHost", BACKEND.qiniuHost());
        System.setProperty("cylatec.cdnUrl", BACKEND.baseUrl() + "cdn/");
    }

    private TestSupport() {
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached within 10 s");
    }

    /** Lets the main looper's clock run on, so that timers (count-downs, delayed posts) fire. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Signs the phone in at the stand-in with an SMS code, as the code-login screen does, and
     * stores the session the way the login screens store it. Returns the uid.
     */
    public static String login(Context context, String phone) {
        post("m/member_public/getCode", "action=login&areaCode=86&validate=&tel=" + phone);
        JsonObject data = post("m/member_public/telLogin", "areaCode=86&unionId=&wxName=&headImg=&ua=test&tel="
                + phone + "&code=" + BACKEND.lastCode(phone)).getAsJsonObject("data");
        Gson gson = new Gson();
        LoginResultBean bean = gson.fromJson(data, LoginResultBean.class);
        SharedPreferencesUtils.setParam(context, "SP_LOGIN", gson.toJson(bean));
        return data.get("uid").getAsString();
    }

    /** A form POST to the stand-in; returns the parsed answer. */
    public static JsonObject post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BACKEND.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
                return JsonParser.parseString(buf.toString("UTF-8")).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** URL-encodes a form value. */
    public static String enc(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
