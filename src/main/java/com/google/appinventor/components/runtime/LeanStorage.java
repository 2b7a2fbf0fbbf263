/*
 * Talks to a REST object-storage service at serverUrl/apiVersion, using the class named className.
 * Init must come first, because it sets the URL parts and the credential and JSON headers that
 * every request sends. Select, Update and Delete each send a GET to the class path with an
 * optional URL-encoded where filter. Insert posts one batch of object creations. Requests run
 * asynchronously through HttpUtils, and each response goes to a per-operation callback object,
 * while the After* and GotError methods raise the app's events. ConditionBuilder and ValueBuilder
 * turn a compact space-separated text into JSON filter and update objects, and two converters map
 * between CSV text and JSON arrays.
 */
package com.google.appinventor.components.runtime;

import com.google.appinventor.components.runtime.util.AsynchUtil;
import com.google.appinventor.components.runtime.util.CsvUtil;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeanStorage extends AndroidNonvisibleComponent implements Component {
  private String appId = "";
  private String appKey = "";
  String serverUrl = "";
  String className = "";
  String apiVersion = "1.1";
  /**
   * Request headers that every request shares; they stay empty until Init fills them.
   */
  java.util.Map headers = new HashMap();

  public LeanStorage(ComponentContainer container) {
    super(container.$form());
  }

  public void Init(String serverUrl, String appId, String appKey, String className) {
    this.serverUrl = serverUrl;
    this.appId = appId;
    this.appKey = appKey;
    this.className = className;
    // Clearing first lets a second Init fully replace the earlier credentials.
    this.headers.clear();
    this.headers.put("X-LC-Id", this.appId);
    this.headers.put("X-LC-Key", this.appKey);
    this.headers.put("Content-Type", "application/json");
  }

  public String CsvTable2JsonArray(String csv) {
    StringBuilder sb = new StringBuilder();
    String[] rows = csv.split("\n");
    // The first line gives the key names, and each field is keyed by the header name at its
    // position, so a row needs no more fields than the header has.
    String[] header = rows[0].split(",");
    sb.append("[");
    // e.g. "id,name\n1,Tom" gives [{"id":1,"name":"Tom"}]; a table with only a header line gives
    // [].
    for (int i = 1; i < rows.length; i++) {
      sb.append("{");
      String[] fields = rows[i].split(",");
      for (int j = 0; j < fields.length; j++) {
        sb.append("\"").append(header[j]).append("\":");
        // Values made of an optional minus, digits and an optional decimal part go in unquoted,
        // e.g. -3 or 4.5; anything else, including an empty field or 1e5, is quoted.
        if (fields[j].matches("-?[0-9]+\\.?[0-9]*")) {
          sb.append(fields[j]);
        } else {
          sb.append("\"").append(fields[j]).append("\"");
        }
        if (j < fields.length - 1) {
          sb.append(",");
        }
      }
      if (i < rows.length - 1) {
        sb.append("},");
      } else {
        sb.append("}");
      }
    }
    sb.append("]");
    return sb.toString();
  }

  public String JsonArray2CsvTable(String json) {
    String result = "";
    try {
      List<List<Object>> table = new ArrayList<List<Object>>();
      JSONArray jsonArray = new JSONArray(json);

      List<Object> header = new ArrayList<Object>();
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject row = jsonArray.getJSONObject(i);
        List<Object> rowArray = new ArrayList<Object>();
        for (Iterator<?> keys = row.keys(); keys.hasNext(); ) {
          String key = (String) keys.next();
          // Column names come from the first object only.
          if (i == 0) {
            header.add(key);
          }
          // Each row takes its values in its own key iteration order, not matched to the header
          // names.
          rowArray.add(row.get(key));
        }
        table.add(rowArray);
      }
      // The header row is put in front once all data rows are built.
      table.add(0, header);
      result = CsvUtil.toCsvTable(YailList.makeList(table));
    } catch (JSONException e) {
      // Invalid JSON, or an element that is not an object, fires GotError with the input and
      // returns the empty string.
      GotError(json);
    }
    return result;
  }

  public void Select(String keys, String where, String order, String skip, String limit) {
    // The trailing ? lets every option below be appended in the same &name=value form.
    String addr = serverUrl + "/" + apiVersion + "/classes/" + className + "?";
    if (!keys.equals("")) {
      addr = addr + "&keys=" + keys + ",-createdAt,-updatedAt,-objectId";
    }
    if (!where.equals("")) {
      try {
        // UTF-8 is always supported in Java, so this empty catch does not run; only the filter is
        // encoded, not keys or order.
        addr = addr + "&where=" + URLEncoder.encode(where, "UTF-8");
      } catch (UnsupportedEncodingException e) {
      }
    }
    if (!order.equals("")) {
      addr = addr + "&order=" + order;
    }
    // skip is 1-based for the caller: an empty skip or "1" sends skip=0, and "3" sends skip=2.
    if (skip.equals("")) {
      skip = "1";
    }
    try {
      // An empty limit or one below 1 becomes 100; e.g. skip "3" with limit "" gives
      // &skip=2&limit=100.
      if (limit.equals("") || Integer.valueOf(limit) < 1) {
        limit = "100";
      }
      addr = addr + "&skip=" + String.valueOf(Integer.valueOf(skip) - 1);
      addr = addr + "&limit=" + String.valueOf(Integer.valueOf(limit));
    } catch (NumberFormatException e) {
      // A non-numeric skip or limit reaches the caller as an unchecked exception, not as a
      // GotError event.
      throw new RuntimeException("need a number for skip or limit");
    }
    // Returns at once; the response is handled by SelectCallback.
    HttpUtils.sendRequest("GET", addr, this.headers, null,
        new SelectCallback(this));
  }

  public void Update(String where, String value) {
    String addr = serverUrl + "/" + apiVersion + "/classes/" + className + "?";
    if (!where.equals("")) {
      try {
        addr = addr + "&where=" + URLEncoder.encode(where, "UTF-8");
      } catch (UnsupportedEncodingException e) {
      }
    }
    // The filtered query is sent as a GET, and value is passed along to UpdateCallback together
    // with the response.
    HttpUtils.sendRequest("GET", addr, this.headers, null,
        new UpdateCallback(this, value));
  }

  public void Insert(String values) {
    String addr = serverUrl + "/" + apiVersion + "/batch";
    // A single object is wrapped so that one or many objects take the same batch path, e.g.
    // {"a":1} becomes [{"a":1}].
    if (!values.startsWith("[")) {
      values = "[" + values + "]";
    }
    try {
      JSONArray jsonArray = new JSONArray(values);
      JSONArray requests = new JSONArray();
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject singlePost = new JSONObject();
        singlePost.put("method", "POST");
        // Each object becomes one POST to the class path, all inside a single batch request body.
        singlePost.put("path", "/" + apiVersion + "/classes/" + className);
        singlePost.put("body", jsonArray.getJSONObject(i));
        requests.put(singlePost);
      }
      String body = "{\"requests\":" + requests.toString() + "}";
      HttpUtils.sendRequest("POST", addr, this.headers, body, new InsertCallback(this));
    } catch (JSONException e) {
      GotError(values);
    }
  }

  public void Delete(String where) {
    String addr = serverUrl + "/" + apiVersion + "/classes/" + className + "?";
    if (!where.equals("")) {
      try {
        addr = addr + "&where=" + URLEncoder.encode(where, "UTF-8");
      } catch (UnsupportedEncodingException e) {
      }
    }
    // As with Update, a GET with the filter is sent here, and DeleteCallback gets the response.
    HttpUtils.sendRequest("GET", addr, this.headers, null,
        new DeleteCallback(this));
  }

  public String ConditionBuilder(String where) {
    // Terms are split on whitespace, so a single condition cannot contain spaces.
    List<String> conditions = Arrays.asList(where.split("\\s+"));
    String q = "";
    // conditions sit at even positions, the logic words between them
    for (int i = 0; i < conditions.size(); i += 2) {
      if (i == 0) {
        q = buildCondition(conditions.get(i));
      } else {
        // Terms are combined left to right by nesting, e.g. "A or B and C" gives
        // {"$and":[{"$or":[A,B]},C]}; a trailing logic word with no condition after it is never
        // read.
        switch (conditions.get(i - 1).toLowerCase()) {
          case "and":
          case "$and":
            q = "{\"$and\":[" + q + "," + buildCondition(conditions.get(i)) + "]}";
            break;
          case "or":
          case "$or":
            q = "{\"$or\":[" + q + "," + buildCondition(conditions.get(i)) + "]}";
            break;
          default:
            throw new RuntimeException("unknown logic");
        }
      }
    }
    return q;
  }

  private String formatList(List<String> items) {
    // Renders every part from the third onward with List.toString, e.g. tags,in,1,2 gives [1, 2];
    // text values need their own quotes to become JSON strings.
    return items.subList(2, items.size()).toString();
  }

  private String stripQuotes(String word) {
    // Drops the first and last characters when the word starts with a double quote, e.g. a quoted
    // Tom becomes Tom.
    if (word.startsWith("\"")) {
      return word.substring(1, word.length() - 1);
    }
    return word;
  }

  private String buildCondition(String condition) {
    String result;
    // An empty term gives an empty string, so ConditionBuilder returns "" for an empty where.
    if (condition.equals("")) {
      result = "";
    } else {
      List<String> words = Arrays.asList(condition.split(","));
      // A term is prop,operator,value; between and nbetween also read a fourth part as the upper
      // bound, and the list operators take every part from the third onward.
      if (words.size() < 3) {
        throw new RuntimeException("bad format for condition");
      } else {
        String prop = stripQuotes(words.get(0));
        String operator = stripQuotes(words.get(1));
        // Most operators insert val raw, so text values need quotes; like, is, same, after and
        // before strip the quotes and add their own.
        String val = words.get(2);
        // Operators match here without regard to case, e.g. GT works like gt.
        switch (operator.toLowerCase()) {
          case "=":
            result = "{\"" + prop + "\":" + val + "}";
            break;
          case ">":
          case "gt":
          case "$gt":
            result = "{\"" + prop + "\":{\"$gt\":" + val + "}}";
            break;
          case "<":
          case "lt":
          case "$lt":
            result = "{\"" + prop + "\":{\"$lt\":" + val + "}}";
            break;
          case "!=":
          case "ne":
          case "$ne":
            result = "{\"" + prop + "\":{\"$ne\":" + val + "}}";
            break;
          case ">=":
          case "gte":
          case "$gte":
            result = "{\"" + prop + "\":{\"$gte\":" + val + "}}";
            break;
          case "<=":
          case "lte":
          case "$lte":
            result = "{\"" + prop + "\":{\"$lte\":" + val + "}}";
            break;
          case "between":
            // e.g. age,between,18,30 gives {"$and":[{"age":{"$gte":18}},{"age":{"$lte":30}}]},
            // with both ends inclusive.
            result = "{\"$and\":[" + "{\"" + prop + "\":{\"$gte\":" + val + "}}," + "{\"" + prop + "\":{\"$lte\":" + words.get(3) + "}}]}";
            break;
          case "nbetween":
          case "notbetween":
            // Matches values below the lower bound or above the upper bound.
            result = "{\"$or\":[" + "{\"" + prop + "\":{\"$lt\":" + val + "}}," + "{\"" + prop + "\":{\"$gt\":" + words.get(3) + "}}]}";
            break;
          case "in":
          case "$in":
            result = "{\"" + prop + "\":{\"$in\":" + formatList(words) + "}}";
            break;
          case "nin":
          case "$nin":
            result = "{\"" + prop + "\":{\"$nin\":" + formatList(words) + "}}";
            break;
          case "all":
          case "$all":
            result = "{\"" + prop + "\":{\"$all\":" + formatList(words) + "}}";
            break;
          case "size":
          case "$size":
            result = "{\"" + prop + "\":{\"$size\":" + val + "}}";
            break;
          case "exists":
          case "$exists":
            result = "{\"" + prop + "\":{\"$exists\":" + val + "}}";
            break;
          case "like":
            // The value becomes a quoted $regex pattern.
            result = "{\"" + prop + "\":{\"$regex\":\"" + stripQuotes(val) + "\"}}";
            break;
          case "is":
          case "same":
            result = "{\"" + prop + "\":\"" + stripQuotes(val) + "\"}";
            break;
          case "after":
            // Dates go in as an object typed Date, with the text as iso.
            result = "{\"" + prop + "\":{\"$gt\":" + "{\"__type\":\"Date\",\"iso\":\"" + stripQuotes(val) + "\"}}}";
            break;
          case "before":
            result = "{\"" + prop + "\":{\"$lt\":" + "{\"__type\":\"Date\",\"iso\":\"" + stripQuotes(val) + "\"}}}";
            break;
          default:
            throw new RuntimeException("unknown condition");
        }
      }
    }
    return result;
  }

  public String ValueBuilder(String values) {
    StringBuilder jsonObj = new StringBuilder();
    // Each whitespace-separated item is prop,operator,value and needs at least three
    // comma-separated parts, because get(2) is read for every item.
    String[] props = values.split("\\s+");
    jsonObj.append("{");
    for (int i = 0; i < props.length; i++) {
      List<String> words = Arrays.asList(props[i].split(","));
      String prop = stripQuotes(words.get(0));
      String operator = stripQuotes(words.get(1));
      String val = stripQuotes(words.get(2));
      // Unlike buildCondition, operators here match with case, so "Increment" is rejected.
      switch (operator) {
        case "=":
          // Inserted raw, so quoted text keeps its quotes.
          jsonObj.append("\"")
              .append(prop)
              .append("\":")
              .append(words.get(2));
          break;
        case "is":
        case "to":
        case "equal":
          jsonObj.append("\"")
              .append(prop)
              .append("\":\"")
              .append(val)
              .append("\"");
          break;
        case "increment":
        case "+":
        case "+=":
          // e.g. score,+,5 gives "score":{"__op":"Increment","amount":5}.
          jsonObj.append("\"")
              .append(prop)
              .append("\":{\"__op\":\"Increment\",\"amount\":")
              .append(val)
              .append("}");
          break;
        case "decrement":
        case "-":
        case "-=":
          jsonObj.append("\"")
              .append(prop)
              .append("\":{\"__op\":\"Decrement\",\"amount\":")
              .append(val)
              .append("}");
          break;
        case "add":
          jsonObj.append("\"")
              .append(prop)
              .append("\":{\"__op\":\"Add\",\"objects\":")
              .append(formatList(words))
              .append("}");
          break;
        case "remove":
          jsonObj.append("\"")
              .append(prop)
              .append("\":{\"__op\":\"Remove\",\"objects\":")
              .append(formatList(words))
              .append("}");
          break;
        case "addunique":
          jsonObj.append("\"")
              .append(prop)
              .append("\":{\"__op\":\"AddUnique\",\"objects\":")
              .append(formatList(words))
              .append("}");
          break;
        default:
          throw new RuntimeException("unknown operator.");
      }
      // Commas separate items, e.g. "score,+,5 name,is,Tom" gives
      // {"score":{"__op":"Increment","amount":5},"name":"Tom"}.
      if (i < props.length - 1) {
        jsonObj.append(",");
      }
    }
    jsonObj.append("}");
    return jsonObj.toString();
  }

  public void AfterSelect(int affectedRows, String data) {
    // Raises the app's AfterSelect event through EventDispatcher, with the row count and the data
    // text.
    EventDispatcher.dispatchEvent(this, "AfterSelect", affectedRows, data);
  }

  public void AfterUpdate(int affectedRows) {
    EventDispatcher.dispatchEvent(this, "AfterUpdate", affectedRows);
  }

  public void AfterInsert(int affectedRows) {
    EventDispatcher.dispatchEvent(this, "AfterInsert", affectedRows);
  }

  public void AfterDelete(int affectedRows) {
    EventDispatcher.dispatchEvent(this, "AfterDelete", affectedRows);
  }

  public void GotError(String error) {
    // Raises the app's GotError event with the given text, which is the raw input when JSON
    // parsing fails.
    EventDispatcher.dispatchEvent(this, "GotError", error);
  }

  static class HttpUtils {
    /**
     * Hands the task to AsynchUtil.runAsynchronously and returns null at once; any result reaches
     * the caller only through callback.
     */
    public static String sendRequest(String method, String connectUrl, java.util.Map headers, String body, StringCallback callback) {
      AsyncHttpTask task = new AsyncHttpTask(connectUrl, method, headers, body, callback);
      AsynchUtil.runAsynchronously(task);
      return null;
    }

    /**
     * Adds a success hook to the error hook that Callback declares.
     */
    public interface StringCallback extends Callback {
      void onSuccess(String response);
    }

    public interface Callback {
      void onError(String error);
    }

    /**
     * Reads to the end of the stream in 1024-byte chunks and decodes with the platform default
     * charset; the finally block closes the stream whether reading succeeds or fails.
     */
    static String readStream(InputStream is) throws IOException {
      ByteArrayOutputStream bo = new ByteArrayOutputStream();
      byte[] buffer = new byte[1024];
      try {
        while (true) {
          int i = is.read(buffer);
          if (i == -1) {
            return new String(bo.toByteArray());
          }
          bo.write(buffer, 0, i);
        }
      } finally {
        if (is != null) {
          try {
            is.close();
          } catch (IOException e) {
          }
        }
        if (bo != null) {
          try {
            bo.close();
          } catch (IOException e2) {
          }
        }
      }
    }
  }
}
