package com.ym.mes.model;

import com.ym.mes.R;

/**
 * Base for every list row. viewType picks the row layout, and leftImgRes is the color strip at its
 * left edge.
 */
public class PPBean {

    /**
     * Type codes must be unique, because the list adapter tells row layouts apart by them.
     */
    public static int TYPE_DISPATCH_ORDER = 99; // 배차관리 리스트
    public static int TYPE_GONG = 98;
    public static int TYPE_EMPTY = 0;
    public static int TYPE_A = 1;
    public static int TYPE_B = 2;
    public static int TYPE_C = 3;
    public static int TYPE_D = 4;
    public static int TYPE_E = 5;
    public static int TYPE_BOM = 6;
    public static int TYPE_INSTRUCTION_INFO = 100;
    public static int TYPE_ITEM_INFO = 101;
    public static int TYPE_ITEM_ARRIVAL_REG = 102; // 구매관리 입고검수등록
    public static int TYPE_REFUND_INSTRUCTION_INFO = 103; // 환불관리 RT 환불지시 및 RF 환불접수
    public static int TYPE_MOVE_LOCATION = 104; // 구매관리 이동지시등록
    public static int TYPE_PRODUCE_ORDER = 105; //OT 생산지시현황_오름
    public static int TYPE_PRODUCE_RESULT_REG = 106; //OT010E 생산실적등록
    public static int TYPE_PICKING = 107; //PH511Z 매장별피킹교육
    public static int TYPE_PICKING_POP = 108;
    public static int TYPE_MATCHING_BARCODE = 109; //DT362Z 바코드 체크
    public static int TYPE_SG_DELIVERY_REG = 110; //SG 납품등록
    public static int TYPE_TABLET = 111; //tablet pc 메뉴
    public static int TYPE_OT080E_REG = 112; //OT080e 출고검수
    public static int TYPE_ET020E_REG = 113; //ET020e 스마트입고
    public static int TYPE_BARCODE = 114; //BA024e Cartridge 바코드 이력확인
    public static int TYPE_BARCODE_READING_INFO = 115; //BA024e Cartridge 바코드 읽기
    public static int TYPE_LOCATION_INFO = 116; //BA024e Cartridge 위치정보 검색
    public static int TYPE_LOCATION_INFO_DETAIL = 117; //BA024e Cartridge 위치정보 상세 검색
    public static int TYPE_DEADLINE = 118; //BA024e Cartridge Deadline진입
    public static int TYPE_EXPECTED = 119; //BA024e Cartridge 입고예정조회
    public static int TYPE_CARTRDGE = 150; //CA00061q Cartridge온도/압력관리 상세
    public static int TYPE_CA00061Q = 151; //CA00061q Cartridge온도/압력관리




    /**
     * Stays 0, the same as TYPE_EMPTY, unless the subclass constructor assigns a type.
     */
    public int viewType = 0;
    public int leftImgRes;

    private boolean selected = false;
    public boolean isSelected() { return selected; }
    /**
     * Keeps backgroundRes in step with selected. Use this or toggleSelected, not setBackgroundRes, to
     * change selection.
     */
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
     * Flips the current selection and returns the new value. Calling it twice restores the
     * original look.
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

    /**
     * The default matches the unselected state, so new rows start unselected.
     */
    private int backgroundRes = R.drawable.rounded15_wihte_ripple;
    public int getBackgroundRes() { return backgroundRes; }
    public void setBackgroundRes(int backgroundRes) { this.backgroundRes = backgroundRes; }




}
