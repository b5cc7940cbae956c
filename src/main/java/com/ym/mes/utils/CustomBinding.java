/*
 * Provides static setters that apply a background resource, an input type chosen by a code string,
 * or a text color to a given view.
 */
package com.ym.mes.utils;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class CustomBinding {
    public static void loadImage(View view, int v) {
        view.setBackgroundResource(v);
    }

    public static void setInputType(EditText editText, String inputType){

        // "01" allows decimal numbers, "03" allows whole numbers only, and any other code gives
        // plain text with suggestions turned off.
        if(inputType.equals("01")){
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if(inputType.equals("03")) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        };
    }

    public static void setColor(TextView textView, int colorInt){
        textView.setTextColor(colorInt);
    }
}
