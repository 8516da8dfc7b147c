package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend server (RemoteModule's base URL, out of reach here): an HTTP server
 * on 127.0.0.1 that serves every ApiService path under /doctor/v1 in the JKResponse envelope, working
 * on in-memory data seeded at start, and serves uploaded files under /files/.
 * Start with new BackendServer(port) (0 takes a free port) or main([port]).
 */
public class BackendServer {
    static final DateTimeFormatter F = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    final Gson gson = new Gson();
    final JsonArray staff = new JsonArray(), areas = new JsonArray(), services = new JsonArray(), packages = new JsonArray(),
            residents = new JsonArray(), diseases = new JsonArray(), tasks = new JsonArray(), prescriptions = new JsonArray(),
            messages = new JsonArray(), feedback = new JsonArray(), apps = new JsonArray();
    final JsonObject settings = new JsonObject();
    final Map<String, String> passwords = new HashMap<>(), tokens = new HashMap<>(), smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final HttpServer server;
    int nextId = 100;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        seed();
        server.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backend stand-in at " + new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A refusal: answered as {"code", "error": {type, reason, message}}. */
    static class Refusal extends RuntimeException {
        final String code, reason;

        Refusal(String code, String reason, String message) {
            super(message);
            this.code = code;
            this.reason = reason;
        }
    }

    static Refusal no(String code, String reason, String message) {
        return new Refusal(code, reason, message);
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] in = ex.getRequestBody().readAllBytes(), file = path.startsWith("/files/") ? files.get(path.substring(7)) : null;
        if (path.startsWith("/files/")) {
            send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
            return;
        }
        JsonObject p = new JsonObject(), out;
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            String[] x = kv.split("=", 2);
            p.addProperty(URLDecoder.decode(x[0], UTF_8), x.length > 1 ? URLDecoder.decode(x[1], UTF_8) : "");
        }
        try {
            if (type.contains("json") && in.length > 0)
                JsonParser.parseString(new String(in, UTF_8)).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            // fixed words stay in the route, the rest (numbers, ids) are its parameters
            List<String> v = new ArrayList<>();
            String route = ex.getRequestMethod() + Arrays.stream(path.replaceFirst("^/doctor/v1/", "").split("/"))
                    .map(x -> x.matches("[a-z_]+") ? x : v.add(x) ? "*" : "").collect(Collectors.joining("/", " ", ""));
            String id = tokens.get(ex.getRequestHeaders().getFirst("X-Access-Token"));
            if (id == null && !route.matches("POST login|GET settings")) throw no("4001", "token_invalid", "登录已失效，请重新登录");
            out = o("code", "2000", "result", api(route, v, p, id == null ? null : find(staff, "doctor_id", id, "医护人员"), type, in));
        } catch (Refusal r) {
            out = o("code", r.code, "error", o("type", r.code.equals("4001") ? "auth" : r.code.equals("4004") ? "not_found" : "invalid",
                    "reason", r.reason, "message", r.getMessage()));
        } catch (RuntimeException e) {
            out = o("code", "4000", "error", o("type", "invalid", "reason", String.valueOf(e), "message", "请求参数有误"));
        }
        send(ex, 200, gson.toJson(out).getBytes(UTF_8), "application/json; charset=utf-8");
    }

    static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    JsonElement api(String r, List<String> v, JsonObject p, JsonObject me, String type, byte[] in) {
        String id = me == null ? "" : s(me, "doctor_id");
        JsonPrimitive ok = new JsonPrimitive(true);
        return switch (r) {
            case "POST login" -> {
                JsonObject d = all(staff).filter(x -> s(x, "mobile").equals(s(p, "mobile")) && passwords.get(s(x, "doctor_id")).equals(s(p, "password")))
                        .findFirst().orElseThrow(() -> no("4002", "wrong_password", "手机号或密码错误"));
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, s(d, "doctor_id"));
                yield o("doctor", doctor(d), "token", token);
            }
            case "POST sms" -> {
                smsCodes.put(s(p, "mobile"), String.format("%06d", new Random().nextInt(1000000)));
                yield ok;
            }
            case "POST upload" -> {
                String b = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
                List<String> urls = new ArrayList<>();
                for (String part : new String(in, ISO_8859_1).split(Pattern.quote("--" + b))) {
                    int i = part.indexOf("\r\n\r\n");
                    if (i < 0) continue;
                    Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, i));
                    String name = nextId++ + "_" + (m.find() ? m.group(1) : "file").replaceAll("[^\\w.-]", "");
                    files.put(name, part.substring(i + 4, part.length() - 2).getBytes(ISO_8859_1));
                    urls.add(url() + "/files/" + name);
                }
                if (urls.isEmpty()) throw no("4000", "no_file", "请选择要上传的图片");
                yield new JsonPrimitive(String.join(",", urls));
            }
            case "GET area", "POST area/doctor" -> tree("0", s(p, "doctor_id").isEmpty() ? null : committees(find(staff, "doctor_id", s(p, "doctor_id"), "医护人员")));
            case "GET settings" -> Optional.ofNullable(settings.get(s(p, "key"))).orElseThrow(() -> no("4004", "no_setting", "没有该设置项"));
            case "POST feedback" -> {
                if (s(p, "content").isBlank()) throw no("4000", "no_content", "请填写反馈内容");
                JsonObject f = o("id", "" + nextId++, "user_id", me.get("doctor_id"), "content", p.get("content"), "images", p.get("images"), "create_time", now(), "update_time", now());
                feedback.add(f);
                yield f;
            }
            case "PUT password" -> {
                if (!passwords.get(id).equals(s(p, "old_password"))) throw no("4002", "wrong_password", "原密码错误");
                if (s(p, "password").isEmpty() || !s(p, "password").equals(s(p, "confirm_password")))
                    throw no("4000", "password_mismatch", "新密码为空或两次输入不一致");
                passwords.put(id, s(p, "password"));
                yield ok;
            }
            case "GET user" -> doctor(me);
            case "PUT auth/status/*" -> {
                JsonObject d = find(staff, "doctor_id", v.get(0), "医护人员");
                for (String k : List.of("doctor_auth", "status", "certificate", "id_card_information")) if (p.has(k)) d.add(k, p.get(k));
                yield o("status", d.get("status"));
            }
            case "POST auth/real_name" -> auth(me, p, "id_card_information", "status", "请上传身份证照片");
            case "POST auth/certification" -> auth(me, p, "certificate", "doctor_auth", "请上传资格证书");
            case "GET resident" -> page(all(residents).filter(x -> committees(me).contains(s(x, "committees_id"))
                    && match(p, "keyword", true, x, "username", "mobile", "resident_no", "id_card")
                    && match(p, "area_id", false, x, "area_id", "street_id", "committees_id")
                    && match(p, "is_sign", false, x, "is_sign") && match(p, "service_package_id", false, x, "service_package_id")).toList(), p);
            case "GET resident/*" -> find(residents, "resident_no", v.get(0), "居民");
            case "PUT resident/*" -> {
                JsonObject x = find(residents, "resident_no", v.get(0), "居民");
                JsonArray ds = new JsonArray();
                for (JsonElement e : p.getAsJsonArray("diseases")) ds.add(find(diseases, "disease_id", e.getAsString(), "疾病"));
                x.add("diseases_list", ds);
                yield ok;
            }
            case "POST sign" -> {
                JsonObject x = resident(s(p.getAsJsonObject("resident"), "resident_id"));
                if (n(x, "is_sign") == 1) throw no("4000", "signed", "该居民已签约");
                sign(x, s(p, "service_package_id"), now());
                yield ok;
            }
            case "POST family" -> {
                JsonObject x = resident(s(p, "resident_id"));
                yield arr(all(x.getAsJsonArray("family")).map(m -> set(m.deepCopy(), "resident", x)));
            }
            case "PUT family/owner" -> {
                JsonObject x = resident(s(p, "resident_id"));
                if (all(x.getAsJsonArray("family")).noneMatch(m -> s(m.getAsJsonObject("user"), "user_id").equals(s(p, "user_id"))))
                    throw no("4004", "not_member", "该用户不是居民的家庭成员");
                x.addProperty("user_id", n(p, "user_id"));
                yield ok;
            }
            case "POST health_file", "POST resident_service_package" -> resident(s(p, "resident_id"));
            case "GET service_package/resident/*" -> {
                JsonObject x = find(residents, "resident_no", v.get(0), "居民");
                yield n(x, "is_sign") == 1 ? arr(Stream.of(x.getAsJsonObject("resident_service_package").getAsJsonObject("service_package"))) : new JsonArray();
            }
            case "GET service_package" -> packages;
            case "GET disease" -> diseases;
            case "GET workbench" -> {
                JsonObject w = doctor(me);
                for (String[] k : new String[][]{{"await_task", "0"}, {"exec_task", "1"}, {"history_task", "3"}}) {
                    List<JsonObject> l = mine(me).filter(t -> s(t, "status").equals(k[1])).toList();
                    w.add(k[0], o("item", page(l, new JsonObject()), "num", l.size()));
                }
                yield w;
            }
            case "GET task" -> {
                String f = s(p, "order_field").equals("create_time") ? "create_time" : "v_time";
                Comparator<JsonObject> c = Comparator.comparingLong(t -> ts(s(t, f)));
                yield page(mine(me).filter(t -> match(p, "status", false, t, "status") && match(p, "keyword", true, t, "v_resident_name", "service_name", "service_no")
                        && match(p, "resident_id", false, t, "resident_id") && match(p, "resident_no", false, t, "resident_no")
                        && (!s(p, "is_no_start").equals("1") || n(t, "status") == 1)
                        && (s(p, "service_date").isEmpty() || day(s(t, "v_time")).equals(day(s(p, "service_date")))))
                        .sorted(s(p, "order_type").equalsIgnoreCase("desc") ? c.reversed() : c).toList(), p);
            }
            case "POST task" -> {
                JsonObject x = resident(s(p, "resident_id")), us = userService(x, "user_service_id", s(p, "user_service_id"));
                if (n(us, "residue_num") <= 0) throw no("4000", "no_times", "该服务剩余次数不足");
                day(s(p, "service_time"));
                newTask(x, us, s(p, "service_time"), n(p, "pre_consuming_time"), doctors(p));
                yield ok;
            }
            case "GET task/*" -> task(find(tasks, "service_order_id", v.get(0), "任务"));
            case "POST task/plan" -> {
                JsonObject t = find(tasks, "service_no", s(p, "service_no"), "任务");
                if (n(me, "is_doctor") != 1) throw no("4003", "not_doctor", "只有医生可以安排任务");
                if (n(t, "status") > 1) throw no("4000", "bad_status", "该任务已开始，不能再安排");
                JsonArray ds = doctors(p);
                if (ds.size() == 0) throw no("4000", "no_staff", "请选择服务人员");
                day(s(p, "service_time"));
                set(t, "status", 1, "service_time", s(p, "service_time"), "pre_consuming_time", n(p, "pre_consuming_time"), "doctors", ds, "doctor_id", ds.get(0), "update_time", now());
                yield t.get("service_no");
            }
            case "POST task/start" -> {
                JsonObject t = find(tasks, "service_no", s(p, "service_no"), "任务");
                if (n(t, "status") != 1) throw no("4000", "bad_status", "该任务不是待执行状态");
                set(t, "status", 2, "start_time", now(), "update_time", now());
                yield ok;
            }
            case "POST task/finish" -> {
                JsonObject t = find(tasks, "service_no", s(p, "service_no"), "任务");
                if (n(t, "status") != 2) throw no("4000", "bad_status", "该任务不在服务中");
                finish(t, now(), s(p, "disease_desc"), s(p, "health_guidance"), s(p, "remark"));
                yield ok;
            }
            case "POST team/member" -> {
                JsonObject d = find(staff, "doctor_id", s(p, "doctor_id"), "医护人员");
                yield arr(all(staff).filter(x -> s(x, "team_id").equals(s(d, "team_id"))).map(this::doctor));
            }
            case "GET prescription" -> page(all(prescriptions).filter(x -> s(x, "resident_id").equals(s(p, "resident_id"))
                    && match(p, "service_no", false, x, "service_no")).toList(), p);
            case "GET prescription/*" -> find(prescriptions, "service_prescription_id", v.get(0), "处方");
            case "POST prescription" -> {
                resident(s(p, "resident_id"));
                prescriptions.add(prescription(o("id", nextId, "service_prescription_id", nextId++), p));
                yield ok;
            }
            case "PUT prescription/*" -> prescription(find(prescriptions, "service_prescription_id", v.get(0), "处方"), p);
            case "DELETE prescription/*" -> {
                Optional<JsonObject> x = all(prescriptions).filter(y -> s(y, "service_prescription_id").equals(v.get(0))).findFirst();
                x.ifPresent(prescriptions::remove);
                yield new JsonPrimitive(x.isPresent() ? 1 : 0);
            }
            case "GET performance" -> {
                String[] range = s(p, "finish_time").split(" - ");
                LocalDate a = day(range[0]), b = day(range[range.length - 1]);
                Map<String, JsonArray> days = new TreeMap<>();
                mine(me).filter(t -> n(t, "status") == 3 && !day(s(t, "finish_time")).isBefore(a) && !day(s(t, "finish_time")).isAfter(b))
                        .forEach(t -> days.computeIfAbsent(day(s(t, "finish_time")).toString(), k -> new JsonArray()).add(o("consuming_time", t.get("consuming_time"),
                                "service_name", t.get("service_name"), "service_order_id", t.get("service_order_id"), "start_time", t.get("start_time"),
                                "v_fs_day", t.get("v_fs_day"), "v_resident_name", t.get("v_resident_name"))));
                JsonArray out = new JsonArray();
                days.forEach((d, l) -> out.add(o("day", d, "items", l)));
                yield out;
            }
            case "GET statistics" -> {
                LocalDate now = LocalDate.now();
                List<LocalDate> d = mine(me).filter(t -> n(t, "status") == 3).map(t -> day(s(t, "finish_time"))).toList();
                yield o("day_num", d.stream().filter(now::equals).count(),
                        "week_num", d.stream().filter(x -> !x.isBefore(now.with(DayOfWeek.MONDAY)) && !x.isAfter(now)).count(),
                        "month_num", d.stream().filter(x -> x.withDayOfMonth(1).equals(now.withDayOfMonth(1))).count());
            }
            case "GET message" -> {
                List<JsonObject> l = all(messages).filter(m -> s(m, "doctor_id").equals(id) && match(p, "keyword", true, m.getAsJsonObject("message"), "title", "content"))
                        .sorted(Comparator.comparing((JsonObject m) -> s(m, "create_time")).reversed()).toList();
                int size = p.has("page_size") ? n(p, "page_size") : 10;
                yield o("data", page(l, p), "total", l.size(), "per_page", size, "current_page", p.has("page_index") ? n(p, "page_index") : 1,
                        "last_page", Math.max(1, (l.size() + size - 1) / size));
            }
            case "GET message/*" -> message(v.get(0), id);
            case "PUT message/*/read" -> set(message(v.get(0), id), "is_read", 1);
            case "GET unread_message_num" -> o("service_notice_num", all(messages).filter(m -> s(m, "doctor_id").equals(id) && n(m, "is_read") == 0).count());
            case "GET app/latest" -> all(apps).filter(a -> match(p, "user_agent", false, a, "user_agent") && match(p, "name", false, a, "name"))
                    .max(Comparator.comparingInt(a -> n(a, "version_code"))).orElseThrow(() -> no("4004", "no_version", "暂无版本信息"));
            case "POST medical_record" -> {
                record(resident(s(p, "resident_id")), p.has("type") ? n(p, "type") : 2, s(p, "disease_desc"), s(p, "health_guidance"), s(p, "remark"),
                        p.get("images"), "", "就诊记录", now());
                yield ok;
            }
            default -> throw no("4004", "no_route", "接口不存在");
        };
    }

    // ---- the data's own rules

    /** A staff member as the app sees them, with counts of their residents and tasks. */
    JsonObject doctor(JsonObject d) {
        List<JsonObject> rs = all(residents).filter(x -> committees(d).contains(s(x, "committees_id"))).toList();
        long signed = rs.stream().filter(x -> n(x, "is_sign") == 1).count();
        Map<String, Long> st = mine(d).collect(Collectors.groupingBy(t -> s(t, "status"), Collectors.counting()));
        return set(d.deepCopy(), "resident_num", rs.size(), "sign_num", signed, "no_sign_num", rs.size() - signed, "await_num", st.getOrDefault("0", 0L),
                "exec_num", st.getOrDefault("1", 0L), "service_num", st.getOrDefault("1", 0L) + st.getOrDefault("2", 0L));
    }

    Set<String> committees(JsonObject d) {
        return all(d.getAsJsonArray("doctor_street")).map(x -> s(x, "committees")).collect(Collectors.toSet());
    }

    /** The area tree under pid, cut to the committees given (null: all). */
    JsonArray tree(String pid, Set<String> cs) {
        return arr(all(areas).filter(a -> s(a, "pid").equals(pid) && covers(cs, a)).map(a -> set(a.deepCopy(), "children", tree(s(a, "area_id"), cs))));
    }

    boolean covers(Set<String> cs, JsonObject a) {
        return cs == null || cs.contains(s(a, "area_id")) || all(areas).anyMatch(c -> s(c, "pid").equals(s(a, "area_id")) && covers(cs, c));
    }

    JsonPrimitive auth(JsonObject me, JsonObject p, String list, String flag, String empty) {
        if (!p.has(list) || p.getAsJsonArray(list).size() == 0) throw no("4000", "no_image", empty);
        set(me, list, p.get(list), flag, 1);
        return new JsonPrimitive(true);
    }

    JsonObject resident(String id) {
        return find(residents, "resident_id", id, "居民");
    }

    JsonObject userService(JsonObject x, String k, String v) {
        if (n(x, "is_sign") != 1) throw no("4000", "not_signed", "该居民未签约");
        return find(x.getAsJsonObject("resident_service_package").getAsJsonArray("resident_service"), k, v, "居民的该项服务");
    }

    JsonArray doctors(JsonObject p) {
        JsonArray ds = p.has("service_order_doctor") ? p.getAsJsonArray("service_order_doctor") : new JsonArray();
        ds.forEach(e -> find(staff, "doctor_id", e.getAsString(), "医护人员"));
        return ds;
    }

    /** Signs a resident to a package: each of its services four times within a year. */
    void sign(JsonObject x, String pkg, String time) {
        JsonObject pk = find(packages, "service_package_id", pkg, "服务包");
        JsonArray rs = arr(all(pk.getAsJsonArray("services")).map(sv -> o("user_service_id", nextId++, "resident_id", x.get("resident_id"),
                "service_id", sv.get("service_id"), "service_name", sv.get("service_name"), "total_num", 4, "residue_num", 4,
                "is_fee", n(pk, "service_package_type") == 2 ? 1 : 0, "last_time", day(time).plusYears(1) + " 23:59:59", "create_time", time, "update_time", time)));
        set(x, "is_sign", 1, "sign_time", time, "service_package_id", pk.get("service_package_id"), "resident_service_package", o("id", nextId++,
                "resident_no", x.get("resident_no"), "resident_id", x.get("resident_id"), "service_package_id", pk.get("service_package_id"),
                "service_package", pk, "resident_service", rs));
    }

    JsonObject newTask(JsonObject x, JsonObject us, String time, int pre, JsonArray ds) {
        us.addProperty("residue_num", n(us, "residue_num") - 1);
        int id = nextId++;
        JsonObject pk = x.getAsJsonObject("resident_service_package").getAsJsonObject("service_package");
        JsonObject t = o("service_order_id", id, "service_no", "FW" + id, "status", ds.size() > 0 ? 1 : 0, "resident_id", x.get("resident_id"),
                "user_service_id", us.get("user_service_id"), "service_id", us.get("service_id"), "service_name", us.get("service_name"),
                "service_package_id", pk.get("service_package_id"), "service_package_name", pk.get("service_package_name"), "expire_time", time,
                "service_time", ds.size() > 0 ? time : "", "pre_consuming_time", pre, "doctors", ds, "doctor_id", ds.size() > 0 ? ds.get(0) : null,
                "address", x.get("address"), "service_type", 1, "service_address_type", 1, "order_amount", "0.00", "is_delete", 0,
                "create_time", now(), "update_time", now());
        tasks.add(t);
        return t;
    }

    void finish(JsonObject t, String time, String desc, String guidance, String remark) {
        set(t, "status", 3, "finish_time", time, "consuming_time", Math.max(1, Duration.between(time(s(t, "start_time")), time(time)).toMinutes()),
                "disease_desc", desc, "health_guidance", guidance, "remark", remark, "update_time", time);
        record(resident(s(t, "resident_id")), 1, desc, guidance, remark, null, s(t, "service_no"), s(t, "service_name"), time);
    }

    void record(JsonObject x, int type, String desc, String guidance, String remark, JsonElement images, String serviceNo, String name, String time) {
        int id = nextId++;
        x.getAsJsonArray("health_file").add(o("id", id, "record_id", id, "record_name", name, "record_type", type, "type", type,
                "resident_id", x.get("resident_id"), "order_service_id", serviceNo, "disease_desc", desc, "health_guidance", guidance, "remark", remark,
                "images", images == null || images.isJsonNull() ? new JsonArray() : images, "create_time", time, "update_time", time));
    }

    /** A task as the app sees it: with its resident, service, staff and the names and dates lists show. */
    JsonObject task(JsonObject t) {
        JsonObject r = t.deepCopy(), x = resident(s(t, "resident_id"));
        JsonArray ds = arr(all(staff).filter(d -> t.getAsJsonArray("doctors").contains(d.get("doctor_id")))
                .map(d -> o("doctor", d, "doctor_id", d.get("doctor_id"), "position", d.get("position"), "service_no", t.get("service_no"))));
        set(r, "resident", x, "t_resident", x, "resident_no", x.get("resident_no"), "v_resident_name", x.get("username"), "area", x.get("area_id"),
                "street", x.get("street_id"), "committees", x.get("committees_id"), "service", find(services, "service_id", s(t, "service_id"), "服务"),
                "service_package", find(packages, "service_package_id", s(t, "service_package_id"), "服务包"), "service_order_doctor", ds,
                "v_doctor_name", all(ds).map(d -> s(d.getAsJsonObject("doctor"), "username")).collect(Collectors.joining("、")),
                "v_time", s(t, "service_time").isEmpty() ? t.get("expire_time") : t.get("service_time"));
        if (ds.size() > 0) set(r, "doctor", ds.get(0).getAsJsonObject().get("doctor"), "t_doctors", ds.get(0).getAsJsonObject().get("doctor"));
        if (n(t, "status") == 3) {
            LocalDate f = day(s(t, "finish_time"));
            set(r, "v_fs_day", f.getDayOfMonth(), "v_fs_month", f.getMonthValue(), "v_fs_year", f.getYear());
        }
        return r;
    }

    /** The tasks a staff member sees: a doctor all of the team's, others those they serve in. */
    Stream<JsonObject> mine(JsonObject d) {
        return all(tasks).filter(t -> n(d, "is_doctor") == 1 || t.getAsJsonArray("doctors").contains(d.get("doctor_id"))).map(this::task);
    }

    JsonObject prescription(JsonObject x, JsonObject p) {
        for (String k : List.of("resident_id", "service_no", "medicine_name", "directions", "service_prescription_time")) if (p.has(k)) x.add(k, p.get(k));
        return x;
    }

    JsonObject message(String id, String doctor) {
        return all(messages).filter(m -> s(m, "message_user_id").equals(id) && s(m, "doctor_id").equals(doctor)).findFirst()
                .orElseThrow(() -> no("4004", "not_found", "消息不存在"));
    }

    // ---- small JSON and date helpers

    JsonObject o(Object... kv) {
        return set(new JsonObject(), kv);
    }

    JsonObject set(JsonObject x, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) x.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : gson.toJsonTree(kv[i + 1]));
        return x;
    }

    static JsonArray arr(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    static Stream<JsonObject> all(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String k) {
        return s(o, k).isEmpty() ? 0 : (int) Double.parseDouble(s(o, k));
    }

    static JsonObject find(JsonArray a, String k, String v, String what) {
        return all(a).filter(x -> s(x, k).equals(v)).findFirst().orElseThrow(() -> no("4004", "not_found", what + "不存在"));
    }

    /** Whether x passes the filter p[k] (absent or empty: yes) on any of the fields f, equal or containing. */
    static boolean match(JsonObject p, String k, boolean like, JsonObject x, String... f) {
        String w = s(p, k);
        return w.isEmpty() || Arrays.stream(f).anyMatch(y -> like ? s(x, y).contains(w) : s(x, y).equals(w));
    }

    JsonArray page(List<JsonObject> l, JsonObject p) {
        int size = p.has("page_size") ? n(p, "page_size") : 10, index = p.has("page_index") ? n(p, "page_index") : 1;
        return arr(l.stream().skip((long) Math.max(index - 1, 0) * size).limit(Math.max(size, 0)));
    }

    /** Reads "2024-3-5 9:05:00", "2024-03-05" and the like; null when there is no date. */
    static LocalDateTime time(String s) {
        int[] v = Arrays.stream(s.split("\\D+")).filter(x -> !x.isEmpty()).mapToInt(Integer::parseInt).toArray();
        return v.length < 3 ? null : LocalDateTime.of(v[0], v[1], v[2], v.length > 3 ? v[3] : 0, v.length > 4 ? v[4] : 0, v.length > 5 ? v[5] : 0);
    }

    static LocalDate day(String s) {
        LocalDateTime t = time(s);
        if (t == null) throw no("4000", "bad_date", "日期格式有误");
        return t.toLocalDate();
    }

    static long ts(String s) {
        LocalDateTime t = time(s);
        return t == null ? 0 : t.toEpochSecond(ZoneOffset.UTC);
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(F);
    }

    static String at(int days, int h, int m) {
        return LocalDate.now().plusDays(days).atTime(h, m).format(F);
    }

    // ---- the data at start

    void seed() {
        String[][] as = {{"1", "0", "东城区"}, {"11", "1", "和平街道"}, {"111", "11", "幸福社区居委会"}, {"112", "11", "安康社区居委会"},
                {"12", "1", "光明街道"}, {"121", "12", "阳光社区居委会"}, {"2", "0", "西城区"}, {"21", "2", "长安街道"}, {"211", "21", "春晖社区居委会"}};
        for (String[] a : as) {
            JsonObject parent = a[1].equals("0") ? null : find(areas, "area_id", a[1], "");
            JsonObject ar = parent == null ? o("area", a[0], "street", "", "committees", "") : parent.getAsJsonObject("area").deepCopy();
            int level = parent == null ? 1 : n(parent, "level") + 1;
            ar.addProperty(level == 1 ? "area" : level == 2 ? "street" : "committees", a[0]);
            areas.add(o("area_id", Integer.parseInt(a[0]), "area_name", a[2], "pid", Integer.parseInt(a[1]), "level", level, "area", ar, "create_time", at(-400, 9, 0), "update_time", at(-400, 9, 0)));
        }
        String[] ds = {"高血压", "糖尿病", "冠心病", "慢性阻塞性肺疾病", "脑卒中", "骨质疏松"};
        for (int i = 0; i < ds.length; i++) diseases.add(o("disease_id", i + 1, "disease_name", ds[i], "create_time", at(-400, 9, 0), "update_time", at(-400, 9, 0)));
        Object[][] ss = {{"上门测血压", 10, 30}, {"血糖检测", 10, 20}, {"健康评估", 30, 60}, {"康复指导", 30, 90}, {"用药指导", 15, 30}};
        for (int i = 0; i < ss.length; i++) services.add(o("service_id", i + 1, "service_name", ss[i][0], "consuming_min_time", ss[i][1], "consuming_max_time", ss[i][2]));
        Object[][] ps = {{"基础服务包", 1, new int[]{1, 2, 5}}, {"慢病管理服务包", 2, new int[]{1, 2, 3, 4}}, {"老年人健康服务包", 2, new int[]{3, 4, 5}}};
        for (int i = 0; i < ps.length; i++)
            packages.add(o("service_package_id", i + 1, "service_package_name", ps[i][0], "service_package_type", ps[i][1], "service_package_type_txt",
                    (int) ps[i][1] == 1 ? "免费" : "付费", "services", arr(Arrays.stream((int[]) ps[i][2]).mapToObj(k -> services.get(k - 1))),
                    "create_time", at(-300, 9, 0), "update_time", at(-300, 9, 0), "last_time", at(365, 23, 59)));
        Object[][] st = {{"张明", "13800000001", "123456", 1, 1, "家庭医生", "主治医师", 1, 1, new String[]{"111", "112", "121"}},
                {"李芳", "13800000002", "654321", 0, 2, "护士", "护师", 0, 0, new String[]{"111", "112"}}};
        for (int i = 0; i < st.length; i++) {
            int id = i + 1;
            staff.add(o("doctor_id", id, "username", st[i][0], "mobile", st[i][1], "is_doctor", st[i][3], "position", st[i][4], "position_txt", st[i][5],
                    "job_title", st[i][6], "status", st[i][7], "doctor_auth", st[i][8], "certificate", new JsonArray(), "id_card_information", new JsonArray(),
                    "sex", id, "team_id", 1, "team_name", "和平家庭医生团队", "birthday", id == 1 ? "1980-06-15" : "1992-10-03",
                    "id_card", id == 1 ? "110101198006150011" : "110101199210030022", "skill", id == 1 ? "慢病管理、老年病" : "护理、康复指导", "pid", 0, "tips", "",
                    "create_time", at(-400, 9, 0), "update_time", at(-400, 9, 0), "doctor_street", arr(Arrays.stream((String[]) st[i][9]).map(c -> {
                        JsonObject cm = find(areas, "area_id", c, ""), sr = find(areas, "area_id", s(cm, "pid"), ""), ar = find(areas, "area_id", s(sr, "pid"), "");
                        return o("id", nextId++, "doctor_id", id, "area", s(ar, "area_id"), "area_txt", ar.get("area_name"), "street", s(sr, "area_id"),
                                "street_txt", sr.get("area_name"), "committees", c, "committees_txt", cm.get("area_name"));
                    }))));
            passwords.put("" + id, (String) st[i][2]);
        }
        Object[][] rs = {{"王建国", 1, "1950-03-12", "111", "2", new int[]{1, 2}}, {"陈秀英", 2, "1953-07-08", "111", "3", new int[]{1}},
                {"刘强", 1, "1978-11-20", "112", "1", new int[0]}, {"赵丽", 2, "1985-02-14", "121", "", new int[0]},
                {"孙志明", 1, "1962-09-30", "112", "2", new int[]{2, 3}}, {"周美兰", 2, "1948-05-05", "211", "", new int[]{5}}};
        for (int i = 0; i < rs.length; i++) {
            int id = i + 1, uid = id * 10 + 1;
            String b = (String) rs[i][2];
            JsonObject cm = find(areas, "area_id", (String) rs[i][3], ""), sr = find(areas, "area_id", s(cm, "pid"), ""), ar = find(areas, "area_id", s(sr, "pid"), "");
            JsonObject x = o("resident_id", id, "resident_no", String.format("JM%05d", id), "username", rs[i][0], "sex", rs[i][1], "sex_txt", (int) rs[i][1] == 1 ? "男" : "女",
                    "birthday", b, "age", Period.between(LocalDate.parse(b), LocalDate.now()).getYears(), "mobile", "139000000" + uid,
                    "id_card", String.format("110101%s%03d%d", b.replace("-", ""), id, rs[i][1]), "user_id", uid,
                    "address", id + "号楼" + (100 + id) + "室",
                    "area_id", ar.get("area_id"), "street_id", sr.get("area_id"), "committees_id", cm.get("area_id"),
                    "area_txt", ar.get("area_name"), "street_txt", sr.get("area_name"), "committees_txt", cm.get("area_name"),
                    "is_sign", 0, "sign_time", "", "service_package_id", 0, "resident_service_package", null, "health_file", new JsonArray(),
                    "diseases_list", arr(Arrays.stream((int[]) rs[i][5]).mapToObj(k -> diseases.get(k - 1))),
                    "family", arr(Stream.of(o("user_family_id", nextId++, "relation", "本人", "create_time", at(-300, 10, 0), "user", o("mobile", "139000000" + uid, "user_id", uid)),
                            o("user_family_id", nextId++, "relation", "子女", "create_time", at(-290, 10, 0), "user", o("mobile", "139000000" + (uid + 1), "user_id", uid + 1)))));
            residents.add(x);
            if (!((String) rs[i][4]).isEmpty()) sign(x, (String) rs[i][4], at(-200 + id, 10, 0));
        }
        JsonArray both = arr(Stream.of(new JsonPrimitive(1), new JsonPrimitive(2))), doc = arr(Stream.of(new JsonPrimitive(1))), nurse = arr(Stream.of(new JsonPrimitive(2)));
        // every status: 0 due yesterday, today and in three days; 1 planned; 2 under way; 3 finished on earlier days
        JsonObject r1 = resident("1"), r2 = resident("2"), r3 = resident("3"), r5 = resident("5");
        JsonObject t1 = newTask(r1, userService(r1, "service_id", "1"), at(-1, 18, 0), 0, new JsonArray()),
                t2 = newTask(r2, userService(r2, "service_id", "3"), at(0, 17, 0), 0, new JsonArray()),
                t3 = newTask(r3, userService(r3, "service_id", "2"), at(3, 17, 0), 0, new JsonArray()),
                t4 = newTask(r1, userService(r1, "service_id", "2"), at(0, 15, 0), 30, both),
                t5 = newTask(r5, userService(r5, "service_id", "1"), at(1, 10, 0), 20, doc),
                t6 = newTask(r2, userService(r2, "service_id", "4"), at(0, 8, 30), 60, nurse),
                t7 = newTask(r1, userService(r1, "service_id", "3"), at(-3, 9, 0), 40, doc),
                t8 = newTask(r3, userService(r3, "service_id", "5"), at(-1, 14, 0), 20, nurse),
                t9 = newTask(r5, userService(r5, "service_id", "2"), at(-10, 9, 30), 15, both);
        set(t6, "status", 2, "start_time", LocalDateTime.now().minusMinutes(30).withNano(0).format(F));
        set(t7, "status", 2, "start_time", at(-3, 9, 5));
        finish(t7, at(-3, 9, 45), "血压偏高，160/95mmHg", "低盐饮食，按时服药，每日监测血压", "");
        set(t8, "status", 2, "start_time", at(-1, 14, 0));
        finish(t8, at(-1, 14, 25), "用药规律，无不适", "继续按医嘱服药", "家属在场");
        set(t9, "status", 2, "start_time", at(-10, 9, 30));
        finish(t9, at(-10, 9, 48), "空腹血糖7.8mmol/L", "控制主食，适量运动", "");
        Object[][] ms = {{1, 6, "新的待安排服务", t2, 0}, {1, 7, "服务已完成", t7, 1}, {1, 8, "居民已评价服务", t7, 0}, {1, 9, "新的服务任务", t5, 1},
                {1, 10, "服务时间已调整", t4, 0}, {1, 12, "服务即将开始", t4, 0}, {2, 9, "新的服务任务", t6, 1}, {2, 11, "服务进行中", t6, 0}, {2, 7, "服务已完成", t8, 0}};
        for (int i = 0; i < ms.length; i++) {
            JsonObject t = task((JsonObject) ms[i][3]);
            int mid = nextId++;
            String time = at(i - ms.length, 9, 0);
            messages.add(o("message_user_id", nextId++, "message_id", mid, "doctor_id", ms[i][0], "user_id", 0, "admin_id", 0, "is_read", ms[i][4],
                    "is_delete", 0, "push_status", 1, "create_time", time, "message", o("message_id", mid, "type", ms[i][1], "title", ms[i][2],
                            "content", "居民" + s(t, "v_resident_name") + "的" + s(t, "service_name") + "服务：" + ms[i][2], "is_top", 0, "is_delete", 0,
                            "member", 0, "page_views", 0, "status", 1, "url", "", "create_time", time, "update_time", time,
                            "extra_data", o("service_order_id", t.get("service_order_id"), "type", ms[i][1]))));
        }
        settings.addProperty("user_agreement_worker", "<p>欢迎使用健康医护。使用本应用即表示您同意遵守本用户协议，并对您账号下的服务记录负责。</p>");
        settings.addProperty("privacy_policy_worker", "<p>我们仅为提供健康服务收集必要的信息，并依法保护您与居民的个人信息。</p>");
        settings.addProperty("about_us", "<p>健康医护是面向社区家庭医生团队的工作应用，用于服务任务安排、居民健康档案和用药管理。</p>");
        settings.addProperty("consumer_phone", "400-800-1234");
        settings.add("user_app_path", o("android", url() + "/files/resident-app.apk"));
        files.put("resident-app.apk", "resident app".getBytes(UTF_8));
        files.put("healthy-staff-1.1.0.apk", "healthy staff 1.1.0".getBytes(UTF_8));
        apps.add(o("app_install_id", 1, "version_code", 1, "user_agent", "android", "name", "doctor", "ver", "1.0.0", "url", "", "content", "首个版本",
                "create_time", at(-300, 9, 0), "update_time", at(-300, 9, 0), "count", 120));
        apps.add(o("app_install_id", 2, "version_code", 2, "user_agent", "android", "name", "doctor", "ver", "1.1.0", "url", url() + "/files/healthy-staff-1.1.0.apk",
                "content", "新增用药提醒，修复已知问题", "create_time", at(-30, 9, 0), "update_time", at(-30, 9, 0), "count", 35));
    }
}
