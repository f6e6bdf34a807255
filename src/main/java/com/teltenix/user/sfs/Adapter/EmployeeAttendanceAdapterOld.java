/*
 * Older attendance list where each student row has a checkbox. Like the newer adapter, it holds a
 * list of Boolean flags parallel to the students, all true at first. A checked row is drawn fully
 * opaque with its box ticked; an unchecked row is drawn at 40% opacity. Checkbox clicks go to
 * EmployeeAttendanceOldClickListener with the adapter, position, student and image URL. An
 * OnItemCheckedListener can be attached, and its callback receives the whole flag list rather than
 * one item.
 */
package com.teltenix.user.sfs.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltenix.user.sfs.EmployeeAttendanceOld;
import com.teltenix.user.sfs.Module.Student;
import com.teltenix.user.sfs.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmployeeAttendanceOldClickListener;
import com.teltenix.user.sfs.utility.ServerAddress;

public class EmployeeAttendanceAdapterOld extends RecyclerView.Adapter<EmployeeAttendanceAdapterOld.OldViewHolder> {

    public Context context;
    public List<Student> students;
    /**
     * Indexed by adapter position; getItemCount uses students only, so the two lists must stay the
     * same length.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    public EmployeeAttendanceOld attendanceScreen;
    public OnItemCheckedListener listener;
    public class OldViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public CircleImageView profileImage;
        public TextView rollNumberText;
        public TextView nameText;
        public CheckBox checkBox;

        public OldViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.student_list_emp);
            rollNumberText = itemView.findViewById(R.id.rno);
            nameText = itemView.findViewById(R.id.sname);
            profileImage = itemView.findViewById(R.id.profile);
            checkBox = itemView.findViewById(R.id.checkb);
        }
    }
    public EmployeeAttendanceAdapterOld(Context context, EmployeeAttendanceOld attendanceScreen,final List<Student> students) {
        this.context = context;
        this.attendanceScreen = attendanceScreen;
        this.students = students;

        // Every row starts checked; five students give five true values.
        for (Student student : students) {
            checkedStates.add(true);
        }
    }

    @Override
    public OldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_list, parent, false);
        return new OldViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OldViewHolder holder, int position ) {
        Student student = students.get(position);
        // rollNumberText is set twice, and the second value, from getSts_no, is the one that
        // shows.
        holder.rollNumberText.setText(student.getAdmission_number());
        holder.nameText.setText(student.getFirstname());
        holder.rollNumberText.setText(student.getSts_no());

        String imageUrl = ServerAddress.of("https://school-portal.example/storage/app/") + student.getPicture();

        Glide.with(holder.profileImage.getContext()).load(imageUrl)
                .placeholder(R.drawable.ic_person_black_24dp)
                .centerCrop()
                .into(holder.profileImage);

        // Opacity and checkbox state come from the same flag, so after a bind they always agree.
        if (checkedStates.get(position)) {
            holder.itemLayout.setAlpha(1.0f); // 100% opacity
        } else {
            holder.itemLayout.setAlpha(0.4f); // 40% opacity
        }
        holder.checkBox.setChecked(checkedStates.get(position));

        // In this adapter only the checkbox gets a listener; the row layout itself has none.
        holder.checkBox.setOnClickListener(new EmployeeAttendanceOldClickListener(this, position, student, imageUrl));

    }

    /**
     * listener stays null until this is called.
     */
    public void setListener(OnItemCheckedListener listener) {
        this.listener = listener;
    }

    public interface OnItemCheckedListener {
        void onItemChecked(List<Boolean> checkedStates);
    }

    @Override
    public int getItemCount() {
        return students.size();
    }
}
