/*
 * Retrofit callback shared by the parent and employee notice screens. Each constructor sets one
 * fragment field, and fragment() returns whichever is set. onResponse gives the notice list to
 * that fragment or shows a toast. onFailure shows a toast only while that fragment is attached.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.teltenix.user.sfs.Fragments.NoticeFragment;
import com.teltenix.user.sfs.Fragments.TeacherNoticeFragment;
import com.teltenix.user.sfs.Module.NoticeResponse;
import com.teltenix.user.sfs.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the notice list of whichever fragment asked, the parent's NoticeFragment or the
 * employee's TeacherNoticeFragment, with the notices of the stored class and section.
 */
public class NoticeCallback implements Callback<NoticeResponse> {

    public NoticeFragment noticeFragment;
    public TeacherNoticeFragment teacherNoticeFragment;

    public NoticeCallback(NoticeFragment fragment) {
        this.noticeFragment = fragment;
    }

    public NoticeCallback(TeacherNoticeFragment fragment) {
        this.teacherNoticeFragment = fragment;
    }

    /**
     * Returns the parent fragment when it is set, and the teacher fragment otherwise.
     */
    public Fragment fragment() {
        return noticeFragment != null ? noticeFragment : teacherNoticeFragment;
    }

    @Override
    public void onResponse(Call<NoticeResponse> call, Response<NoticeResponse> response) {
        // A detached fragment has no context, so the answer is dropped.
        if (fragment().getContext() == null) {
            return;
        }
        NoticeResponse body = response.body();
        // A success message with a null notice list still goes to the toast branch.
        if (body != null && URL.SUCCESS.equals(body.getMessage()) && body.getNotices() != null) {
            // This uses the same field test as fragment() to pick which screen's list to fill.
            if (noticeFragment != null) {
                noticeFragment.setRecyclerView(body.getNotices());
            } else {
                teacherNoticeFragment.setRecyclerView(body.getNotices());
            }
        } else {
            Toast.makeText(fragment().getContext(), body != null ? body.getMessage() : "No notices found", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Call<NoticeResponse> call, Throwable t) {
        if (fragment().getContext() != null) {
            Toast.makeText(fragment().getContext(), "Could not load notices", Toast.LENGTH_LONG).show();
        }
    }
}
