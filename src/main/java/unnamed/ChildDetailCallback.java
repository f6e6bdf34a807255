package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.teltenix.user.sfs.HomeScreen;
import com.teltenix.user.sfs.Module.LoginResponse;
import com.teltenix.user.sfs.URL;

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
                LoginCallback.storeStudent(screen.getActivity().getSharedPreferences(HomeScreen.mypreference,
                        Context.MODE_PRIVATE), screen.preferenceUtil, child, fullName, child.getStuBirthdate());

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
