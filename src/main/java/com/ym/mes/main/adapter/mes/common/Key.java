/*
 * Gathers the string and int constants that the rest of the program refers to by name instead of
 * writing the literals inline. Most strings equal their own constant name in upper case, while a
 * few groups use lower-case or mixed-case values, so two keys that read alike can still differ.
 * Because every member is a static final field set from a literal, the compiler copies each value
 * into the classes that use it. After changing a value here, those classes must be recompiled or
 * they keep the old one.
 */
package com.ym.mes.main.adapter.mes.common;

/**
 * Holds no instance state and declares no methods, so code reaches every value through the class
 * name.
 */
public class Key {
    // 키값 선언
    public static final String URL = "url";
    /**
     * N and Y hold the lower-case letters "n" and "y". String equals and map lookups are case
     * sensitive, so an upper-case "N" or "Y" matches neither constant.
     */
    public static final String N = "n";
    public static final String Y = "y";
    /**
     * Like URL, ID uses a lower-case value, so it is a different key from any upper-case
     * identifier in this class.
     */
    public static final String ID = "id";

    /**
     * RETURN is "RETURN" and RETURN_QTY is "RETURN_QTY". A lookup by one never finds data stored
     * under the other.
     */
    public static final String RETURN = "RETURN";
    public static final String OK = "OK";

    /**
     * The six worker keys come in plain, _PREG and _AWAY forms. Their parameter counterparts
     * further down use P_SEWER_TOT and P_HELPER_TOT rather than P_SEWER and P_HELPER, so the names
     * do not map one to one by adding a prefix.
     */
    public static final String SEWER = "SEWER";
    public static final String SEWER_PREG = "SEWER_PREG";
    public static final String SEWER_AWAY = "SEWER_AWAY";
    public static final String HELPER = "HELPER";
    public static final String HELPER_PREG = "HELPER_PREG";
    public static final String HELPER_AWAY = "HELPER_AWAY";

    /**
     * LOC_CENTER_CD, LOCATION_CD and CENTER_CD are three separate keys. Each has its own P_ form
     * further down (P_LOC_CENTER_CD, P_LOCATION_CD, P_CENTER_CD).
     */
    public static final String LOC_CENTER_CD = "LOC_CENTER_CD";
    public static final String LOCATION_CD = "LOCATION_CD";
    public static final String SEASON = "SEASON";
    public static final String CENTER_NM = "CENTER_NM";
    public static final String CENTER_CD = "CENTER_CD";

    public static final String USE_TYPE_F = "USE_TYPE_F";

    /**
     * The line keys pair with P_LINE_CD, P_LINE_TYPE and P_LINE_GROUP_CD further down. LINE_NM has
     * no P_ form in this class.
     */
    public static final String LINE_CD = "LINE_CD";
    public static final String LINE_NM = "LINE_NM";
    public static final String LINE_TYPE = "LINE_TYPE";
    public static final String LINE_GROUP_CD = "LINE_GROUP_CD";

    public static final String USER_ID = "USER_ID";
    public static final String USER_NM = "USER_NM";
    public static final String SO_KEY = "SO_KEY";

    /**
     * The menu indices run without gaps from 0 to 3. They reuse the same small integers as the
     * server constants further down, for example MENU_CUTTING_OUT and TEST_SERVER are both 0, so a
     * bare int cannot show which group it came from.
     */
    public static final int MENU_CUTTING_OUT = 0;
    public static final int MENU_SEWING = 1;
    public static final int MENU_PACKING_IN = 2;
    public static final int MENU_SEWING_END_LINE = 3;

    /**
     * The extra_ values are all lower case with underscores, unlike the upper-case keys around
     * them. EXTRA_BUNDLE ("extra_bundle") and EXTRA_BUNDLE_LIST ("extra_bundle_list") differ only
     * by a suffix, so a key built by hand must match the full string.
     */
    public static final String EXTRA_LINE_CD = "extra_line_cd";
    public static final String EXTRA_LINE_NM = "extra_line_nm";
    public static final String EXTRA_DEFECT_CODE = "extra_defect_code";

    public static final String EXTRA_IS_SAVE = "extra_is_save";
    public static final String EXTRA_TRANS_DATE = "extra_trans_date";
    public static final String EXTRA_SEWI_ORDER_DATE = "extra_sewi_order_date";
    public static final String EXTRA_BUNDLE = "extra_bundle";
    public static final String EXTRA_STYLE = "extra_style";
    public static final String EXTRA_BUNDLE_LIST = "extra_bundle_list";

    /**
     * Each value in this block matches its constant name exactly.
     */
    public static final String INPUT_DATE = "INPUT_DATE";
    public static final String COMP = "COMP";
    public static final String SEWING = "SEWING";
    public static final String MOVE = "MOVE";
    public static final String GOOD = "GOOD";
    public static final String DEFECT = "DEFECT";
    public static final String RETURN_QTY = "RETURN_QTY";
    public static final String STYLE = "STYLE";
    public static final String SEWI_QTY = "SEWI_QTY";
    public static final String SIZE_DESC = "SIZE_DESC";
    public static final String SEWI_ORDER_DATE = "SEWI_ORDER_DATE";
    public static final String SEWI_ORDER_NO = "SEWI_ORDER_NO";
    public static final String SEWING_COUNT_YN = "SEWING_COUNT_YN";
    public static final String SEWI_ERR_F = "SEWI_ERR_F";
    public static final String PROD_DATE = "PROD_DATE";
    public static final String ITEM_CD = "ITEM_CD";
    public static final String SIZE = "SIZE";
    public static final String COLOR = "COLOR";
    public static final String COLOR_DESC = "COLOR_DESC";
    public static final String COLOR_KEY = "COLOR_KEY";
    public static final String TRANS_SEQ = "TRANS_SEQ";
    public static final String LOT_NO = "LOT_NO";
    public static final String VALID_DATE = "VALID_DATE";
    public static final String TRANS_QTY = "TRANS_QTY";
    public static final String TOTAL_PRICE = "TOTAL_PRICE";
    public static final String UNIT_PRICE = "UNIT_PRICE";
    public static final String REMARK1 = "REMARK1";
    public static final String ITEM_NM = "ITEM_NM";
    public static final String ITEM_DIV = "ITEM_DIV";
    public static final String STOCK_QTY = "STOCK_QTY";
    /**
     * WEIGHT is the one field in this block whose value differs from its name: it holds
     * "STOCK_WEIGHT". A search for the text "WEIGHT" used as a key will therefore not find the
     * data this constant names.
     */
    public static final String WEIGHT = "STOCK_WEIGHT";
    public static final String WO_CHECK_DATE = "WO_CHECK_DATE";
    public static final String STOCK_TYPE_NM = "STOCK_TYPE_NM";
    public static final String YEAR = "YEAR";

    public static final String CUST_CD = "CUST_CD";
    public static final String CUST_NM = "CUST_NM";
    public static final String ORDER_QTY = "ORDER_QTY";
    public static final String CURRENCY = "CURRENCY";
    public static final String EXCHANGE_RATE = "EXCHANGE_RATE";
    /**
     * NUM_S and NUM_E are upper case, while COLUMN_NUM_S and COLUMN_NUM_E hold lower-case values
     * with a column_ prefix, so the two pairs never collide.
     */
    public static final String NUM_S = "NUM_S";
    public static final String NUM_E = "NUM_E";
    /**
     * The column_ values share one lower-case prefix, which keeps them apart from the upper-case
     * ACT, GOOD, DEFECT and RETURN_QTY keys even though the words overlap.
     */
    public static final String COLUMN_NUM_S = "column_num_s";
    public static final String COLUMN_NUM_E = "column_num_e";
    public static final String COLUMN_ACT = "column_act";
    public static final String COLUMN_GOOD = "column_good";
    public static final String COLUMN_DEFECT = "column_defect";
    public static final String COLUMN_RETURN = "column_return";
    public static final String ORDER_REMARK = "ORDER_REMARK";
    public static final String REQ_REMARK = "REQ_REMARK";
    public static final String PALLET_NO = "PALLET_NO";
    public static final String QTY = "QTY";
    public static final String LAST_DATE = "LAST_DATE";
    public static final String VISIBLE = "VISIBLE";
    public static final String FIXFLAG = "FIXFLAG";
    public static final String EAI_REQ_NO = "EAI_REQ_NO";
    public static final String EAI_REQ_SEQ = "EAI_REQ_SEQ";

    /**
     * DELIVERY_CD and DELIVERY_CD2 differ only by the trailing digit, and the same holds later for
     * DELIVERY_NM and DELIVERY_NM2.
     */
    public static final String ACT = "ACT";
    public static final String CRUD = "CRUD";
    public static final String CAR_ORDER_NO = "CAR_ORDER_NO";
    public static final String DELIVERY_CD = "DELIVERY_CD";
    public static final String DELIVERY_CD2 = "DELIVERY_CD2";
    public static final String DELIVERY_REQ_DATE = "DELIVERY_REQ_DATE";
    public static final String REQ_NO = "REQ_NO";
    public static final String REQ_SEQ = "REQ_SEQ";
    public static final String REQ_QTY = "REQ_QTY";
    public static final String ORDER_STATUS = "ORDER_STATUS";
    public static final String ORDER_TYPE = "ORDER_TYPE";
    public static final String ALLOC_QTY = "ALLOC_QTY";
    public static final String OD_SHIP_QTY = "OD_SHIP_QTY";
    public static final String SHIP_QTY = "SHIP_QTY";

    public static final String PICKING_QTY = "PICKING_QTY";

    public static final String IS_SET_DATA = "IS_SET_DATA";

    public static final String SIZE_KEY = "SIZE_KEY";
    public static final String ALL = "ALL";
    public static final String REG_DATETIME = "REG_DATETIME";

    /**
     * From here the P_ block runs to P_LOC_CENTER_CD, and each value equals its constant name.
     * Many repeat a plain key with the prefix added, such as SO_KEY and P_SO_KEY. Some are spelled
     * differently from their plain form, such as P_ITEM_NAME beside ITEM_NM and P_CUSTOMER_CD
     * beside CUST_CD.
     */
    public static final String P_SYS_LANG = "P_SYS_LANG";
    public static final String P_USER_ID = "P_USER_ID";
    public static final String P_USER_TYPE = "P_USER_TYPE";
    public static final String P_USER_PWD = "P_USER_PWD";
    public static final String P_CAR_ORDER_NO = "P_CAR_ORDER_NO";
    public static final String P_LOCATION_ID = "P_LOCATION_ID";
    public static final String P_USER_NM = "P_USER_NM";
    public static final String P_DELIVERY_REQ_DATE = "P_DELIVERY_REQ_DATE";
    public static final String P_SEWI_ORDER_NO = "P_SEWI_ORDER_NO";
    public static final String P_LINE_TYPE = "P_LINE_TYPE";
    public static final String P_LINE_GROUP_CD = "P_LINE_GROUP_CD";
    public static final String P_LOT_NO = "P_LOT_NO";
    public static final String P_SHIP_QTY = "P_SHIP_QTY";
    public static final String P_COMP_QTY = "P_COMP_QTY";
    public static final String P_REQ_LOC_CD = "P_REQ_LOC_CD";
    public static final String P_ORDER_TYPE = "P_ORDER_TYPE";
    public static final String P_TOTAL_PRICE = "P_TOTAL_PRICE";
    public static final String P_QUERY_TEXT = "P_QUERY_TEXT";
    public static final String P_PERF_DATE = "P_PERF_DATE";
    public static final String P_CUSTOMER_CD = "P_CUSTOMER_CD";
    public static final String P_ZONE_CD = "P_ZONE_CD";
    public static final String P_SALES_ORDER_NO = "P_SALES_ORDER_NO";
    public static final String P_SALES_ORDER_SEQ = "P_SALES_ORDER_SEQ";
    public static final String P_QTY = "P_QTY";
    public static final String P_ORDER_STATUS = "P_ORDER_STATUS";
    public static final String P_REG_IP = "P_REG_IP";
    public static final String P_DELIVERY_CD = "P_DELIVERY_CD";
    public static final String P_DELIVERY_CD2 = "P_DELIVERY_CD2";
    public static final String P_REQ_NO = "P_REQ_NO";
    public static final String P_REQ_SEQ = "P_REQ_SEQ";
    public static final String P_REQ_QTY = "P_REQ_QTY";
    public static final String P_RETURN_QTY = "P_RETURN_QTY";
    public static final String P_LOSS_QTY = "P_LOSS_QTY";
    public static final String P_LOSS_ERR_CD = "P_LOSS_ERR_CD";
    public static final String P_CENTER_CD = "P_CENTER_CD";
    public static final String P_WORK_HOUR = "P_WORK_HOUR";
    public static final String P_SEWER_TOT = "P_SEWER_TOT";
    public static final String P_SEWER_PREG = "P_SEWER_PREG";
    public static final String P_SEWER_AWAY = "P_SEWER_AWAY";
    public static final String P_HELPER_TOT = "P_HELPER_TOT";
    public static final String P_HELPER_PREG = "P_HELPER_PREG";
    public static final String P_HELPER_AWAY = "P_HELPER_AWAY";

    public static final String P_TEST_YN = "P_TEST_YN";
    public static final String P_SALES_USER_ID = "P_SALES_USER_ID";
    public static final String P_PALLET_NO = "P_PALLET_NO";
    public static final String P_UNIT_PRICE = "P_UNIT_PRICE";
    public static final String P_EAI_REQ_NO = "P_EAI_REQ_NO";
    public static final String P_PROGRAM_ID = "P_PROGRAM_ID";
    public static final String P_CANCEL_YN = "P_CANCEL_YN";
    public static final String P_URGENT_YN = "P_URGENT_YN";
    public static final String P_EXCHANGE_RATE = "P_EXCHANGE_RATE";
    public static final String P_BARCODE = "P_BARCODE";
    public static final String P_CURRENCY = "P_CURRENCY";
    public static final String P_READ_CD = "P_READ_CD";
    public static final String P_REQ_STATUS = "P_REQ_STATUS";
    public static final String P_REQ_TYPE = "P_REQ_TYPE";
    public static final String P_MANAGER = "P_MANAGER";
    public static final String P_ITEM_CD = "P_ITEM_CD";
    public static final String P_ITEM_NAME = "P_ITEM_NAME";
    public static final String P_E_DELY_DATE = "P_E_DELY_DATE";
    public static final String P_COLOR_KEY = "P_COLOR_KEY";
    public static final String P_SIZE_KEY = "P_SIZE_KEY";
    public static final String P_REMARK1 = "P_REMARK1";
    public static final String P_VENDOR_CD = "P_VENDOR_CD";
    /**
     * P_DATA_STR and P_ITEM have no plain counterpart in this class.
     */
    public static final String P_DATA_STR = "P_DATA_STR";
    public static final String P_ITEM = "P_ITEM";
    public static final String P_CUST_CD = "P_CUST_CD";
    public static final String P_PO_KEY = "P_PO_KEY";
    public static final String P_EAI_REQ_SEQ = "P_EAI_REQ_SEQ";
    public static final String P_REMARK2 = "P_REMARK2";
    public static final String P_DEPART_CD = "P_DEPART_CD";
    public static final String P_SUB_CD1 = "P_SUB_CD1";
    public static final String P_SUB_CD2 = "P_SUB_CD2";
    public static final String P_CODE_CD = "P_CODE_CD";
    public static final String P_TYPE = "P_TYPE";
    public static final String P_S_DELY_DATE = "P_S_DELY_DATE";
    public static final String P_S_REG_DATE = "P_S_REG_DATE";
    public static final String P_E_REG_DATE = "P_E_REG_DATE";
    public static final String P_OPTION = "P_OPTION";
    public static final String P_CODE_GRP = "P_CODE_GRP";
    public static final String P_GRP_CD = "P_GRP_CD";
    public static final String P_REG_USER_ID = "P_REG_USER_ID";
    public static final String P_MOVE_DATE = "P_MOVE_DATE";
    public static final String P_SO_KEY = "P_SO_KEY";
    public static final String P_REQ_DATE = "P_REQ_DATE";
    public static final String P_SEWI_ORDER_DATE = "P_SEWI_ORDER_DATE";
    public static final String P_WORK_YN = "P_WORK_YN";
    public static final String P_WORK_DATE = "P_WORK_DATE";
    public static final String P_LINE_CD = "P_LINE_CD";


    /**
     * The P_ block goes on after the blank lines. It has the same pattern, with value equal to
     * name.
     */
    public static final String P_OVER_YN = "P_OVER_YN";
    public static final String P_ALLOC_DATE = "P_ALLOC_DATE";
    public static final String P_TRANS_DATE = "P_TRANS_DATE";
    public static final String P_TRANS_SEQ = "P_TRANS_SEQ";
    public static final String P_OK_QTY = "P_OK_QTY";
    public static final String P_LOCATION_CD = "P_LOCATION_CD";
    public static final String P_AUTO_YN = "P_AUTO_YN";
    public static final String P_LOC_CENTER_CD = "P_LOC_CENTER_CD";

    /**
     * O_MSG is the only constant with an O_ prefix.
     */
    public static final String O_MSG = "O_MSG";

    // 서버 환경 구분
    public static final int TEST_SERVER = 0;
    /**
     * The server constants run from 0 to 2. Any other int matches none of them.
     */
    public static final int EDU_SERVER = 1;
    public static final int REAL_SERVER = 2;
    /**
     * STOCK is a String, unlike the int server constants just above it.
     */
    public static final String STOCK = "STOCK";

    public static final String SALES_ORDER_NO = "SALES_ORDER_NO";
    public static final String SALES_ORDER_SEQ = "SALES_ORDER_SEQ";
    public static final String CUSTOMER = "CUSTOMER";
    public static final String CUSTOMER_CD = "CUSTOMER_CD";
    public static final String CUSTOMER_NM = "CUSTOMER_NM";
    public static final String REAL_OUT_DATE = "REAL_OUT_DATE";
    public static final String SALES_USER_ID = "SALES_USER_ID";
    public static final String SALES_USER_NM = "SALES_USER_NM";
    public static final String PO = "PO";
    public static final String PO_DESC = "PO_DESC";
    public static final String REQ_DATETIME = "REQ_DATETIME";
    /**
     * STOCK_QTY3 is a separate key from STOCK_QTY; the trailing digit is part of the value.
     */
    public static final String STOCK_QTY3 = "STOCK_QTY3";
    public static final String PO_KEY = "PO_KEY";
    public static final String PRODUCT_DATE = "PRODUCT_DATE";
    public static final String CODE_CD = "CODE_CD";
    public static final String CODE_NM = "CODE_NM";
    public static final String PO_DATE = "PO_DATE";
    public static final String DELIVERY_NM = "DELIVERY_NM";
    public static final String DELIVERY_NM2 = "DELIVERY_NM2";
    public static final String WORK_HOUR = "WORK_HOUR";
    public static final String DEPART_CD = "DEPART_CD";
    /**
     * The METAL_TEST values break the upper-case pattern. The two mode values hold the mixed-case
     * words "Line" and "All", and the test numbers are the strings "1" and "2", not ints.
     * Comparing them to the number 1 or to "LINE" does not match.
     */
    public static final String METAL_TEST_MODE_LINE = "Line";
    public static final String METAL_TEST_MODE_ALL = "All";
    public static final String METAL_TEST_NO_1 = "1";
    public static final String METAL_TEST_NO_2 = "2";
    /**
     * BUYER and TARGET follow the usual rule, with value equal to name in upper case.
     */
    public static final String BUYER = "BUYER";
    public static final String TARGET = "TARGET";

}
