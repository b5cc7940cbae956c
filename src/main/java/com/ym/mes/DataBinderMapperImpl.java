/*
 * Turns an Android layout resource id and its inflated root view into the data-binding object for
 * that layout, across 133 layouts. getDataBinder converts the R.layout id into a dense internal
 * number from 1 to 133 through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a
 * tag. It then passes the number to one of three switch methods, picked by (number - 1) / 50, and
 * the matching case builds its binding only if the tag equals that layout's one accepted string.
 * getLayoutId maps those tag strings back to R.layout ids, and convertBrIdToString names binding
 * variable ids. Every table is static, and the shown code writes to them only in static
 * initializers.
 */
package com.ym.mes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ym.mes.databinding.ActivityBomBindingImpl;
import com.ym.mes.databinding.ActivityChangedistBindingImpl;
import com.ym.mes.databinding.ActivityIn150eBindingImpl;
import com.ym.mes.databinding.ActivityMainBindingImpl;
import com.ym.mes.databinding.ActivityPickingPopBindingImpl;
import com.ym.mes.databinding.ActivityQualityManagementBindingImpl;
import com.ym.mes.databinding.ActivityRetrieveContainerBindingImpl;
import com.ym.mes.databinding.ActivitySearchRetrieveFromBindingImpl;
import com.ym.mes.databinding.ActivitySgDelivery2BindingImpl;
import com.ym.mes.databinding.ActivitySgDeliveryBindingImpl;
import com.ym.mes.databinding.BarcodeMatchingCancelDialogBindingImpl;
import com.ym.mes.databinding.BarcodeMatchingDialogBindingImpl;
import com.ym.mes.databinding.CommonLoadingDialogBindingImpl;
import com.ym.mes.databinding.Et020eDialogBindingImpl;
import com.ym.mes.databinding.FragmentArrivalMenuBindingImpl;
import com.ym.mes.databinding.FragmentArrivalRegSearchBindingImpl;
import com.ym.mes.databinding.FragmentBarcodeMatchingSearchBindingImpl;
import com.ym.mes.databinding.FragmentBarcodePopSearchBindingImpl;
import com.ym.mes.databinding.FragmentBottomSearchBindingImpl;
import com.ym.mes.databinding.FragmentCa00041qSearchBindingImpl;
import com.ym.mes.databinding.FragmentCa00061eSearchBindingImpl;
import com.ym.mes.databinding.FragmentCarorderMenuBindingImpl;
import com.ym.mes.databinding.FragmentCartrdgePopSearchBindingImpl;
import com.ym.mes.databinding.FragmentCenterTransferSearchBindingImpl;
import com.ym.mes.databinding.FragmentChangedistButtonsBindingImpl;
import com.ym.mes.databinding.FragmentChangedistSearchBindingImpl;
import com.ym.mes.databinding.FragmentCommonListBindingImpl;
import com.ym.mes.databinding.FragmentContainerEt020eButtonsBindingImpl;
import com.ym.mes.databinding.FragmentContainerHistoryBarcodeBindingImpl;
import com.ym.mes.databinding.FragmentContainerMenuBindingImpl;
import com.ym.mes.databinding.FragmentContainerReterieveBarcodeBindingImpl;
import com.ym.mes.databinding.FragmentContainerReterieveButtonsBindingImpl;
import com.ym.mes.databinding.FragmentContainerReterieveSearchBindingImpl;
import com.ym.mes.databinding.FragmentCostMenuBindingImpl;
import com.ym.mes.databinding.FragmentDeadlineBarcodeBindingImpl;
import com.ym.mes.databinding.FragmentDeadlineSearchBindingImpl;
import com.ym.mes.databinding.FragmentDispatchOrderSearchBindingImpl;
import com.ym.mes.databinding.FragmentEt020eSearchBindingImpl;
import com.ym.mes.databinding.FragmentExpectedSearchBindingImpl;
import com.ym.mes.databinding.FragmentFixCompleteBarcodeBindingImpl;
import com.ym.mes.databinding.FragmentFixCompleteSearchBindingImpl;
import com.ym.mes.databinding.FragmentFixTargetBarcodeBindingImpl;
import com.ym.mes.databinding.FragmentFixTargetSearchBindingImpl;
import com.ym.mes.databinding.FragmentGongReleaseSearchBindingImpl;
import com.ym.mes.databinding.FragmentIn00001eSearchBindingImpl;
import com.ym.mes.databinding.FragmentIn00002eSearchBindingImpl;
import com.ym.mes.databinding.FragmentIn150eButtonsBindingImpl;
import com.ym.mes.databinding.FragmentIn150eSearchBindingImpl;
import com.ym.mes.databinding.FragmentIn160eButtonsBindingImpl;
import com.ym.mes.databinding.FragmentIn160eSearchBindingImpl;
import com.ym.mes.databinding.FragmentIn170eButtonsBindingImpl;
import com.ym.mes.databinding.FragmentIn170eSearchBindingImpl;
import com.ym.mes.databinding.FragmentInstructionInfoSearchBindingImpl;
import com.ym.mes.databinding.FragmentItemInfoSearchBindingImpl;
import com.ym.mes.databinding.FragmentLoadInspectionButtonsBindingImpl;
import com.ym.mes.databinding.FragmentLoadInspectionTopBindingImpl;
import com.ym.mes.databinding.FragmentLocationInfoDetailSearchBindingImpl;
import com.ym.mes.databinding.FragmentLocationInfoSearchBindingImpl;
import com.ym.mes.databinding.FragmentMenuListBindingImpl;
import com.ym.mes.databinding.FragmentMoveLocationSearchBindingImpl;
import com.ym.mes.databinding.FragmentOt00001eButtonsBindingImpl;
import com.ym.mes.databinding.FragmentOt00001eSearchBindingImpl;
import com.ym.mes.databinding.FragmentOt00008eSearchBindingImpl;
import com.ym.mes.databinding.FragmentOt080eButtonsBindingImpl;
import com.ym.mes.databinding.FragmentOt080eSearchBindingImpl;
import com.ym.mes.databinding.FragmentOt090eButtonsBindingImpl;
import com.ym.mes.databinding.FragmentOt090eSearchBindingImpl;
import com.ym.mes.databinding.FragmentPhotoBindingImpl;
import com.ym.mes.databinding.FragmentPickingBarcodeBindingImpl;
import com.ym.mes.databinding.FragmentPickingSearchBindingImpl;
import com.ym.mes.databinding.FragmentProduceMenuBindingImpl;
import com.ym.mes.databinding.FragmentQualityManagementSearchBindingImpl;
import com.ym.mes.databinding.FragmentRackManageBarcodeBindingImpl;
import com.ym.mes.databinding.FragmentRackManageButtonsBindingImpl;
import com.ym.mes.databinding.FragmentRackScanBarcodeBindingImpl;
import com.ym.mes.databinding.FragmentReTestResultSearchBindingImpl;
import com.ym.mes.databinding.FragmentRefoundButtonsBindingImpl;
import com.ym.mes.databinding.FragmentRefundButtonsBindingImpl;
import com.ym.mes.databinding.FragmentRefundInstructionInfoSearchBindingImpl;
import com.ym.mes.databinding.FragmentRefundSearchBindingImpl;
import com.ym.mes.databinding.FragmentReleseMenuBindingImpl;
import com.ym.mes.databinding.FragmentResultCompleteButtonsBindingImpl;
import com.ym.mes.databinding.FragmentResultCompleteSearchBindingImpl;
import com.ym.mes.databinding.FragmentResultPopSearchBindingImpl;
import com.ym.mes.databinding.FragmentResultRegSearchBindingImpl;
import com.ym.mes.databinding.FragmentSearchReterieveFromButtonsBindingImpl;
import com.ym.mes.databinding.FragmentSearchReterieveFromTopBindingImpl;
import com.ym.mes.databinding.FragmentSgDeliveryRegButtonsBindingImpl;
import com.ym.mes.databinding.FragmentSgDeliveryRegSearchBindingImpl;
import com.ym.mes.databinding.FragmentSgdeliveryButtons2BindingImpl;
import com.ym.mes.databinding.FragmentSi200eSearchBindingImpl;
import com.ym.mes.databinding.FragmentVacateBarcodeBindingImpl;
import com.ym.mes.databinding.ItemArrivalRegBindingImpl;
import com.ym.mes.databinding.ItemBarcodeRegBindingImpl;
import com.ym.mes.databinding.ItemBomBindingImpl;
import com.ym.mes.databinding.ItemCa00061qRegBindingImpl;
import com.ym.mes.databinding.ItemCartrdgeRegBindingImpl;
import com.ym.mes.databinding.ItemDeadlineRegBindingImpl;
import com.ym.mes.databinding.ItemEt020eRegBindingImpl;
import com.ym.mes.databinding.ItemExpectedRegBindingImpl;
import com.ym.mes.databinding.ItemInsturctionInfoBindingImpl;
import com.ym.mes.databinding.ItemItemInfoBindingImpl;
import com.ym.mes.databinding.ItemLocationinfoRegBindingImpl;
import com.ym.mes.databinding.ItemLocationinfodetailRegBindingImpl;
import com.ym.mes.databinding.ItemMenuBindingImpl;
import com.ym.mes.databinding.ItemMoveLoctionBindingImpl;
import com.ym.mes.databinding.ItemOt080eRegBindingImpl;
import com.ym.mes.databinding.ItemRefundInsturctionInfoBindingImpl;
import com.ym.mes.databinding.ItemResultPopBindingImpl;
import com.ym.mes.databinding.ItemResultRegBindingImpl;
import com.ym.mes.databinding.ItemSgDeliveryRegBindingImpl;
import com.ym.mes.databinding.ItemSi200eRegBindingImpl;
import com.ym.mes.databinding.ItemTabletBindingImpl;
import com.ym.mes.databinding.ItemTemp2BindingImpl;
import com.ym.mes.databinding.ItemTemp3BindingImpl;
import com.ym.mes.databinding.ItemTemp4BindingImpl;
import com.ym.mes.databinding.ItemTemp5BindingImpl;
import com.ym.mes.databinding.ItemTempBarcodMatchingBindingImpl;
import com.ym.mes.databinding.ItemTempBindingImpl;
import com.ym.mes.databinding.ItemTempDispatchOrderBindingImpl;
import com.ym.mes.databinding.ItemTempGongBindingImpl;
import com.ym.mes.databinding.ItemTempPickingBindingImpl;
import com.ym.mes.databinding.ItemTempPickingPopBindingImpl;
import com.ym.mes.databinding.ModifyDialogBindingImpl;
import com.ym.mes.databinding.MsgDialogBindingImpl;
import com.ym.mes.databinding.PhotoDialogBindingImpl;
import com.ym.mes.databinding.ProduceResultDialogBindingImpl;
import com.ym.mes.databinding.QualityMnagementDialogBindingImpl;
import com.ym.mes.databinding.RefundDialogBindingImpl;
import com.ym.mes.databinding.RegDialogBindingImpl;
import com.ym.mes.databinding.ResultCompleteDialogBindingImpl;
import com.ym.mes.databinding.StartMeterDialogBindingImpl;
import com.ym.mes.databinding.Toolbar2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance gives the same answers from the shared static
 * tables. Adding a layout takes four matching edits: a new LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method whose range covers the new number, and
 * the tag entry in InnerLayoutIdLookup. If the case is missing, getDataBinder returns null for
 * that layout even though the lookup knows its id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because getDataBinder reads 0 as "layout not handled here":
   * SparseIntArray.get yields 0 for a key it does not hold, so a layout numbered 0 could not be
   * told apart from an unknown one. Two constants with the same number always fall into the same
   * switch method, so they would create two identical case labels in one switch, which Java
   * refuses to compile.
   */
  private static final int LAYOUT_ACTIVITYBOM = 1;

  private static final int LAYOUT_ACTIVITYCHANGEDIST = 2;

  private static final int LAYOUT_ACTIVITYIN150E = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYPICKINGPOP = 5;

  private static final int LAYOUT_ACTIVITYQUALITYMANAGEMENT = 6;

  private static final int LAYOUT_ACTIVITYRETRIEVECONTAINER = 7;

  private static final int LAYOUT_ACTIVITYSEARCHRETRIEVEFROM = 8;

  private static final int LAYOUT_ACTIVITYSGDELIVERY = 9;

  private static final int LAYOUT_ACTIVITYSGDELIVERY2 = 10;

  /**
   * The numbers follow the sorted order of the layout file names, which is why
   * barcode_matching_cancel_dialog ("c" before "d") gets 11 and barcode_matching_dialog gets 12.
   * The values carry no other meaning. They only need to be unique and to fall inside the ranges
   * the three switch methods cover.
   */
  private static final int LAYOUT_BARCODEMATCHINGCANCELDIALOG = 11;

  private static final int LAYOUT_BARCODEMATCHINGDIALOG = 12;

  private static final int LAYOUT_COMMONLOADINGDIALOG = 13;

  private static final int LAYOUT_ET020EDIALOG = 14;

  private static final int LAYOUT_FRAGMENTARRIVALMENU = 15;

  private static final int LAYOUT_FRAGMENTARRIVALREGSEARCH = 16;

  private static final int LAYOUT_FRAGMENTBARCODEMATCHINGSEARCH = 17;

  private static final int LAYOUT_FRAGMENTBARCODEPOPSEARCH = 18;

  private static final int LAYOUT_FRAGMENTBOTTOMSEARCH = 19;

  private static final int LAYOUT_FRAGMENTCA00041QSEARCH = 20;

  private static final int LAYOUT_FRAGMENTCA00061ESEARCH = 21;

  private static final int LAYOUT_FRAGMENTCARORDERMENU = 22;

  private static final int LAYOUT_FRAGMENTCARTRDGEPOPSEARCH = 23;

  private static final int LAYOUT_FRAGMENTCENTERTRANSFERSEARCH = 24;

  private static final int LAYOUT_FRAGMENTCHANGEDISTBUTTONS = 25;

  private static final int LAYOUT_FRAGMENTCHANGEDISTSEARCH = 26;

  private static final int LAYOUT_FRAGMENTCOMMONLIST = 27;

  private static final int LAYOUT_FRAGMENTCONTAINERET020EBUTTONS = 28;

  private static final int LAYOUT_FRAGMENTCONTAINERHISTORYBARCODE = 29;

  private static final int LAYOUT_FRAGMENTCONTAINERMENU = 30;

  private static final int LAYOUT_FRAGMENTCONTAINERRETERIEVEBARCODE = 31;

  private static final int LAYOUT_FRAGMENTCONTAINERRETERIEVEBUTTONS = 32;

  private static final int LAYOUT_FRAGMENTCONTAINERRETERIEVESEARCH = 33;

  private static final int LAYOUT_FRAGMENTCOSTMENU = 34;

  private static final int LAYOUT_FRAGMENTDEADLINEBARCODE = 35;

  private static final int LAYOUT_FRAGMENTDEADLINESEARCH = 36;

  private static final int LAYOUT_FRAGMENTDISPATCHORDERSEARCH = 37;

  private static final int LAYOUT_FRAGMENTET020ESEARCH = 38;

  private static final int LAYOUT_FRAGMENTEXPECTEDSEARCH = 39;

  private static final int LAYOUT_FRAGMENTFIXCOMPLETEBARCODE = 40;

  private static final int LAYOUT_FRAGMENTFIXCOMPLETESEARCH = 41;

  private static final int LAYOUT_FRAGMENTFIXTARGETBARCODE = 42;

  private static final int LAYOUT_FRAGMENTFIXTARGETSEARCH = 43;

  private static final int LAYOUT_FRAGMENTGONGRELEASESEARCH = 44;

  private static final int LAYOUT_FRAGMENTIN00001ESEARCH = 45;

  private static final int LAYOUT_FRAGMENTIN00002ESEARCH = 46;

  private static final int LAYOUT_FRAGMENTIN150EBUTTONS = 47;

  private static final int LAYOUT_FRAGMENTIN150ESEARCH = 48;

  private static final int LAYOUT_FRAGMENTIN160EBUTTONS = 49;

  /**
   * Last number served by internalGetViewDataBinding0: (50 - 1) / 50 = 0, while the next value,
   * 51, gives 50 / 50 = 1 and is sent to the second method.
   */
  private static final int LAYOUT_FRAGMENTIN160ESEARCH = 50;

  /**
   * Opens the second window, numbers 51 to 100. If a constant's value moves across a window edge,
   * its case block must move into the other switch method as well. Otherwise getDataBinder reaches
   * a method with no matching case and returns null.
   */
  private static final int LAYOUT_FRAGMENTIN170EBUTTONS = 51;

  private static final int LAYOUT_FRAGMENTIN170ESEARCH = 52;

  private static final int LAYOUT_FRAGMENTINSTRUCTIONINFOSEARCH = 53;

  private static final int LAYOUT_FRAGMENTITEMINFOSEARCH = 54;

  private static final int LAYOUT_FRAGMENTLOADINSPECTIONBUTTONS = 55;

  private static final int LAYOUT_FRAGMENTLOADINSPECTIONTOP = 56;

  private static final int LAYOUT_FRAGMENTLOCATIONINFODETAILSEARCH = 57;

  private static final int LAYOUT_FRAGMENTLOCATIONINFOSEARCH = 58;

  private static final int LAYOUT_FRAGMENTMENULIST = 59;

  private static final int LAYOUT_FRAGMENTMOVELOCATIONSEARCH = 60;

  private static final int LAYOUT_FRAGMENTOT00001EBUTTONS = 61;

  private static final int LAYOUT_FRAGMENTOT00001ESEARCH = 62;

  private static final int LAYOUT_FRAGMENTOT00008ESEARCH = 63;

  private static final int LAYOUT_FRAGMENTOT080EBUTTONS = 64;

  private static final int LAYOUT_FRAGMENTOT080ESEARCH = 65;

  private static final int LAYOUT_FRAGMENTOT090EBUTTONS = 66;

  private static final int LAYOUT_FRAGMENTOT090ESEARCH = 67;

  private static final int LAYOUT_FRAGMENTPHOTO = 68;

  private static final int LAYOUT_FRAGMENTPICKINGBARCODE = 69;

  private static final int LAYOUT_FRAGMENTPICKINGSEARCH = 70;

  private static final int LAYOUT_FRAGMENTPRODUCEMENU = 71;

  private static final int LAYOUT_FRAGMENTQUALITYMANAGEMENTSEARCH = 72;

  private static final int LAYOUT_FRAGMENTRACKMANAGEBARCODE = 73;

  private static final int LAYOUT_FRAGMENTRACKMANAGEBUTTONS = 74;

  /**
   * Declared just before the constant worth 77, but 76 is not missing. It belongs to
   * LAYOUT_FRAGMENTRETESTRESULTSEARCH, declared further down, so reading these constants top to
   * bottom does not show which numbers are taken.
   */
  private static final int LAYOUT_FRAGMENTRACKSCANBARCODE = 75;

  private static final int LAYOUT_FRAGMENTREFOUNDBUTTONS = 77;

  private static final int LAYOUT_FRAGMENTREFUNDBUTTONS = 78;

  private static final int LAYOUT_FRAGMENTREFUNDINSTRUCTIONINFOSEARCH = 79;

  private static final int LAYOUT_FRAGMENTREFUNDSEARCH = 80;

  private static final int LAYOUT_FRAGMENTRELESEMENU = 81;

  private static final int LAYOUT_FRAGMENTRESULTCOMPLETEBUTTONS = 82;

  private static final int LAYOUT_FRAGMENTRESULTCOMPLETESEARCH = 83;

  private static final int LAYOUT_FRAGMENTRESULTPOPSEARCH = 84;

  private static final int LAYOUT_FRAGMENTRESULTREGSEARCH = 85;

  /**
   * Numbered 76 although declared after the constant worth 85. The declarations are sorted by
   * constant name (RESULT before RETEST), while the numbers follow the sorted layout names, where
   * fragment_re_test_result_search falls between fragment_rack_scan_barcode and
   * fragment_refound_buttons. (76 - 1) / 50 = 1, so internalGetViewDataBinding1 holds its case.
   */
  private static final int LAYOUT_FRAGMENTRETESTRESULTSEARCH = 76;

  private static final int LAYOUT_FRAGMENTSEARCHRETERIEVEFROMBUTTONS = 86;

  private static final int LAYOUT_FRAGMENTSEARCHRETERIEVEFROMTOP = 87;

  /**
   * Declared before the constants worth 88 and 89 yet numbered 90, for the same reason.
   * fragment_sgdelivery_buttons2 sorts after both fragment_sg_delivery_reg_ names because "_"
   * precedes "d". All three numbers lie in 51 to 100, so their cases sit together in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSGDELIVERYBUTTONS2 = 90;

  private static final int LAYOUT_FRAGMENTSGDELIVERYREGBUTTONS = 88;

  private static final int LAYOUT_FRAGMENTSGDELIVERYREGSEARCH = 89;

  private static final int LAYOUT_FRAGMENTSI200ESEARCH = 91;

  private static final int LAYOUT_FRAGMENTVACATEBARCODE = 92;

  private static final int LAYOUT_ITEMARRIVALREG = 93;

  private static final int LAYOUT_ITEMBARCODEREG = 94;

  private static final int LAYOUT_ITEMBOM = 95;

  private static final int LAYOUT_ITEMCA00061QREG = 96;

  private static final int LAYOUT_ITEMCARTRDGEREG = 97;

  private static final int LAYOUT_ITEMDEADLINEREG = 98;

  private static final int LAYOUT_ITEMET020EREG = 99;

  /**
   * Top of the second window: (100 - 1) / 50 = 1, whereas 101 gives 100 / 50 = 2 and switches to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMEXPECTEDREG = 100;

  private static final int LAYOUT_ITEMINSTURCTIONINFO = 101;

  private static final int LAYOUT_ITEMITEMINFO = 102;

  /**
   * Declared before the constant worth 103 but numbered 104, because item_locationinfo_reg sorts
   * ahead of item_locationinfodetail_reg ("_" before "d"). Both fall in the third window, 101 to
   * 133, so the order of these two has no effect on dispatch.
   */
  private static final int LAYOUT_ITEMLOCATIONINFODETAILREG = 104;

  private static final int LAYOUT_ITEMLOCATIONINFOREG = 103;

  private static final int LAYOUT_ITEMMENU = 105;

  private static final int LAYOUT_ITEMMOVELOCTION = 106;

  private static final int LAYOUT_ITEMOT080EREG = 107;

  private static final int LAYOUT_ITEMREFUNDINSTURCTIONINFO = 108;

  private static final int LAYOUT_ITEMRESULTPOP = 109;

  private static final int LAYOUT_ITEMRESULTREG = 110;

  private static final int LAYOUT_ITEMSGDELIVERYREG = 111;

  private static final int LAYOUT_ITEMSI200EREG = 112;

  private static final int LAYOUT_ITEMTABLET = 113;

  private static final int LAYOUT_ITEMTEMP = 114;

  private static final int LAYOUT_ITEMTEMP2 = 115;

  private static final int LAYOUT_ITEMTEMP3 = 116;

  private static final int LAYOUT_ITEMTEMP4 = 117;

  private static final int LAYOUT_ITEMTEMP5 = 118;

  private static final int LAYOUT_ITEMTEMPBARCODMATCHING = 119;

  private static final int LAYOUT_ITEMTEMPDISPATCHORDER = 120;

  private static final int LAYOUT_ITEMTEMPGONG = 121;

  private static final int LAYOUT_ITEMTEMPPICKING = 122;

  private static final int LAYOUT_ITEMTEMPPICKINGPOP = 123;

  private static final int LAYOUT_MODIFYDIALOG = 124;

  private static final int LAYOUT_MSGDIALOG = 125;

  private static final int LAYOUT_PHOTODIALOG = 126;

  private static final int LAYOUT_PRODUCERESULTDIALOG = 127;

  private static final int LAYOUT_QUALITYMNAGEMENTDIALOG = 128;

  private static final int LAYOUT_REFUNDDIALOG = 129;

  private static final int LAYOUT_REGDIALOG = 130;

  private static final int LAYOUT_RESULTCOMPLETEDIALOG = 131;

  private static final int LAYOUT_STARTMETERDIALOG = 132;

  /**
   * Highest number in use, and equal to the starting capacity given to both lookup tables. A new
   * layout numbered up to 150 would still reach internalGetViewDataBinding2, since (150 - 1) / 50
   * = 2. Number 151 gives 3, for which getDataBinder's switch has no case, so that layout would
   * get null without any error.
   */
  private static final int LAYOUT_TOOLBAR2 = 133;

  /**
   * Keyed by R.layout id, holding the internal number, and read by both getDataBinder overloads.
   * SparseIntArray keeps its keys sorted and finds them by binary search. The 133 passed in is
   * only a starting capacity, so more entries can be added. Because an absent key reads as 0, no
   * entry may store 0 as its value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(133);

  static {
    // Each put pairs one R.layout id with its internal number, in the same sorted-name order as
    // the numbers, so the first put stores 1 and the last stores 133. The R.layout ids only need
    // to be distinct: if two keys were equal, the later put would replace the earlier one and one
    // layout would no longer resolve.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.activity_bom, LAYOUT_ACTIVITYBOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.activity_changedist, LAYOUT_ACTIVITYCHANGEDIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.activity_in150e, LAYOUT_ACTIVITYIN150E);
    // Worked trace: getDataBinder called with R.layout.activity_main reads 4 here. (4 - 1) / 50 =
    // 0 selects internalGetViewDataBinding0, whose case accepts only the tag
    // "layout/activity_main_0" and then builds ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.activity_picking_pop, LAYOUT_ACTIVITYPICKINGPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.activity_quality_management, LAYOUT_ACTIVITYQUALITYMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.activity_retrieve_container, LAYOUT_ACTIVITYRETRIEVECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.activity_search_retrieve_from, LAYOUT_ACTIVITYSEARCHRETRIEVEFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.activity_sg_delivery, LAYOUT_ACTIVITYSGDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.activity_sg_delivery2, LAYOUT_ACTIVITYSGDELIVERY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.barcode_matching_cancel_dialog, LAYOUT_BARCODEMATCHINGCANCELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.barcode_matching_dialog, LAYOUT_BARCODEMATCHINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.common_loading_dialog, LAYOUT_COMMONLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.et020e_dialog, LAYOUT_ET020EDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_arrival_menu, LAYOUT_FRAGMENTARRIVALMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_arrival_reg_search, LAYOUT_FRAGMENTARRIVALREGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_barcode_matching_search, LAYOUT_FRAGMENTBARCODEMATCHINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_barcode_pop_search, LAYOUT_FRAGMENTBARCODEPOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_bottom_search, LAYOUT_FRAGMENTBOTTOMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_ca00041q_search, LAYOUT_FRAGMENTCA00041QSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_ca00061e_search, LAYOUT_FRAGMENTCA00061ESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_carorder_menu, LAYOUT_FRAGMENTCARORDERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_cartrdge_pop_search, LAYOUT_FRAGMENTCARTRDGEPOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_center_transfer_search, LAYOUT_FRAGMENTCENTERTRANSFERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_changedist_buttons, LAYOUT_FRAGMENTCHANGEDISTBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_changedist_search, LAYOUT_FRAGMENTCHANGEDISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_common_list, LAYOUT_FRAGMENTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_container_et020e_buttons, LAYOUT_FRAGMENTCONTAINERET020EBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_container_history_barcode, LAYOUT_FRAGMENTCONTAINERHISTORYBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_container_menu, LAYOUT_FRAGMENTCONTAINERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_container_reterieve_barcode, LAYOUT_FRAGMENTCONTAINERRETERIEVEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_container_reterieve_buttons, LAYOUT_FRAGMENTCONTAINERRETERIEVEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_container_reterieve_search, LAYOUT_FRAGMENTCONTAINERRETERIEVESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_cost_menu, LAYOUT_FRAGMENTCOSTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_deadline_barcode, LAYOUT_FRAGMENTDEADLINEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_deadline_search, LAYOUT_FRAGMENTDEADLINESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_dispatch_order_search, LAYOUT_FRAGMENTDISPATCHORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_et020e_search, LAYOUT_FRAGMENTET020ESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_expected_search, LAYOUT_FRAGMENTEXPECTEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_fix_complete_barcode, LAYOUT_FRAGMENTFIXCOMPLETEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_fix_complete_search, LAYOUT_FRAGMENTFIXCOMPLETESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_fix_target_barcode, LAYOUT_FRAGMENTFIXTARGETBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_fix_target_search, LAYOUT_FRAGMENTFIXTARGETSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_gong_release_search, LAYOUT_FRAGMENTGONGRELEASESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_in00001e_search, LAYOUT_FRAGMENTIN00001ESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_in00002e_search, LAYOUT_FRAGMENTIN00002ESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_in150e_buttons, LAYOUT_FRAGMENTIN150EBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_in150e_search, LAYOUT_FRAGMENTIN150ESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_in160e_buttons, LAYOUT_FRAGMENTIN160EBUTTONS);
    // fragment_in160e_search maps to 50, the last value handled by the first switch method. The
    // numbers are fixed constants, not positions in this block, so inserting a put above this line
    // would not renumber anything.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_in160e_search, LAYOUT_FRAGMENTIN160ESEARCH);
    // fragment_in170e_buttons maps to 51, the first value handled by internalGetViewDataBinding1,
    // which is where its case block lives.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_in170e_buttons, LAYOUT_FRAGMENTIN170EBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_in170e_search, LAYOUT_FRAGMENTIN170ESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_instruction_info_search, LAYOUT_FRAGMENTINSTRUCTIONINFOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_item_info_search, LAYOUT_FRAGMENTITEMINFOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_load_inspection_buttons, LAYOUT_FRAGMENTLOADINSPECTIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_load_inspection_top, LAYOUT_FRAGMENTLOADINSPECTIONTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_location_info_detail_search, LAYOUT_FRAGMENTLOCATIONINFODETAILSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_location_info_search, LAYOUT_FRAGMENTLOCATIONINFOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_menu_list, LAYOUT_FRAGMENTMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_move_location_search, LAYOUT_FRAGMENTMOVELOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_ot00001e_buttons, LAYOUT_FRAGMENTOT00001EBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_ot00001e_search, LAYOUT_FRAGMENTOT00001ESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_ot00008e_search, LAYOUT_FRAGMENTOT00008ESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_ot080e_buttons, LAYOUT_FRAGMENTOT080EBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_ot080e_search, LAYOUT_FRAGMENTOT080ESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_ot090e_buttons, LAYOUT_FRAGMENTOT090EBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_ot090e_search, LAYOUT_FRAGMENTOT090ESEARCH);
    // Trace for a middle entry: fragment_photo maps to 68, (68 - 1) / 50 = 1, so
    // internalGetViewDataBinding1 handles it and requires the tag "layout/fragment_photo_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_picking_barcode, LAYOUT_FRAGMENTPICKINGBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_picking_search, LAYOUT_FRAGMENTPICKINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_produce_menu, LAYOUT_FRAGMENTPRODUCEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_quality_management_search, LAYOUT_FRAGMENTQUALITYMANAGEMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_rack_manage_barcode, LAYOUT_FRAGMENTRACKMANAGEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_rack_manage_buttons, LAYOUT_FRAGMENTRACKMANAGEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_rack_scan_barcode, LAYOUT_FRAGMENTRACKSCANBARCODE);
    // Maps to 76. This pairing, not the constant's position among the declarations, decides
    // dispatch: (76 - 1) / 50 = 1 sends the layout to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_re_test_result_search, LAYOUT_FRAGMENTRETESTRESULTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_refound_buttons, LAYOUT_FRAGMENTREFOUNDBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_refund_buttons, LAYOUT_FRAGMENTREFUNDBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_refund_instruction_info_search, LAYOUT_FRAGMENTREFUNDINSTRUCTIONINFOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_refund_search, LAYOUT_FRAGMENTREFUNDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_relese_menu, LAYOUT_FRAGMENTRELESEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_result_complete_buttons, LAYOUT_FRAGMENTRESULTCOMPLETEBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_result_complete_search, LAYOUT_FRAGMENTRESULTCOMPLETESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_result_pop_search, LAYOUT_FRAGMENTRESULTPOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_result_reg_search, LAYOUT_FRAGMENTRESULTREGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_search_reterieve_from_buttons, LAYOUT_FRAGMENTSEARCHRETERIEVEFROMBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_search_reterieve_from_top, LAYOUT_FRAGMENTSEARCHRETERIEVEFROMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_sg_delivery_reg_buttons, LAYOUT_FRAGMENTSGDELIVERYREGBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_sg_delivery_reg_search, LAYOUT_FRAGMENTSGDELIVERYREGSEARCH);
    // Maps to 90, one past fragment_sg_delivery_reg_search at 89. Note that the resource name has
    // no underscore between "sg" and "delivery", unlike its neighbours, and the tag strings
    // compared elsewhere keep that spelling exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_sgdelivery_buttons2, LAYOUT_FRAGMENTSGDELIVERYBUTTONS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_si200e_search, LAYOUT_FRAGMENTSI200ESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.fragment_vacate_barcode, LAYOUT_FRAGMENTVACATEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_arrival_reg, LAYOUT_ITEMARRIVALREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_barcode_reg, LAYOUT_ITEMBARCODEREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_bom, LAYOUT_ITEMBOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_ca00061q_reg, LAYOUT_ITEMCA00061QREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_cartrdge_reg, LAYOUT_ITEMCARTRDGEREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_deadline_reg, LAYOUT_ITEMDEADLINEREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_et020e_reg, LAYOUT_ITEMET020EREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_expected_reg, LAYOUT_ITEMEXPECTEDREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_insturction_info, LAYOUT_ITEMINSTURCTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_item_info, LAYOUT_ITEMITEMINFO);
    // item_locationinfo_reg gets 103 and item_locationinfodetail_reg below gets 104. Either order
    // of these puts would give the same table, because SparseIntArray sorts by key on insertion.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_locationinfo_reg, LAYOUT_ITEMLOCATIONINFOREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_locationinfodetail_reg, LAYOUT_ITEMLOCATIONINFODETAILREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_move_loction, LAYOUT_ITEMMOVELOCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_ot080e_reg, LAYOUT_ITEMOT080EREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_refund_insturction_info, LAYOUT_ITEMREFUNDINSTURCTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_result_pop, LAYOUT_ITEMRESULTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_result_reg, LAYOUT_ITEMRESULTREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_sg_delivery_reg, LAYOUT_ITEMSGDELIVERYREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_si200e_reg, LAYOUT_ITEMSI200EREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_tablet, LAYOUT_ITEMTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_temp, LAYOUT_ITEMTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_temp2, LAYOUT_ITEMTEMP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_temp3, LAYOUT_ITEMTEMP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_temp4, LAYOUT_ITEMTEMP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_temp5, LAYOUT_ITEMTEMP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_temp_barcod_matching, LAYOUT_ITEMTEMPBARCODMATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_temp_dispatch_order, LAYOUT_ITEMTEMPDISPATCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_temp_gong, LAYOUT_ITEMTEMPGONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_temp_picking, LAYOUT_ITEMTEMPPICKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.item_temp_picking_pop, LAYOUT_ITEMTEMPPICKINGPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.modify_dialog, LAYOUT_MODIFYDIALOG);
    // Trace for the third window: msg_dialog maps to 125, (125 - 1) / 50 = 2, so
    // internalGetViewDataBinding2 builds MsgDialogBindingImpl once the tag equals
    // "layout/msg_dialog_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.msg_dialog, LAYOUT_MSGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.photo_dialog, LAYOUT_PHOTODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.produce_result_dialog, LAYOUT_PRODUCERESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.quality_mnagement_dialog, LAYOUT_QUALITYMNAGEMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.refund_dialog, LAYOUT_REFUNDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.reg_dialog, LAYOUT_REGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.result_complete_dialog, LAYOUT_RESULTCOMPLETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.start_meter_dialog, LAYOUT_STARTMETERDIALOG);
    // Last entry, value 133. The table now holds exactly as many entries as its starting capacity,
    // so it never had to grow while this block ran.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ym.mes.R.layout.toolbar2, LAYOUT_TOOLBAR2);
  }

  /**
   * Handles internal numbers 1 to 50, with one case for every value in that range. Each case
   * compares the tag against the single string its layout accepts and builds the binding from
   * component and view. On a mismatch it throws IllegalArgumentException naming both the layout
   * and the tag received, instead of returning a binding of the wrong class. The returned binding
   * is not stored anywhere here, so each call constructs a new object.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The order of the case blocks has no effect on which one runs. Only the constant values
    // matter, and getDataBinder guarantees they are between 1 and 50 when this method is called.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBOM: {
        // equals is called on the string literal, not on tag, so a null tag gives false and
        // reaches the throw below rather than a NullPointerException. getDataBinder already
        // rejects null tags, so only a direct call could hit this. The comparison is exact, with
        // no prefix or case folding.
        if ("layout/activity_bom_0".equals(tag)) {
          return new ActivityBomBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so a tag that is not a String still shows
        // up in the message, and a null tag would print as "null".
        throw new IllegalArgumentException("The tag for activity_bom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEDIST: {
        if ("layout/activity_changedist_0".equals(tag)) {
          return new ActivityChangedistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_changedist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIN150E: {
        if ("layout/activity_in150e_0".equals(tag)) {
          return new ActivityIn150eBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in150e is invalid. Received: " + tag);
      }
      // Same shape as every other case. The tag check and the constructed class are tied to one
      // layout, so changing a tag literal here without changing its key in InnerLayoutIdLookup
      // would make getLayoutId and getDataBinder disagree.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKINGPOP: {
        if ("layout/activity_picking_pop_0".equals(tag)) {
          return new ActivityPickingPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picking_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUALITYMANAGEMENT: {
        if ("layout/activity_quality_management_0".equals(tag)) {
          return new ActivityQualityManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quality_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRETRIEVECONTAINER: {
        if ("layout/activity_retrieve_container_0".equals(tag)) {
          return new ActivityRetrieveContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRETRIEVEFROM: {
        if ("layout/activity_search_retrieve_from_0".equals(tag)) {
          return new ActivitySearchRetrieveFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_retrieve_from is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSGDELIVERY: {
        if ("layout/activity_sg_delivery_0".equals(tag)) {
          return new ActivitySgDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sg_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSGDELIVERY2: {
        if ("layout/activity_sg_delivery2_0".equals(tag)) {
          return new ActivitySgDelivery2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sg_delivery2 is invalid. Received: " + tag);
      }
      case  LAYOUT_BARCODEMATCHINGCANCELDIALOG: {
        if ("layout/barcode_matching_cancel_dialog_0".equals(tag)) {
          return new BarcodeMatchingCancelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for barcode_matching_cancel_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BARCODEMATCHINGDIALOG: {
        if ("layout/barcode_matching_dialog_0".equals(tag)) {
          return new BarcodeMatchingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for barcode_matching_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLOADINGDIALOG: {
        if ("layout/common_loading_dialog_0".equals(tag)) {
          return new CommonLoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_loading_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ET020EDIALOG: {
        if ("layout/et020e_dialog_0".equals(tag)) {
          return new Et020eDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for et020e_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARRIVALMENU: {
        if ("layout/fragment_arrival_menu_0".equals(tag)) {
          return new FragmentArrivalMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_arrival_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARRIVALREGSEARCH: {
        if ("layout/fragment_arrival_reg_search_0".equals(tag)) {
          return new FragmentArrivalRegSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_arrival_reg_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBARCODEMATCHINGSEARCH: {
        if ("layout/fragment_barcode_matching_search_0".equals(tag)) {
          return new FragmentBarcodeMatchingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_barcode_matching_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBARCODEPOPSEARCH: {
        if ("layout/fragment_barcode_pop_search_0".equals(tag)) {
          return new FragmentBarcodePopSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_barcode_pop_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSEARCH: {
        if ("layout/fragment_bottom_search_0".equals(tag)) {
          return new FragmentBottomSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCA00041QSEARCH: {
        if ("layout/fragment_ca00041q_search_0".equals(tag)) {
          return new FragmentCa00041qSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ca00041q_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCA00061ESEARCH: {
        if ("layout/fragment_ca00061e_search_0".equals(tag)) {
          return new FragmentCa00061eSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ca00061e_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARORDERMENU: {
        if ("layout/fragment_carorder_menu_0".equals(tag)) {
          return new FragmentCarorderMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carorder_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARTRDGEPOPSEARCH: {
        if ("layout/fragment_cartrdge_pop_search_0".equals(tag)) {
          return new FragmentCartrdgePopSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cartrdge_pop_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCENTERTRANSFERSEARCH: {
        if ("layout/fragment_center_transfer_search_0".equals(tag)) {
          return new FragmentCenterTransferSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_center_transfer_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEDISTBUTTONS: {
        if ("layout/fragment_changedist_buttons_0".equals(tag)) {
          return new FragmentChangedistButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_changedist_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEDISTSEARCH: {
        if ("layout/fragment_changedist_search_0".equals(tag)) {
          return new FragmentChangedistSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_changedist_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONLIST: {
        if ("layout/fragment_common_list_0".equals(tag)) {
          return new FragmentCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTAINERET020EBUTTONS: {
        if ("layout/fragment_container_et020e_buttons_0".equals(tag)) {
          return new FragmentContainerEt020eButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_container_et020e_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTAINERHISTORYBARCODE: {
        if ("layout/fragment_container_history_barcode_0".equals(tag)) {
          return new FragmentContainerHistoryBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_container_history_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTAINERMENU: {
        if ("layout/fragment_container_menu_0".equals(tag)) {
          return new FragmentContainerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_container_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTAINERRETERIEVEBARCODE: {
        if ("layout/fragment_container_reterieve_barcode_0".equals(tag)) {
          return new FragmentContainerReterieveBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_container_reterieve_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTAINERRETERIEVEBUTTONS: {
        if ("layout/fragment_container_reterieve_buttons_0".equals(tag)) {
          return new FragmentContainerReterieveButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_container_reterieve_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTAINERRETERIEVESEARCH: {
        if ("layout/fragment_container_reterieve_search_0".equals(tag)) {
          return new FragmentContainerReterieveSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_container_reterieve_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOSTMENU: {
        if ("layout/fragment_cost_menu_0".equals(tag)) {
          return new FragmentCostMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cost_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEADLINEBARCODE: {
        if ("layout/fragment_deadline_barcode_0".equals(tag)) {
          return new FragmentDeadlineBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deadline_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEADLINESEARCH: {
        if ("layout/fragment_deadline_search_0".equals(tag)) {
          return new FragmentDeadlineSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deadline_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPATCHORDERSEARCH: {
        if ("layout/fragment_dispatch_order_search_0".equals(tag)) {
          return new FragmentDispatchOrderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dispatch_order_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTET020ESEARCH: {
        if ("layout/fragment_et020e_search_0".equals(tag)) {
          return new FragmentEt020eSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_et020e_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPECTEDSEARCH: {
        if ("layout/fragment_expected_search_0".equals(tag)) {
          return new FragmentExpectedSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expected_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIXCOMPLETEBARCODE: {
        if ("layout/fragment_fix_complete_barcode_0".equals(tag)) {
          return new FragmentFixCompleteBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fix_complete_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIXCOMPLETESEARCH: {
        if ("layout/fragment_fix_complete_search_0".equals(tag)) {
          return new FragmentFixCompleteSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fix_complete_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIXTARGETBARCODE: {
        if ("layout/fragment_fix_target_barcode_0".equals(tag)) {
          return new FragmentFixTargetBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fix_target_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIXTARGETSEARCH: {
        if ("layout/fragment_fix_target_search_0".equals(tag)) {
          return new FragmentFixTargetSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fix_target_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGONGRELEASESEARCH: {
        if ("layout/fragment_gong_release_search_0".equals(tag)) {
          return new FragmentGongReleaseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gong_release_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIN00001ESEARCH: {
        if ("layout/fragment_in00001e_search_0".equals(tag)) {
          return new FragmentIn00001eSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in00001e_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIN00002ESEARCH: {
        if ("layout/fragment_in00002e_search_0".equals(tag)) {
          return new FragmentIn00002eSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in00002e_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIN150EBUTTONS: {
        if ("layout/fragment_in150e_buttons_0".equals(tag)) {
          return new FragmentIn150eButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in150e_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIN150ESEARCH: {
        if ("layout/fragment_in150e_search_0".equals(tag)) {
          return new FragmentIn150eSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in150e_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIN160EBUTTONS: {
        if ("layout/fragment_in160e_buttons_0".equals(tag)) {
          return new FragmentIn160eButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in160e_buttons is invalid. Received: " + tag);
      }
      // Last case of this method, value 50. Its neighbour fragment_in170e_search lives in
      // internalGetViewDataBinding1, because 51 and above fall in the next window.
      case  LAYOUT_FRAGMENTIN160ESEARCH: {
        if ("layout/fragment_in160e_search_0".equals(tag)) {
          return new FragmentIn160eSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in160e_search is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case here. Every value from 1 to 50 has one, so calls
    // coming through getDataBinder never end up here.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100 with the same tag-check-then-construct pattern as
   * internalGetViewDataBinding0. Exactly the 50 values in that window have a case, including 76
   * and 90, whose constants are declared out of numeric order.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this method, value 51. (51 - 1) / 50 = 1 is what routes it here.
      case  LAYOUT_FRAGMENTIN170EBUTTONS: {
        if ("layout/fragment_in170e_buttons_0".equals(tag)) {
          return new FragmentIn170eButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in170e_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIN170ESEARCH: {
        if ("layout/fragment_in170e_search_0".equals(tag)) {
          return new FragmentIn170eSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in170e_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTRUCTIONINFOSEARCH: {
        if ("layout/fragment_instruction_info_search_0".equals(tag)) {
          return new FragmentInstructionInfoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instruction_info_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMINFOSEARCH: {
        if ("layout/fragment_item_info_search_0".equals(tag)) {
          return new FragmentItemInfoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_info_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADINSPECTIONBUTTONS: {
        if ("layout/fragment_load_inspection_buttons_0".equals(tag)) {
          return new FragmentLoadInspectionButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_load_inspection_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADINSPECTIONTOP: {
        if ("layout/fragment_load_inspection_top_0".equals(tag)) {
          return new FragmentLoadInspectionTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_load_inspection_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONINFODETAILSEARCH: {
        if ("layout/fragment_location_info_detail_search_0".equals(tag)) {
          return new FragmentLocationInfoDetailSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_info_detail_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONINFOSEARCH: {
        if ("layout/fragment_location_info_search_0".equals(tag)) {
          return new FragmentLocationInfoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_info_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENULIST: {
        if ("layout/fragment_menu_list_0".equals(tag)) {
          return new FragmentMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVELOCATIONSEARCH: {
        if ("layout/fragment_move_location_search_0".equals(tag)) {
          return new FragmentMoveLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_move_location_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOT00001EBUTTONS: {
        if ("layout/fragment_ot00001e_buttons_0".equals(tag)) {
          return new FragmentOt00001eButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ot00001e_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOT00001ESEARCH: {
        if ("layout/fragment_ot00001e_search_0".equals(tag)) {
          return new FragmentOt00001eSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ot00001e_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOT00008ESEARCH: {
        if ("layout/fragment_ot00008e_search_0".equals(tag)) {
          return new FragmentOt00008eSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ot00008e_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOT080EBUTTONS: {
        if ("layout/fragment_ot080e_buttons_0".equals(tag)) {
          return new FragmentOt080eButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ot080e_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOT080ESEARCH: {
        if ("layout/fragment_ot080e_search_0".equals(tag)) {
          return new FragmentOt080eSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ot080e_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOT090EBUTTONS: {
        if ("layout/fragment_ot090e_buttons_0".equals(tag)) {
          return new FragmentOt090eButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ot090e_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOT090ESEARCH: {
        if ("layout/fragment_ot090e_search_0".equals(tag)) {
          return new FragmentOt090eSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ot090e_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTO: {
        if ("layout/fragment_photo_0".equals(tag)) {
          return new FragmentPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKINGBARCODE: {
        if ("layout/fragment_picking_barcode_0".equals(tag)) {
          return new FragmentPickingBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picking_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKINGSEARCH: {
        if ("layout/fragment_picking_search_0".equals(tag)) {
          return new FragmentPickingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_picking_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCEMENU: {
        if ("layout/fragment_produce_menu_0".equals(tag)) {
          return new FragmentProduceMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_produce_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUALITYMANAGEMENTSEARCH: {
        if ("layout/fragment_quality_management_search_0".equals(tag)) {
          return new FragmentQualityManagementSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quality_management_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRACKMANAGEBARCODE: {
        if ("layout/fragment_rack_manage_barcode_0".equals(tag)) {
          return new FragmentRackManageBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rack_manage_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRACKMANAGEBUTTONS: {
        if ("layout/fragment_rack_manage_buttons_0".equals(tag)) {
          return new FragmentRackManageButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rack_manage_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRACKSCANBARCODE: {
        if ("layout/fragment_rack_scan_barcode_0".equals(tag)) {
          return new FragmentRackScanBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rack_scan_barcode is invalid. Received: " + tag);
      }
      // Case for value 76. The accepted tag spells the layout as "re_test_result_search", while
      // the constant drops the underscores. Only the tag string is compared against the view, so
      // it must match the layout name character for character.
      case  LAYOUT_FRAGMENTRETESTRESULTSEARCH: {
        if ("layout/fragment_re_test_result_search_0".equals(tag)) {
          return new FragmentReTestResultSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_re_test_result_search is invalid. Received: " + tag);
      }
      // fragment_refound_buttons (77) and fragment_refund_buttons (78) are two separate layouts
      // with two separate binding classes. Because each case tests its own full tag, a view tagged
      // for one is rejected by the other's case with an exception rather than getting the
      // neighbouring binding.
      case  LAYOUT_FRAGMENTREFOUNDBUTTONS: {
        if ("layout/fragment_refound_buttons_0".equals(tag)) {
          return new FragmentRefoundButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refound_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUNDBUTTONS: {
        if ("layout/fragment_refund_buttons_0".equals(tag)) {
          return new FragmentRefundButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUNDINSTRUCTIONINFOSEARCH: {
        if ("layout/fragment_refund_instruction_info_search_0".equals(tag)) {
          return new FragmentRefundInstructionInfoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_instruction_info_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUNDSEARCH: {
        if ("layout/fragment_refund_search_0".equals(tag)) {
          return new FragmentRefundSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRELESEMENU: {
        if ("layout/fragment_relese_menu_0".equals(tag)) {
          return new FragmentReleseMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_relese_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTCOMPLETEBUTTONS: {
        if ("layout/fragment_result_complete_buttons_0".equals(tag)) {
          return new FragmentResultCompleteButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_complete_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTCOMPLETESEARCH: {
        if ("layout/fragment_result_complete_search_0".equals(tag)) {
          return new FragmentResultCompleteSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_complete_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTPOPSEARCH: {
        if ("layout/fragment_result_pop_search_0".equals(tag)) {
          return new FragmentResultPopSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_pop_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTREGSEARCH: {
        if ("layout/fragment_result_reg_search_0".equals(tag)) {
          return new FragmentResultRegSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_reg_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRETERIEVEFROMBUTTONS: {
        if ("layout/fragment_search_reterieve_from_buttons_0".equals(tag)) {
          return new FragmentSearchReterieveFromButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_reterieve_from_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRETERIEVEFROMTOP: {
        if ("layout/fragment_search_reterieve_from_top_0".equals(tag)) {
          return new FragmentSearchReterieveFromTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_reterieve_from_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSGDELIVERYREGBUTTONS: {
        if ("layout/fragment_sg_delivery_reg_buttons_0".equals(tag)) {
          return new FragmentSgDeliveryRegButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sg_delivery_reg_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSGDELIVERYREGSEARCH: {
        if ("layout/fragment_sg_delivery_reg_search_0".equals(tag)) {
          return new FragmentSgDeliveryRegSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sg_delivery_reg_search is invalid. Received: " + tag);
      }
      // Case for value 90. Its tag is "layout/fragment_sgdelivery_buttons2_0", with no underscore
      // after "sg", and it builds FragmentSgdeliveryButtons2BindingImpl. The two sg_delivery_reg
      // cases just above use the underscored form, so the spellings are not interchangeable.
      case  LAYOUT_FRAGMENTSGDELIVERYBUTTONS2: {
        if ("layout/fragment_sgdelivery_buttons2_0".equals(tag)) {
          return new FragmentSgdeliveryButtons2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sgdelivery_buttons2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSI200ESEARCH: {
        if ("layout/fragment_si200e_search_0".equals(tag)) {
          return new FragmentSi200eSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_si200e_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVACATEBARCODE: {
        if ("layout/fragment_vacate_barcode_0".equals(tag)) {
          return new FragmentVacateBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vacate_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARRIVALREG: {
        if ("layout/item_arrival_reg_0".equals(tag)) {
          return new ItemArrivalRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_arrival_reg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBARCODEREG: {
        if ("layout/item_barcode_reg_0".equals(tag)) {
          return new ItemBarcodeRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_barcode_reg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOM: {
        if ("layout/item_bom_0".equals(tag)) {
          return new ItemBomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCA00061QREG: {
        if ("layout/item_ca00061q_reg_0".equals(tag)) {
          return new ItemCa00061qRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ca00061q_reg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTRDGEREG: {
        if ("layout/item_cartrdge_reg_0".equals(tag)) {
          return new ItemCartrdgeRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cartrdge_reg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEADLINEREG: {
        if ("layout/item_deadline_reg_0".equals(tag)) {
          return new ItemDeadlineRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deadline_reg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMET020EREG: {
        if ("layout/item_et020e_reg_0".equals(tag)) {
          return new ItemEt020eRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_et020e_reg is invalid. Received: " + tag);
      }
      // Last case of this method, value 100. Its successor, item_insturction_info at 101, is
      // handled by internalGetViewDataBinding2.
      case  LAYOUT_ITEMEXPECTEDREG: {
        if ("layout/item_expected_reg_0".equals(tag)) {
          return new ItemExpectedRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expected_reg is invalid. Received: " + tag);
      }
    }
    // As in the first method, values 51 to 100 all have a case, so null here means the method was
    // called with a number outside its window.
    return null;
  }

  /**
   * Handles internal numbers 101 to 133, the third window. It has one case for each of those 33
   * values and none for 134 to 150, even though getDataBinder would route those numbers here if
   * they were ever mapped.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the third window: (101 - 1) / 50 = 2. The tag keeps the spelling
      // "insturction", matching the layout and class names exactly.
      case  LAYOUT_ITEMINSTURCTIONINFO: {
        if ("layout/item_insturction_info_0".equals(tag)) {
          return new ItemInsturctionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insturction_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMITEMINFO: {
        if ("layout/item_item_info_0".equals(tag)) {
          return new ItemItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item_info is invalid. Received: " + tag);
      }
      // Case for 103, with item_locationinfodetail_reg's case (104) right after it. Each accepts
      // only its own full tag, so a "detail" view cannot satisfy the shorter name's check.
      case  LAYOUT_ITEMLOCATIONINFOREG: {
        if ("layout/item_locationinfo_reg_0".equals(tag)) {
          return new ItemLocationinfoRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_locationinfo_reg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONINFODETAILREG: {
        if ("layout/item_locationinfodetail_reg_0".equals(tag)) {
          return new ItemLocationinfodetailRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_locationinfodetail_reg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVELOCTION: {
        if ("layout/item_move_loction_0".equals(tag)) {
          return new ItemMoveLoctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move_loction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOT080EREG: {
        if ("layout/item_ot080e_reg_0".equals(tag)) {
          return new ItemOt080eRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ot080e_reg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFUNDINSTURCTIONINFO: {
        if ("layout/item_refund_insturction_info_0".equals(tag)) {
          return new ItemRefundInsturctionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_insturction_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTPOP: {
        if ("layout/item_result_pop_0".equals(tag)) {
          return new ItemResultPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTREG: {
        if ("layout/item_result_reg_0".equals(tag)) {
          return new ItemResultRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_reg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSGDELIVERYREG: {
        if ("layout/item_sg_delivery_reg_0".equals(tag)) {
          return new ItemSgDeliveryRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sg_delivery_reg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSI200EREG: {
        if ("layout/item_si200e_reg_0".equals(tag)) {
          return new ItemSi200eRegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_si200e_reg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLET: {
        if ("layout/item_tablet_0".equals(tag)) {
          return new ItemTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tablet is invalid. Received: " + tag);
      }
      // The comparison is whole-string equality, so "layout/item_temp_0" does not match views
      // tagged "layout/item_temp2_0" through "layout/item_temp5_0". The five temp layouts resolve
      // to five different classes with no overlap.
      case  LAYOUT_ITEMTEMP: {
        if ("layout/item_temp_0".equals(tag)) {
          return new ItemTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMP2: {
        if ("layout/item_temp2_0".equals(tag)) {
          return new ItemTemp2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temp2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMP3: {
        if ("layout/item_temp3_0".equals(tag)) {
          return new ItemTemp3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temp3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMP4: {
        if ("layout/item_temp4_0".equals(tag)) {
          return new ItemTemp4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temp4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMP5: {
        if ("layout/item_temp5_0".equals(tag)) {
          return new ItemTemp5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temp5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPBARCODMATCHING: {
        if ("layout/item_temp_barcod_matching_0".equals(tag)) {
          return new ItemTempBarcodMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temp_barcod_matching is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPDISPATCHORDER: {
        if ("layout/item_temp_dispatch_order_0".equals(tag)) {
          return new ItemTempDispatchOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temp_dispatch_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPGONG: {
        if ("layout/item_temp_gong_0".equals(tag)) {
          return new ItemTempGongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temp_gong is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPPICKING: {
        if ("layout/item_temp_picking_0".equals(tag)) {
          return new ItemTempPickingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temp_picking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPPICKINGPOP: {
        if ("layout/item_temp_picking_pop_0".equals(tag)) {
          return new ItemTempPickingPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temp_picking_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFYDIALOG: {
        if ("layout/modify_dialog_0".equals(tag)) {
          return new ModifyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modify_dialog is invalid. Received: " + tag);
      }
      // Example of a full path: R.layout.msg_dialog maps to 125, getDataBinder picks this method
      // because 124 / 50 = 2, and this case returns a new MsgDialogBindingImpl only for the tag
      // "layout/msg_dialog_0".
      case  LAYOUT_MSGDIALOG: {
        if ("layout/msg_dialog_0".equals(tag)) {
          return new MsgDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for msg_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTODIALOG: {
        if ("layout/photo_dialog_0".equals(tag)) {
          return new PhotoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCERESULTDIALOG: {
        if ("layout/produce_result_dialog_0".equals(tag)) {
          return new ProduceResultDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for produce_result_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_QUALITYMNAGEMENTDIALOG: {
        if ("layout/quality_mnagement_dialog_0".equals(tag)) {
          return new QualityMnagementDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quality_mnagement_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDDIALOG: {
        if ("layout/refund_dialog_0".equals(tag)) {
          return new RefundDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REGDIALOG: {
        if ("layout/reg_dialog_0".equals(tag)) {
          return new RegDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reg_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RESULTCOMPLETEDIALOG: {
        if ("layout/result_complete_dialog_0".equals(tag)) {
          return new ResultCompleteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for result_complete_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_STARTMETERDIALOG: {
        if ("layout/start_meter_dialog_0".equals(tag)) {
          return new StartMeterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_meter_dialog is invalid. Received: " + tag);
      }
      // Final case, value 133, the largest number the lookup table holds.
      case  LAYOUT_TOOLBAR2: {
        if ("layout/toolbar2_0".equals(tag)) {
          return new Toolbar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar2 is invalid. Received: " + tag);
      }
    }
    // Reached for values in this window that have no case (134 to 150) or for any number outside
    // 101 to 150. Either way the caller gets null rather than an exception.
    return null;
  }

  /**
   * Builds the binding for a single root view. It translates the R.layout id to an internal
   * number, returns null for ids this mapper does not know, throws if the view has no tag, and
   * otherwise hands the number and tag to the switch method for its 50-wide window. The result is
   * either a new binding object, null, or an exception from the tag checks.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout id not put into the table
    // above, including ids that belong to other modules, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is what separates known layouts from unknown ones. Unknown ones skip the tag
    // read entirely and fall through to the null at the end, so a view without a tag raises no
    // error for a layout this mapper does not handle.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch method compares the same object that
      // was null-checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here with a generic RuntimeException, before any switch method runs.
        // The switch methods therefore only see non-null tags and report mismatches with
        // IllegalArgumentException instead.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the numbers into windows of 50. For example, 1 to 50 give 0, 51 to
      // 100 give 1, and 101 to 133 give 2. Subtracting 1 first keeps 50 and 100 in the lower
      // window: without it, 50 / 50 = 1 would send 50 to the second method, which has no case for
      // it.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layout ids and for a number whose window has no case in this switch
    // (151 and above). A known layout with a wrong tag never gets here, because its switch method
    // throws.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. It returns null for a missing or
   * empty array, and for a known layout it only requires that the first view carries a tag,
   * throwing if not. It constructs nothing: every path through it ends in null or that exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning before the lookup means views[0] below always exists when it is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both known and unknown layouts reach this null when the first view has a tag, so callers
    // cannot use the result to tell whether this mapper recognised the layout.
    return null;
  }

  /**
   * Reverse of the binding lookup: given a tag string such as "layout/fragment_photo_0", it
   * returns R.layout.fragment_photo. Both a null tag and a tag not in the table give 0, the same
   * "not handled" value getDataBinder uses for its internal numbers. The returned id can be passed
   * straight back to getDataBinder, since both tables use the same R.layout values.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returning early on null means the first null call does not touch InnerLayoutIdLookup and
      // so does not trigger its static initializer.
      return 0;
    }
    // The first use of InnerLayoutIdLookup.sKeys runs that class's static block, so the 133 string
    // entries are only built once getLayoutId is first called with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers. The null check must come before unboxing, because
    // auto-unboxing a missing entry would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name using InnerBrLookup. Ids 0 to 4 give "_all",
   * "controller", "frag", "item" and "unit", so for example 3 returns "item". Any other id,
   * including a negative one, returns null, because SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call to this method initialises InnerBrLookup, which fills its five entries at
    // that point.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list with two further mappers on every call, one from the androidx base adapters
   * and one from the com.github.gcacace.signaturepad package. Each call constructs new mapper
   * instances as well. The list's capacity of 2 matches the two adds, so it never grows here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper is added first, followed by the signature pad mapper. The shown
    // code gives the order no other meaning.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested static class, so its table is built by Java class initialisation on first access from
   * convertBrIdToString, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five ids 0 to 4 stored below. A sixth put would make the array grow
     * rather than fail.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys are consecutive from 0. Reusing a key would overwrite the earlier name, because
      // SparseArray.put replaces the existing value.
      sKeys.put(0, "_all");
      sKeys.put(1, "controller");
      sKeys.put(2, "frag");
      sKeys.put(3, "item");
      sKeys.put(4, "unit");
    }
  }

  /**
   * Tag-string to R.layout-id table for getLayoutId, loaded on first access like InnerBrLookup.
   * Its keys must be the exact strings the switch methods compare against. If a key is edited here
   * but not in the matching case (or the reverse), getLayoutId resolves a tag that getDataBinder
   * then rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 133 is rounded up to a
     * table of 256 buckets with a resize threshold of 192. All 133 entries therefore go in without
     * a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(133);

    static {
      // The values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, not the
      // internal numbers 1 to 133. That is why getLayoutId's result can be passed directly to
      // getDataBinder.
      sKeys.put("layout/activity_bom_0", com.ym.mes.R.layout.activity_bom);
      sKeys.put("layout/activity_changedist_0", com.ym.mes.R.layout.activity_changedist);
      sKeys.put("layout/activity_in150e_0", com.ym.mes.R.layout.activity_in150e);
      sKeys.put("layout/activity_main_0", com.ym.mes.R.layout.activity_main);
      sKeys.put("layout/activity_picking_pop_0", com.ym.mes.R.layout.activity_picking_pop);
      sKeys.put("layout/activity_quality_management_0", com.ym.mes.R.layout.activity_quality_management);
      sKeys.put("layout/activity_retrieve_container_0", com.ym.mes.R.layout.activity_retrieve_container);
      sKeys.put("layout/activity_search_retrieve_from_0", com.ym.mes.R.layout.activity_search_retrieve_from);
      sKeys.put("layout/activity_sg_delivery_0", com.ym.mes.R.layout.activity_sg_delivery);
      sKeys.put("layout/activity_sg_delivery2_0", com.ym.mes.R.layout.activity_sg_delivery2);
      sKeys.put("layout/barcode_matching_cancel_dialog_0", com.ym.mes.R.layout.barcode_matching_cancel_dialog);
      sKeys.put("layout/barcode_matching_dialog_0", com.ym.mes.R.layout.barcode_matching_dialog);
      sKeys.put("layout/common_loading_dialog_0", com.ym.mes.R.layout.common_loading_dialog);
      sKeys.put("layout/et020e_dialog_0", com.ym.mes.R.layout.et020e_dialog);
      sKeys.put("layout/fragment_arrival_menu_0", com.ym.mes.R.layout.fragment_arrival_menu);
      sKeys.put("layout/fragment_arrival_reg_search_0", com.ym.mes.R.layout.fragment_arrival_reg_search);
      sKeys.put("layout/fragment_barcode_matching_search_0", com.ym.mes.R.layout.fragment_barcode_matching_search);
      sKeys.put("layout/fragment_barcode_pop_search_0", com.ym.mes.R.layout.fragment_barcode_pop_search);
      sKeys.put("layout/fragment_bottom_search_0", com.ym.mes.R.layout.fragment_bottom_search);
      sKeys.put("layout/fragment_ca00041q_search_0", com.ym.mes.R.layout.fragment_ca00041q_search);
      sKeys.put("layout/fragment_ca00061e_search_0", com.ym.mes.R.layout.fragment_ca00061e_search);
      sKeys.put("layout/fragment_carorder_menu_0", com.ym.mes.R.layout.fragment_carorder_menu);
      sKeys.put("layout/fragment_cartrdge_pop_search_0", com.ym.mes.R.layout.fragment_cartrdge_pop_search);
      sKeys.put("layout/fragment_center_transfer_search_0", com.ym.mes.R.layout.fragment_center_transfer_search);
      sKeys.put("layout/fragment_changedist_buttons_0", com.ym.mes.R.layout.fragment_changedist_buttons);
      sKeys.put("layout/fragment_changedist_search_0", com.ym.mes.R.layout.fragment_changedist_search);
      sKeys.put("layout/fragment_common_list_0", com.ym.mes.R.layout.fragment_common_list);
      sKeys.put("layout/fragment_container_et020e_buttons_0", com.ym.mes.R.layout.fragment_container_et020e_buttons);
      sKeys.put("layout/fragment_container_history_barcode_0", com.ym.mes.R.layout.fragment_container_history_barcode);
      sKeys.put("layout/fragment_container_menu_0", com.ym.mes.R.layout.fragment_container_menu);
      sKeys.put("layout/fragment_container_reterieve_barcode_0", com.ym.mes.R.layout.fragment_container_reterieve_barcode);
      sKeys.put("layout/fragment_container_reterieve_buttons_0", com.ym.mes.R.layout.fragment_container_reterieve_buttons);
      sKeys.put("layout/fragment_container_reterieve_search_0", com.ym.mes.R.layout.fragment_container_reterieve_search);
      sKeys.put("layout/fragment_cost_menu_0", com.ym.mes.R.layout.fragment_cost_menu);
      sKeys.put("layout/fragment_deadline_barcode_0", com.ym.mes.R.layout.fragment_deadline_barcode);
      sKeys.put("layout/fragment_deadline_search_0", com.ym.mes.R.layout.fragment_deadline_search);
      sKeys.put("layout/fragment_dispatch_order_search_0", com.ym.mes.R.layout.fragment_dispatch_order_search);
      sKeys.put("layout/fragment_et020e_search_0", com.ym.mes.R.layout.fragment_et020e_search);
      sKeys.put("layout/fragment_expected_search_0", com.ym.mes.R.layout.fragment_expected_search);
      sKeys.put("layout/fragment_fix_complete_barcode_0", com.ym.mes.R.layout.fragment_fix_complete_barcode);
      sKeys.put("layout/fragment_fix_complete_search_0", com.ym.mes.R.layout.fragment_fix_complete_search);
      sKeys.put("layout/fragment_fix_target_barcode_0", com.ym.mes.R.layout.fragment_fix_target_barcode);
      sKeys.put("layout/fragment_fix_target_search_0", com.ym.mes.R.layout.fragment_fix_target_search);
      sKeys.put("layout/fragment_gong_release_search_0", com.ym.mes.R.layout.fragment_gong_release_search);
      sKeys.put("layout/fragment_in00001e_search_0", com.ym.mes.R.layout.fragment_in00001e_search);
      sKeys.put("layout/fragment_in00002e_search_0", com.ym.mes.R.layout.fragment_in00002e_search);
      sKeys.put("layout/fragment_in150e_buttons_0", com.ym.mes.R.layout.fragment_in150e_buttons);
      sKeys.put("layout/fragment_in150e_search_0", com.ym.mes.R.layout.fragment_in150e_search);
      sKeys.put("layout/fragment_in160e_buttons_0", com.ym.mes.R.layout.fragment_in160e_buttons);
      sKeys.put("layout/fragment_in160e_search_0", com.ym.mes.R.layout.fragment_in160e_search);
      sKeys.put("layout/fragment_in170e_buttons_0", com.ym.mes.R.layout.fragment_in170e_buttons);
      sKeys.put("layout/fragment_in170e_search_0", com.ym.mes.R.layout.fragment_in170e_search);
      sKeys.put("layout/fragment_instruction_info_search_0", com.ym.mes.R.layout.fragment_instruction_info_search);
      sKeys.put("layout/fragment_item_info_search_0", com.ym.mes.R.layout.fragment_item_info_search);
      sKeys.put("layout/fragment_load_inspection_buttons_0", com.ym.mes.R.layout.fragment_load_inspection_buttons);
      sKeys.put("layout/fragment_load_inspection_top_0", com.ym.mes.R.layout.fragment_load_inspection_top);
      sKeys.put("layout/fragment_location_info_detail_search_0", com.ym.mes.R.layout.fragment_location_info_detail_search);
      sKeys.put("layout/fragment_location_info_search_0", com.ym.mes.R.layout.fragment_location_info_search);
      sKeys.put("layout/fragment_menu_list_0", com.ym.mes.R.layout.fragment_menu_list);
      sKeys.put("layout/fragment_move_location_search_0", com.ym.mes.R.layout.fragment_move_location_search);
      sKeys.put("layout/fragment_ot00001e_buttons_0", com.ym.mes.R.layout.fragment_ot00001e_buttons);
      sKeys.put("layout/fragment_ot00001e_search_0", com.ym.mes.R.layout.fragment_ot00001e_search);
      sKeys.put("layout/fragment_ot00008e_search_0", com.ym.mes.R.layout.fragment_ot00008e_search);
      sKeys.put("layout/fragment_ot080e_buttons_0", com.ym.mes.R.layout.fragment_ot080e_buttons);
      sKeys.put("layout/fragment_ot080e_search_0", com.ym.mes.R.layout.fragment_ot080e_search);
      sKeys.put("layout/fragment_ot090e_buttons_0", com.ym.mes.R.layout.fragment_ot090e_buttons);
      sKeys.put("layout/fragment_ot090e_search_0", com.ym.mes.R.layout.fragment_ot090e_search);
      sKeys.put("layout/fragment_photo_0", com.ym.mes.R.layout.fragment_photo);
      sKeys.put("layout/fragment_picking_barcode_0", com.ym.mes.R.layout.fragment_picking_barcode);
      sKeys.put("layout/fragment_picking_search_0", com.ym.mes.R.layout.fragment_picking_search);
      sKeys.put("layout/fragment_produce_menu_0", com.ym.mes.R.layout.fragment_produce_menu);
      sKeys.put("layout/fragment_quality_management_search_0", com.ym.mes.R.layout.fragment_quality_management_search);
      sKeys.put("layout/fragment_rack_manage_barcode_0", com.ym.mes.R.layout.fragment_rack_manage_barcode);
      sKeys.put("layout/fragment_rack_manage_buttons_0", com.ym.mes.R.layout.fragment_rack_manage_buttons);
      sKeys.put("layout/fragment_rack_scan_barcode_0", com.ym.mes.R.layout.fragment_rack_scan_barcode);
      sKeys.put("layout/fragment_re_test_result_search_0", com.ym.mes.R.layout.fragment_re_test_result_search);
      sKeys.put("layout/fragment_refound_buttons_0", com.ym.mes.R.layout.fragment_refound_buttons);
      sKeys.put("layout/fragment_refund_buttons_0", com.ym.mes.R.layout.fragment_refund_buttons);
      sKeys.put("layout/fragment_refund_instruction_info_search_0", com.ym.mes.R.layout.fragment_refund_instruction_info_search);
      sKeys.put("layout/fragment_refund_search_0", com.ym.mes.R.layout.fragment_refund_search);
      sKeys.put("layout/fragment_relese_menu_0", com.ym.mes.R.layout.fragment_relese_menu);
      sKeys.put("layout/fragment_result_complete_buttons_0", com.ym.mes.R.layout.fragment_result_complete_buttons);
      sKeys.put("layout/fragment_result_complete_search_0", com.ym.mes.R.layout.fragment_result_complete_search);
      sKeys.put("layout/fragment_result_pop_search_0", com.ym.mes.R.layout.fragment_result_pop_search);
      sKeys.put("layout/fragment_result_reg_search_0", com.ym.mes.R.layout.fragment_result_reg_search);
      sKeys.put("layout/fragment_search_reterieve_from_buttons_0", com.ym.mes.R.layout.fragment_search_reterieve_from_buttons);
      sKeys.put("layout/fragment_search_reterieve_from_top_0", com.ym.mes.R.layout.fragment_search_reterieve_from_top);
      sKeys.put("layout/fragment_sg_delivery_reg_buttons_0", com.ym.mes.R.layout.fragment_sg_delivery_reg_buttons);
      sKeys.put("layout/fragment_sg_delivery_reg_search_0", com.ym.mes.R.layout.fragment_sg_delivery_reg_search);
      sKeys.put("layout/fragment_sgdelivery_buttons2_0", com.ym.mes.R.layout.fragment_sgdelivery_buttons2);
      sKeys.put("layout/fragment_si200e_search_0", com.ym.mes.R.layout.fragment_si200e_search);
      sKeys.put("layout/fragment_vacate_barcode_0", com.ym.mes.R.layout.fragment_vacate_barcode);
      sKeys.put("layout/item_arrival_reg_0", com.ym.mes.R.layout.item_arrival_reg);
      sKeys.put("layout/item_barcode_reg_0", com.ym.mes.R.layout.item_barcode_reg);
      sKeys.put("layout/item_bom_0", com.ym.mes.R.layout.item_bom);
      sKeys.put("layout/item_ca00061q_reg_0", com.ym.mes.R.layout.item_ca00061q_reg);
      sKeys.put("layout/item_cartrdge_reg_0", com.ym.mes.R.layout.item_cartrdge_reg);
      sKeys.put("layout/item_deadline_reg_0", com.ym.mes.R.layout.item_deadline_reg);
      sKeys.put("layout/item_et020e_reg_0", com.ym.mes.R.layout.item_et020e_reg);
      sKeys.put("layout/item_expected_reg_0", com.ym.mes.R.layout.item_expected_reg);
      sKeys.put("layout/item_insturction_info_0", com.ym.mes.R.layout.item_insturction_info);
      sKeys.put("layout/item_item_info_0", com.ym.mes.R.layout.item_item_info);
      sKeys.put("layout/item_locationinfo_reg_0", com.ym.mes.R.layout.item_locationinfo_reg);
      sKeys.put("layout/item_locationinfodetail_reg_0", com.ym.mes.R.layout.item_locationinfodetail_reg);
      sKeys.put("layout/item_menu_0", com.ym.mes.R.layout.item_menu);
      sKeys.put("layout/item_move_loction_0", com.ym.mes.R.layout.item_move_loction);
      sKeys.put("layout/item_ot080e_reg_0", com.ym.mes.R.layout.item_ot080e_reg);
      sKeys.put("layout/item_refund_insturction_info_0", com.ym.mes.R.layout.item_refund_insturction_info);
      sKeys.put("layout/item_result_pop_0", com.ym.mes.R.layout.item_result_pop);
      sKeys.put("layout/item_result_reg_0", com.ym.mes.R.layout.item_result_reg);
      sKeys.put("layout/item_sg_delivery_reg_0", com.ym.mes.R.layout.item_sg_delivery_reg);
      sKeys.put("layout/item_si200e_reg_0", com.ym.mes.R.layout.item_si200e_reg);
      sKeys.put("layout/item_tablet_0", com.ym.mes.R.layout.item_tablet);
      sKeys.put("layout/item_temp_0", com.ym.mes.R.layout.item_temp);
      sKeys.put("layout/item_temp2_0", com.ym.mes.R.layout.item_temp2);
      sKeys.put("layout/item_temp3_0", com.ym.mes.R.layout.item_temp3);
      sKeys.put("layout/item_temp4_0", com.ym.mes.R.layout.item_temp4);
      sKeys.put("layout/item_temp5_0", com.ym.mes.R.layout.item_temp5);
      sKeys.put("layout/item_temp_barcod_matching_0", com.ym.mes.R.layout.item_temp_barcod_matching);
      sKeys.put("layout/item_temp_dispatch_order_0", com.ym.mes.R.layout.item_temp_dispatch_order);
      sKeys.put("layout/item_temp_gong_0", com.ym.mes.R.layout.item_temp_gong);
      sKeys.put("layout/item_temp_picking_0", com.ym.mes.R.layout.item_temp_picking);
      sKeys.put("layout/item_temp_picking_pop_0", com.ym.mes.R.layout.item_temp_picking_pop);
      sKeys.put("layout/modify_dialog_0", com.ym.mes.R.layout.modify_dialog);
      sKeys.put("layout/msg_dialog_0", com.ym.mes.R.layout.msg_dialog);
      sKeys.put("layout/photo_dialog_0", com.ym.mes.R.layout.photo_dialog);
      sKeys.put("layout/produce_result_dialog_0", com.ym.mes.R.layout.produce_result_dialog);
      sKeys.put("layout/quality_mnagement_dialog_0", com.ym.mes.R.layout.quality_mnagement_dialog);
      sKeys.put("layout/refund_dialog_0", com.ym.mes.R.layout.refund_dialog);
      sKeys.put("layout/reg_dialog_0", com.ym.mes.R.layout.reg_dialog);
      sKeys.put("layout/result_complete_dialog_0", com.ym.mes.R.layout.result_complete_dialog);
      sKeys.put("layout/start_meter_dialog_0", com.ym.mes.R.layout.start_meter_dialog);
      // Last of the 133 keys. Every key follows the form "layout/" plus the layout name plus "_0",
      // matching the one tag each switch case accepts.
      sKeys.put("layout/toolbar2_0", com.ym.mes.R.layout.toolbar2);
    }
  }
}
