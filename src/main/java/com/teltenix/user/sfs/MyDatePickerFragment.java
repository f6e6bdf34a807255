/*
 * Dialog fragment that shows a date picker opened on today's date. A chosen date goes to a
 * DateSetListener built with this fragment.
 */
package com.teltenix.user.sfs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;

import unnamed.DateSetListener;

public class MyDatePickerFragment extends DialogFragment {

    /**
     * Built when the fragment object is created, so the same listener serves every dialog this
     * fragment creates.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DateSetListener(MyDatePickerFragment.this);

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero (January is 0), the same way DatePickerDialog does, so
        // the value is passed on unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        return (new DatePickerDialog(getActivity(), dateSetListener, year, month, day));
    }

}
