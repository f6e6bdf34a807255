/*
 * Declares the server endpoints as a Retrofit interface: each method names a PHP script resolved
 * against the Retrofit base URL, and each parameter becomes a form field under the name in its
 * @Field. Every method except getClassDivisionList is a form-encoded POST; that one is a
 * parameterless GET. Calls come back unexecuted, so the caller chooses whether to enqueue or
 * execute them. Responses are deserialized into the Module types by the converter the Retrofit
 * instance was built with.
 */
package com.teltenix.user.sfs.utility;

import android.support.annotation.Nullable;

import com.teltenix.user.sfs.Module.AttendanceAddResponse;
import com.teltenix.user.sfs.Module.AttendanceModule;
import com.teltenix.user.sfs.Module.ClassAndDivisionModule;
import com.teltenix.user.sfs.Module.CompleteResultModule;
import com.teltenix.user.sfs.Module.EditProfileModule;
import com.teltenix.user.sfs.Module.EventsResponse;
import com.teltenix.user.sfs.Module.FeedbackModule;
import com.teltenix.user.sfs.Module.FeesResponse;
import com.teltenix.user.sfs.Module.ForgetPasswordResponse;
import com.teltenix.user.sfs.Module.ImageModule;
import com.teltenix.user.sfs.Module.LeaveRequestModule;
import com.teltenix.user.sfs.Module.LeaveViewResponse;
import com.teltenix.user.sfs.Module.LoginResponse;
import com.teltenix.user.sfs.Module.MarksModule;
import com.teltenix.user.sfs.Module.NoticeResponse;
import com.teltenix.user.sfs.Module.StudentListResponse;
import com.teltenix.user.sfs.Module.WeeklyResultModule;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiCall {


    @FormUrlEncoded
    @POST("login.php")
Call<LoginResponse>login(@Field("username")String username, @Field("password")String password, @Nullable @Field("tocken")String tocken);


    /**
     * Returns the same LoginResponse shape as login, looked up by username alone.
     */
    @FormUrlEncoded
    @POST("getchild.php")
Call<LoginResponse>getChild(@Field("username")String username);


    @FormUrlEncoded
    @POST("fees.php")
Call<FeesResponse> getFee(@Field("student_id")String student_id);


    @FormUrlEncoded
    @POST("notice.php")
Call<NoticeResponse>getNotice(@Field("class_id")String class_id,@Field("section_id")String section_id);


    @FormUrlEncoded
    @POST("parent_view_attendance.php")
Call<AttendanceModule> getAttendance(@Field("student_id")String student_id);


    @FormUrlEncoded
    @POST("parent_attendance_count.php")
Call<AttendanceModule> getAttendanceCount(@Field("student_id")String student_id);


    /**
     * created_at is supplied by the client, so the stored timestamp comes from the device's clock.
     */
    @FormUrlEncoded
    @POST("feedback.php")
Call<FeedbackModule> sendparentFeedback(@Field("student_name")String student_name,@Field("subject")String subject,@Field("message")String message,@Field("user_id")String user_id,@Field("student_id")String student_id,@Field("created_at")String created_at);


    @FormUrlEncoded
    @POST("maxfees.php")
Call<FeesResponse> getMaxFee(@Field("student_id")String student_id);


    @FormUrlEncoded
    @POST("viewleaves.php")
Call<LeaveViewResponse> getLeaveDetailRequest(@Field("user_id")String user_id, @Field("class_id")String class_id, @Field("section_id") String section_id);



    /**
     * Sets the status of one leave by its id; its response type LeaveRequestModule is shared with
     * leave submission and both password changes.
     */
    @FormUrlEncoded
    @POST("leavestatus.php")
Call<LeaveRequestModule> leaveRequestResponse(@Field("leave_id")String leave_id, @Field("status")String status,
                                              @Field("created_at") String date);

    /**
     * First step of the password reset: asks the server for an OTP for the mobile;
     * verifyOTPAndResetPassword then sends the same mobile with that OTP and the new password.
     */
    @FormUrlEncoded
    @POST("otp_reset_password.php")
Call<ForgetPasswordResponse> requestOTP(@Field("mobile")String mobile);


    @FormUrlEncoded
    @POST("password_reset.php")
Call<ForgetPasswordResponse> verifyOTPAndResetPassword(@Field("mobile")String mobile,@Field("otp")String otp,@Field("password")String password);


    /**
     * The picture travels as a string form field, so the caller must already have encoded the
     * image as text.
     */
    @FormUrlEncoded
    @POST("parent_picture.php")
Call<EditProfileModule> uploadImage(@Field("student_id")String studentId,@Field("picture")String imageData);


    @FormUrlEncoded
    @POST("parent_password_change.php")
Call<LeaveRequestModule> parentPasswordChange(@Field("current_password")String currentPassword,@Field("new_password")String newPassword,@Field("student_id")String studentId);




    @FormUrlEncoded
    @POST("event_view.php")
Call<EventsResponse> getEvents(@Field("user_id")String user_id);


    /**
     * Sends both a student id and an employee id in one request.
     */
    @FormUrlEncoded
    @POST("pcmb.php")
Call<CompleteResultModule> getCompleteResult(@Field("student_id")String student_id, @Field("emp_id")String emp_id);


    /**
     * Month and week are sent as strings, in whatever format the caller builds.
     */
    @FormUrlEncoded
    @POST("week.php")
Call<WeeklyResultModule> getWeeklyResult(@Field("student_id")String student_id, @Field("month") String month, @Field("week")String week);


    @FormUrlEncoded
    @POST("marks.php")
Call<MarksModule> getMarks(@Field("student_id")String student_id);

    @FormUrlEncoded
    @POST("leaverequest.php")
Call<LeaveRequestModule> getleaveRequest(@Field("leave_from")String leaveFrom, @Field("leave_to")String leaveTo, @Field("reason")String reason, @Field("created_at")String date, @Field("student_id")String studentId, @Field("class_id")String classId, @Field("section_id")String sectionId, @Field("user_id")String useId);


    @FormUrlEncoded
    @POST("parent_leave_view.php")
Call<LeaveViewResponse> parentLeaveView(@Field("student_id")String id);


    @FormUrlEncoded
    @POST("teacher_password_change.php")
Call<LeaveRequestModule> teacherPasswordChange(@Field("current_password")String currentPassword,@Field("new_password")String newPassword,@Field("emp_id")String empId);



    @FormUrlEncoded
    @POST("teacher_view_attendance.php")
Call<StudentListResponse> getStudentList(@Field("class_id")String class_id, @Field("section_id")String section_id);


    /**
     * Posts to the same script as sendAttendanceOld but adds subject_id and omits user_id;
     * student_data carries all students' entries in one string field.
     */
    @FormUrlEncoded
    @POST("teacher_attendance_add.php")
Call<AttendanceAddResponse>sendattendance(@Field("current_date")String currentDate, @Field("class_id")String class_id, @Field("section_id")String section_id, @Field("student_data")String studentdata, @Field("subject_id")String subject_id);



    @FormUrlEncoded
    @POST("teacher_attendance_add.php")
Call<AttendanceAddResponse>sendAttendanceOld(@Field("user_id")String user_id,
                                  @Field("current_date")String currentDate, @Field("class_id")String class_id,
                                  @Field("section_id")String section_id, @Field("student_data")String studentdata);



    @FormUrlEncoded
    @POST("teacher_profile.php")
Call<EditProfileModule> uploadTeacherImage(@Field("employee_id")String employeeId,@Field("picture")String imageData);




    /**
     * The only GET and the only call without parameters.
     */
    @GET("attendacesearch.php")
Call<ClassAndDivisionModule> getClassDivisionList();

    @FormUrlEncoded
    @POST("galleries.php")
    Call<ImageModule> getImage(@Field("user_id")String user_id);


}
