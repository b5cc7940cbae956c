package com.ym.mes.model;

/**
 * Container-history header item (SP_POP_BARCODE1, SI-080): the scanned container's pack no,
 * center, gas group, pack size and own/other-company name. The values are stored as given.
 */
public class VoDataForSix {
    /**
     * Final fields: an item cannot change after it is built, and null values stay null.
     */
    public final String PACK_NO;
    public final String CENTER_NM;
    public final String GAS_GRP_NM;
    public final String PACK_SIZE_CD_NM;
    public final String PACK_COM_YN_NM;

    public VoDataForSix(String PACK_NO,
                        String CENTER_NM,
                        String GAS_GRP_NM,
                        String PACK_SIZE_CD_NM,
                        String PACK_COM_YN_NM) {
        this.PACK_NO = PACK_NO;
        this.CENTER_NM = CENTER_NM;
        this.GAS_GRP_NM = GAS_GRP_NM;
        this.PACK_SIZE_CD_NM = PACK_SIZE_CD_NM;
        this.PACK_COM_YN_NM = PACK_COM_YN_NM;
    }
}
