/*
 * A fragment that inflates its layout and nests a date-picker dialog that formats the picked date
 * as year-month-day, padding months and days below ten with a leading zero. The dialog writes its
 * result into the button held in the static dateButton field. newInstance stores two strings in
 * the argument bundle, and onCreate reads them back into mParam1 and mParam2.
 */
package com.ym.mes.main;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ym.mes.R;

import java.io.File;
import java.util.Calendar;

public class EX00014EFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private DatePickerDialog datePickerDialog;
    /**
     * This is static so the static nested dialog can reach it without a fragment instance; while
     * it is null, a picked date is not shown.
     */
    private static Button dateButton;

    private static ImageView imageView1, imageView2, imageView3, imageView4, imageView5;


    private String mParam1;
    private String mParam2;


    private static int seltedFileNumber;
    String filePath;
    Uri fileUri;

    File imageFile1= null;
    File imageFile2= null;
    File imageFile3 = null;
    File imageFile4 = null;
    File imageFile5 = null;

    private TextView drivertext;


    Bitmap bit;


    public EX00014EFragment() {

    }


    /**
     * Putting the values in the arguments bundle lets the framework rebuild the fragment with the
     * same values through the empty constructor.
     */
    public static EX00014EFragment newInstance(String param1, String param2) {
        EX00014EFragment fragment = new EX00014EFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor, and then both
        // params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }



    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The false flag leaves attaching the view to the container to the fragment framework.
        return inflater.inflate(R.layout.activity_ex00014e, container, false);
    }


    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {

        @Override

        public Dialog onCreateDialog(Bundle savedInstanceState) {

           final Calendar c = Calendar.getInstance();

            int year = c.get(Calendar.YEAR);

            int month = c.get(Calendar.MONTH);

            int day = c.get(Calendar.DAY_OF_MONTH);

            // The dialog opens on today's date and reports the user's choice back through this
            // class's onDateSet.
            return new DatePickerDialog(getActivity(),

                    AlertDialog.THEME_HOLO_LIGHT, this, year, month, day);

        }

        public void onDateSet(DatePicker view, int year, int month, int day) {
            // The picker gives zero-based months, so month index 0 becomes 1 before formatting.
            String date = makeDateString(day, month + 1, year);
            // The null check keeps a pick from throwing when no button has been set; the date is
            // simply dropped.
            if (dateButton != null) {
                dateButton.setText(date);
            }
        }

        private String makeDateString(int day, int month, int year){

            // Only values below ten get a leading zero: month 3 with day 5 gives "-03-05", and
            // month 11 with day 5 gives "-11-05".
            if (month < 10 & day > 9){
                return year + "-0" + month + "-" + day;
            } else if( day < 10 & month > 9 ) {
                return year + "-" + month + "-0" + day;
            } else if(day < 10 & day < 10){
                return year + "-0" + month + "-0" + day;
            } else {
                return year + "-" + month + "-" + day;
            }



       }
    }




}
