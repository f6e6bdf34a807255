package unnamed;

import android.widget.Toast;

import com.teltenix.user.sfs.HomeScreen;
import com.teltenix.user.sfs.Module.LoginResponse;
import com.teltenix.user.sfs.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the home screen's child picker with the parent's children from getchild.php.
 */
public class ChildCallback implements Callback<LoginResponse> {

    public HomeScreen screen;

    public ChildCallback(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        LoginResponse body = response.body();
        if (screen.getContext() == null) {
            return;
        }
        if (body != null && URL.SUCCESS.equals(body.getMessage()) && body.getResult() != null) {
            screen.setChildren(body.getResult());
        } else {
            Toast.makeText(screen.getContext(), body != null ? body.getMessage() : "No children found", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        if (screen.getContext() != null) {
            Toast.makeText(screen.getContext(), "Could not load children", Toast.LENGTH_LONG).show();
        }
    }
}
