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
        progressDialog.dismiss();
        LoginResponse body = response.body();
        boolean parent = body != null && URL.LOGINSUCCESS.equals(body.getMessage());
        boolean employee = body != null && "Employee".equals(body.getMessage());
        if ((!parent && !employee) || body.getResult() == null || body.getResult().isEmpty()) {
            Toast.makeText(loginActivity, body != null && body.getMessage() != null ? body.getMessage()
                    : "Login failed", Toast.LENGTH_LONG).show();
            return;
        }
        LoginResponse.LoginData data = body.getResult().get(0);
        String name = data.getFirstname() + " " + data.getLastname();
        String birthdate = parent ? data.getStuBirthdate() : data.getBirthdate();

        SharedPreferences.Editor editor = loginActivity.prefs.edit();
        editor.putString(LoginActivity.Name, name);
        editor.putString(LoginActivity.MOBILE, data.getPhone());
        // HomeScreen shows this key in its section field, beside the class name.
        editor.putString(LoginActivity.CLASS, data.getSectionname());
        editor.putString(LoginActivity.DATEOFBIRTH, birthdate);
        editor.putString(LoginActivity.Email, data.getEmail());
        editor.putString(LoginActivity.CLASS_ID, data.getClassid());
        editor.putString(LoginActivity.SECTION_ID, data.getSectionid());
        editor.putString(LoginActivity.GENDER, data.getGender());
        editor.putString(LoginActivity.EMP_ID, data.getId());
        editor.putString(LoginActivity.ADDRESS, data.getAddress());
        editor.putString(LoginActivity.STUDENT_ID, data.getStudent_id());
        editor.putString(LoginActivity.SCHOOL_LOGO, data.getSchoolLogo());
        editor.putString(LoginActivity.SCHOOL_NAME, data.getSchoolName());
        editor.apply();

        PreferenceUtil preferenceUtil = new PreferenceUtil(loginActivity);
        preferenceUtil.setLoginStatus(true);
        preferenceUtil.setLoginType(parent ? "Parent" : "Employee");
        preferenceUtil.setUserName(name);
        preferenceUtil.setUserEmail(data.getEmail());
        preferenceUtil.setParentMobile(data.getParent_mobile());
        preferenceUtil.setUser(data.getUser_id());
        preferenceUtil.setMobile_Number(data.getPhone());
        preferenceUtil.setSchoolName(data.getSchoolName());
        preferenceUtil.setSchoolURL(data.getSchoolLogo());
        preferenceUtil.setProfileUrl(data.getPicture());
        preferenceUtil.setClassName(data.getClassname());
        preferenceUtil.setSectionName(data.getSectionname());
        preferenceUtil.setRelogiom(data.getReligion());
        preferenceUtil.setBloodGroup(data.getBlood_group());
        preferenceUtil.setMontherName(data.getMothername());
        preferenceUtil.setDOB(birthdate);
        preferenceUtil.setgender(data.getGender());
        preferenceUtil.setClassId(data.getClassid());
        preferenceUtil.setSectionId(data.getSectionid());
        preferenceUtil.setEmpID(data.getId());
        preferenceUtil.setAdmissionNumber(data.getAdmission_number());

        loginActivity.startActivity(new Intent(loginActivity, parent ? MainActivity.class : EmployeeActivity.class));
        loginActivity.finish();
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        progressDialog.dismiss();
        Toast.makeText(loginActivity, "Unable to reach the server", Toast.LENGTH_LONG).show();
    }
}
