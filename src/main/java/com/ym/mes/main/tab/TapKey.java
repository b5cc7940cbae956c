/*
 * Defines string constants that serve as parameter keys, grouped by comments into common fields,
 * photo fields, vehicle and driver data, check flags, costs, tank pressure, order numbers and
 * temperature readings. Every constant's value is exactly its own field name. The class has no
 * methods and no changing state, so callers simply read the fields by class name.
 */
package com.ym.mes.main.tab;

/**
 * Every field is public static final, so the keys are read through the class name and never change
 * at run time.
 */
public class TapKey {

	//공통
	public static final String P_CRUD = "P_CRUD";
	public static final String P_REG_USER_ID = "P_REG_USER_ID";
	public static final String P_REG_IP = "P_REG_IP";
	public static final String P_PROGRAM_ID = "P_PROGRAM_ID";
	public static final String P_TYPE = "P_TYPE";
	public static final String P_REMARK1 = "P_REMARK1";

	//사진  파라미터
	public static final String P_FILE_TYPE = "P_FILE_TYPE";
	public static final String P_FILE_PATH= "P_FILE_PATH";

	//차량번호
	public static final String P_CAR_ORDER_NO = "P_CAR_ORDER_NO";
	//운전자 서명 체크박스
	public static final String P_DRVSIGN = "P_DRVSIGN";
	//차주 서명 체크박스 여부
	public static final String P_CSTSIGN = "P_CSTSIGN";
	/**
	 * Sequence key paired with P_CAR_ORDER_NO above; it sits in the vehicle group without a
	 * comment of its own.
	 */
	public static final String P_CAR_ORDER_SEQ = "P_CAR_ORDER_SEQ";
	//주행거리 시작값
	public static final String P_DIST_START_M = "P_DIST_START_M";
	// 주행거리 종료값
	public static final String P_DIST_END_M = "P_DIST_END_M";
	//운전자코드
	public static final String P_CENTER_CD = "P_CENTER_CD";
	//고객명
	public static final String P_CUST_NM = "P_CUST_NM";

	//안전밸브 분해청소 월/일
	public static final String P_WORK_VAL = "P_WORK_VAL";
	//공기압조정 월/일
	public static final String P_WORK_IN_VAL = "P_WORK_IN_VAL";

	//탑승인원
	public static final String P_PASSENGER = "P_PASSENGER";

	//관할관청 검사일자
	public static final String P_INOUT_DATE = "P_INOUT_DATE";
	//주행거리 입력값
	public static final String P_CAL_QTY = "P_CAL_QTY";

	//(엔진,제동,전후,좌우,틸트,조향,타이어,휠,허브,배선,소화기상태,손상상태)
	public static final String P_TANK_CHECK_FLAG1_YN = "P_TANK_CHECK_FLAG1_YN";
	/**
	 * Flags 2 to 5 continue the numbered series under the same check-item comment, and each keeps
	 * the YN suffix in its string.
	 */
	public static final String P_TANK_CHECK_FLAG2_YN = "P_TANK_CHECK_FLAG2_YN";
	public static final String P_TANK_CHECK_FLAG3_YN = "P_TANK_CHECK_FLAG3_YN";
	public static final String P_TANK_CHECK_FLAG4_YN = "P_TANK_CHECK_FLAG4_YN";
	public static final String P_TANK_CHECK_FLAG5_YN = "P_TANK_CHECK_FLAG5_YN";

	//스토브 정기검사비용
	public static final String P_WEIGHT_COST = "P_WEIGHT_COST";
	/**
	 * These cost keys belong to the same inspection-cost group as P_WEIGHT_COST.
	 */
	public static final String P_TRANS_COST = "P_TRANS_COST";
	public static final String P_FOOD_COST = "P_FOOD_COST";
	public static final String P_TOLL_COST = "P_TOLL_COST";
	public static final String P_EXPENSES_COST = "P_EXPENSES_COST";
	public static final String P_OTHER_COST = "P_OTHER_COST";


	//탱크 압력 검사값
	public static final String P_TANK_PRESS_VAL1 = "P_TANK_PRESS_VAL1";
	/**
	 * Second pressure reading, paired with P_TANK_PRESS_VAL1.
	 */
	public static final String P_TANK_PRESS_VAL2 = "P_TANK_PRESS_VAL2";

	//발주번호
	public static final String P_VAL_1 = "P_VAL_1";
	//현품번호
	public static final String P_VAL_2 = "P_VAL_2";

	//입력값 발주번호
	public static final String P_VAL_IN_1 = "P_VAL_IN_1";
	//입력값 현품번호
	public static final String P_VAL_IN_2 = "P_VAL_IN_2";

	//탱크번호
	public static final String P_CARTRDGE_CD = "P_CARTRDGE_CD";

	//온도검사 입력값
	public static final String P_TEMP_IN_VAL_1 = "P_TEMP_IN_VAL_1";
	/**
	 * P_TEMP_VAL_1 and P_TEMP_VAL_2 below drop the IN infix, like the split between P_VAL_1 and
	 * P_VAL_IN_1.
	 */
	public static final String P_TEMP_IN_VAL_2 = "P_TEMP_IN_VAL_2";
	public static final String P_TEMP_VAL_1 = "P_TEMP_VAL_1";
	public static final String P_TEMP_VAL_2 = "P_TEMP_VAL_2";

	/**
	 * The trailing keys have no group comment.
	 */
	public static final String P_PICKING_CARTRDGE_CD = "P_PICKING_CARTRDGE_CD";
	public static final String P_FLOW_RATE_1 = "P_FLOW_RATE_1";
	public static final String P_FLOW_RATE_2 = "P_FLOW_RATE_2";
	public static final String P_LAST_TEMP = "P_LAST_TEMP";
	public static final String P_LAST_PRESS = "P_LAST_PRESS";
}
