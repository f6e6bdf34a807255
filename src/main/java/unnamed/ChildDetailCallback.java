package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.teltenix.user.sfs.HomeScreen;
import com.teltenix.user.sfs.LoginActivity;
import com.teltenix.user.sfs.Module.LoginResponse;
import com.teltenix.user.sfs.URL;
import com.teltenix.user.sfs.utility.PreferenceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Finds the child picked by name among the parent's children and makes it the current student:
 * its ids go to the preferences the other screens read, and its details to the home screen.
 */
public class ChildDetailCallback implements Callback<LoginResponse> {

    public HomeScreen screen;
    public String name;

    public ChildDetailCallback(HomeScreen screen, String name) {
        this.screen = screen;
        this.name = name;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        LoginResponse body = response.body();
        if (screen.getContext() == null || body == null || !URL.SUCCESS.equals(body.getMessage()) || body.getResult() == null) {
            return;
        }
        for (LoginResponse.LoginData child : body.getResult()) {
            if (name.equals(child.getFirstname())) {
                String fullName = child.getFirstname() + " " + child.getLastname();
                // the same student keys the login stores for the first child
                SharedPreferences.Editor editor = screen.getActivity()
                        .getSharedPreferences(HomeScreen.mypreference, Context.MODE_PRIVATE).edit();
                editor.putString(LoginActivity.Name, fullName);
                editor.putString(LoginActivity.CLASS, child.getSectionname());
                editor.putString(LoginActivity.DATEOFBIRTH, child.getStuBirthdate());
                editor.putString(LoginActivity.CLASS_ID, child.getClassid());
                editor.putString(LoginActivity.SECTION_ID, child.getSectionid());
                editor.putString(LoginActivity.GENDER, child.getGender());
                editor.putString(LoginActivity.STUDENT_ID, child.getStudent_id());
                editor.apply();
                PreferenceUtil preferenceUtil = screen.preferenceUtil;
                preferenceUtil.setUserName(fullName);
                preferenceUtil.setProfileUrl(child.getPicture());
                preferenceUtil.setClassName(child.getClassname());
                preferenceUtil.setSectionName(child.getSectionname());
                preferenceUtil.setRelogiom(child.getReligion());
                preferenceUtil.setBloodGroup(child.getBlood_group());
                preferenceUtil.setDOB(child.getStuBirthdate());
                preferenceUtil.setgender(child.getGender());
                preferenceUtil.setClassId(child.getClassid());
                preferenceUtil.setSectionId(child.getSectionid());
                preferenceUtil.setAdmissionNumber(child.getAdmission_number());

                screen.nameView.setText(fullName);
                screen.studentNameView.setText(fullName);
                screen.classView.setText(child.getClassname());
                screen.sectionView.setText(child.getSectionname());
                screen.genderView.setText(child.getGender());
                screen.dobView.setText(child.getStuBirthdate());
                return;
            }
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        if (screen.getContext() != null) {
            Toast.makeText(screen.getContext(), "Could not load the child's details", Toast.LENGTH_LONG).show();
        }
    }
}
