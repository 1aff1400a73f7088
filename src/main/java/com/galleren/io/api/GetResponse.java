/*
 * Declares the Retrofit service behind Constant.getUrl(). Screens clone each Call, enqueue it and
 * parse the returned text as JSON themselves, so this interface fixes only the endpoint paths and
 * the form field names the server reads. Retrofit leaves out a @Field whose value is null, so a
 * missing session id sends no employee_id at all.
 */
package com.galleren.io.api;

import com.galleren.io.Constant;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The JSON API under Constant.getUrl(): each call posts its form fields to the endpoint named in
 * Constant and hands the reply over as a plain string. Calls without fields post an empty body,
 * since Retrofit refuses a form-encoded request without any field.
 */
public interface GetResponse {

  /**
   * Login posts the credentials as form fields; AppHarness.signIn calls it synchronously and saves
   * the reply's data object as the session.
   */
  @FormUrlEncoded
  @POST(Constant.LOGIN)
  Call<String> doLogin(@Field("username") String username, @Field("password") String password);

  @FormUrlEncoded
  @POST(Constant.CHANGEPASSWORD)
  Call<String> changePassword(@Field("employee_id") String employeeId,
      @Field("password") String password);

  @POST(Constant.HELPSUPPORT)
  Call<String> helpSupport();

  @FormUrlEncoded
  @POST(Constant.MY_TEAM_LIST_API)
  Call<String> my_team_List_api(@Field("employee_id") String employeeId);

  @POST(Constant.SHAREEARN)
  Call<String> shareEarn();

  /**
   * Only the employee id is sent; the server decides whether this is the punch in or the punch
   * out.
   */
  @FormUrlEncoded
  @POST(Constant.PUNCH_DATA_API)
  Call<String> punchData(@Field("employee_id") String employeeId);

  /**
   * MainActivity sends today's year and month, and today as both from_date and to_date, so it asks
   * for a single day.
   */
  @FormUrlEncoded
  @POST(Constant.ATTENDANCE_LIST_API)
  Call<String> attendance_List_api(@Field("employee_id") String employeeId,
      @Field("year") String year, @Field("month") String month,
      @Field("from_date") String fromDate, @Field("to_date") String toDate);

  @FormUrlEncoded
  @POST(Constant.EXPENSE_LIST_API)
  Call<String> expense_list_api(@Field("employee_id") String employeeId);

  @POST(Constant.PURPOSE_DATA_API)
  Call<String> expensePurpose();

  /**
   * expense_id carries the text "null" for a new expense, and expense_uploadlater is "1" or "0".
   * image through image4 are the five voucher slots as Base64 JPEG text, each an empty string when
   * the slot is unused.
   */
  @FormUrlEncoded
  @POST(Constant.EXPENSE_ADD_API)
  Call<String> addExpense(@Field("employee_id") String employeeId,
      @Field("expense_id") String expenseId, @Field("purpose_id") String purposeId,
      @Field("expense_date") String date, @Field("expense_time") String time,
      @Field("expense_amount") String amount, @Field("expense_description") String description,
      @Field("expense_uploadlater") String uploadLater, @Field("image") String image,
      @Field("image1") String image1, @Field("image2") String image2,
      @Field("image3") String image3, @Field("image4") String image4);

  @POST(Constant.LEAVETYPE)
  Call<String> leaveType();

  @FormUrlEncoded
  @POST(Constant.LEAVE)
  Call<String> leave(@Field("employee_id") String employeeId, @Field("leave_type") String leaveType,
      @Field("from_date") String fromDate, @Field("to_date") String toDate,
      @Field("reason") String reason, @Field("leave_id") String leaveId,
      @Field("document") String document);

  @FormUrlEncoded
  @POST(Constant.ALLLEAVE)
  Call<String> allLeave(@Field("employee_id") String employeeId);

  @FormUrlEncoded
  @POST(Constant.PROFILEUPDATE)
  Call<String> profileUpdate(@Field("employee_id") String employeeId, @Field("image") String image);

  @FormUrlEncoded
  @POST(Constant.APPNOTIFICATION)
  Call<String> appNotification(@Field("employee_id") String employeeId);

  @FormUrlEncoded
  @POST(Constant.ALLDELETENOTIFICATION)
  Call<String> allclearNotification(@Field("employee_id") String employeeId);

  @FormUrlEncoded
  @POST(Constant.IDCLEARNOTIFICATION)
  Call<String> idclearNotification(@Field("employee_id") String employeeId,
      @Field("notification_id") String notificationId);
}
