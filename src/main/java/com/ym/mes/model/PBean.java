/*
 * Base list item that carries a view type, a left image resource and a selection flag tied to a
 * background drawable. setSelect and toggleSelected both set backgroundRes to match the new
 * selection, so views that read getBackgroundRes show the current state. setBackgroundRes changes
 * only the drawable and leaves the flag as it was.
 */
package com.ym.mes.model;

import com.ym.mes.R;

public class PBean {

    public static int TYPE_DISPATCH_ORDER = 99; // 배차관리 리스트

    public static int TYPE_GONG = 98;
    public static int TYPE_EMPTY = 0;
    public static int TYPE_A = 1;
    public static int TYPE_B = 2;
    public static int TYPE_C = 3;
    public static int TYPE_D = 4;
    public static int TYPE_E = 5;
    public static int TYPE_INSTRUCTION_INFO = 100;
    public static int TYPE_ITEM_INFO = 101;



    /**
     * Stays 0, the TYPE_EMPTY value, unless a subclass or caller sets it.
     */
    public int viewType = 0;
    public int leftImgRes;

    private boolean selected = false;
    public boolean isSelected() { return selected; }
    public boolean setSelect(boolean newIsSelected) {
        selected = newIsSelected;
        if(selected) {
            backgroundRes = R.drawable.rounded15_selected_ripple;
        } else {
            backgroundRes = R.drawable.rounded15_wihte_ripple;
        }
        return selected;
    }
    /**
     * Flips the flag and returns the new value; for example, false becomes true and
     * rounded15_selected_ripple is chosen.
     */
    public boolean toggleSelected() {
        selected = !selected;
        if(selected) {
            backgroundRes = R.drawable.rounded15_selected_ripple;
        } else {
            backgroundRes = R.drawable.rounded15_wihte_ripple;
        }
        return selected;
    }

    private int backgroundRes = R.drawable.rounded15_wihte_ripple;
    public int getBackgroundRes() { return backgroundRes; }
    public void setBackgroundRes(int backgroundRes) { this.backgroundRes = backgroundRes; }




}
