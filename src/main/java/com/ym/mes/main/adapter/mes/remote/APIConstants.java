/*
 * Central table of endpoint paths, the version-check address and query identifiers for the remote
 * layer. The path constants feed the Retrofit annotations in PanAPI. The URL enum gives
 * NetworkManager a tag to pass back to listeners with each result. The PARAM_ID strings are what
 * callers hand to NetworkManager as the query id. BASE_URL is the only mutable member, and until
 * it is assigned URL.BASE.toString() returns null.
 */
package com.ym.mes.main.adapter.mes.remote;

public class APIConstants {

    /**
     * Not final, so it can be set at run time; being a non-constant, it cannot be used as an
     * annotation value the way the paths below are.
     */
    public static String BASE_URL;
    public static final String URL_GET = "/ANDROID/getDataSet.do";
    public static final String URL_CALL = "/ANDROID/callSP.do";
    public static final String URL_CALL_CUT_TRANS = "/WC/callCutTransSP.do";
    public static final String URL_LOGIN_CALL = "/WC/login.do";
    public static final String URL_VERSION = "http://192.168.11.193:8086/version.json";
    public static final String APK_FILE_URL = "http://192.168.11.193:8086";
    public static final String APK_FILE_NAME = "qme.apk";
    public static final String TEST_SERVER_BASE_URL = "http://203.0.113.8:9090/";     //TEST

    /**
     * Each constant overrides toString to return its path, so the enum can stand in where a string
     * is expected. NetworkManager passes one of these to OnNetworkResult to say which call
     * produced the result. BASE reads BASE_URL on every call, so it reflects later assignments.
     */
    public enum URL {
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
        CALL {
            @Override
            public String toString() {
                return URL_CALL;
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
        }
    }

    public static final String SQLMAP_NAMESPACE = "LOM1010E";
    public static final String SQLMAP_MOVE_NAMESPACE = "LC06010E";
    public static final String SQLMAP_STOCK_NAMESPACE = "LO01022P";

    /**
     * Each PARAM_ID value is sent unchanged as the P_QUERY_ID query parameter by
     * NetworkManager.request, requestCall or requestCallCutTrans; this code never splits it at the
     * dot, so the prefix is not interpreted on the client.
     */
    public static final String PARAM_ID_GET_LOGIN = "LOM1010E.GET_LOGIN";

    public static final String PARAM_ID_GET_PALLET = "LC06010E.GET_PALLET_INFO";
    public static final String PARAM_ID_COMPLETE_MOVE = "LC06010E.MOVE_PALLET";
    public static final String PARAM_ID_COMPLETE_MOVE_MATERIAL = "LC06010E.MOVE_PALLET_MATERIAL";
    public static final String PARAM_ID_GET_REQ_LOCATION = "LC06010E.RS_REQ";
    public static final String PARAM_ID_GET_MASTER = "LC06010E.RS_MASTER";
    public static final String PARAM_ID_WC_POP_CMCUST = "WC.POP_CMCUST";
    public static final String PARAM_ID_WC_POP_CMCODE = "WC.POP_CMCODE";
    public static final String PARAM_ID_WC_POP_CMITEM_UNI = "WC.POP_CMITEM_UNI";
    public static final String PARAM_ID_DYNAMIC_SELECT = "WC.DYNAMIC_SELECT";
    /**
     * Written with an underscore rather than a dotted prefix, and passed through exactly the same
     * way as the others.
     */
    public static final String PARAM_ID_WC_RS_LOC_INFO = "WC_RS_LOC_INFO";

    public static final String PARAM_ID_RS_MASTER_PDA = "LOM1010E.RS_MASTER_PDA";
    public static final String PARAM_ID_RS_REQ_SCAN_LIST = "LOM1010E.RS_REQ_SCAN_LIST";
    public static final String PARAM_ID_RS_REQ_LOT_LIST_PDA = "LOM1010E.RS_REQ_LOT_LIST_PDA";
    public static final String PARAM_ID_RS_REQ_STOCK_LIST = "LOM1010E.RS_REQ_STOCK_LIST";
    public static final String PARAM_ID_RS_SAVE_PALLET = "LOM1010E.RS_SAVE_PALLET";
    public static final String PARAM_ID_GET_MASTER_PDA = "LO01022P.RS_MASTER";
    public static final String PARAM_ID_GET_REQ_LOT_PDA = "LO01022P.RS_REQ_LOT";
    public static final String PARAM_ID_GET_SUB_PDA = "LO01022P.RS_SUB";
    public static final String PARAM_ID_GET_DETAIL_PDA = "LO01022P.RS_DETAIL";
    public static final String PARAM_ID_SAVE_PICKING = "LO01022P.SAVE_PICKING_ING";
    public static final String PARAM_ID_CLOSE_PICKING = "LO01022P.CLOSE_PICKING";
    public static final String PARAM_ID_LS01090Q_RS_T1_MASTER = "LS01090Q.RS_T1_MASTER";

    public static final String PARAM_ID_OR01010Q_RS_DETAIL_SUB = "OR01010E.RS_DETAIL_SUB";


    public static final String PARAM_ID_OR01020Q_RS_MASTER = "OR01020E.RS_MASTER";                          //자재 출고 조회
    public static final String PARAM_ID_OR01020E_SAVE_OUT_REQ = "OR01020E.SAVE_OUT_REQ";                    //자재 출고 저장

    public static final String PARAM_ID_RS_STOCK = "LO01022P.RS_STOCK";
    public static final String PARAM_ID_RS_STOCK_DETAIL_PDA = "LO01022P.RS_STOCK_DETAIL_PDA";
    public static final String PARAM_ID_RS_LC_MASTER = "LIM1020E.RS_DETAIL";
    public static final String PARAM_ID_RS_LC_DETAIL = "LIM1020E.RS_SUB";
    public static final String PARAM_ID_RS_PALLET_SCAN = "LIM1020E.RS_PALLET_SCAN";

    public static final String PARAM_ID_RS_MOVE_FAC_MASTER = "LOM2010E.RS_MASTER_PDA";
    public static final String PARAM_ID_RS_MOVE_FAC_SUB = "LOM2010E.RS_SUB_PDA";
    public static final String PARAM_ID_RS_MOVE_FAC_DETAIL = "LOM2010E.RS_DETAIL_PDA";
    public static final String PARAM_ID_RS_MOVE_FAC_SAVE = "LOM2010E.RS_SAVE_PALLET";

    /**
     * Like WC_RS_LOC_INFO, these ids have no dotted prefix and are sent verbatim.
     */
    public static final String PARAM_ID_WCIN0102E_SCHEDULE_YN = "WCIN0102E_SCHEDULE_YN";
    public static final String PARAM_ID_WCIN0102E_SCHEDULE_GET = "WCIN0102E_SCHEDULE_GET";
}
