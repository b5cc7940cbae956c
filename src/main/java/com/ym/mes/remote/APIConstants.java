/*
 * Holds the string identifiers and server paths the app's remote layer refers to: procedure and
 * query ids, relative endpoint paths, full addresses built at compile time, and a mutable base
 * address. Identifiers are grouped by screen or module, and several use a "NAMESPACE.ID" form
 * whose prefix is written out as a literal. server() is the only method: it rewrites the scheme,
 * host and port of an absolute address from a system property. The URL enum maps each constant to
 * a path through toString; BASE alone reads a field at call time, so it reflects whatever BASE_URL
 * holds when it is called.
 */
package com.ym.mes.remote;

@SuppressWarnings("SpellCheckingInspection")
public class APIConstants {

    /**
     * Nothing in this class transforms these values, so their exact spelling, spacing and case are
     * what any caller receives.
     */
    public static final String PARAM_ID_GET_EVENT_ID = "CA_GET_EVENT_ID";
    public static final String PARAM_ID_GET_KEY_ID = "SP_GET_KEYNO";

    public static final String SP_PLCARALLOC_BOT_DET1 = "SP_PLCARALLOC_BOT_DET1";
    public static final String SP_PLCARALLOC_LOT_DET1 = "SP_PLCARALLOC_LOT_DET1";

    public static final String PARAM_SP_POP_CMCODE1 = "SP_POP_CMCODE1 ";
    public static final String PARAM_SP_POP_CMGASGRP1 = "SP_POP_CMGASGRP1 ";
    public static final String PARAM_SP_POP_CMITEM1 = "SP_POP_CMITEM1 ";
    public static final String SP_POP_FIX_PLT_SCH1 = "SP_POP_FIX_PLT_SCH1";
    public static final String PARAM_SP_POP_HSSTDOCNO1 = "SP_POP_HSSTDOCNO1";
    public static final String SP_POP_WLPICKNO = "SP_POP_WLPICKNO";
    public static final String SP_WLPICK_OUTCHK_BOT1 = "SP_WLPICK_OUTCHK_BOT1";

    public static final String PARAM_SP_POP_CMCENTER1 = "SP_POP_CMCENTER1";
    public static final String PARAM_SP_POP_CMLOCATION1 = "SP_POP_CMLOCATION1";

    public static final String SP_POP_BOM_SCH1 = "SP_POP_BOM_SCH1 ";

    //현장 자재정보
    public static final String WM_PLPRODUCT_SUB_SCH_DET1 = "WM_PLPRODUCT_SUB_SCH_DET1";
    public static final String WM_PLPRODUCT_SUB_SCH_DET2 = "WM_PLPRODUCT_SUB_SCH_DET2";


    public static final String PARAM_IN040E_MRG_MST1 = "IN040E_MRG_MST1";
    public static final String PARAM_OT010E_MRG_MST1 = "OT010E_MRG_MST1";

    /******************************  경영정보 ************************************/

    //경영정보  조회 SP
    public static final String PARAM_ID_PROC_GET = "WM_DATA_GET";
    //경영정보 수주장례 MY 실적 조회 SP
    public static final String PARAM_ID_PROC = "WM_DATA_PROC";

    public static final String PARAM_CA_SP_POP_CSUSER = "CA_SP_POP_CSUSER";

    public static final String PARAM_ID_SAVE_GPS = "SAVE_GPS";

    public static final String PARAM_CA060E_MRG_MST1 = "CA060E_MRG_MST1";

    // 장례일정 조회
    public static final String PARAM_ID_MRG_DETAIL = "CA041Q_SCH_MST1";
    public static final String PARAM_ID_MRG_DETAIL2 = "CA041Q_SCH_MST2";
    public static final String PARAM_ID_CA0002E = "CA00002E_SCH_MST2";
    public static final String PARAM_ID_EX070Q_SCH_MST1 = "EX070Q_SCH_MST1";
    public static final String PARAM_ID_EX00170E_MRG_MST2 = "EX00170E_MRG_MST2";
    public static final String PARAM_ID_EX00170E_SCH_MST1 = "EX00170E_SCH_MST1";
    public static final String PARAM_ID_EX00170E_MRG_MST1 = "EX00170E_MRG_MST1";
    public static final String PARAM_ID_MRG_CAREVENTINFO = "EX030E_SCH_MST1";
    public static final String PARAM_ID_CA0002E_STATUS = "CA00002E_MRG_STATUS";
    public static final String PARAM_ID_MRG_EVENTINFO = "CA00002E_MRG_CAREVENT";

    public static final String PARAM_ID_WCIN0102E_SCHEDULE_GET = "WCIN0102E_SCHEDULE_GET";
    public static final String PARAM_ID_WCIN0102E_SCHEDULE_YN = "WCIN0102E_SCHEDULE_YN";
    //콤보 박스 요청  PARAM
    public static final String PARAM_ID_COMBO_BOX = "SP_POP_CMCODE1";
    public static final String PARAM_ID_COMBO_BOX_GASGRP = "SP_POP_CMGASGRP1";
    public static final String PARAM_ID_COMBO_BOX_CAR = "SP_POP_CMCAR1";
    public static final String PARAM_ID_WC_POP_CMCODE = "WC.POP_CMCODE";//장비 공통코드
    public static final String PARAM_ID_WC_POP_CMCUST = "WC.POP_CMCUST";//거래처 공통코드
    public static final String PARAM_ID_WC_POP_CMITEM_UNI = "WC.POP_CMITEM_UNI";//품목조회
    public static final String PARAM_ID_WC_POP_CMTANK = "SP_POP_CMTANK1";//장비번호조회
    public static final String PARAM_ID_BARCODE_SCAN = "SP_POP_BARCODE1";
    public static final String PARAM_ID_RANK_BARCODE_SCAN = "SI090_SCH_MST1";
    public static final String PARAM_ID_SCH_SI010 = "SI010_SCH_MST1";
    public static final String PARAM_ID_SAVE_SI010 = "SI010_MRG_MST2";
    public static final String PARAM_ID_DELETE_SI010 = "SI010_DLT_MST1";
    public static final String PARAM_ID_RACK_SAVE = "SI010_MRG_MST3";
    public static final String PARAM_ID_SCH_SI070 = "SI070_SCH_MST1";

    public static final String PARAM_ID_DYNAMIC_SELECT = "WC.DYNAMIC_SELECT";
    public static final String PARAM_ID_WC_RS_LOC_INFO = "WC_RS_LOC_INFO";//로케이션

    //재고실사
    public static final String PARAM_ID_INSI170_MRG_MST1 = "SI170_MRG_MST1";
    public static final String PARAM_ID_IN080E_MRG_MST1 = "IN080E_MRG_MST1";   /*조정입력*/

    public static final String PARAM_ID_OT010E_SCH_MST1 = "OT010E_SCH_MST1";

    public static final String PARAM_ID_LS01090Q_RS_T1_MASTER = "LS01090Q.RS_T1_MASTER";


    //PDA 선사 정보 Request PARAMS
    public static final String SQLMAP_NAMESPACE = "LOM1010E";

    //LOM1010E
    public static final String PARAM_ID_GET_LOGIN = "LOM1010E.GET_LOGIN";
    public static final String PARAM_ID_RS_MASTER_PDA = "LOM1010E.RS_MASTER_PDA";
    public static final String PARAM_ID_RS_REQ_STOCK_LIST = "LOM1010E.RS_REQ_STOCK_LIST";
    public static final String PARAM_ID_RS_REQ_LOT_LIST_PDA = "LOM1010E.RS_REQ_LOT_LIST_PDA";

    //LOM2010E
    //공장재고 검색 XQL
    public static final String PARAM_ID_RS_MOVE_FAC_MASTER = "LOM2010E.RS_MASTER_PDA";
    public static final String PARAM_ID_RS_MOVE_FAC_SUB = "LOM2010E.RS_SUB_PDA";
    public static final String PARAM_ID_RS_MOVE_FAC_DETAIL = "LOM2010E.RS_DETAIL_PDA";
    public static final String PARAM_ID_RS_MOVE_FAC_SAVE = "LOM2010E.RS_SAVE_PALLET";

    //LIM1020E 재고 입력 SQL
    public static final String PARAM_ID_RS_LC_MASTER = "LIM1020E.RS_DETAIL";
    public static final String PARAM_ID_RS_LC_DETAIL = "LIM1020E.RS_SUB";
    public static final String PARAM_ID_RS_PALLET_SCAN = "LIM1020E.RS_PALLET_SCAN";
    public static final String PARAM_ID_RS_REQ_SCAN_LIST = "LOM1010E.RS_REQ_SCAN_LIST";
    public static final String PARAM_ID_RS_SAVE_PALLET = "LOM1010E.RS_SAVE_PALLET";

    //LC06010E
    public static final String SQLMAP_MOVE_NAMESPACE = "LC06010E";

    //상품위치 변경 XQL
    public static final String PARAM_ID_GET_PALLET = "LC06010E.GET_PALLET_INFO";
    public static final String PARAM_ID_GET_MASTER = "LC06010E.RS_MASTER";
    public static final String PARAM_ID_GET_REQ_LOCATION = "LC06010E.RS_REQ";
    public static final String PARAM_ID_COMPLETE_MOVE = "LC06010E.MOVE_PALLET";
    public static final String PARAM_ID_COMPLETE_MOVE_MATERIAL = "LC06010E.MOVE_PALLET_MATERIAL";

    //PDA 물자 반출 파라매터
    public static final String PARAM_ID_GET_REQ_LOT_PDA = "LO01022P.RS_REQ_LOT";
    public static final String PARAM_ID_GET_MASTER_PDA = "LO01022P.RS_MASTER";
    public static final String PARAM_ID_GET_DETAIL_PDA = "LO01022P.RS_DETAIL";
    public static final String PARAM_ID_GET_SUB_PDA = "LO01022P.RS_SUB";
    public static final String PARAM_ID_CLOSE_PICKING = "LO01022P.CLOSE_PICKING";
    public static final String PARAM_ID_SAVE_PICKING = "LO01022P.SAVE_PICKING_ING";
    //Request 전표처리 완제품 입출고 Parameter
    public static final String SQLMAP_STOCK_NAMESPACE = "LO01022P";
    public static final String PARAM_ID_RS_STOCK = "LO01022P.RS_STOCK";
    public static final String PARAM_ID_RS_STOCK_DETAIL_PDA = "LO01022P.RS_STOCK_DETAIL_PDA";

    public static final String PARAM_ID_OR01020E_SAVE_OUT_REQ = "OR01020E.SAVE_OUT_REQ";
    public static final String PARAM_ID_OR01020E_SAVE_STATUS_OUT_REQ = "OR01020E.SAVE_STATUS_OUT_REQ";
    public static final String PARAM_ID_OR01020Q_RS_MASTER = "OR01020E.RS_MASTER";                     /*조회*/
    public static final String PARAM_ID_OR01010Q_RS_DETAIL_SUB = "OR01010E.RS_DETAIL_SUB";

    /**
     * URL_VERSION, UPLOAD_IMAGE and IMAGE_GET_IMAGE_PATH are concatenated from this value at
     * compile time, so server() and BASE_URL have no effect on them.
     */
    public static final String TEST_SERVER_BASE_URL = "http://mes-server.example:8090/";

    /**
     * Not final and has no initializer, so it stays null until some code assigns it; URL.BASE
     * reads it anew on every toString call.
     */
    public static String BASE_URL;

    /**
     * Points an address the code names at the MES server the system property mes.server gives
     * (e.g. "http://127.0.0.1:8090/"): it replaces the scheme, host and port. Unset, the address
     * stays as written.
     */
    public static String server(String url) {
        String server = System.getProperty("mes.server");
        return server == null ? url : url.replaceFirst("^https?://[^/]+/", server);
    }
    /**
     * These paths are relative, begin with "/", and pass through server() unchanged.
     */
    public static final String URL_GET = "/ANDROID/getDataSet.do";
    public static final String URL_GET2 = "/ANDROID/getDataSet2.do";
    public static final String URL_GET3 = "/ANDROID/et020.do";
    public static final String URL_CALL = "/ANDROID/callSP.do";
    public static final String URL_CALL2 = "/ANDROID/save.do";
    public static final String URL_CALL_CUT_TRANS = "/WC/callCutTransSP.do";
    public static final String URL_LOGIN_CALL = "/WC/ADlogin.do";

    /**
     * A separate literal that holds the same text as TEST_SERVER_BASE_URL; changing one does not
     * change the other.
     */
    public static final String APK_FILE_URL = "http://mes-server.example:8090/";
    public static final String APK_FILE_NAME = "MESAPP.apk";

    public static final String FTP_URL = "203.0.113.10";
    public static final String FTP_ID = "FTP_USER_PLACEHOLDER";
    public static final String FTP_PW = "FTP_PASSWORD_PLACEHOLDER";

    /**
     * Example: this evaluates to TEST_SERVER_BASE_URL followed by "version.json"; because the base
     * already ends in "/", no separator is added here.
     */
    public static final String URL_VERSION = TEST_SERVER_BASE_URL + "version.json";
    public static final String API_KEY = "UPLOAD_IMAGE";
    public static final String UPLOAD_IMAGE = TEST_SERVER_BASE_URL + "ANDROID/fileUpload.do";

    /**
     * Each doubled backslash in the literal is one backslash at run time, and the trailing
     * separator lets a file name be appended directly.
     */
    public static final String IMAGE_UPLOAD_PATH = "C:\\Program Files\\Apache Software Foundation\\Tomcat 9.0\\webapps\\ROOT\\uminDOC\\";


    public static final String IMAGE_GET_IMAGE_PATH = TEST_SERVER_BASE_URL + "uminDOC/";

    /**
     * Each constant overrides toString to return its own path, so a caller gets a path string from
     * the constant without any lookup table.
     */
    public enum URL {
        /**
         * Returns the current BASE_URL, which is null until something assigns that field.
         */
        BASE {
            @Override
            public String toString() {
                return BASE_URL;
            }
        },
        GET {
            @Override
            public String toString() {
                return URL_GET;
            }
        },
        GET2 {
            @Override
            public String toString() {
                return URL_GET2;
            }
        },
        CALL {
            @Override
            public String toString() {
                return URL_CALL;
            }
        },
        CALL_SAVE {
            @Override
            public String toString() {
                return URL_CALL2;
            }
        },
        CALL_CUT_TRANS {
            @Override
            public String toString() {
                return URL_CALL_CUT_TRANS;
            }
        },
        LOGIN {
            @Override
            public String toString() {
                return URL_LOGIN_CALL;
            }
        },
        VERSION {
            @Override
            public String toString() {
                return URL_VERSION;
            }
        },
        /**
         * Returns a literal with the same text as URL_GET3 rather than referencing that constant,
         * so the two must be edited together to stay in step.
         */
        ET020E {
            @Override
            public String toString() {
                return "/ANDROID/et020.do";
            }
        };
    }


}
