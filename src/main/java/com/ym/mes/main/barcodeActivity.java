/*
 * Scanner screen that reuses the barcode library's capture activity unchanged; onCreate only
 * defers to its parent, so scanning behaviour comes entirely from it.
 */
package com.ym.mes.main;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.journeyapps.barcodescanner.CaptureActivity;

public class barcodeActivity extends CaptureActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }
}
