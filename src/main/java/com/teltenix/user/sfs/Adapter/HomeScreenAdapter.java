/*
 * Shows the students on the employee home screen as cards with first name and round photo. Each
 * bind builds the photo URL from the ServerAddress base plus the student's picture path. It loads
 * that URL with Glide using a placeholder, center crop and no animation, and attaches a
 * HomeScreenClickListener holding the adapter, the student and the URL.
 */
package com.teltenix.user.sfs.Adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltenix.user.sfs.EmployeeHomeScreen;
import com.teltenix.user.sfs.Module.Student;
import com.teltenix.user.sfs.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import unnamed.HomeScreenClickListener;
import com.teltenix.user.sfs.utility.ServerAddress;

public class HomeScreenAdapter extends RecyclerView.Adapter<HomeScreenAdapter.HomeViewHolder> {

    public  Context context;
    public  List<Student> students;
    /**
     * Static, so constructing any adapter replaces it for every instance; it ends up as whichever
     * screen was passed last.
     */
    public static EmployeeHomeScreen homeScreen;
    public class HomeViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout cardLayout;
        public CircleImageView profileImage;
        public TextView nameText;

        public HomeViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.student_name);
            profileImage= itemView.findViewById(R.id.student_profile);
            cardLayout = itemView.findViewById(R.id.student_list);
        }
    }

    /**
     * students is kept by reference, so changes made to that list later appear after the adapter
     * is notified.
     */
    public HomeScreenAdapter(Context context, EmployeeHomeScreen homeScreen, List<Student> students) {
        this.context = context;
        this.homeScreen = homeScreen;
        this.students = students;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_items, parent, false);
        return new HomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        Student student = students.get(position);
        holder.nameText.setText(student.getFirstname());
        String imageUrl = ServerAddress.of("https://school-portal.example/storage/app/") + student.getPicture();
        // The person icon shows while the image loads; dontAnimate turns off Glide's transition,
        // so the photo replaces the placeholder at once.
        Glide.with(holder.profileImage.getContext()).load(imageUrl)
                .placeholder(R.drawable.ic_person_black_24dp)
                .centerCrop()
                .dontAnimate()
                .into(holder.profileImage);

        holder.cardLayout.setOnClickListener(new HomeScreenClickListener(this, student, imageUrl));
    }


    @Override
    public int getItemCount() {
        return students.size();
    }
}
