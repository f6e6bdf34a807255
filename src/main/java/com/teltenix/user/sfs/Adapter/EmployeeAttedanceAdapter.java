/*
 * RecyclerView adapter for an employee's attendance list of students. It keeps one selection flag
 * per student in the same order as the list, all true at the start. Binding paints a row white
 * when its flag is true and red when it is false, and loads the photo with Glide. It then hands
 * the row to an EmployeeAttendanceClickListener together with the adapter, position, student,
 * holder and image URL.
 */
package com.teltenix.user.sfs.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltenix.user.sfs.EmplyoeeAttendace;
import com.teltenix.user.sfs.Module.Student;
import com.teltenix.user.sfs.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmployeeAttendanceClickListener;
import com.teltenix.user.sfs.utility.ServerAddress;

public class EmployeeAttedanceAdapter extends RecyclerView.Adapter<EmployeeAttedanceAdapter.EmployeeViewHolder>{
    public Context context;
    public List<Student> students;
    /**
     * Static, so each new adapter replaces it and every instance reads the screen passed most
     * recently.
     */
    public static EmplyoeeAttendace employeeAttendanceScreen;
    /**
     * Parallel to students by index; both lists must keep the same size, or get(position) reads
     * the wrong flag or throws.
     */
    public List<Boolean> selectionStates = new ArrayList<>();

    public class EmployeeViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout studentCard;
        public ImageView profileImage;
        public TextView nameText;

        public EmployeeViewHolder(View itemView) {
            super(itemView);

            studentCard = itemView.findViewById(R.id.student_list_emp);
            profileImage = itemView.findViewById(R.id.student_profile_emp);
            nameText = itemView.findViewById(R.id.student_name_emp);


        }
    }

    public EmployeeAttedanceAdapter(Context context,EmplyoeeAttendace employeeAttendanceScreen,List<Student> students) {
        this.context = context;
        this.employeeAttendanceScreen = employeeAttendanceScreen;
        this.students = students;
        // Every student starts selected; three students give [true, true, true].
        for (Student student : students) {
            selectionStates.add(true);
        }
    }
    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_list_items, parent, false);
        return new EmployeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, int position) {
        Student student = students.get(position);
        holder.nameText.setText(student.getAdmission_number()+" "+ student.getFirstname());
        // The photo URL is the base from ServerAddress.of with the student's picture path
        // appended.
        String imageUrl = ServerAddress.of("https://school-portal.example/storage/app/") + student.getPicture();
        if (selectionStates.get(position)) {
            holder.studentCard.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.studentCard.setBackgroundColor(Color.parseColor("#FF0000"));
        }

        Glide.with(holder.profileImage.getContext()).load(imageUrl)
                .placeholder(R.drawable.ic_person_black_24dp)
                .centerCrop()
                .into(holder.profileImage);
        // A fresh listener is set on each bind, replacing the one a recycled view carried from its
        // earlier position.
        holder.studentCard.setOnClickListener(new EmployeeAttendanceClickListener(this, position, student, holder, imageUrl));


    }

    @Override
    public int getItemCount() {
        return students.size();
    }

}
