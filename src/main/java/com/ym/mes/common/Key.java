/*
 * Holds shared string and int constants that other code uses as map keys, parameter names and
 * small codes. Nothing is computed here and no state changes at run time. Most string members hold
 * their own name as their value, so ORDER_NO is "ORDER_NO", and callers get one checked spelling
 * instead of scattered literals. A few members hold a value that differs from their name. Every
 * field is a static final String or int set from a literal, so Java treats it as a compile-time
 * constant and copies the value into each referring class; a changed value reaches those classes
 * only after they are recompiled.
 */
package com.ym.mes.common;

/**
 * Declares only public static final fields and no methods, so every member is read through the
 * class name and no instance holds data of its own.
 */
public class Key {
    /**
     * Lowercase value. Java string comparison is case-sensitive, so "url" and "URL" are different
     * keys.
     */
    public static final String URL = "url";

    /**
     * The value is upper case "ALL". METAL_TEST_MODE_ALL holds "All", and equals() treats the two
     * as different values.
     */
    public static final String ALL = "ALL";
    public static final String IS_SET_DATA = "IS_SET_DATA";

    /**
     * The values of ID, Y and N are lowercase, unlike most keys here. A lookup made with "ID", "Y"
     * or "N" will not match them.
     */
    public static final String ID = "id";
    public static final String OK = "OK";
    public static final String Y = "y";
    public static final String N = "n";
    /**
     * CRUD and P_CRUD, declared further down, are separate keys whose strings are "CRUD" and
     * "P_CRUD".
     */
    public static final String CRUD = "CRUD";

    //DB SERVER setting
    public static final int TEST_SERVER = 0;
    /**
     * The server codes 0, 1 and 2 are distinct and consecutive. A new code must take an unused
     * number, or two servers would compare equal.
     */
    public static final int EDU_SERVER = 1;
    public static final int REAL_SERVER = 2;

    // TMAP service key
    public static final String TMAP_API_KEY = "YOUR_TMAP_API_KEY";

    //Metal Test No
    public static final String METAL_TEST_NO_1 = "1"; // 재단이재검사
    /**
     * The test numbers are strings, not ints. Values read at run time must be compared with
     * equals(), because == only matches the same object.
     */
    public static final String METAL_TEST_NO_2 = "2"; // 포장입고시 라인체크

    //Metal Test mode
    public static final String METAL_TEST_MODE_ALL = "All"; // Doc_NO + Job_Seq
    /**
     * The mode values are mixed case, "All" and "Line", and match only that exact spelling under
     * equals().
     */
    public static final String METAL_TEST_MODE_LINE = "Line"; // Doc_NO + Job_Seq + Line_CD

    /**
     * The only camel-case name in the class; its value repeats the name with the same casing.
     */
    public static final String selectedRow = "selectedRow";

    //EXTRA DATA KEY
    public static final String EXTRA_DEFECT_CODE = "extra_defect_code";
    /**
     * Each EXTRA_ key holds a lowercase string that starts with extra_, so it can never equal an
     * upper-case key such as LINE_CD or STYLE, even in one shared map.
     */
    public static final String EXTRA_LINE_CD = "extra_line_cd";
    public static final String EXTRA_LINE_NM = "extra_line_nm";
    public static final String EXTRA_STYLE = "extra_style";
    public static final String EXTRA_SEWI_ORDER_DATE = "extra_sewi_order_date";
    public static final String EXTRA_IS_SAVE = "extra_is_save";
    public static final String EXTRA_TRANS_DATE = "extra_trans_date";
    public static final String EXTRA_BUNDLE = "extra_bundle";
    /**
     * EXTRA_BUNDLE_LIST and EXTRA_BUNDLE are two separate keys. One is not a prefix lookup of the
     * other.
     */
    public static final String EXTRA_BUNDLE_LIST = "extra_bundle_list";
    /**
     * Its value does not repeat its name, unlike most of its neighbours, so a search for the value
     * text will not find the constant's name.
     */
    public static final String EVENT_TB = "HSCAREVENT";

    public static final int MENU_CUTTING_OUT = 0;
    /**
     * The menu codes run from 0 to 3 with no gaps. EDU_SERVER and MENU_SEWING both equal 1, so an
     * int alone does not show which group it came from.
     */
    public static final int MENU_SEWING = 1;
    public static final int MENU_PACKING_IN = 2;
    public static final int MENU_SEWING_END_LINE = 3;

    public static final String CUST_CD = "CUST_CD";
    public static final String CUST_NM = "CUST_NM";
    public static final String SEWING = "SEWING";
    public static final String SEWING_COUNT_YN = "SEWING_COUNT_YN";
    public static final String SEWI_QTY = "SEWI_QTY";
    public static final String SEWI_ERR_F = "SEWI_ERR_F";
    public static final String SEWI_ORDER_DATE = "SEWI_ORDER_DATE";
    public static final String ORDER_QTY = "ORDER_QTY";


    /**
     * These pricing keys have no P_ prefix. P_CURRENCY, P_EXCHANGE_RATE, P_UNIT_PRICE and
     * P_TOTAL_PRICE below are separate strings and do not match them.
     */
    public static final String CURRENCY = "CURRENCY";
    public static final String EXCHANGE_RATE = "EXCHANGE_RATE";
    public static final String UNIT_PRICE = "UNIT_PRICE";
    public static final String TOTAL_PRICE = "TOTAL_PRICE";
    public static final String ORDER_STATUS_NM = "ORDER_STATUS_NM";
    /**
     * ORDER_STATUS and ORDER_STATUS_NM are distinct keys. Reading one never returns the value
     * stored under the other.
     */
    public static final String ORDER_STATUS = "ORDER_STATUS";
    public static final String ORDER_TYPE_NM = "ORDER_TYPE_NM";

    public static final String COLOR_KEY = "COLOR_KEY";
    public static final String PRODUCT_DATE = "PRODUCT_DATE";

    // 미출고 오더를 조회하는 파라미터
    public static final String P_OVER_YN = "P_OVER_YN"; // Y==>N
    public static final String P_URGENT_YN = "P_URGENT_YN"; // Y==>N
    public static final String P_CHECK_YN = "P_CHECK_YN"; // Y==>N
    public static final String P_FILLCHAR = "P_FILLCHAR"; // Y==>N
    /**
     * P_DRIVER_ID is a different string from DRIVER_ID, which is declared near the end of the
     * class.
     */
    public static final String P_DRIVER_ID = "P_DRIVER_ID";
    public static final String P_DEPART_CD = "P_DEPART_CD";
    /**
     * DEPART_CD differs from P_DEPART_CD only by the prefix, and the two keys never match each
     * other.
     */
    public static final String DEPART_CD = "DEPART_CD";

    public static final String CENTER_CD = "CENTER_CD";
    public static final String CENTER_NM = "CENTER_NM";
    /**
     * START_CENTER_NM and END_CENTER_NM are separate from CENTER_NM; each needs its own entry.
     */
    public static final String START_CENTER_NM = "START_CENTER_NM";
    public static final String END_CENTER_NM = "END_CENTER_NM";

    public static final String PO = "PO";
    public static final String ALLOC_QTY = "ALLOC_QTY";
    /**
     * SHIP_QTY, OD_SHIP_QTY and P_SHIP_QTY are three distinct keys.
     */
    public static final String SHIP_QTY = "SHIP_QTY";
    public static final String OD_SHIP_QTY = "OD_SHIP_QTY";
    public static final String STOCK_QTY = "STOCK_QTY";
    /**
     * STOCK_QTY3 is its own key. It does not match STOCK_QTY, because map lookups compare whole
     * strings.
     */
    public static final String STOCK_QTY3 = "STOCK_QTY3";
    public static final String STOCK_TYPE_NM = "STOCK_TYPE_NM";
    public static final String LAST_DATE = "LAST_DATE";

    // 주문등록 파라미터
    public static final String P_SYS_LANG = "P_SYS_LANG";//시스템언어
    public static final String P_USE_YN = "P_USE_YN";
    public static final String P_ORDER_TYPE = "P_ORDER_TYPE";
    public static final String P_ITEM_CD = "P_ITEM_CD";
    /**
     * ITEM_CD is the unprefixed partner of P_ITEM_CD declared just above it.
     */
    public static final String ITEM_CD = "ITEM_CD";
    public static final String P_EXCHANGE_RATE = "P_EXCHANGE_RATE";
    public static final String P_REQ_DATE = "P_REQ_DATE";
    public static final String P_DELIVERY_REQ_DATE = "P_DELIVERY_REQ_DATE";
    /**
     * DELIVERY_REQ_DATE pairs with P_DELIVERY_REQ_DATE above it; the two are separate strings.
     */
    public static final String DELIVERY_REQ_DATE = "DELIVERY_REQ_DATE";
    public static final String P_REMARK = "P_REMARK";
    /**
     * P_CUSTOMER_CD and P_CUST_CD hold different strings, as do CUSTOMER_CD and CUST_CD elsewhere
     * in the class.
     */
    public static final String P_CUSTOMER_CD = "P_CUSTOMER_CD";
    public static final String P_CUST_CD = "P_CUST_CD";
    public static final String P_CURRENCY = "P_CURRENCY";
    public static final String P_UNIT_PRICE = "P_UNIT_PRICE";
    public static final String P_TOTAL_PRICE = "P_TOTAL_PRICE";
    public static final String P_QTY = "P_QTY";

    //입고시 RFiD tag 체크 위한 테이블
    public static final String P_TABLE_NM = "P_TABLE_NM";
    public static final String P_UPDATE_TYPE = "P_UPDATE_TYPE";

    /**
     * DOC_NO, DOC_NO2 and DOC_NO3 are three separate keys, and P_DOC_NO is a fourth.
     */
    public static final String DOC_NO = "DOC_NO";
    public static final String DOC_NO2 = "DOC_NO2";
    public static final String DOC_NO3 = "DOC_NO3";

    //결재연동용 문서타입
    public static final String MOVE = "MOVE";

    /**
     * ORDER_NO and ORDER_SEQ pair as number and sequence keys, the same pattern used by REQ_NO and
     * REQ_SEQ and by SALES_ORDER_NO and SALES_ORDER_SEQ.
     */
    public static final String ORDER_NO = "ORDER_NO";
    public static final String ORDER_SEQ = "ORDER_SEQ";
    public static final String ORDER_REMARK = "ORDER_REMARK";
    public static final String ORDER_TYPE = "ORDER_TYPE";//[본사]발주(진행) 코드
    /**
     * VAL_2 is declared here and VAL_1 further down. P_VAL_1 and P_VAL_2 are separate prefixed
     * strings.
     */
    public static final String VAL_2 = "VAL_2";

    /**
     * CAR_CD and P_CAR_CD are distinct keys.
     */
    public static final String CAR_CD = "CAR_CD";

    /**
     * The CAR_ORDER keys come with P_ partners below; each pair differs only by the prefix.
     */
    public static final String CAR_ORDER_NO = "CAR_ORDER_NO";
    public static final String CAR_ORDER_SEQ = "CAR_ORDER_SEQ";
    public static final String CAR_ALLOC_QTY = "CAR_ALLOC_QTY";
    public static final String CAR_BELONG = "CAR_BELONG";
    public static final String P_CAR_ORDER_NO = "P_CAR_ORDER_NO";
    public static final String P_CAR_ORDER_SEQ = "P_CAR_ORDER_SEQ";

    public static final String QTY = "QTY";

    public static final String BUYER = "BUYER";
    public static final String CUSTOMER = "CUSTOMER";
    public static final String STYLE = "STYLE";
    public static final String SEASON = "SEASON";
    public static final String YEAR = "YEAR";
    public static final String ITEM_NM = "ITEM_NM";
    /**
     * COLOR, COLOR_KEY, COLOR_DESC and P_COLOR_KEY are four separate strings.
     */
    public static final String COLOR = "COLOR";
    public static final String COLOR_DESC = "COLOR_DESC";
    public static final String SIZE = "SIZE";
    public static final String SIZE_DESC = "SIZE_DESC";
    public static final String PO_DESC = "PO_DESC";
    public static final String PO_DATE = "PO_DATE";

    //생산이력관리
    public static final String INPUT_DATE = "INPUT_DATE";

    //입/출고/채비
    public static final String WEIGHT = "STOCK_WEIGHT";
    /**
     * WEIGHT, declared just above, holds "STOCK_WEIGHT" rather than its own name, so data keyed
     * through it sits under STOCK_WEIGHT.
     */
    public static final String ADDRESS = "ADDRESS";
    public static final String REAL_OUT_DATE = "REAL_OUT_DATE";
    public static final String P_DOC_NO = "P_DOC_NO";
    public static final String DELIVERY_CD = "DELIVERY_CD";
    public static final String HIS_DATE = "HIS_DATE";
    public static final String HIS_TEXT = "HIS_TEXT";
    public static final String DELIVERY_NM = "DELIVERY_NM";
    public static final String DELIVERY_NM2 = "DELIVERY_NM2";
    public static final String REQ_REMARK = "REQ_REMARK";
    public static final String PROD_DATE = "PROD_DATE";
    public static final String REQ_QTY = "REQ_QTY";
    public static final String REQ_NO = "REQ_NO";
    public static final String REQ_SEQ = "REQ_SEQ";
    public static final String REQ_STATUS = "REQ_STATUS";
    public static final String REQ_DATETIME = "REQ_DATETIME";
    /**
     * PALLET_NO pairs with P_PALLET_NO, P_PALLET_NO_FR, P_PALLET_NO_TO, P_PALLET_NO_STR and
     * P_PALLET_SEQ further down; all six strings differ.
     */
    public static final String PALLET_NO = "PALLET_NO";
    public static final String START_DATE = "START_DATE";
    public static final String START_DATETIME = "START_DATETIME";
    public static final String END_DATE = "END_DATE";
    public static final String START_TIME = "START_TIME";
    public static final String VAL_1 = "VAL_1";
    public static final String LINE_TYPE = "LINE_TYPE";
    /**
     * RETURN, RETURN_QTY, P_RETURN_QTY and COLUMN_RETURN are distinct, and COLUMN_RETURN is
     * lowercase.
     */
    public static final String RETURN = "RETURN";
    public static final String RETURN_QTY = "RETURN_QTY";
    public static final String OUT_QTY = "OUT_QTY";
    public static final String FIXFLAG = "FIXFLAG";
    public static final String STOCK = "STOCK";
    public static final String HIS_WORK_NM = "HIS_WORK_NM";
    /**
     * SIZE_KEY pairs with P_SIZE_KEY below; so do PO_KEY and SO_KEY with their prefixed forms.
     */
    public static final String SIZE_KEY = "SIZE_KEY";
    public static final String RACK_NO = "RACK_NO";

    //분실처리
    public static final String EVENT_NM = "EVENT_NM"; //이벤트명
    /**
     * P_EVENT_DATE and EVENT_NM use different prefixes, so they are not name and parameter forms
     * of one key.
     */
    public static final String P_EVENT_DATE = "P_EVENT_DATE"; //이벤트발생일
    public static final String P_READ_CD = "P_READ_CD"; //R:읽음 비교용 리스트, U:미확인 리스트

    public static final String P_PO_KEY = "P_PO_KEY";
    public static final String P_ITEM_NAME = "P_ITEM_NAME";
    public static final String P_SO_KEY = "P_SO_KEY";
    public static final String P_SIZE_KEY = "P_SIZE_KEY";
    public static final String P_COLOR_KEY = "P_COLOR_KEY";
    public static final String P_CAR_CD = "P_CAR_CD";
    public static final String P_CUST_NM = "P_CUST_NM";
    public static final String P_PLAN_DATE = "P_PLAN_DATE";
    public static final String P_PLAN_END_DATE = "P_PLAN_END_DATE";
    public static final String P_REQ_QTY = "P_REQ_QTY";
    public static final String P_SHIP_QTY = "P_SHIP_QTY"; // 이동단계에서 입력한 출고수량

    public static final String PO_KEY = "PO_KEY";
    public static final String SO_KEY = "SO_KEY";


    // 하차처리 파라미터
    public static final String P_DELIVERY_CD = "P_DELIVERY_CD";
    /**
     * P_DELIVERY_CD2 pairs with DELIVERY_CD2 under the movements group; P_DELIVERY_CD without the
     * suffix is another key.
     */
    public static final String P_DELIVERY_CD2 = "P_DELIVERY_CD2";
    public static final String P_ITEM = "P_ITEM";
    // 하차 바코드 스켄시 중복 조회
    public static final String P_CODE_GRP = "P_CODE_GRP";
    /**
     * P_CODE_GRP and P_CODE_CD are separate from CODE_CD and CODE_NM declared later.
     */
    public static final String P_CODE_CD = "P_CODE_CD";
    public static final String P_CUS_REQ_DATE = "P_CUS_REQ_DATE";
    public static final String P_ORDER_STATUS = "P_ORDER_STATUS";
    public static final String P_TEST_YN = "P_TEST_YN";

    //movements key
    public static final String DELIVERY_CD2 = "DELIVERY_CD2";
    /**
     * LOT_NO and P_LOT_NO are distinct keys.
     */
    public static final String LOT_NO = "LOT_NO";

    //location key
    public static final String P_LOCATION_CD = "P_LOCATION_CD";
    public static final String P_LOCATION_ID = "P_LOCATION_ID";


    //trans 변수
    public static final String TARGET = "TARGET";
    /**
     * USER_ID and USER_NM each have P_ partners below, and the unprefixed and prefixed strings
     * never match.
     */
    public static final String USER_ID = "USER_ID";
    public static final String USER_NM = "USER_NM";
    public static final String VISIBLE = "VISIBLE";
    public static final String DELIERY_NM = "DELIERY_NM";

    public static final String SEWER = "SEWER";
    public static final String HELPER = "HELPER";
    /**
     * SEWER_PREG, SEWER_AWAY, HELPER_PREG and HELPER_AWAY each have a P_ partner below;
     * P_SEWER_TOT and P_HELPER_TOT have no unprefixed partner here.
     */
    public static final String SEWER_PREG = "SEWER_PREG";
    public static final String SEWER_AWAY = "SEWER_AWAY";
    public static final String HELPER_PREG = "HELPER_PREG";
    public static final String HELPER_AWAY = "HELPER_AWAY";
    public static final String WORK_HOUR = "WORK_HOUR";
    public static final String P_PAY_TYPE = "P_PAY_TYPE";
    public static final String P_GRP_CD = "P_GRP_CD";
    public static final String P_NM_COLNUM = "P_NM_COLNUM";
    public static final String P_DATA_STR = "P_DATA_STR";
    public static final String P_USER_ID = "P_USER_ID";
    public static final String P_REG_USER_ID = "P_REG_USER_ID";
    public static final String P_REG_IP = "P_REG_IP";
    public static final String P_PROGRAM_ID = "P_PROGRAM_ID";
    public static final String P_REG_DATE = "P_REG_DATE";
    public static final String P_WORK_DATE = "P_WORK_DATE";
    /**
     * P_WORK_DATE_FROM and P_WORK_DATE_TO form a range pair, separate from the single P_WORK_DATE.
     */
    public static final String P_WORK_DATE_FROM = "P_WORK_DATE_FROM";
    public static final String P_WORK_DATE_TO = "P_WORK_DATE_TO";
    public static final String P_WORK_YN = "P_WORK_YN";
    public static final String P_WORK_HOUR = "P_WORK_HOUR";
    public static final String P_WORK_START_TIME = "P_WORK_START_TIME";
    public static final String P_WORK_END_TIME = "P_WORK_END_TIME";
    public static final String P_SEWER_TOT = "P_SEWER_TOT";
    public static final String P_SEWER_PREG = "P_SEWER_PREG";
    public static final String P_SEWER_AWAY = "P_SEWER_AWAY";
    public static final String P_HELPER_TOT = "P_HELPER_TOT";
    public static final String P_HELPER_PREG = "P_HELPER_PREG";
    public static final String P_HELPER_AWAY = "P_HELPER_AWAY";
    public static final String P_WORK_VAL = "P_WORK_VAL";

    /**
     * P_EAI_REQ_NO and P_EAI_REQ_SEQ pair with EAI_REQ_NO and EAI_REQ_SEQ declared further down.
     */
    public static final String P_EAI_REQ_NO = "P_EAI_REQ_NO";
    public static final String P_EAI_REQ_SEQ = "P_EAI_REQ_SEQ";

    /**
     * The sales keys come in P_ and unprefixed forms, except SALES_USER_NM, which has no P_
     * partner here.
     */
    public static final String P_SALES_ORDER_NO = "P_SALES_ORDER_NO";
    public static final String P_SALES_ORDER_SEQ = "P_SALES_ORDER_SEQ";
    public static final String P_SALES_USER_ID = "P_SALES_USER_ID";
    public static final String SALES_ORDER_NO = "SALES_ORDER_NO";
    public static final String SALES_ORDER_SEQ = "SALES_ORDER_SEQ";
    public static final String SALES_USER_ID = "SALES_USER_ID";
    public static final String SALES_USER_NM = "SALES_USER_NM";

    public static final String P_RANK = "RANK";
    public static final String P_TYPE = "P_TYPE";

    // SNS
    public static final String P_SNS_CUST_YN = "P_SNS_CUST_YN";
    /**
     * The four SNS keys end in _YN and are separate strings.
     */
    public static final String P_SNS_SALES_YN = "P_SNS_SALES_YN";
    public static final String P_SNS_CRM_YN = "P_SNS_CRM_YN";
    public static final String P_SNS_YN = "P_SNS_YN";

    public static final String P_PICKING_ORDER_NO = "P_PICKING_ORDER_NO";
    public static final String P_PAICKING_ORDER_NO = "P_PAICKING_ORDER_NO";

    public static final String P_RETURN_QTY = "P_RETURN_QTY";
    public static final String P_USER_NM = "P_USER_NM";
    public static final String P_USER_PWD = "P_USER_PWD";
    public static final String P_USER_TYPE = "P_USER_TYPE";

    public static final String P_ZONE_CD = "P_ZONE_CD";
    public static final String P_RACK_NO = "P_RACK_NO";
    /**
     * P_RACK_NO_FR and P_RACK_NO_TO are range keys distinct from the single P_RACK_NO.
     */
    public static final String P_RACK_NO_FR = "P_RACK_NO_FR";
    public static final String P_RACK_NO_TO = "P_RACK_NO_TO";
    public static final String P_RACK_BARCODE = "P_RACK_BARCODE";
    /**
     * START_POS_X and START_POS_Y differ from P_X_POS, P_Y_POS, POS_X and POS_Y; these are six
     * separate keys.
     */
    public static final String START_POS_X = "START_POS_X";
    public static final String START_POS_Y = "START_POS_Y";
    public static final String P_X_POS = "P_X_POS";
    public static final String P_Y_POS = "P_Y_POS";
    public static final String P_RACK_TYPE = "P_RACK_TYPE";
    public static final String P_RACK_STATUS = "P_RACK_STATUS";
    /**
     * P_CENTER_CD, CENTER_CD and P_LOC_CENTER_CD are three different strings.
     */
    public static final String P_CENTER_CD = "P_CENTER_CD";
    public static final String P_PALLET_NO = "P_PALLET_NO";
    public static final String P_PALLET_NO_FR = "P_PALLET_NO_FR";
    public static final String P_PALLET_NO_TO = "P_PALLET_NO_TO";

    //이동지시
    public static final String P_LOC_CENTER_CD = "P_LOC_CENTER_CD";
    public static final String P_REQ_LOC_CD = "P_REQ_LOC_CD";
    public static final String LOC_CENTER_CD = "LOC_CENTER_CD";
    public static final String LOCATION_CD = "LOCATION_CD";
    /**
     * The date bounds come in four pairs: P_START_DATE and P_END_DATE, P_DATE_FROM and P_DATE_TO,
     * P_S_REG_DATE and P_E_REG_DATE, and P_S_DELY_DATE and P_E_DELY_DATE.
     */
    public static final String P_START_DATE = "P_START_DATE";
    public static final String P_END_DATE = "P_END_DATE";
    public static final String P_DATE_FROM = "P_DATE_FROM";
    public static final String P_DATE_TO = "P_DATE_TO";
    public static final String P_S_REG_DATE = "P_S_REG_DATE";
    public static final String P_E_REG_DATE = "P_E_REG_DATE";
    public static final String P_S_DELY_DATE = "P_S_DELY_DATE";
    public static final String P_E_DELY_DATE = "P_E_DELY_DATE";
    public static final String P_MOVE_DATE = "P_MOVE_DATE";
    public static final String P_CERTIFY_DIV = "P_CERTIFY_DIV";

    //협력업체 k3 정보
    public static final String P_VENDOR_CD = "P_VENDOR_CD";
    /**
     * TRANS_SEQ and TRANS_QTY have no prefix, while P_TRANS_DATE and P_TRANS_SEQ below do.
     */
    public static final String TRANS_SEQ = "TRANS_SEQ";
    public static final String TRANS_QTY = "TRANS_QTY";
    public static final String P_TRANS_DATE = "P_TRANS_DATE";
    public static final String P_TRANS_SEQ = "P_TRANS_SEQ";
    public static final String REG_DATETIME = "REG_DATETIME";
    public static final String MAN_UNIT = "MAN_UNIT"; //관리단위
    public static final String USE_TYPE_F = "USE_TYPE_F";

    public static final String ITEM_DIV = "ITEM_DIV";
    public static final String P_DEL_BAR_CHECK_DT = "P_DEL_BAR_CHECK_DT";
    public static final String WO_CHECK_DATE = "WO_CHECK_DATE";

    // Location Move
    public static final String P_BIZ_TYPE = "P_BIZ_TYPE";
    /**
     * BIZ_TYPE and P_BIZ_TYPE are distinct keys.
     */
    public static final String BIZ_TYPE = "BIZ_TYPE";
    public static final String CODE_NM = "CODE_NM";
    public static final String CODE_CD = "CODE_CD";
    public static final String PLAN_DATE = "PLAN_DATE";
    public static final String PLAN_TIME = "PLAN_TIME";//시작시간
    /**
     * The OUT, IN and bare P_CARTRDGE_CD keys are three separate strings.
     */
    public static final String P_CARTRDGE_CD_OUT = "P_CARTRDGE_CD_OUT";
    public static final String P_CARTRDGE_CD_IN = "P_CARTRDGE_CD_IN";
    public static final String P_CARTRDGE_CD = "P_CARTRDGE_CD";
    public static final String P_LOT_NO = "P_LOT_NO";
    /**
     * P_REQ_NO and P_REQ_SEQ pair with REQ_NO and REQ_SEQ declared earlier.
     */
    public static final String P_REQ_NO = "P_REQ_NO";
    public static final String P_REQ_SEQ = "P_REQ_SEQ";

    // task별 데이터 구분
    public static final String P_DATA_DIV = "P_DATA_DIV";
    public static final String P_GROUP_DIV = "P_GROUP_DIV";
    public static final String COMP = "COMP";
    public static final String P_LOSS_QTY = "P_LOSS_QTY";
    public static final String P_LOSS_ERR_CD = "P_LOSS_ERR_CD";
    public static final String P_COMP_QTY = "P_COMP_QTY";// 완성 qty
    public static final String P_CLOSE_CD = "P_CLOSE_CD";
    public static final String P_CRUD = "P_CRUD";

    //불량 return sewing pallet key
    public static final String P_PALLET_NO_STR = "P_PALLET_NO_STR";
    public static final String P_PALLET_SEQ = "P_PALLET_SEQ";
    /**
     * The COLUMN_ values are lowercase and start with column_, so they never equal the upper-case
     * ACT, DEFECT, GOOD, NUM_S or NUM_E keys.
     */
    public static final String COLUMN_RETURN = "column_return";

    public static final String DEFECT = "DEFECT";
    public static final String COLUMN_ACT = "column_act";
    public static final String COLUMN_DEFECT = "column_defect";
    public static final String COLUMN_GOOD = "column_good";
    public static final String COLUMN_NUM_S = "column_num_s";
    public static final String COLUMN_NUM_E = "column_num_e";
    public static final String ACT = "ACT";
    public static final String GOOD = "GOOD";
    /**
     * POS_X, POS_Y, NUM_S and NUM_E pair with the lowercase column_ keys above only by name; their
     * strings differ.
     */
    public static final String POS_X = "POS_X";
    public static final String POS_Y = "POS_Y";
    public static final String NUM_S = "NUM_S";
    public static final String NUM_E = "NUM_E";

    public static final String PICKING_CARTRDGE_CD = "PICKING_CARTRDGE_CD";
    public static final String P_PICKING_CARTRDGE_CD = "PICKING_CARTRDGE_CD";
    public static final String PICKING_QTY = "PICKING_QTY";
    public static final String P_PDA_ID = "P_PDA_ID";
    public static final String P_MANAGER = "P_MANAGER";

    /**
     * The three image-file keys differ only in the trailing digit.
     */
    public static final String P_IMG_FILE1 = "P_IMG_FILE1";
    public static final String P_IMG_FILE2 = "P_IMG_FILE2";
    public static final String P_IMG_FILE3 = "P_IMG_FILE3";
    public static final String EAI_REQ_NO = "EAI_REQ_NO";
    public static final String EAI_REQ_SEQ = "EAI_REQ_SEQ";

    //alloc by date
    public static final String P_ALLOC_DATE = "P_ALLOC_DATE";
    public static final String P_AUTO_YN = "P_AUTO_YN";

    /**
     * The only key in the class with an O_ prefix.
     */
    public static final String O_MSG = "O_MSG";
    public static final String P_SEWI_ORDER_DATE = "P_SEWI_ORDER_DATE";
    /**
     * P_SEWI_ORDER_NO and SEWI_ORDER_NO differ by the prefix, as do P_SEWI_ORDER_DATE and
     * SEWI_ORDER_DATE.
     */
    public static final String P_SEWI_ORDER_NO = "P_SEWI_ORDER_NO";
    public static final String P_DATE = "P_DATE";
    public static final String SEWI_ORDER_NO = "SEWI_ORDER_NO";
    public static final String P_CANCEL_YN = "P_CANCEL_YN";

    // 포장재 입고
    public static final String P_BARCODE = "P_BARCODE";
    public static final String P_PACK_NO = "P_PACK_NO";
    public static final String P_PACK_BRAND = "P_PACK_BRAND";
    /**
     * The _NM keys in this group, such as PACK_BRAND_NM, have no P_ prefix, while their code keys
     * do.
     */
    public static final String PACK_BRAND_NM = "PACK_BRAND_NM";
    public static final String P_PACK_SIZE_CD = "P_PACK_SIZE_CD";
    public static final String PACK_SIZE_CD_NM = "PACK_SIZE_CD_NM";
    public static final String P_PACK_TANK_TYPE = "P_PACK_TANK_TYPE";
    public static final String P_PACK_VALVE_TYPE = "P_PACK_VALVE_TYPE";
    public static final String PACK_VALVE_TYPE_NM = "PACK_VALVE_TYPE_NM";
    public static final String P_PACK_STATUS_CD = "P_PACK_STATUS_CD";
    public static final String PACK_RETURN_STATUS_NM = "PACK_RETURN_STATUS_NM";
    public static final String P_PACK_USE_YN = "P_PACK_USE_YN";
    public static final String P_PACK_GAS_GRP_CD = "P_PACK_GAS_GRP_CD";
    public static final String GAS_GRP_NM = "GAS_GRP_NM";
    public static final String P_PACK_COM_YN = "P_PACK_COM_YN";
    public static final String P_PACK_COM_CD = "P_PACK_COM_CD";
    public static final String CUSTOMER_CD = "CUSTOMER_CD";
    public static final String CUSTOMER_NM = "CUSTOMER_NM";
    public static final String P_PACK_CIRCUL_TYPE = "P_PACK_CIRCUL_TYPE";
    public static final String P_PACK_LAST_CHECK_DATE = "P_PACK_LAST_CHECK_DATE";
    public static final String P_PACK_PRODUCT_DATE = "P_PACK_PRODUCT_DATE";
    public static final String VALID_DATE = "VALID_DATE";
    public static final String P_DIST_START = "P_DIST_START"; // 실차
    public static final String P_DIST_END = "P_DIST_END";     // 실차
    public static final String P_DIST_START_M = "P_DIST_START_M"; // 빈차
    public static final String P_DIST_END_M = "P_DIST_END_M";     // 빈차
    public static final String P_TOLL_COST1 = "P_TOLL_COST1"; // 통행료
    /**
     * P_ETC_COST1 and P_ETC_COST2 sit in a family of numbered keys with P_ETC_COST_CD1/2,
     * P_ETC_COST_IMG1/2 and P_ETC_COST_REMARK1/2. The digit selects the slot.
     */
    public static final String P_ETC_COST1 = "P_ETC_COST1";
    public static final String P_ETC_COST2 = "P_ETC_COST2";
    public static final String P_WEIGHT_COST1 = "P_WEIGHT_COST1"; // 계량비
    public static final String P_FOOD_COST = "P_FOOD_COST"; //식대
    public static final String P_OILING_COST = "P_OILING_COST"; //주유비
    public static final String P_YOSO_COST = "P_YOSO_COST"; // 요소수
    public static final String P_OILING_QTY = "P_OILING_QTY"; // 주유량
    public static final String P_START_TANK_PRESS = "P_START_TANK_PRESS"; // 출발시 탱크압력
    public static final String P_END_TANK_PRESS = "P_END_TANK_PRESS";     // 도착시 탱크압력
    public static final String P_ETC_COST_CD1 = "P_ETC_COST_CD1";
    public static final String P_ETC_COST_CD2 = "P_ETC_COST_CD2";
    public static final String P_REMRAK1 = "P_REMRAK1";
    public static final String P_TANK_CHECK_FLAG1_YN = "P_TANK_CHECK_FLAG1_YN"; //배출밸브
    public static final String P_TANK_CHECK_FLAG2_YN = "P_TANK_CHECK_FLAG2_YN"; //방호관
    public static final String P_TANK_CHECK_FLAG3_YN = "P_TANK_CHECK_FLAG3_YN"; //운반용구 이상유무
    public static final String P_TANK_CHECK_FLAG4_YN = "P_TANK_CHECK_FLAG4_YN"; //경사조사
    public static final String P_TANK_CHECK_FLAG5_YN = "P_TANK_CHECK_FLAG5_YN"; //안전벨트 이상유무
    /**
     * P_TANK_PRESS_1 and P_TANK_PRESS_2 differ from P_TANK_PRESS_VAL1 and P_TANK_PRESS_VAL2, which
     * put the digit after VAL.
     */
    public static final String P_TANK_PRESS_1 = "P_TANK_PRESS_1"; //이니셜탱크압력
    public static final String P_TANK_PRESS_2 = "P_TANK_PRESS_2"; //최종탱크압력
    public static final String P_TANK_PRESS_VAL1 = "P_TANK_PRESS_VAL1";
    public static final String P_TANK_PRESS_VAL2 = "P_TANK_PRESS_VAL2";
    public static final String P_TEMP_IN = "P_TEMP_IN";
    public static final String P_TEMP_OUT = "P_TEMP_OUT";
    public static final String P_DELIVERY_FAIL_YN = "P_DELIVERY_FAIL_YN"; //검사합격여부
    public static final String P_REMARK1 = "P_REMARK1"; //원격지

    public static final String P_OK_QTY = "P_OK_QTY";

    /**
     * Each _IMG key pairs by name with a cost key above. Toll and weight put the digit before
     * _IMG, and the etc keys put it after IMG.
     */
    public static final String P_ETC_COST_IMG1 = "P_ETC_COST_IMG1";
    public static final String P_ETC_COST_IMG2 = "P_ETC_COST_IMG2";
    public static final String P_TOLL_COST1_IMG = "P_TOLL_COST1_IMG";
    public static final String P_FOOD_COST_IMG = "P_FOOD_COST_IMG";
    public static final String P_WEIGHT_COST1_IMG = "P_WEIGHT_COST1_IMG";
    public static final String P_OILING_IMG = "P_OILING_IMG";
    public static final String P_YOSO_IMG = "P_YOSO_IMG";

    /**
     * The remark keys put REMARK at the end, while the etc keys further down put it before the
     * digit.
     */
    public static final String P_TOLL_COST1_REMARK = "P_TOLL_COST1_REMARK";
    public static final String P_FOOD_COST_REMARK = "P_FOOD_COST_REMARK";
    public static final String P_WEIGHT_COST1_REMARK = "P_WEIGHT_COST1_REMARK";
    public static final String P_YOSO_REMARK = "P_YOSO_REMARK";

    public static final String P_ETC_COST_REMARK1 = "P_ETC_COST_REMARK1";
    public static final String P_ETC_COST_REMARK2 = "P_ETC_COST_REMARK2";

    public static final String P_PASSENGER = "P_PASSENGER";

    public static final String P_DIST_VAL_IMG1 = "P_DIST_VAL_IMG1"; // 출발시 주행값
    public static final String P_DIST_VAL_IMG2 = "P_DIST_VAL_IMG2"; // 도착시 주행값

    public static final String P_GPS_DIST_VAL = "P_GPS_DIST_VAL"; // GPS 이동거리

    /**
     * Generic numbered keys. P_STR1 to P_STR3, P_VAL_1 and P_VAL_2, and P_SUB_CD1 to P_SUB_CD3
     * each differ only by the trailing digit.
     */
    public static final String P_STR1 = "P_STR1";
    public static final String P_STR2 = "P_STR2";
    public static final String P_STR3 = "P_STR3";
    public static final String P_VAL_1 = "P_VAL_1";
    public static final String P_VAL_2 = "P_VAL_2";
    public static final String P_EVENT_CD = "P_EVENT_CD";
    public static final String P_DIVCHAR = "P_DIVCHAR";
    public static final String P_REPAIR_TYPE = "P_REPAIR_TYPE";
    public static final String P_SUB_CD1 = "P_SUB_CD1";
    public static final String P_SUB_CD2 = "P_SUB_CD2";
    public static final String P_SUB_CD3 = "P_SUB_CD3";

    // 클레임 등록 P_AddClame 파라미터
    public static final String P_REQ_TYPE = "P_REQ_TYPE";
    public static final String P_REQ_STATUS = "P_REQ_STATUS";
    public static final String P_PERF_DATE = "P_PERF_DATE";
    public static final String P_REMARK2 = "P_REMARK2";

    // P_AddDrvRefueling
    public static final String P_REG_DATE_FR = "P_REG_DATE_FR";
    /**
     * P_REG_DATE_FR and P_REG_DATE_TO form a range pair, separate from P_REG_DATE.
     */
    public static final String P_REG_DATE_TO = "P_REG_DATE_TO";
    public static final String P_DRVSIGN_PATH = "P_DRVSIGN_PATH";
    public static final String P_CSTSIGN_PATH = "P_CSTSIGN_PATH";
    public static final String P_IMAGE1_PATH = "P_IMAGE1_PATH";
    /**
     * P_KEY01 to P_KEY05 use two-digit suffixes, while P_PARAM1 to P_PARAM8 use one digit, so the
     * two families need different spelling when built in a loop.
     */
    public static final String P_KEY01 = "P_KEY01";
    public static final String P_KEY02 = "P_KEY02";
    public static final String P_KEY03 = "P_KEY03";
    public static final String P_KEY04 = "P_KEY04";
    public static final String P_KEY05 = "P_KEY05";
    public static final String P_PARAM1 = "P_PARAM1";
    public static final String P_PARAM2 = "P_PARAM2";
    public static final String P_PARAM3 = "P_PARAM3";
    public static final String P_PARAM4 = "P_PARAM4";
    public static final String P_PARAM5 = "P_PARAM5";
    public static final String P_PARAM6 = "P_PARAM6";
    public static final String P_PARAM7 = "P_PARAM7";
    public static final String P_PARAM8 = "P_PARAM8";

    // 알람조건등록
    public static final String P_OPTION = "P_OPTION";
    /**
     * P_VAL_METHOD and P_QUERY_TEXT go with P_OPTION as one group.
     */
    public static final String P_VAL_METHOD = "P_VAL_METHOD";
    public static final String P_QUERY_TEXT = "P_QUERY_TEXT";

    // PR_SEARCHUSER
    public static final String P_LEN = "P_LEN";

    /**
     * P_LINE_CD and P_LINE_TYPE pair with LINE_CD and LINE_TYPE elsewhere; the prefixed strings
     * never match them.
     */
    public static final String P_LINE_CD = "P_LINE_CD";
    public static final String P_LINE_TYPE = "P_LINE_TYPE";
    public static final String P_TANK_ID = "P_TANK_ID";

    public static final String REMARK1 = "REMARK1";
    /**
     * RACK_BARCODE is the unprefixed partner of P_RACK_BARCODE.
     */
    public static final String RACK_BARCODE = "RACK_BARCODE";

    //Lost Changed
    public static final String P_PROCEDURE_NAME = "P_PROCEDURE_NAME";
    /**
     * LINE_CD, LINE_NM and LINE_GROUP_CD have no prefix, while P_LINE_GROUP_CD just below is the
     * prefixed partner.
     */
    public static final String LINE_CD = "LINE_CD";
    public static final String LINE_NM = "LINE_NM";
    public static final String LINE_GROUP_CD = "LINE_GROUP_CD";
    public static final String P_LINE_GROUP_CD = "P_LINE_GROUP_CD";

    //EndLine
    public static final String PACK_NO = "PACK_NO";

    // Login
    public static final String DRIVER_NAME = "DRIVER_NAME";
    /**
     * DRIVER_ID differs from P_DRIVER_ID declared earlier, and DRIVER_NAME spells out NAME rather
     * than using the NM suffix found elsewhere.
     */
    public static final String DRIVER_ID = "DRIVER_ID";

}
