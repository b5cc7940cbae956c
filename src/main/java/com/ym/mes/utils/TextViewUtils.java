package com.ym.mes.utils;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * @see <pre>
 *
 * textview 글자색 지정, 줄바꿈 등 유틸 기능 제공
 *
 * </pre>
 */

public class TextViewUtils {

    //textView의 text 일부 색상 바꾸기 (color 코드 적용)
    public static TextView setColoredTextView(TextView textView, String sOriginText, String sInputText, String sColorCode) {
        // A missing substring gives -1 and is rejected by start >= 0, so
        // that text stays uncolored.
        int start = sOriginText.indexOf(sInputText);
        int end = start + sInputText.length();

        if (start >= 0 && end > 0) {
            //해당 색상으로 설정
            ForegroundColorSpan mSpan = new ForegroundColorSpan(Color.parseColor(sColorCode));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sOriginText);
            // 33 is SPAN_EXCLUSIVE_INCLUSIVE (0x21).
            spannableStringBuilder.setSpan(mSpan, start, end, 33);

            textView.setText(spannableStringBuilder);

        } else textView.setText(sOriginText);
        return textView;

    }


    /**
     * 긴 스트링을 줄바꿈 기능
     *
     * @param text  msg
     * @param width textView width
     * @return text
     */
    public static String makeBreakText(Paint paint, String text, int width) {
        StringBuilder sbBuilder = new StringBuilder();
        String curText = text.toString();
        // Spaces and newlines become non-breaking spaces so breakText measures raw characters and
        // existing line breaks are ignored.
        curText = curText.replaceAll(" ", "\u00A0");
        curText = curText.toString().replaceAll("\n", "\u00A0");

        int availableChar;
        do {
            // Returns 0 only when the text is empty or no character fits in width, so a tiny width
            // ends the loop with text dropped.
            availableChar = paint.breakText(curText, true, width, null);
            if (availableChar > 0) {
                sbBuilder.append(curText.substring(0, availableChar));
                sbBuilder.append("\n");
                curText = curText.substring(availableChar);
            }
        } while (availableChar > 0);

        String str = sbBuilder.toString();
        if (str.isEmpty()) return str;
        // Drops the trailing newline added after the last chunk.
        return str.substring(0, str.length() - 1);
    }


}
