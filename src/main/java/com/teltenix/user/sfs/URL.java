/*
 * Holds shared string constants and computes nothing itself. Most are JSON field names used to
 * read or send student, parent, leave, attendance, fee and employee data; the rest are the
 * endpoint addresses for each server call. Several are duplicated elsewhere in the package, such
 * as the attendance date and status keys and the result and message keys. The image base is the
 * only value worked out at runtime, once, when the class loads.
 */
package com.teltenix.user.sfs;

public class URL {

  /**
   * Resolved once through ServerAddress.of when the class is initialised, so every reader sees the
   * same prefix.
   */
  public static final String  imagebaseurl=com.teltenix.user.sfs.utility.ServerAddress.of("https://media.example/storage/app/");

    public static final String DATE="date";

    public static final String SUCCESS="Success";

    //For viewing students data
    //student
    public static final String ID="id";
    /**
     * PICTURE and PARENTPICTURE map to the same key string, so either reads the same field.
     */
    public static final String PICTURE="picture";
    public static final String  ADMISSION_NUMBER="admission_number";
    public static final String  MIDDLENAME="middlename";
    public static final String  FIRSTNAME="firstname";
    public static final String  LASTNAME="lastname";
    public static final String  FATHERNAME="fathername";
    public static final String  MOTHERNAME="mothername";
    public static final String  PARENT_EMAIL="parent_email";
    public static final String  PHONE="phone";
    public static final String  STUDENT_PROFILE="student_profile";
    public static final String  USERID="user_id";
    public static final String CLASSID="class_id";
    public static final String  SECTIONID="section_id";
    public static final String  BIRTHDATE="birthdate";
    public static final String  ADDRESS="address";
    public static final String GENDER="gender";
    public static final String CASTE="caste";
    public static final String SUBCASTE="subcaste";
    /**
     * These identity-number keys are separate fields for the student, father and mother.
     */
    public static final String ADHAR_NO="adhar_no";
    public static final String FATHER_ADHAR_NO="father_adhar";
    public static final String MOTHER_ADHAR_NO="mother_adhar";
    public static final String PINCODE="pincode";
    public static final String STATE_ID="state_id";
    public static final String CITY_ID="city_id";
    public static final String CITY_NAME="city_name";
    public static final String STATE_NAME="state_name";
    public static final String  CLASS_NAME="class_name";
    public static final String  SECTION_NAME="section_name";
    public static final String STUDENT_ID="student_id";
    public static final String DIVISION_ID="division_id";
    public static final String RELIGION="religion";
    public static final String BLOOD_GROUP="blood_group";





    public static final String  PARENT_MOBILE="parent_mobile";
    public static final String  PARENT_PASSWORD="parent_password";


    public static final String  PASSWORD="password";

    public static final String TITLE="title";
    public static final String CREATEDAT="created_at";
    public static final String MESSAGETYPE="message_type";
    public static final String STATUS="status";

    public static final String LEAVE_FROM="leave_from";

    public static final String LEAVE_TO="leave_to";
    public static final String REASON="reason";

    public static final String LEAVE_ID="leave_id";
    public static final String ATTENDANCE_DATE="attendance_date";
    public static final String ATTENDANCE_STATUS="attendance_status";
    public static final String REMARKS="remarks";
    public static final String DEPARTMENT="department";
    public static final String SUBJECT="subject";
    public static final String EMAIL="email";
    public static final String PARENTPICTURE="picture";

    /**
     * Endpoints are spread over several hosts, and some end in .php while others do not. Each must
     * be used exactly as written, because changing one host leaves the others unchanged.
     */
    public static final String SEND_FEEDBACK="http://backend.example/schoolapp/feedback.php";
    /**
     * Unlike most keys here, this one is capitalised. JSON lookups are case-sensitive, so the
     * value must match the payload exactly.
     */
    public static final String DATE_OF_BIRTH="Date_of_birth";
    public static final String MSG="message";
    /**
     * MSG and MESSAGE are different keys: message and Msg.
     */
    public static final String MESSAGE ="Msg";


    public static final String STS_NO ="STS_no";
    public static final String PAIDFEES ="PaidFees";
    public static final String FEESDETAILS="http://backend.example/schoolapp/feesdetails";

    /**
     * Lookups use the constant's value, not its name, so the string must match the payload field
     * character for character.
     */
    public static final String  BALANCE ="Balence";
    public static final String TOTALFEES ="TotalFees";

    public static final String DATEOFNOTICE ="date_posted";

    public static final String LOGINSUCCESS="Student";

    public static final String RESULT ="result";

    //Employee Data

    public static final String EMP_ID="emp_id";

    public static final String DATE_OF_JOINING="date_of_joining";

    /**
     * STUD_ID and STUDENT_ID are distinct keys, stud_id and student_id, so use the one the
     * particular response carries.
     */
    public static final String STUD_ID="stud_id";

    /**
     * NAME reads the studentname field, not a general name.
     */
    public static final String NAME="studentname";

    public static final String EMP_AGE="emp_age";

    //Notice URL

    public static final String NOTICE_URL="http://backend.example/schoolapp/notice.php";


    //LeaveList URL
    public static final String LEAVELIST="http://backend.example/schoolapp/acceptleave";

    /**
     * The leave endpoints point at three different hosts, one each for the status, request and
     * list calls.
     */
    public static final String LEAVE_PERMISSION="http://portal.example/leavestatus.php";


    public static final String STUDENT_DETAILS="http://backend.example/schoolapp/student_details.php";

    //get student list
    public static final String STUDENTLIST="http://portal.example/teacher_view_attendance.php";

    public static final String APLLY_LEAVE="http://admin.example/schooladmin/leaverequest.php";


    //Get Leave Status
    public static final String GETLEAVE="http://portal.example/viewleaves.php";

    public static final String GETSTUDENTNAME="http://backend.example/schoolapp/getstudentname.php";


    //Login url
       public static final String LOGIN_URL = "http://portal.example/login.php";


    //For Getting student ids against admission number and child ids

    public static final String GET_CHILD_URL="http://backend.example/schoolapp/getchild.php";


    //Attendance Url
    public static final String ATTENDANCE="http://backend.example/schoolapp/attedance.php";



}
