/*
 * Handles the login answer. It closes the progress dialog and uses the message to decide whether
 * the record belongs to a parent or an employee. It then writes the first record into the
 * activity's shared preferences and into PreferenceUtil, opens the matching home screen and
 * finishes the login activity. storeStudent is public and static, so another caller can write a
 * chosen child's fields under the same keys.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.teltenix.user.sfs.EmployeeActivity;
import com.teltenix.user.sfs.LoginActivity;
import com.teltenix.user.sfs.MainActivity;
import com.teltenix.user.sfs.Module.LoginResponse;
import com.teltenix.user.sfs.URL;
import com.teltenix.user.sfs.utility.PreferenceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the login request. "Student" is a parent's login and "Employee" an employee's: the
 * record is stored in "mypref" under the keys the screens read, and the matching home opens.
 * Any other answer shows the server's message and the login screen stays.
 */
public class LoginCallback implements Callback<LoginResponse> {

    public LoginActivity loginActivity;
    public ProgressDialog progressDialog;

    public LoginCallback(LoginActivity loginActivity, ProgressDialog progressDialog) {
        this.loginActivity = loginActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        // The dialog is dismissed before anything else, so it closes on every answer, including
        // the early return below.
        progressDialog.dismiss();
        LoginResponse body = response.body();
        // A message equal to URL.LOGINSUCCESS makes this a parent login; the literal "Employee"
        // makes it an employee login.
        boolean parent = body != null && URL.LOGINSUCCESS.equals(body.getMessage());
        boolean employee = body != null && "Employee".equals(body.getMessage());
        // A null body makes both flags false, so the getters after the first test only run on a
        // non-null body; a missing or empty result list also stops here.
        if ((!parent && !employee) || body.getResult() == null || body.getResult().isEmpty()) {
            Toast.makeText(loginActivity, body != null && body.getMessage() != null ? body.getMessage()
                    : "Login failed", Toast.LENGTH_LONG).show();
            return;
        }
        // Only the first record of the result list is used.
        LoginResponse.LoginData data = body.getResult().get(0);
        // Example: firstname "A" and lastname "B" give "A B"; string concatenation turns a null
        // part into the text "null".
        String name = data.getFirstname() + " " + data.getLastname();
        // A parent login stores the student's birth date, and an employee login stores the
        // employee's own.
        String birthdate = parent ? data.getStuBirthdate() : data.getBirthdate();

        PreferenceUtil preferenceUtil = new PreferenceUtil(loginActivity);
        // The student fields are written for both roles; for an employee they hold whatever the
        // employee record carries in those fields.
        storeStudent(loginActivity.prefs, preferenceUtil, data, name, birthdate);
        // A second editor adds the contact and school keys. SharedPreferences.apply updates memory
        // at once, so both editors' values are visible in call order.
        loginActivity.prefs.edit()
                .putString(LoginActivity.MOBILE, data.getPhone())
                .putString(LoginActivity.Email, data.getEmail())
                .putString(LoginActivity.EMP_ID, data.getId())
                .putString(LoginActivity.ADDRESS, data.getAddress())
                .putString(LoginActivity.SCHOOL_LOGO, data.getSchoolLogo())
                .putString(LoginActivity.SCHOOL_NAME, data.getSchoolName())
                .apply();
        preferenceUtil.setLoginStatus(true);
        // The stored type is the literal "Parent" or "Employee", chosen from the role flag and not
        // copied from the message.
        preferenceUtil.setLoginType(parent ? "Parent" : "Employee");
        preferenceUtil.setUserEmail(data.getEmail());
        preferenceUtil.setParentMobile(data.getParent_mobile());
        preferenceUtil.setUser(data.getUser_id());
        preferenceUtil.setMobile_Number(data.getPhone());
        preferenceUtil.setSchoolName(data.getSchoolName());
        preferenceUtil.setSchoolURL(data.getSchoolLogo());
        preferenceUtil.setMontherName(data.getMothername());
        preferenceUtil.setEmpID(data.getId());

        // Finishing after starting the home screen takes login off the back stack, so Back does
        // not return to it.
        loginActivity.startActivity(new Intent(loginActivity, parent ? MainActivity.class : EmployeeActivity.class));
        loginActivity.finish();
    }

    /**
     * Stores the student's part of a record under the keys the screens read; ChildDetailCallback
     * stores a picked child the same way.
     */
    public static void storeStudent(SharedPreferences prefs, PreferenceUtil preferenceUtil,
                                    LoginResponse.LoginData data, String name, String birthdate) {
        // Each value goes both to these preferences and to PreferenceUtil, so screens reading
        // either source see the same student.
        prefs.edit()
                .putString(LoginActivity.Name, name)
                // HomeScreen shows this key in its section field, beside the class name.
                .putString(LoginActivity.CLASS, data.getSectionname())
                .putString(LoginActivity.DATEOFBIRTH, birthdate)
                .putString(LoginActivity.CLASS_ID, data.getClassid())
                .putString(LoginActivity.SECTION_ID, data.getSectionid())
                .putString(LoginActivity.GENDER, data.getGender())
                .putString(LoginActivity.STUDENT_ID, data.getStudent_id())
                .apply();
        preferenceUtil.setUserName(name);
        preferenceUtil.setProfileUrl(data.getPicture());
        preferenceUtil.setClassName(data.getClassname());
        preferenceUtil.setSectionName(data.getSectionname());
        preferenceUtil.setRelogiom(data.getReligion());
        preferenceUtil.setBloodGroup(data.getBlood_group());
        preferenceUtil.setDOB(birthdate);
        preferenceUtil.setgender(data.getGender());
        preferenceUtil.setClassId(data.getClassid());
        preferenceUtil.setSectionId(data.getSectionid());
        preferenceUtil.setAdmissionNumber(data.getAdmission_number());
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        // The dialog is also dismissed when the network call fails, so it does not stay open after
        // the call ends.
        progressDialog.dismiss();
        Toast.makeText(loginActivity, "Unable to reach the server", Toast.LENGTH_LONG).show();
    }
}
