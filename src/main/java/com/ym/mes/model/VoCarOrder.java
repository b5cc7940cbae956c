/*
 * Car order list item with an order number, a sequence and an order type, each cleaned of "null"
 * and trimmed. It uses left_rounded15_yellow and TYPE_PICKING_POP.
 */
package com.ym.mes.model;

import com.ym.mes.R;

public class VoCarOrder extends PPBean {




    public final String CAR_ORDER_NO;
    public final String CAR_ORDER_SEQ;

    public final String ORDER_TYPE;
    public VoCarOrder(String CAR_ORDER_NO, String CAR_ORDER_SEQ, String ORDER_TYPE) {
        this.CAR_ORDER_NO = CAR_ORDER_NO.replaceAll("null","").trim();
        this.CAR_ORDER_SEQ = CAR_ORDER_SEQ.replaceAll("null","").trim();
        this.ORDER_TYPE = ORDER_TYPE.replaceAll("null","").trim();

        leftImgRes = R.drawable.left_rounded15_yellow;

        viewType = TYPE_PICKING_POP;
    }
}
