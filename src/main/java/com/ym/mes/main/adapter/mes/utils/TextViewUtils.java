/*
 * Helpers for TextView text: one colors the first occurrence of a substring, and the other splits
 * a string into lines that each fit a pixel width measured by a Paint.
 */
package com.ym.mes.main.adapter.mes.utils;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextViewUtils {
    /* 특정 문자열에 대한 칼라색 변경 */
    public static TextView setColoredTextView(TextView target, String value, String colorValue, String colorRGB) {
        int start = value.indexOf(colorValue);
        int end = colorValue.length() + start;
        // A missing colorValue gives start -1, and an empty one gives end 0; both cases set the
        // text uncolored. For "Total 12" and "12", the span covers 6 to 8.
        if(start >= 0 && end > 0) {
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(colorRGB));
            SpannableStringBuilder builder = new SpannableStringBuilder(value);
            builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            target.setText(builder);
        } else {
            target.setText(value);
        }
        return target;
    }

    /* TextView width 상에 문자열 표현시 자동 개행 */
    public static String makeBreakText(Paint paint, String original, int width) {
        StringBuilder builder = new StringBuilder();
        int index=0;

        // Spaces and newlines become no-break spaces, so only the inserted \n separate lines.
        String text = original.toString().replaceAll(" ", "\u00a0").toString().replaceAll("\n", "\u00a0");
        do{
            // Each chunk that fits gets a \n, and the last one is cut off. For example, 25
            // characters at 10 per line give 10\n10\n5. A return of 0 ends the loop.
            index = paint.breakText(text, true, width, null);
            if(index>0){
                builder.append(text.substring(0, index));
                builder.append("\n");
                text = text.substring(index);
            }
        } while(index>0);

        if (builder.length() == 0) {
            return "";
        }
        return builder.toString().substring(0, builder.length() - 1 ) ;
    }

}
