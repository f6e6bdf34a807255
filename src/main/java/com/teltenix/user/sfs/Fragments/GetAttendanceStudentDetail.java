/*
 * onCreateView makes the name lists and the wait dialog, then calls getClassDetail, whose reply
 * fills both spinners. Picking an item stores that entry's id in selected_class or
 * selected_division. The submit button checks that both are set before switching screens. The
 * spinners show names while the ids come from the classes and divisions lists, so those lists and
 * the name lists must share positions.
 */
package com.teltenix.user.sfs.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import com.teltenix.user.sfs.EmplyoeeAttendace;
import com.teltenix.user.sfs.Module.ClassAndDivisionModule;
import com.teltenix.user.sfs.R;
import com.teltenix.user.sfs.utility.RetrofitConfiguration;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lets the user pick a class and division from server lists, then replaces this fragment with
 * EmplyoeeAttendace for that pair.
 */
public class GetAttendanceStudentDetail extends Fragment {

    public MaterialBetterSpinner divisionSpinner, classSpinner;
    public ProgressDialog progressDialog;
    public List<ClassAndDivisionModule.ClassList> classes;
    public List<ClassAndDivisionModule.DivisionList> divisions;
    public ArrayList<String> classNames, divisionNames;

    /**
     * An empty string means nothing has been picked yet. A pick stays until another item replaces
     * it.
     */
    public String selected_class = "";
    public String selected_division = "";

    public Button submitButton;

    public void getClassDetail() {

        // The dialog stays up until the reply or the failure arrives. A Dialog is cancelable by
        // default.
        progressDialog.show();

        RetrofitConfiguration.getRetrofitObj().getClassDivisionList()
                .enqueue(new Callback<ClassAndDivisionModule>() {
            @Override
            public void onResponse(Call<ClassAndDivisionModule> call, Response<ClassAndDivisionModule> response) {

                // Dismissed first, so the dialog closes whatever the reply holds.
                progressDialog.dismiss();

                try {

                    ClassAndDivisionModule res = response.body();
                    if (res != null) {

                        // A reply without the lists throws here. The exception toast shows and both
                        // spinners stay empty.
                        divisions = res.getDivisionList();

                        // Names are appended in server order, so name position i matches
                        // divisions.get(i). The same holds for classes below.
                        for (int i = 0; i < divisions.size(); i++) {
                            divisionNames.add(divisions.get(i).getSection_name());
                        }


                        classes = res.getClassList();

                        for (int i = 0; i < classes.size(); i++) {
                            classNames.add(classes.get(i).getClass_name());
                        }


                        // simple_list_item_1 shows each name as one line of text.
                        divisionSpinner.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, divisionNames));
                        classSpinner.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, classNames));

                    } else {
                        // A reply without a body, such as one with an error status, ends up here.
                        Toast.makeText(getActivity(), "Getting Null from server", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    Toast.makeText(getActivity(), "Getting Exception : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(Call<ClassAndDivisionModule> call, Throwable t) {

                progressDialog.dismiss();
                t.printStackTrace();
                // Any network or conversion failure ends up here with its message.
                Toast.makeText(getActivity(), "Failure : " + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }


    public GetAttendanceStudentDetail() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_get_attendance_student_detail, container, false);

        // Made before getClassDetail, which shows it at once.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Please wait");
        divisionSpinner = (MaterialBetterSpinner) view.findViewById(R.id.divisionSpinner);
        classSpinner = (MaterialBetterSpinner) view.findViewById(R.id.classSpinner);
        // The lists are made before getClassDetail, so the reply has lists to fill.
        classNames = new ArrayList<String>();
        divisionNames = new ArrayList<String>();
        getClassDetail();

        submitButton = (Button)view.findViewById(R.id.submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ids are required. With either one unset, a toast asks for both.
                if (!selected_class.isEmpty() && !selected_division.isEmpty()) {
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager()
                            .beginTransaction();
                    EmplyoeeAttendace fragment = new EmplyoeeAttendace();
                    Bundle bundle = new Bundle();
                    // The values are the picked class and division ids.
                    bundle.putString("class", selected_class);
                    bundle.putString("div", selected_division);
                    fragment.setArguments(bundle);
                    // container is the parent passed to onCreateView. Replacing inside it swaps
                    // this screen for the attendance one.
                    fragmentTransaction.replace(container.getId(), fragment);
                    fragmentTransaction.commit();
                } else {
                    Toast.makeText(getContext(), "Please Select Class and Division", Toast.LENGTH_SHORT).show();
                }
            }
        });

        classSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions match classes because classNames is filled in the same order.
                selected_class = classes.get(i).getClass_id();
            }
        });
        divisionSpinner.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The same position rule applies as for classes, through divisionNames.
                selected_division = divisions.get(i).getSection_id();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast needs an AppCompatActivity host. The title is set only when an action bar
        // exists.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null)
            actionBar.setTitle("Attendance");
    }

}
