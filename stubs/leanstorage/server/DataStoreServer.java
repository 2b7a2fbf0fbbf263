package leanstorage.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.*;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stand-in for the REST data store's server, for tests and local runs. It keeps JSON objects by
 * class in memory and answers, on 127.0.0.1, what LeanStorage sends: GET /1.1/classes/<class>
 * (where, keys, order, skip, limit) and POST /1.1/batch (POST, PUT, DELETE). Arguments of main:
 * port appId appKey.
 */
public class DataStoreServer {
  private static final DateTimeFormatter ISO =
      DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
  private static final Set<String> BUILT_IN =
      new HashSet<>(Arrays.asList("objectId", "createdAt", "updatedAt"));

  private final Map<String, Map<String, JSONObject>> classes = new HashMap<>();
  private final HttpServer server;
  private final String appId;
  private final String appKey;
  private long lastId;

  public DataStoreServer(int port, String appId, String appKey) throws IOException {
    this.appId = appId;
    this.appKey = appKey;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
  }

  public static void main(String[] args) throws IOException {
    DataStoreServer store = new DataStoreServer(Integer.parseInt(args[0]), args[1], args[2]);
    store.start();
    System.out.println("Listening on " + store.url());
  }

  public void start() {
    server.start();
  }

  public void stop() {
    server.stop(0);
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  private synchronized void handle(HttpExchange exchange) throws IOException {
    int status = 200;
    String reply;
    String path = exchange.getRequestURI().getPath();
    String method = exchange.getRequestMethod();
    try (InputStream in = exchange.getRequestBody()) {
      // Only the plain X-LC-Key is accepted here; the service also takes a signed key in
      // X-LC-Sign.
      if (!appId.equals(exchange.getRequestHeaders().getFirst("X-LC-Id"))
          || !appKey.equals(exchange.getRequestHeaders().getFirst("X-LC-Key"))) {
        status = 401;
        reply = new JSONObject().put("code", 401).put("error", "Unauthorized.").toString();
      } else if (method.equals("GET") && path.matches("/1\\.1/classes/[^/]+")) {
        String query = exchange.getRequestURI().getRawQuery();
        // Only where, keys, order, skip and limit are read; others, such as count=1, are ignored
        // here, where the service would add a count to the reply.
        reply = query(path.substring(13), params(query)).toString();
      } else if (method.equals("POST") && path.equals("/1.1/batch")) {
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        reply = batch(new JSONObject(body).getJSONArray("requests")).toString();
      } else {
        // Every other route answers 404 here, though the service serves them. This includes
        // creating, fetching by id, updating or deleting a single object outside a batch.
        status = 404;
        reply = "{\"code\":404,\"error\":\"Not found.\"}";
      }
    } catch (JSONException | RuntimeException e) {
      status = 400;
      reply = "{\"code\":107,\"error\":" + JSONObject.quote("Malformed: " + e.getMessage()) + "}";
    }
    byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static Map<String, String> params(String query) {
    Map<String, String> params = new HashMap<>();
    for (String pair : query == null ? new String[0] : query.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        params.put(pair.substring(0, eq),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return params;
  }

  private Map<String, JSONObject> table(String name) {
    return classes.computeIfAbsent(name, k -> new LinkedHashMap<>());
  }

  private JSONObject query(String name, Map<String, String> p) throws JSONException {
    JSONObject where = new JSONObject(p.getOrDefault("where", "{}"));
    List<JSONObject> found = new ArrayList<>();
    for (JSONObject o : table(name).values()) {
      if (matches(o, where)) {
        found.add(o);
      }
    }
    Comparator<JSONObject> order = null;
    for (String field : p.getOrDefault("order", "").split(",")) {
      if (!field.isEmpty()) {
        String key = field.startsWith("-") ? field.substring(1) : field;
        Comparator<JSONObject> one = (a, b) -> compare(a.opt(key), b.opt(key));
        one = field.startsWith("-") ? one.reversed() : one;
        order = order == null ? one : order.thenComparing(one);
      }
    }
    if (order != null) {
      found.sort(order);
    }
    int skip = Math.max(0, Integer.parseInt(p.getOrDefault("skip", "0")));
    // There is no upper bound on limit here, where the service caps it at 1000.
    int limit = Integer.parseInt(p.getOrDefault("limit", "100"));
    JSONArray results = new JSONArray();
    for (int i = skip; i < found.size() && i - skip < limit; i++) {
      results.put(pick(found.get(i), p.getOrDefault("keys", "")));
    }
    return new JSONObject().put("results", results);
  }

  /** Named keys keep only those fields (and the built-in ones); a leading - leaves one out. */
  private static JSONObject pick(JSONObject o, String keys) throws JSONException {
    Set<String> in = new HashSet<>();
    Set<String> out = new HashSet<>();
    for (String key : keys.split(",")) {
      if (key.startsWith("-")) {
        out.add(key.substring(1));
      } else if (!key.isEmpty()) {
        in.add(key);
      }
    }
    JSONObject picked = new JSONObject();
    for (Iterator<String> it = o.keys(); it.hasNext(); ) {
      String key = it.next();
      if ((in.isEmpty() || in.contains(key) || BUILT_IN.contains(key)) && !out.contains(key)) {
        picked.put(key, o.get(key));
      }
    }
    return picked;
  }

  private static boolean matches(JSONObject o, JSONObject where) throws JSONException {
    for (Iterator<String> it = where.keys(); it.hasNext(); ) {
      String key = it.next();
      Object cond = where.get(key);
      if (key.equals("$and") || key.equals("$or")) {
        boolean and = key.equals("$and");
        boolean found = and;
        for (int i = 0; i < ((JSONArray) cond).length() && found == and; i++) {
          found = matches(o, ((JSONArray) cond).getJSONObject(i));
        }
        if (!found) {
          return false;
        }
      } else if (!fieldMatches(o.has(key), o.opt(key), cond)) {
        return false;
      }
    }
    return true;
  }

  private static boolean fieldMatches(boolean has, Object v, Object cond) throws JSONException {
    if (!(cond instanceof JSONObject) || !((JSONObject) cond).keys().hasNext()
        || !((JSONObject) cond).keys().next().startsWith("$")) {
      return v instanceof JSONArray && !(cond instanceof JSONArray)
          ? contains((JSONArray) v, cond) : eq(v, cond);
    }
    JSONObject ops = (JSONObject) cond;
    for (Iterator<String> it = ops.keys(); it.hasNext(); ) {
      String op = it.next();
      Object x = ops.get(op);
      boolean ok;
      switch (op) {
        case "$gt": case "$lt": case "$gte": case "$lte":
          int c = compare(v, x) * (op.startsWith("$g") ? 1 : -1);
          ok = ordered(v, x) && (c > 0 || c == 0 && op.endsWith("e"));
          break;
        case "$ne": ok = !eq(v, x); break;
        case "$in": ok = contains((JSONArray) x, v); break;
        case "$nin": ok = !contains((JSONArray) x, v); break;
        case "$all":
          ok = v instanceof JSONArray;
          for (int i = 0; ok && i < ((JSONArray) x).length(); i++) {
            ok = contains((JSONArray) v, ((JSONArray) x).get(i));
          }
          break;
        case "$size":
          ok = v instanceof JSONArray && ((JSONArray) v).length() == ((Number) x).intValue();
          break;
        case "$exists": ok = has == Boolean.TRUE.equals(x); break;
        case "$regex":
          ok = v instanceof String && Pattern.compile((String) x).matcher((String) v).find();
          break;
        // Operators the service also supports, such as $options, $inQuery or $nearSphere, end
        // here. The request then gets a 400 with code 107.
        default: throw new IllegalArgumentException("unknown operator " + op);
      }
      if (!ok) {
        return false;
      }
    }
    return true;
  }

  /** A Date object, or text in ISO-8601 instant form, becomes its epoch milliseconds. */
  private static Object plain(Object v) {
    if (v instanceof JSONObject && "Date".equals(((JSONObject) v).optString("__type"))) {
      v = ((JSONObject) v).optString("iso");
    }
    try {
      return v instanceof String ? Instant.parse((String) v).toEpochMilli() : v;
    } catch (DateTimeParseException e) {
      return v;
    }
  }

  private static int rank(Object v) {
    return v == null || v == JSONObject.NULL ? 0 : v instanceof Boolean ? 1
        : v instanceof Number ? 2 : v instanceof String ? 3 : 4;
  }

  private static boolean ordered(Object a, Object b) {
    int rank = rank(plain(a));
    return (rank == 2 || rank == 3) && rank == rank(plain(b));
  }

  private static int compare(Object a, Object b) {
    a = plain(a);
    b = plain(b);
    if (rank(a) != rank(b)) {
      return Integer.compare(rank(a), rank(b));
    }
    switch (rank(a)) {
      case 1: return Boolean.compare((Boolean) a, (Boolean) b);
      case 2: return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
      case 0: return 0;
      default: return a.toString().compareTo(b.toString());
    }
  }

  private static boolean eq(Object a, Object b) {
    return compare(a, b) == 0;
  }

  private static boolean contains(JSONArray list, Object v) throws JSONException {
    for (int i = 0; i < list.length(); i++) {
      if (eq(list.get(i), v)) {
        return true;
      }
    }
    return false;
  }

  private JSONArray batch(JSONArray requests) throws JSONException {
    JSONArray replies = new JSONArray();
    for (int i = 0; i < requests.length(); i++) {
      JSONObject request = requests.getJSONObject(i);
      String[] path = request.optString("path").split("/");
      if (path.length < 4 || path.length > 5 || !path[1].equals("1.1")
          || !path[2].equals("classes")) {
        replies.put(error(107, "Bad path " + request.optString("path")));
      } else {
        replies.put(apply(request.optString("method"), path,
            request.has("body") ? request.getJSONObject("body") : new JSONObject()));
      }
    }
    return replies;
  }

  private JSONObject apply(String method, String[] path, JSONObject body) throws JSONException {
    Map<String, JSONObject> table = table(path[3]);
    String now = ISO.format(Instant.now());
    if (method.equals("POST") && path.length == 4) {
      String id = String.format("%024x", ++lastId);
      JSONObject o = change(new JSONObject(), body);
      table.put(id, o.put("objectId", id).put("createdAt", now).put("updatedAt", now));
      return ok(new JSONObject().put("objectId", id).put("createdAt", now));
    }
    JSONObject o = path.length == 5 ? table.get(path[4]) : null;
    if (o == null) {
      return error(101, "Object not found.");
    } else if (method.equals("PUT")) {
      change(o, body).put("updatedAt", now);
      return ok(new JSONObject().put("objectId", path[4]).put("updatedAt", now));
    } else if (method.equals("DELETE")) {
      table.remove(path[4]);
      return ok(new JSONObject());
    }
    return error(107, "Unsupported method " + method);
  }

  /** Sets the body's fields on o, applying Increment, Decrement, Add, AddUnique and Remove. */
  private static JSONObject change(JSONObject o, JSONObject body) throws JSONException {
    for (Iterator<String> it = body.keys(); it.hasNext(); ) {
      String key = it.next();
      Object v = body.get(key);
      String op = v instanceof JSONObject ? ((JSONObject) v).optString("__op") : "";
      if (op.equals("Increment") || op.equals("Decrement")) {
        Number a = o.opt(key) instanceof Number ? (Number) o.opt(key) : 0;
        Number b = (Number) ((JSONObject) v).get("amount");
        int sign = op.equals("Increment") ? 1 : -1;
        if (a instanceof Double || b instanceof Double) {
          o.put(key, a.doubleValue() + sign * b.doubleValue());
        } else {
          o.put(key, a.longValue() + sign * b.longValue());
        }
      } else if (op.equals("Add") || op.equals("AddUnique") || op.equals("Remove")) {
        JSONArray objects = ((JSONObject) v).getJSONArray("objects");
        JSONArray old = o.optJSONArray(key) == null ? new JSONArray() : o.optJSONArray(key);
        JSONArray list = new JSONArray();
        for (int i = 0; i < old.length(); i++) {
          if (!op.equals("Remove") || !contains(objects, old.get(i))) {
            list.put(old.get(i));
          }
        }
        for (int i = 0; !op.equals("Remove") && i < objects.length(); i++) {
          if (op.equals("Add") || !contains(list, objects.get(i))) {
            list.put(objects.get(i));
          }
        }
        o.put(key, list);
      } else {
        // Any other __op, such as Delete, is stored as the value itself, where the service would
        // apply it.
        o.put(key, v);
      }
    }
    return o;
  }

  private static JSONObject ok(JSONObject success) throws JSONException {
    return new JSONObject().put("success", success);
  }

  private static JSONObject error(int code, String text) throws JSONException {
    return new JSONObject().put("error", new JSONObject().put("code", code).put("error", text));
  }
}
