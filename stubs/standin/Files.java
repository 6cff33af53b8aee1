// Stand-in for the app's backend and Qiniu cloud storage, for tests and local runs. Not the real service.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static standin.Data.o;

/**
 * The binary files the stand-in serves, generated in code: PNG pictures, silent MP3 music, MP4
 * containers, a minimal TrueType font, zips, the Lottie JSON of MV templates, and Qiniu's etag.
 */
class Files {

    // ---- PNG ----

    /** A w x h RGB picture: diagonal bands of the colour and a lighter tint. */
    static byte[] png(int w, int h, int rgb) {
        int r = (rgb >> 16) & 0xff;
        int g = (rgb >> 8) & 0xff;
        int b = rgb & 0xff;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw, new Deflater(Deflater.BEST_SPEED))) {
            byte[] row = new byte[1 + w * 3];
            for (int y = 0; y < h; y++) {
                row[0] = 0;
                for (int x = 0; x < w; x++) {
                    boolean band = ((x + y) / 40) % 2 == 0;
                    row[1 + x * 3] = (byte) (band ? r : (r + 255) / 2);
                    row[2 + x * 3] = (byte) (band ? g : (g + 255) / 2);
                    row[3 + x * 3] = (byte) (band ? b : (b + 255) / 2);
                }
                z.write(row);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream ih = new DataOutputStream(ihdr);
            ih.writeInt(w);
            ih.writeInt(h);
            ih.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(body.length);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        d.write(t);
        d.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        d.writeInt((int) crc.getValue());
    }

    static int colour(String hex) {
        return Integer.parseInt(hex.replace("#", ""), 16) & 0xffffff;
    }

    // ---- audio and video ----

    /** Silent MPEG-1 Layer III, 128 kbit/s, 44.1 kHz mono, about this many seconds long. */
    static byte[] silentMp3(int seconds) {
        int frames = Math.max(1, (int) (seconds * 44100L / 1152L));
        byte[] frame = new byte[417];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0xC0;
        ByteArrayOutputStream out = new ByteArrayOutputStream(frames * frame.length);
        for (int i = 0; i < frames; i++) {
            out.write(frame, 0, frame.length);
        }
        return out.toByteArray();
    }

    /** An ISO base media (MP4) file with ftyp, an empty mdat and a movie header of this length. */
    static byte[] mp4(int seconds) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.writeInt(24);
            d.writeBytes("ftypisom");
            d.writeInt(0x200);
            d.writeBytes("isomiso2");
            d.writeInt(8);
            d.writeBytes("mdat");
            // The moov box holds only mvhd and no trak box, and mdat is empty, so a player reads a
            // duration of seconds * 1000 at a timescale of 1000 but finds no stream to play,
            // whereas a real MP4 video carries its tracks in trak boxes and its samples in mdat.
            d.writeInt(8 + 108);
            d.writeBytes("moov");
            d.writeInt(108);
            d.writeBytes("mvhd");
            d.writeInt(0);
            d.writeInt(0);
            d.writeInt(0);
            d.writeInt(1000);
            d.writeInt(seconds * 1000);
            d.writeInt(0x00010000);
            d.writeShort(0x0100);
            d.write(new byte[10]);
            int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
            for (int m : matrix) {
                d.writeInt(m);
            }
            d.write(new byte[24]);
            d.writeInt(1);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- TrueType font ----

    /**
     * A minimal TrueType font: glyph 0 is a box, glyph 1 the space, and only U+0020 is mapped, so
     * Android draws other characters with its fallback fonts.
     */
    static byte[] font(String family) {
        try {
            Map<String, byte[]> t = new LinkedHashMap<>();
            t.put("OS/2", os2());
            t.put("cmap", cmap());
            byte[] notdef = glyphBox();
            t.put("glyf", notdef);
            t.put("head", head());
            t.put("hhea", hhea());
            t.put("hmtx", words(600, 0, 300, 0));
            t.put("loca", words(0, notdef.length / 2, notdef.length / 2));
            t.put("maxp", maxp());
            t.put("name", name(family));
            t.put("post", post());
            int n = t.size();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.writeInt(0x00010000);
            d.writeShort(n);
            d.writeShort(128);
            d.writeShort(3);
            d.writeShort(n * 16 - 128);
            int offset = 12 + n * 16;
            int headOffset = 0;
            for (Map.Entry<String, byte[]> e : t.entrySet()) {
                byte[] body = e.getValue();
                d.writeBytes(e.getKey());
                d.writeInt((int) checksum(body));
                d.writeInt(offset);
                d.writeInt(body.length);
                if ("head".equals(e.getKey())) {
                    headOffset = offset;
                }
                offset += (body.length + 3) & ~3;
            }
            for (byte[] body : t.values()) {
                d.write(body);
                d.write(new byte[((body.length + 3) & ~3) - body.length]);
            }
            byte[] font = out.toByteArray();
            long adjust = (0xB1B0AFBAL - checksum(font)) & 0xffffffffL;
            font[headOffset + 8] = (byte) (adjust >> 24);
            font[headOffset + 9] = (byte) (adjust >> 16);
            font[headOffset + 10] = (byte) (adjust >> 8);
            font[headOffset + 11] = (byte) adjust;
            return font;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static long checksum(byte[] b) {
        long sum = 0;
        for (int i = 0; i < b.length; i += 4) {
            long v = 0;
            for (int j = 0; j < 4; j++) {
                v = (v << 8) | (i + j < b.length ? b[i + j] & 0xff : 0);
            }
            sum = (sum + v) & 0xffffffffL;
        }
        return sum;
    }

    private static byte[] words(int... values) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        for (int v : values) {
            d.writeShort(v);
        }
        return out.toByteArray();
    }

    private static byte[] glyphBox() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.writeShort(1);
        d.writeShort(50);
        d.writeShort(0);
        d.writeShort(450);
        d.writeShort(700);
        d.writeShort(3);
        d.writeShort(0);
        d.write(new byte[]{1, 1, 1, 1});
        for (int v : new int[]{50, 0, 400, 0, 0, 700, 0, -700}) {
            d.writeShort(v);
        }
        return out.toByteArray();
    }

    private static byte[] head() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(0x00010000);
        d.writeInt(0x00010000);
        d.writeInt(0);
        d.writeInt(0x5F0F3CF5);
        d.writeShort(0x000B);
        d.writeShort(1000);
        d.writeLong(0);
        d.writeLong(0);
        d.writeShort(0);
        d.writeShort(0);
        d.writeShort(450);
        d.writeShort(700);
        d.writeShort(0);
        d.writeShort(8);
        d.writeShort(2);
        d.writeShort(0);
        d.writeShort(0);
        return out.toByteArray();
    }

    private static byte[] hhea() throws IOException {
        return words(1, 0, 800, -200, 0, 600, 0, 0, 450, 1, 0, 0, 0, 0, 0, 0, 0, 2);
    }

    private static byte[] maxp() throws IOException {
        return words(1, 0, 2, 4, 1, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    private static byte[] os2() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        for (int v : new int[]{1, 500, 400, 5, 0, 650, 600, 0, 75, 650, 600, 0, 350, 50, 300, 0}) {
            d.writeShort(v);
        }
        d.write(new byte[10]);
        d.writeInt(1);
        d.writeInt(0);
        d.writeInt(0);
        d.writeInt(0);
        d.writeBytes("STDN");
        for (int v : new int[]{0x40, 0x20, 0x20, 800, -200, 0, 800, 200}) {
            d.writeShort(v);
        }
        d.writeInt(1);
        d.writeInt(0);
        return out.toByteArray();
    }

    private static byte[] cmap() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.writeShort(0);
        d.writeShort(1);
        d.writeShort(3);
        d.writeShort(1);
        d.writeInt(12);
        // format 4, two segments: U+0020 -> glyph 1, and the closing 0xFFFF segment
        d.writeShort(4);
        d.writeShort(32);
        d.writeShort(0);
        d.writeShort(4);
        d.writeShort(4);
        d.writeShort(1);
        d.writeShort(0);
        d.writeShort(0x20);
        d.writeShort(0xFFFF);
        d.writeShort(0);
        d.writeShort(0x20);
        d.writeShort(0xFFFF);
        d.writeShort(1 - 0x20);
        d.writeShort(1);
        d.writeShort(0);
        d.writeShort(0);
        return out.toByteArray();
    }

    private static byte[] name(String family) throws IOException {
        String[] values = {family, "Regular", family + " Regular", family.replace(" ", "") + "-Regular"};
        int[] ids = {1, 2, 4, 6};
        ByteArrayOutputStream strings = new ByteArrayOutputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.writeShort(0);
        d.writeShort(values.length);
        d.writeShort(6 + values.length * 12);
        for (int i = 0; i < values.length; i++) {
            byte[] s = values[i].getBytes(StandardCharsets.UTF_16BE);
            d.writeShort(3);
            d.writeShort(1);
            d.writeShort(0x409);
            d.writeShort(ids[i]);
            d.writeShort(s.length);
            d.writeShort(strings.size());
            strings.write(s);
        }
        d.write(strings.toByteArray());
        return out.toByteArray();
    }

    private static byte[] post() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(0x00030000);
        d.writeInt(0);
        d.writeShort(-100);
        d.writeShort(50);
        d.writeInt(0);
        d.writeInt(0);
        d.writeInt(0);
        d.writeInt(0);
        d.writeInt(0);
        return out.toByteArray();
    }

    // ---- zips ----

    static byte[] zip(Map<String, byte[]> entries) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            Set<String> dirs = new LinkedHashSet<>();
            for (String name : entries.keySet()) {
                for (int i = name.indexOf('/'); i > 0; i = name.indexOf('/', i + 1)) {
                    dirs.add(name.substring(0, i + 1));
                }
            }
            for (String dir : dirs) {
                z.putNextEntry(new ZipEntry(dir));
                z.closeEntry();
            }
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                z.putNextEntry(new ZipEntry(e.getKey()));
                z.write(e.getValue());
                z.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- MV templates ----

    static int imageCount(JsonObject tpl) {
        return tpl.getAsJsonArray("images").size();
    }

    /** Start second of the segment in which image i (and the texts placed with it) is shown. */
    static int segmentStart(JsonObject tpl, int i) {
        return tpl.get("time").getAsInt() * i / imageCount(tpl);
    }

    /**
     * The template's Lottie animation (bodymovin 5.5): one image layer per photo slot, each shown
     * for its segment, and text layers drawn with the template's font (fonts/StandinSans.ttf in the
     * zip: the minimal font, so Android draws the characters with its fallbacks) whose default
     * texts the editor replaces.
     */
    static String lottie(JsonObject tpl) {
        int fr = 25;
        int w = tpl.get("width").getAsInt();
        int h = tpl.get("height").getAsInt();
        int op = tpl.get("time").getAsInt() * fr;
        JsonArray images = tpl.getAsJsonArray("images");
        JsonArray texts = tpl.getAsJsonArray("texts");
        int n = images.size();
        List<Object> assets = new ArrayList<>();
        List<Object> layers = new ArrayList<>();
        int ind = 1;
        for (int j = 0; j < texts.size(); j++) {
            int seg = j % n;
            layers.add(o("ddd", 0, "ind", ind++, "ty", 5, "nm", "text_" + j, "sr", 1,
                    "ks", transform(w / 2.0, h * 0.8, 0, 0), "ao", 0,
                    "ip", segmentStart(tpl, seg) * fr, "op", seg == n - 1 ? op : segmentStart(tpl, seg + 1) * fr,
                    "st", 0, "bm", 0,
                    "t", o("d", o("k", list(o("s", o("s", 48, "f", "StandinSans", "t", texts.get(j).getAsString(), "j", 2, "tr", 0,
                                    "lh", 58, "ls", 0, "fc", list(1, 1, 1)), "t", 0))),
                            "p", o(), "m", o("g", 1, "a", o("a", 0, "k", list(0, 0))), "a", new ArrayList<>())));
        }
        for (int i = 0; i < n; i++) {
            JsonObject img = images.get(i).getAsJsonObject();
            int iw = img.get("w").getAsInt();
            int ih = img.get("h").getAsInt();
            assets.add(o("id", "image_" + i, "w", iw, "h", ih, "u", "images/", "p", "img_" + i + ".png", "e", 0));
            int from = segmentStart(tpl, i) * fr;
            int to = i == n - 1 ? op : segmentStart(tpl, i + 1) * fr;
            layers.add(o("ddd", 0, "ind", ind++, "ty", 2, "nm", "img_" + i + ".png", "refId", "image_" + i, "sr", 1,
                    "ks", transform(w / 2.0, h / 2.0, iw / 2.0, ih / 2.0), "ao", 0,
                    "ip", from, "op", to, "st", 0, "bm", 0));
        }
        JsonObject root = o("v", "5.5.2", "fr", fr, "ip", 0, "op", op, "w", w, "h", h, "nm", Data.str(tpl, "title"), "ddd", 0,
                "assets", assets, "layers", layers,
                "fonts", o("list", list(o("fName", "StandinSans", "fFamily", "StandinSans", "fStyle", "Regular", "ascent", 75))),
                "markers", new ArrayList<>());
        return root.toString();
    }

    private static JsonObject transform(double px, double py, double ax, double ay) {
        return o("o", o("a", 0, "k", 100), "r", o("a", 0, "k", 0), "p", o("a", 0, "k", list(px, py, 0)),
                "a", o("a", 0, "k", list(ax, ay, 0)), "s", o("a", 0, "k", list(100, 100, 100)));
    }

    static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        for (Object x : items) {
            l.add(x);
        }
        return l;
    }

    // ---- Qiniu ----

    /** Qiniu's etag of a file: SHA-1 of the data (per 4 MB block for bigger files), URL-safe Base64. */
    static String etag(byte[] data) {
        try {
            int block = 4 * 1024 * 1024;
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] out;
            if (data.length <= block) {
                byte[] digest = sha1.digest(data);
                out = new byte[21];
                out[0] = 0x16;
                System.arraycopy(digest, 0, out, 1, 20);
            } else {
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                for (int off = 0; off < data.length; off += block) {
                    MessageDigest part = MessageDigest.getInstance("SHA-1");
                    part.update(data, off, Math.min(block, data.length - off));
                    all.write(part.digest());
                }
                byte[] digest = sha1.digest(all.toByteArray());
                out = new byte[21];
                out[0] = (byte) 0x96;
                System.arraycopy(digest, 0, out, 1, 20);
            }
            return Base64.getUrlEncoder().encodeToString(out);
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
