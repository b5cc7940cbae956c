package com.ym.mes.main.tab;

/**
 * Holds the string keys that pick which server query or procedure a request runs; no instances,
 * only constants.
 */
public class APIList {
	/**
	 * Constants without a PARAM_ID prefix are also query keys, and each value equals its own name.
	 */
	public static final String SI160E_DLT_MST1 = "SI160E_DLT_MST1";
	public static final String SP_POP_LOCATION_INFO1 = "SP_POP_LOCATION_INFO1";
	public static final String SP_POP_LOCATION_INFO2 = "SP_POP_LOCATION_INFO2";
	public static final String SP_PLCARALLOC_BOT_DET2 = "SP_PLCARALLOC_BOT_DET2";
	public static final String SP_PLCARALLOC_BOT_DET3 = "SP_PLCARALLOC_BOT_DET3";
	public static final String OT070E_MRG_MST1 = "OT070E_MRG_MST1";
	public static final String OT070E_MRG_MST2 = "OT070E_MRG_MST2";
	public static final String OT070E_SCH_MST1 = "OT070E_SCH_MST1";
	public static final String SP_WLPICK_OUTCHK_BOT2 = "SP_WLPICK_OUTCHK_BOT2";
	public static final String OT080E_SCH_MST1 = "OT080E_SCH_MST1";
	public static final String OT080E_MRG_MST1 = "OT080E_MRG_MST1";
	public static final String SI200E_MRG_MST1 = "SI200E_MRG_MST1";

	/**
	 * 정기검사 금일검사 차량 (정기검사)
	 */
	public static final String PARAM_ID_OT00001E_SCH_MST1 = "OT00001E_SCH_MST1";
	/**
	 * 차량번호 (정기검사)
	 */
	public static final String PARAM_ID_OT00001E_MRG_MST1 = "OT00001E_MRG_MST1";

	/**
	 * 차량 (차량 사진 업로드)
	 */
	public static final String PARAM_ID_OT00001E_MRG_FILE1 = "OT00001E_MRG_FILE1";
	/**
	 * 차량 번호 (차량점검보고서(스트럿)
	 */
	public static final String PARAM_ID_OT00002E_MRG_MST1 = "OT00002E_MRG_MST1";
	/**
	 * 차량 (운전자점검결과보고서)
	 */
	public static final String PARAM_ID_OT00003E_MRG_MST1 = "OT00003E_MRG_MST1";
	/**
	 * 운전자 코드 (운전자코드만 확인)
	 */
	public static final String PARAM_ID_OT00004E_MRG_MST1 = "OT00004E_MRG_MST1";
	/**
	 * 차량번호 (차량점검보고서(리프트)
	 */
	public static final String PARAM_ID_OT00005E_MRG_MST1 = "OT00005E_MRG_MST1";
	/**
	 * 운전자 코드 (운전자코드만 확인)
	 */
	public static final String PARAM_ID_OT00006E_MRG_MST1 = "OT00006E_MRG_MST1";
	/**
	 * 운전자 코드 (운전자 소화기 점검표)
	 */
	public static final String PARAM_ID_OT00007E_MRG_MST1 = "OT00007E_MRG_MST1";

	/**
	 * Key names are sent as-is to the server, so changing a value breaks the matching call even if
	 * the Java name stays the same.
	 */
	public static final String PARAM_ID_OT00008E_MRG_MST1 = "OT00008E_MRG_MST1";
	/**
	 * 정기검사 금일이동예약 차량 (일반배차)
	 */
	public static final String PARAM_ID_OT100Q_SCH_MST1 = "OT100Q_SCH_MST1";

	/**
	 * Holds the query key for the car's starting distance value.
	 */
	public static final String PARAM_ID_CAR_START_DIST_VAL_MST1 = "CAR_START_DIST_VAL_MST1";
	/**
	 * 정기검사 금일이동예약수 (일반배차)
	 */
	public static final String PARAM_ID_DEADLINE_COUNT = "SI210E_SCH_MST1";
	/**
	 * 정기검사 금일이동예약완료수 (일반배차)
	 */
	public static final String PARAM_ID_DEADLINE_MRG = "SI210E_MRG_MST1";
	/**
	 * 바코드 스캔 후 정보 불러오는 API (일반배차)
	 */
	public static final String PARAM_ID_CA00061Q_SCH_MST1 = "CA00061Q_SCH_MST1";

	/**
	 * 2차 절체 배차관련 정보 불러오는 API (일반배차)
	 */
	public static final String PARAM_ID_CARTRDGE_SCH = "SP_POP_CARTRDGE1";

	/**
	 * 탱크정보 찾는 API (일반배차)
	 */
	public static final String PARAM_ID_SP_GET_TANKPRESS = "SP_GET_TANKPRESS";
	/**
	 * The Java name ends in 2 but the value sent is SP_GET_TANKPRESS_NEW, so search by value when
	 * matching server calls.
	 */
	public static final String PARAM_ID_SP_GET_TANKPRESS2 = "SP_GET_TANKPRESS_NEW";
	public static final String PARAM_ID_SP_GET_TANKPRESS_TEMP = "SP_GET_TANKPRESS_TEMP";
}
