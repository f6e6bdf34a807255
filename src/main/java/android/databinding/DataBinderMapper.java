package android.databinding;

import android.view.View;

import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.databinding.AcceptLeaveBinding;
import com.teltenix.user.sfs.databinding.EmployeeHomeScreenBinding;
import com.teltenix.user.sfs.databinding.FeesDetailsBinding;
import com.teltenix.user.sfs.databinding.FragmentTeacherNoticeBinding;
import com.teltenix.user.sfs.databinding.HomeItemsBinding;
import com.teltenix.user.sfs.databinding.LeavelettersBinding;
import com.teltenix.user.sfs.databinding.NoticeFragmentBinding;
import com.teltenix.user.sfs.databinding.NoticeItemsBinding;
import com.teltenix.user.sfs.databinding.RequestLeaveBinding;
import com.teltenix.user.sfs.databinding.StudentListBinding;
import com.teltenix.user.sfs.databinding.StudentListItemsBinding;
import com.teltenix.user.sfs.databinding.StudentResultBinding;
import com.teltenix.user.sfs.databinding.StudentResultItemBinding;

/**
 * What the data-binding compiler would write for this app: DataBindingUtil asks it for the binding
 * class of each layout id, and for a layout id by its root's "layout/NAME_0" tag.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 19;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.accept_leave) return AcceptLeaveBinding.bind(view, component);
        if (layoutId == R.layout.employee_home_screen) return EmployeeHomeScreenBinding.bind(view, component);
        if (layoutId == R.layout.fees_details) return FeesDetailsBinding.bind(view, component);
        if (layoutId == R.layout.fragment_teacher_notice) return FragmentTeacherNoticeBinding.bind(view, component);
        if (layoutId == R.layout.home_items) return HomeItemsBinding.bind(view, component);
        if (layoutId == R.layout.leaveletters) return LeavelettersBinding.bind(view, component);
        if (layoutId == R.layout.notice_fragment) return NoticeFragmentBinding.bind(view, component);
        if (layoutId == R.layout.notice_items) return NoticeItemsBinding.bind(view, component);
        if (layoutId == R.layout.request_leave) return RequestLeaveBinding.bind(view, component);
        if (layoutId == R.layout.student_list) return StudentListBinding.bind(view, component);
        if (layoutId == R.layout.student_list_items) return StudentListItemsBinding.bind(view, component);
        if (layoutId == R.layout.student_result) return StudentResultBinding.bind(view, component);
        if (layoutId == R.layout.student_result_item) return StudentResultItemBinding.bind(view, component);
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/accept_leave_0": return R.layout.accept_leave;
            case "layout/employee_home_screen_0": return R.layout.employee_home_screen;
            case "layout/fees_details_0": return R.layout.fees_details;
            case "layout/fragment_teacher_notice_0": return R.layout.fragment_teacher_notice;
            case "layout/home_items_0": return R.layout.home_items;
            case "layout/leaveletters_0": return R.layout.leaveletters;
            case "layout/notice_fragment_0": return R.layout.notice_fragment;
            case "layout/notice_items_0": return R.layout.notice_items;
            case "layout/request_leave_0": return R.layout.request_leave;
            case "layout/student_list_0": return R.layout.student_list;
            case "layout/student_list_items_0": return R.layout.student_list_items;
            case "layout/student_result_0": return R.layout.student_result;
            case "layout/student_result_item_0": return R.layout.student_result_item;
            default: return 0;
        }
    }

    public String convertBrIdToString(int id) {
        String[] names = {"_all", "result", "fees", "leave", "emphome", "name", "leaveItem", "id", "home", "notice"};
        return id >= 0 && id < names.length ? names[id] : null;
    }
}
