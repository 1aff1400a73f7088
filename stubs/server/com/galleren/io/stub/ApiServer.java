// Stand-in for the app's JSON API (the server under Constant.YOUR_API_URL_LIVE), for tests and local runs.
package com.galleren.io.stub;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A small working replacement of the app's API on the JDK's HttpServer. Every endpoint is
 * POST /api/&lt;name&gt; with a form-encoded body and answers a JSON object; uploaded images are kept
 * in memory and served back under GET /uploads/&lt;file&gt;. The state is a fresh copy of the seed
 * data file (system property "api.data", else stubs/server/api-data.json) for each start.
 */
public final class ApiServer {

  private static final String JSON_TYPE = "application/json; charset=utf-8";
  private static final String[] IMAGE_FIELDS = {"image", "image1", "image2", "image3", "image4"};
  private static final int VOUCHER_SLOTS = 5;
  private static final Set<String> NEEDS_EMPLOYEE = Set.of("change-password", "profile-update",
      "employee-attendance", "employeeattendancerecord", "addtestexpenses", "employee-expenses",
      "leave", "all-leave", "employee-team", "app-notification", "all-delete-notification",
      "single-delete-notification");

  private final HttpServer http;
  private final JSONObject db;
  private final Map<String, byte[]> uploads = new HashMap<>();
  private int uploadCount;

  private ApiServer(HttpServer http, JSONObject db) {
    this.http = http;
    this.db = db;
  }

  /** Starts a server on 127.0.0.1 (port 0 = a free port) with a fresh copy of the seed data. */
  public static ApiServer start(int port) throws IOException {
    String file = System.getProperty("api.data", "stubs/server/api-data.json");
    JSONObject seed;
    try {
      seed = new JSONObject(Files.readString(Path.of(file), UTF_8));
    } catch (JSONException e) {
      throw new IOException("Bad data file " + file + ": " + e.getMessage(), e);
    }
    HttpServer http = HttpServer.create(
        new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
    ApiServer server = new ApiServer(http, seed);
    http.createContext("/api/", server::handleApi);
    http.createContext("/uploads/", server::handleUpload);
    http.start();
    return server;
  }

  /** The Retrofit base URL, "http://127.0.0.1:&lt;port&gt;/api/". */
  public String url() {
    return baseUrl() + "api/";
  }

  public void stop() {
    http.stop(0);
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 8080);
    System.out.println(start(port).url());
  }

  private String baseUrl() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
  }

  // ---------------------------------------------------------------- HTTP plumbing

  private void handleApi(HttpExchange ex) throws IOException {
    try (ex) {
      String name = ex.getRequestURI().getPath().substring("/api/".length());
      Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), UTF_8));
      JSONObject reply;
      try {
        synchronized (this) {
          reply = dispatch(name, form);
        }
      } catch (JSONException | RuntimeException e) {
        send(ex, 500, JSON_TYPE, ("{\"status\":\"error\",\"message\":"
            + JSONObject.quote("Server error: " + e) + "}").getBytes(UTF_8));
        return;
      }
      if (reply == null) {
        send(ex, 404, JSON_TYPE,
            "{\"status\":\"error\",\"message\":\"Unknown endpoint\"}".getBytes(UTF_8));
      } else {
        send(ex, 200, JSON_TYPE, reply.toString().getBytes(UTF_8));
      }
    }
  }

  private void handleUpload(HttpExchange ex) throws IOException {
    try (ex) {
      byte[] image;
      synchronized (this) {
        image = uploads.get(ex.getRequestURI().getPath().substring(1));
      }
      if (image == null) {
        send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(UTF_8));
      } else {
        send(ex, 200, "image/jpeg", image);
      }
    }
  }

  private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(code, body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }

  private static Map<String, String> parseForm(String body) {
    Map<String, String> form = new HashMap<>();
    for (String pair : body.split("&")) {
      if (pair.isEmpty()) {
        continue;
      }
      int eq = pair.indexOf('=');
      String key = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      form.put(URLDecoder.decode(key, UTF_8), URLDecoder.decode(value, UTF_8));
    }
    return form;
  }

  // ---------------------------------------------------------------- routing

  private JSONObject dispatch(String name, Map<String, String> f) throws JSONException {
    JSONObject emp = null;
    if (NEEDS_EMPLOYEE.contains(name)) {
      emp = find(table("employees"), "id", field(f, "employee_id").trim());
      if (emp == null) {
        JSONObject err = error("Unknown employee");
        if (name.equals("employeeattendancerecord")) {
          err.put("totalpresent", "0").put("totalabsent", "0");
        }
        return err;
      }
    }
    switch (name) {
      case "employeelogin": return login(f);
      case "change-password": return changePassword(emp, f);
      case "profile-update": return profileUpdate(emp, f);
      case "share-earn": return copyOf("share", "Share details", "share_message", "share_link");
      case "help-support": return copyOf("help", "Help and support details",
          "header_email", "header_phone", "header_whatsappno");
      case "employee-attendance": return punch(emp);
      case "employeeattendancerecord": return attendanceRecord(emp, f);
      case "expensepurpose": return success("Expense purposes").put("data", table("purposes"));
      case "addtestexpenses": return addExpense(emp, f);
      case "employee-expenses": return expenseList(emp);
      case "leave-type": return success("Leave types").put("data", table("leave_types"));
      case "leave": return leave(emp, f);
      case "all-leave": return leaveList(emp);
      case "employee-team": return team(emp);
      case "app-notification": return notifications(emp);
      case "all-delete-notification": return clearNotifications(emp);
      case "single-delete-notification": return deleteNotification(emp, f);
      default: return null;
    }
  }

  // ---------------------------------------------------------------- account

  private JSONObject login(Map<String, String> f) throws JSONException {
    String user = field(f, "username").trim();
    String password = field(f, "password");
    if (user.isEmpty() && password.isEmpty()) {
      return error("Please enter your email or mobile number and password");
    }
    if (user.isEmpty()) {
      return error("Please enter your email or mobile number");
    }
    if (password.isEmpty()) {
      return error("Please enter your password");
    }
    JSONObject emp = null;
    JSONArray employees = table("employees");
    for (int i = 0; i < employees.length() && emp == null; i++) {
      JSONObject e = employees.getJSONObject(i);
      if (user.equalsIgnoreCase(e.optString("email")) || user.equals(e.optString("mobile"))) {
        emp = e;
      }
    }
    if (emp == null) {
      return error("No employee found with this email id or mobile number");
    }
    if (!password.equals(emp.optString("password"))) {
      return error("Incorrect password");
    }
    return success("Login successful").put("data", employeeData(emp));
  }

  private JSONObject employeeData(JSONObject emp) throws JSONException {
    JSONObject manager = emp.isNull("manager")
        ? null : find(table("employees"), "id", emp.getString("manager"));
    return new JSONObject()
        .put("employee_id", emp.getString("id"))
        .put("employee_parent", manager == null ? "0" : manager.getString("id"))
        .put("employee_headname", manager == null ? "" : fullName(manager))
        .put("employee_fname", emp.getString("fname"))
        .put("employee_lname", emp.getString("lname"))
        .put("employee_email", emp.getString("email"))
        .put("employee_mobile", emp.getString("mobile"))
        .put("employee_dob", emp.getString("dob"))
        .put("employee_profile", emp.isNull("profile") ? JSONObject.NULL : emp.getString("profile"))
        .put("base_url", baseUrl());
  }

  private JSONObject changePassword(JSONObject emp, Map<String, String> f) throws JSONException {
    String password = field(f, "password");
    if (password.isEmpty()) {
      return error("Please enter a new password");
    }
    emp.put("password", password);
    return success("Password changed successfully");
  }

  private JSONObject profileUpdate(JSONObject emp, Map<String, String> f) throws JSONException {
    byte[] image = decodeImage(field(f, "image"));
    if (image == null) {
      return error("Please select a profile image");
    }
    emp.put("profile", storeImage("profile", emp.getString("id"), image));
    return success("Profile updated successfully").put("data", employeeData(emp));
  }

  /** Answers data = the named fields of one object of the data file. */
  private JSONObject copyOf(String section, String message, String... keys) throws JSONException {
    JSONObject source = db.getJSONObject(section);
    JSONObject data = new JSONObject();
    for (String key : keys) {
      data.put(key, source.optString(key));
    }
    return success(message).put("data", data);
  }

  // ---------------------------------------------------------------- attendance

  private JSONObject punch(JSONObject emp) throws JSONException {
    String today = LocalDate.now().toString();
    String now = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    JSONObject day = attendanceOn(emp.getString("id"), today);
    if (day == null) {
      table("attendance").put(new JSONObject().put("employee_id", emp.getString("id"))
          .put("date", today).put("intime", now).put("outtime", JSONObject.NULL));
      return success("Punch in recorded at " + now);
    }
    if (day.isNull("outtime")) {
      day.put("outtime", now);
      return success("Punch out recorded at " + now);
    }
    return error("You have already punched in and out today");
  }

  private JSONObject attendanceRecord(JSONObject emp, Map<String, String> f)
      throws JSONException {
    LocalDate from;
    LocalDate to;
    try {
      from = LocalDate.parse(field(f, "from_date").trim());
      to = LocalDate.parse(field(f, "to_date").trim());
    } catch (DateTimeParseException e) {
      return error("Invalid from_date or to_date, expected yyyy-MM-dd")
          .put("totalpresent", "0").put("totalabsent", "0");
    }
    LocalDate today = LocalDate.now();
    JSONArray rows = new JSONArray();
    int present = 0;
    int absent = 0;
    for (LocalDate d = from; !d.isAfter(to) && !d.isAfter(today); d = d.plusDays(1)) {
      JSONObject day = attendanceOn(emp.getString("id"), d.toString());
      boolean in = day != null && !day.isNull("intime");
      if (in) {
        present++;
      } else {
        absent++;
      }
      rows.put(new JSONObject()
          .put("attendance_date", d.toString())
          .put("attendance_present", in ? "P" : "A")
          .put("attendance_intime", in ? day.getString("intime") : JSONObject.NULL)
          .put("attendance_outtime",
              day == null || day.isNull("outtime") ? JSONObject.NULL : day.getString("outtime")));
    }
    return success("Attendance record").put("message", rows)
        .put("totalpresent", String.valueOf(present)).put("totalabsent", String.valueOf(absent));
  }

  private JSONObject attendanceOn(String employeeId, String date) throws JSONException {
    for (JSONObject a : rowsOf("attendance", employeeId)) {
      if (date.equals(a.optString("date"))) {
        return a;
      }
    }
    return null;
  }

  // ---------------------------------------------------------------- expenses

  private JSONObject addExpense(JSONObject emp, Map<String, String> f) throws JSONException {
    List<byte[]> images = new ArrayList<>();
    for (String key : IMAGE_FIELDS) {
      byte[] image = decodeImage(field(f, key));
      if (image != null) {
        images.add(image);
      }
    }
    String expenseId = field(f, "expense_id").trim();
    if (expenseId.isEmpty() || expenseId.equals("null")) {
      String purposeId = field(f, "purpose_id").trim();
      if (find(table("purposes"), "purpose_id", purposeId) == null) {
        return error("Please select a valid purpose (purpose_id)");
      }
      String missing = firstBlank(f, "expense_date", "expense_time", "expense_amount");
      if (missing != null) {
        return error("Please enter the " + missing);
      }
      String amount = field(f, "expense_amount").trim();
      if (!isPositive(amount)) {
        return error("The expense_amount must be a number greater than 0");
      }
      if (field(f, "expense_description").isBlank()) {
        return error("Please enter the expense_description");
      }
      JSONObject expense = new JSONObject()
          .put("id", nextId("expenses"))
          .put("employee_id", emp.getString("id"))
          .put("purpose_id", purposeId)
          .put("date", field(f, "expense_date").trim())
          .put("time", field(f, "expense_time").trim())
          .put("amount", amount)
          .put("description", field(f, "expense_description").trim())
          .put("status", "2")
          .put("uploadlater", field(f, "expense_uploadlater"))
          .put("vouchers", new JSONArray());
      addVouchers(expense, images);
      table("expenses").put(expense);
      return success("Expense added successfully");
    }
    JSONObject expense = find(rowsOf("expenses", emp.getString("id")), "id", expenseId);
    if (expense == null) {
      return error("Expense not found");
    }
    if (images.isEmpty()) {
      return error("Please add at least one voucher");
    }
    if (vouchers(expense).length() + images.size() > VOUCHER_SLOTS) {
      return error("You can't add more than 5 vouchers");
    }
    addVouchers(expense, images);
    return success("Vouchers uploaded successfully");
  }

  private void addVouchers(JSONObject expense, List<byte[]> images) throws JSONException {
    JSONArray vouchers = vouchers(expense);
    for (byte[] image : images) {
      vouchers.put(storeImage("expense", expense.getString("id"), image));
    }
    expense.put("vouchers", vouchers);
  }

  private static JSONArray vouchers(JSONObject expense) {
    JSONArray vouchers = expense.optJSONArray("vouchers");
    return vouchers == null ? new JSONArray() : vouchers;
  }

  private JSONObject expenseList(JSONObject emp) throws JSONException {
    JSONArray data = new JSONArray();
    Map<String, BigDecimal> sums = new HashMap<>();
    for (JSONObject e : newestFirst(rowsOf("expenses", emp.getString("id")))) {
      JSONObject purpose = find(table("purposes"), "purpose_id", e.optString("purpose_id"));
      JSONArray vouchers = vouchers(e);
      JSONObject row = new JSONObject()
          .put("expense_id", e.getString("id"))
          .put("expense_date", e.optString("date"))
          .put("expense_time", e.optString("time"))
          .put("employee_purpose_name", purpose == null ? "" : purpose.optString("purpose_name"))
          .put("expense_amount", e.optString("amount"))
          .put("employee_name", fullName(emp))
          .put("expense_status", e.optString("status"));
      for (int i = 0; i < VOUCHER_SLOTS; i++) {
        row.put(i == 0 ? "expense_profile" : "expense_profile" + i, vouchers.optString(i, ""));
      }
      data.put(row.put("expense_uploadlater", e.optString("uploadlater")));
      sums.merge(e.optString("status"), new BigDecimal(e.optString("amount")), BigDecimal::add);
    }
    return success("Expense list").put("data", data)
        .put("approvedexpenses", plain(sums.get("1")))
        .put("pendingexpenses", plain(sums.get("2")))
        .put("rejectedexpenses", plain(sums.get("3")));
  }

  private static boolean isPositive(String amount) {
    try {
      return new BigDecimal(amount).signum() > 0;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  private static String plain(BigDecimal sum) {
    return sum == null ? "0" : sum.stripTrailingZeros().toPlainString();
  }

  // ---------------------------------------------------------------- leave

  private JSONObject leave(JSONObject emp, Map<String, String> f) throws JSONException {
    byte[] document = decodeImage(field(f, "document"));
    String leaveId = field(f, "leave_id").trim();
    if (leaveId.isEmpty() || leaveId.equals("null")) {
      String typeId = field(f, "leave_type").trim();
      if (find(table("leave_types"), "type_id", typeId) == null) {
        return error("Please select a valid leave_type");
      }
      String missing = firstBlank(f, "from_date", "to_date", "reason");
      if (missing != null) {
        return error("Please enter the " + missing);
      }
      String id = nextId("leaves");
      table("leaves").put(new JSONObject()
          .put("id", id)
          .put("employee_id", emp.getString("id"))
          .put("type_id", typeId)
          .put("from_date", field(f, "from_date").trim())
          .put("to_date", field(f, "to_date").trim())
          .put("reason", field(f, "reason").trim())
          .put("status", "2")
          .put("document", document == null ? "" : storeImage("leave", id, document)));
      return success("Leave applied successfully");
    }
    JSONObject leave = find(rowsOf("leaves", emp.getString("id")), "id", leaveId);
    if (leave == null) {
      return error("Leave not found");
    }
    if (document == null) {
      return error("Please upload your supported document");
    }
    leave.put("document", storeImage("leave", leaveId, document));
    return success("Document uploaded successfully");
  }

  private JSONObject leaveList(JSONObject emp) throws JSONException {
    JSONArray data = new JSONArray();
    for (JSONObject l : newestFirst(rowsOf("leaves", emp.getString("id")))) {
      JSONObject type = find(table("leave_types"), "type_id", l.optString("type_id"));
      data.put(new JSONObject()
          .put("leave_id", l.getString("id"))
          .put("leavetype", type == null ? "" : type.optString("type_name"))
          .put("leave_from_date", l.optString("from_date"))
          .put("leave_to_date", l.optString("to_date"))
          .put("leave_status", l.optString("status"))
          .put("leave_document", l.optString("document"))
          .put("leave_reason", l.optString("reason")));
    }
    return success("Leave list").put("data", data);
  }

  // ---------------------------------------------------------------- team and notifications

  private JSONObject team(JSONObject emp) throws JSONException {
    JSONArray members = new JSONArray();
    JSONArray employees = table("employees");
    for (int i = 0; i < employees.length(); i++) {
      JSONObject e = employees.getJSONObject(i);
      if (!e.isNull("manager") && emp.getString("id").equals(e.getString("manager"))) {
        members.put(new JSONObject()
            .put("employee_id", e.getString("id"))
            .put("employee_fname", e.getString("fname"))
            .put("employee_lname", e.getString("lname"))
            .put("employee_location",
                e.isNull("location") ? JSONObject.NULL : e.getString("location")));
      }
    }
    return success("Team members").put("message", members);
  }

  private JSONObject notifications(JSONObject emp) throws JSONException {
    JSONArray data = new JSONArray();
    for (JSONObject n : rowsOf("notifications", emp.getString("id"))) {
      data.put(new JSONObject()
          .put("notification_id", n.getString("id"))
          .put("notification_title", n.optString("title"))
          .put("notification_message", n.optString("message")));
    }
    return success("Notifications").put("data", data);
  }

  private JSONObject clearNotifications(JSONObject emp) throws JSONException {
    if (removeNotifications(emp.getString("id"), null) == 0) {
      return error("No notifications to clear");
    }
    return success("All notifications cleared");
  }

  private JSONObject deleteNotification(JSONObject emp, Map<String, String> f)
      throws JSONException {
    String id = field(f, "notification_id").trim();
    if (id.isEmpty() || removeNotifications(emp.getString("id"), id) == 0) {
      return error("Notification not found");
    }
    return success("Notification deleted");
  }

  /** Removes the employee's notifications (only the one with notificationId, when not null). */
  private int removeNotifications(String employeeId, String notificationId) throws JSONException {
    JSONArray all = table("notifications");
    int removed = 0;
    for (int i = all.length() - 1; i >= 0; i--) {
      JSONObject n = all.getJSONObject(i);
      if (employeeId.equals(n.optString("employee_id"))
          && (notificationId == null || notificationId.equals(n.optString("id")))) {
        all.remove(i);
        removed++;
      }
    }
    return removed;
  }

  // ---------------------------------------------------------------- helpers

  /** Decodes a Base64 image (line breaks allowed); null when empty or not Base64. */
  private static byte[] decodeImage(String text) {
    String clean = text.replaceAll("\\s", "");
    if (clean.isEmpty() || clean.equals("null")) {
      return null;
    }
    try {
      byte[] bytes = Base64.getDecoder().decode(clean);
      return bytes.length == 0 ? null : bytes;
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  private String storeImage(String kind, String id, byte[] image) {
    String path = "uploads/" + kind + "_" + id + "_" + (++uploadCount) + ".jpg";
    uploads.put(path, image);
    return path;
  }

  private JSONArray table(String name) throws JSONException {
    if (!db.has(name)) {
      db.put(name, new JSONArray());
    }
    return db.getJSONArray(name);
  }

  /** The rows of a table that belong to one employee, in stored order. */
  private List<JSONObject> rowsOf(String tableName, String employeeId) throws JSONException {
    List<JSONObject> rows = new ArrayList<>();
    JSONArray all = table(tableName);
    for (int i = 0; i < all.length(); i++) {
      if (employeeId.equals(all.getJSONObject(i).optString("employee_id"))) {
        rows.add(all.getJSONObject(i));
      }
    }
    return rows;
  }

  private static List<JSONObject> newestFirst(List<JSONObject> rows) {
    rows.sort((a, b) -> Long.compare(b.optLong("id"), a.optLong("id")));
    return rows;
  }

  private String nextId(String tableName) throws JSONException {
    long max = 0;
    JSONArray all = table(tableName);
    for (int i = 0; i < all.length(); i++) {
      max = Math.max(max, all.getJSONObject(i).optLong("id"));
    }
    return String.valueOf(max + 1);
  }

  private static JSONObject find(JSONArray rows, String key, String value) throws JSONException {
    List<JSONObject> list = new ArrayList<>();
    for (int i = 0; i < rows.length(); i++) {
      list.add(rows.getJSONObject(i));
    }
    return find(list, key, value);
  }

  private static JSONObject find(List<JSONObject> rows, String key, String value) {
    for (JSONObject row : rows) {
      if (!row.isNull(key) && value.equals(row.optString(key))) {
        return row;
      }
    }
    return null;
  }

  private static String firstBlank(Map<String, String> f, String... keys) {
    for (String key : keys) {
      if (field(f, key).isBlank()) {
        return key;
      }
    }
    return null;
  }

  private static String field(Map<String, String> f, String key) {
    return f.getOrDefault(key, "");
  }

  private static String fullName(JSONObject emp) {
    return emp.optString("fname") + " " + emp.optString("lname");
  }

  private static JSONObject success(String message) throws JSONException {
    return new JSONObject().put("status", "success").put("message", message);
  }

  private static JSONObject error(String message) throws JSONException {
    return new JSONObject().put("status", "error").put("message", message);
  }
}
