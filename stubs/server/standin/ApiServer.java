// Stand-in for the app's API server (BuildConfig.API_URL), test side only, never packaged with the app:
// a small in-memory HTTP server on 127.0.0.1 for the endpoints the app calls (see the README). Chat
// answers and speech are computed from the input; billing is a stand-in whose orders stay unpaid; VIP / 4.0 /
// voice unlock only through a test's own Java call.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    static final int OK = 200, BAD = 400, NO_TOKEN = 10001, LOCKED = 12005, NO_FREE = 300000, NO_UNLOCK = 300003;
    /** Answers a user without VIP gets for free (3.5, text). */
    static final int FREE_ANSWERS = 3;
    static final String QUOTA = "您的提问次数已经用完啦，您可以开通会员享受无限提问权益哦~";

    static class User {
        long id;
        String token, device, phone = "", email = "";
        int loginType, used;
    }

    static class Task {
        User user;
        String id, question;
        List<String> answer;
        int answerType, polls;
        boolean v4;
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, User> byToken = new HashMap<>(), byDevice = new HashMap<>(), byPhone = new HashMap<>();
    private final Map<String, Task> tasks = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private boolean vip, gpt4, voice, locked, phoneLogin, update, forceUpdate;
    private long nextId = 100001;
    private int counter;
    private HttpServer http;
    private ExecutorService pool;

    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-standin");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws Exception {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in listening at " + s.baseUrl());
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- test-only switches (apply to every user) ----
    public synchronized void setVip(boolean on) { vip = on; }
    public synchronized void setGpt4(boolean on) { gpt4 = on; }
    public synchronized void setVoice(boolean on) { voice = on; }
    /** Device locked: gpt_task / gpt_write answer 12005 until unbind_device. */
    public synchronized void setLocked(boolean on) { locked = on; }
    /** The server asks users not logged in by phone to do so (User.is_phone_login). */
    public synchronized void setPhoneLogin(boolean on) { phoneLogin = on; }
    /** start offers an update (version_code 9999), forced or not. */
    public synchronized void setUpdate(boolean on, boolean force) { update = on; forceUpdate = force; }
    /** Forgets every token, as after a server restart: the next call with one answers 10001. */
    public synchronized void expireTokens() { byToken.values().forEach(u -> u.token = null); byToken.clear(); }
    /** The code send_code "texted" to this phone. */
    public synchronized String codeSentTo(String phone) { return codes.get(phone); }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                file(ex, path);
                return;
            }
            Map<String, String> f = new HashMap<>();
            for (String kv : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) f.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
            String token = f.getOrDefault("token", "");
            if (token.isEmpty()) token = String.valueOf(ex.getRequestHeaders().getFirst("token"));
            String device = String.valueOf(ex.getRequestHeaders().getFirst("deviceNo"));
            Map<String, Object> body;
            synchronized (this) {
                body = api(path.substring(path.lastIndexOf('/') + 1), f, token, device);
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    private Map<String, Object> api(String name, Map<String, String> f, String token, String device) {
        String base = baseUrl();
        switch (name) {
            case "temporary_login": {
                User u = byDevice.get(device);
                if (u == null) byDevice.put(device, u = newUser(device));
                if (u.token == null) byToken.put(u.token = UUID.randomUUID().toString(), u);
                return ok(user(u));
            }
            case "send_code": {
                String phone = f.getOrDefault("phone", "");
                if (phone.isEmpty()) return err(BAD, "请输入手机号");
                codes.put(phone, String.format("%06d", random.nextInt(1000000)));
                return ok(null);
            }
            case "login": {
                String phone = f.getOrDefault("phone", "");
                if (phone.isEmpty()) return err(BAD, "请使用手机号登录");
                if (!f.getOrDefault("code", "").equals(codes.get(phone))) return err(BAD, "验证码错误");
                codes.remove(phone);
                User u = byPhone.get(phone), cur = byToken.get(token);
                if (u == null) {
                    u = cur != null && cur.phone.isEmpty() ? cur : newUser(device);
                    byPhone.put(u.phone = phone, u);
                }
                u.loginType = 1;
                byDevice.put(device, u);
                if (u.token == null) byToken.put(u.token = UUID.randomUUID().toString(), u);
                return ok(user(u));
            }
            case "start": {
                Map<String, Object> apk = !update ? null : map("version_code", 9999, "update_url", base + "apk/update.apk",
                        "content", "新版本 9999：\n-提升页面加载速度\n-解决部分已知问题", "is_force", forceUpdate ? 1 : 0);
                return ok(map("update_apk", apk, "module_version", 3.5));
            }
            case "get_service_list":
                return ok(map("title", "在线客服", "url", base + "page/service"));
            case "get_kefu_config":
                return ok(map("kefu_url", base + "page/kefu"));
            case "menu_use":
                return ok(List.of(map("menu_name", "使用教程", "title", "使用教程", "link_url", base + "page/guide"),
                        map("menu_name", "会员权益", "title", "会员权益", "link_url", base + "page/rights")));
            case "gpt_common_question":
            case "get_common_aq": {
                List<Object> l = new ArrayList<>();
                for (String q : new String[]{"如何写一封请假邮件？", "帮我安排一个周末出游计划", "什么是人工智能？"})
                    l.add(map("question", q, "answer", String.join("", answer(q, 3.5, "", ""))));
                return ok(l);
            }
            case "get_tag_list": {
                List<Object> l = new ArrayList<>();
                for (String t : new String[]{"讲个故事", "练习英语口语", "今天吃什么"})
                    l.add(map("title", t, "url", audio("tag" + l.size(), String.join("", answer(t, 3.5, "", "")))));
                return ok(l);
            }
            case "get_gpt_question_style":
                return ok(List.of(map("title", "更简短", "content", "请把上面的回答写得更简短"),
                        map("title", "更专业", "content", "请用更专业的语气重写上面的回答"),
                        map("title", "举例子", "content", "请为上面的回答举几个例子")));
            case "get_own_ad":
                return ok(List.of(map("title", "新功能上线", "image_url", base + "img/ad1.png", "link_url", base + "page/ad1"),
                        map("title", "会员限时特惠", "image_url", base + "img/ad2.png", "link_url", base + "page/ad2")));
            case "get_plan_info":
                return ok(map("price_config", "1".equals(f.get("type")) ? plans().subList(3, 5) : plans().subList(0, 3)));
            case "get_module_list":
                return ok(List.of(map("name", "标准女声", "describe", "清晰自然，适合日常对话"),
                        map("name", "温柔女声", "describe", "轻柔舒缓，适合讲故事"),
                        map("name", "标准男声", "describe", "清晰有力，适合知识问答")));
            case "get_gpt_four_list":
                return ok(plans().subList(5, 8));
            case "get_ali_token":
                return ok(map("accesskey_id", "standin-app-key", "token", UUID.randomUUID().toString()));
        }
        User u = byToken.get(token);
        if (u == null) return err(NO_TOKEN, "登录已失效，请重新登录");
        switch (name) {
            case "me":
                return ok(user(u));
            case "logout":
                byToken.remove(u.token);
                u.token = null;
                byDevice.remove(device, u);
                return ok(null);
            case "logoff":
                byToken.remove(u.token);
                byDevice.values().remove(u);
                byPhone.values().remove(u);
                return ok(null);
            case "bind_email":
                if (!f.getOrDefault("email", "").contains("@")) return err(BAD, "请输入正确的邮箱地址");
                u.email = f.get("email");
                return ok(null);
            case "unbind_email":
                u.email = "";
                return ok(null);
            case "unbind_device":
                byDevice.remove(f.getOrDefault("deviceNo", device));
                locked = false;
                return ok(null);
            case "feed_back":
                if (f.getOrDefault("content", "").isBlank()) return err(BAD, "请输入内容");
                return ok(null);
            case "buy_vip": {
                Map<String, Object> plan = null;
                for (Map<String, Object> p : plans()) if (String.valueOf(p.get("level")).equals(f.get("vipLevel"))) plan = p;
                if (plan == null) return err(BAD, "套餐不存在");
                String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (1000 + ++counter);
                orders.add(0, map("uid", u.id, "order_no", no, "name", "GPT" + f.get("gptVersion") + " " + plan.get("name"),
                        "price", plan.get("price"), "create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                        "start_time", "", "end_time", "", "status_name", "未支付"));
                return ok(map("order_no", no, "pay_url", base + "pay/" + no, "referer", base));
            }
            case "get_order_list": {
                List<Object> mine = new ArrayList<>();
                // orderType 1 = upgrade records, i.e. paid orders; no order is ever paid here
                if (!"1".equals(f.get("orderType")))
                    for (Map<String, Object> o : orders) if (o.get("uid").equals(u.id)) mine.add(o);
                int size = Integer.parseInt(f.getOrDefault("pageSize", "10")), from = (Integer.parseInt(f.getOrDefault("page", "1")) - 1) * size;
                return ok(map("total", mine.size(), "list", mine.subList(Math.min(Math.max(from, 0), mine.size()), Math.min(Math.max(from, 0) + size, mine.size()))));
            }
            case "find_order":
            case "find_point_order":
                for (Map<String, Object> o : orders) if (o.get("order_no").equals(f.get("orderNo"))) return err(BAD, "订单未支付");
                return err(BAD, "订单不存在");
            case "gpt_task": {
                if (locked) return err(LOCKED, "设备已被锁定，请先解绑设备");
                String q = f.getOrDefault("question", "").trim();
                if (q.isEmpty()) return err(BAD, "输入关键词提问");
                Task t = new Task();
                double v = version(f.get("gptVersion"));
                t.user = u;
                t.id = "task" + ++counter;
                t.question = q;
                t.v4 = v >= 4;
                t.answerType = "2".equals(f.get("answer_type")) ? 2 : 1;
                t.answer = answer(q, v, f.getOrDefault("title", ""), f.getOrDefault("oldQuestion", ""));
                tasks.put(t.id, t);
                return ok(map("task_id", t.id, "question", q));
            }
            case "gpt_write": {
                if (locked) return err(LOCKED, "设备已被锁定，请先解绑设备");
                Task t = tasks.get(f.get("task_id"));
                if (t == null) return err(BAD, "任务不存在");
                if (t.polls == 0) {
                    if (t.answerType == 2) {
                        if (!voice) return err(NO_UNLOCK, "您还未开通语音会员，开通后即可语音对话");
                    } else if (t.v4) {
                        if (!gpt4) return err(NO_UNLOCK, QUOTA);
                    } else if (!vip) {
                        if (t.user.used >= FREE_ANSWERS) return err(NO_FREE, QUOTA);
                        t.user.used++;
                    }
                }
                t.polls = Math.min(t.polls + 1, t.answer.size());
                boolean done = t.polls == t.answer.size();
                List<String> urls = new ArrayList<>();
                for (int i = 0; i < t.polls; i++) urls.add(audio(t.id + "_" + i, t.answer.get(i)));
                return ok(map("answer", String.join("", t.answer.subList(0, t.polls)), "status", done ? 2 : 1,
                        "tts_url", t.answerType == 2 ? urls : null,
                        "rec_question", done ? List.of("「" + t.question + "」有哪些例子？", "再详细讲讲「" + t.question + "」") : null));
            }
            case "tts": {
                if (!voice) return err(NO_UNLOCK, "您还未开通语音会员，开通后即可语音朗读");
                String text = f.getOrDefault("text", "").trim();
                if (text.isEmpty()) return err(BAD, "文本为空");
                List<String> urls = new ArrayList<>();
                for (String s : text.split("(?<=[。！？!?\\n])")) if (!s.isBlank()) urls.add(audio("tts" + ++counter, s));
                return ok(map("url", urls));
            }
        }
        return err(404, "接口不存在");
    }

    private User newUser(String device) {
        User u = new User();
        u.id = nextId++;
        u.device = device;
        return u;
    }

    private Map<String, Object> user(User u) {
        return map("userid", u.id, "token", u.token, "name", "用户" + u.id, "phone", u.phone, "email", u.email,
                "login_type", u.loginType, "is_phone_login", phoneLogin && u.loginType == 0 ? 1 : 0,
                "is_vip", vip ? 1 : 0, "gpt4_is_unlock", gpt4 ? 1 : 0, "is_unlock_voice", voice ? 1 : 0,
                "vip_name", vip ? (gpt4 ? "GPT4.0会员" : "GPT3.5会员") : "普通用户",
                "vip_remain_day", vip ? "已开通" : "未开通", "open_vip_content", vip ? "续费" : "立即开通",
                "gpt4_vip_remain_day", gpt4 ? "已开通" : "未开通", "open_vip_four_content", gpt4 ? "续费" : "立即开通",
                "open_vip_module_content", voice ? "已开通" : "未开通");
    }

    /** 0-2: 3.5 plans (get_plan_info type 0), 3-4: voice plans (type 1), 5-7: 4.0 count plans (get_gpt_four_list). */
    private static List<Map<String, Object>> plans() {
        return Arrays.asList(
                map("name", "月卡", "original_price", "68", "price", "29.9", "is_default", 0, "level", 1),
                map("name", "季卡", "original_price", "168", "price", "69.9", "is_default", 1, "level", 2),
                map("name", "年卡", "original_price", "0", "price", "199", "is_default", 0, "level", 3),
                map("name", "语音月卡", "original_price", "58", "price", "25", "is_default", 1, "level", 11),
                map("name", "语音年卡", "original_price", "298", "price", "128", "is_default", 0, "level", 12),
                map("name", "100次", "original_price", "0", "price", "19.9", "show_price", "19.9", "price_unit", "元",
                        "is_hot", 0, "c_hot", "", "is_default", 0, "level", 21),
                map("name", "500次", "original_price", "99", "price", "69.9", "show_price", "69.9", "price_unit", "元",
                        "is_hot", 1, "c_hot", "热销", "is_default", 1, "level", 22),
                map("name", "2000次", "original_price", "399", "price", "199", "show_price", "199", "price_unit", "元",
                        "is_hot", 0, "c_hot", "", "is_default", 0, "level", 23));
    }

    /** The answer, in sentences (one per poll), worked out from the question. */
    static List<String> answer(String q, double version, String title, String old) {
        String rev = new StringBuilder(q).reverse().toString();
        long distinct = q.codePoints().distinct().count();
        return List.of((title.isEmpty() ? "" : "【" + title + "】") + "关于「" + q + "」，以下是 GPT " + version + " 的回答。",
                "这个问题共有 " + q.length() + " 个字，其中不同的字有 " + distinct + " 个。",
                "它以「" + q.charAt(0) + "」开头，以「" + q.charAt(q.length() - 1) + "」结尾，倒过来读是「" + rev + "」。",
                old.isEmpty() ? "这是本次对话中的一个新问题。" : "它接着上一个问题「" + old + "」提出。");
    }

    private static double version(String v) {
        try {
            double d = Double.parseDouble(v);
            return d >= 4 ? 4.0 : 3.5;
        } catch (Exception e) {
            return 3.5;
        }
    }

    /** A URL on this server for speech of the text: the WAV's length follows the text's. */
    private String audio(String key, String text) {
        return baseUrl() + "audio/" + key + "-" + text.length() + ".wav";
    }

    private void file(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/audio/") && path.endsWith(".wav")) {
            send(ex, 200, "audio/wav", wav(Integer.parseInt(path.substring(path.lastIndexOf('-') + 1, path.length() - 4))));
        } else if (path.startsWith("/img/")) {
            BufferedImage img = new BufferedImage(320, 100, BufferedImage.TYPE_INT_RGB);
            Graphics g = img.getGraphics();
            g.setColor(path.contains("1") ? new Color(0x00C475) : new Color(0x3A7BFF));
            g.fillRect(0, 0, 320, 100);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (path.startsWith("/apk/")) {
            send(ex, 200, "application/vnd.android.package-archive", new byte[4096]);
        } else if (path.startsWith("/pay/") || path.startsWith("/page/")) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            String html = path.startsWith("/pay/")
                    ? "<h3>订单 " + name + "</h3><p>状态：未支付</p><a href=\"weixin://wap/pay?order=" + name + "\">微信支付</a>"
                    : "<h3>" + name + "</h3>";
            send(ex, 200, "text/html; charset=utf-8", ("<html><body>" + html + "</body></html>").getBytes(UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        }
    }

    /** 8 kHz 8-bit mono tone: 40 ms a character, 0.2 s to 3 s. */
    static byte[] wav(int chars) {
        int rate = 8000, n = rate * Math.max(200, Math.min(3000, 40 * chars)) / 1000;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 40 * Math.sin(2 * Math.PI * 440 * i / rate)));
        return b.array();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length);
        ex.getResponseBody().write(data);
        ex.close();
    }

    private static Map<String, Object> ok(Object data) {
        return map("code", OK, "msg", "success", "data", data);
    }

    private static Map<String, Object> err(int code, String msg) {
        return map("code", code, "msg", msg, "data", null);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
