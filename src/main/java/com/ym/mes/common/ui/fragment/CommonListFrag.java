/*
 * Shows one shared list of PPBean rows in a vertical RecyclerView. Each row's layout is picked
 * from the item's viewType, and the row is bound to its data object and to the controller supplied
 * when the fragment was built. A host gets an instance from one of the static with factories,
 * which store the controller, the select-all flag and an optional callback before any view exists.
 * onCreateView then inflates the layout, starts a fresh empty list, attaches the adapter and
 * finally calls the callback so the host can load data. The host fills the public list directly or
 * through the add and clean helpers, then calls setDataChanged, which refreshes every row, the
 * select-all label and the count text together.
 */
package com.ym.mes.common.ui.fragment;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentCommonListBinding;
import com.ym.mes.databinding.ItemArrivalRegBinding;
import com.ym.mes.databinding.ItemBarcodeRegBinding;
import com.ym.mes.databinding.ItemBomBinding;
import com.ym.mes.databinding.ItemCa00061qRegBinding;
import com.ym.mes.databinding.ItemCartrdgeRegBinding;
import com.ym.mes.databinding.ItemDeadlineRegBinding;
import com.ym.mes.databinding.ItemEt020eRegBinding;
import com.ym.mes.databinding.ItemExpectedRegBinding;
import com.ym.mes.databinding.ItemInsturctionInfoBinding;
import com.ym.mes.databinding.ItemItemInfoBinding;
import com.ym.mes.databinding.ItemLocationinfoRegBinding;
import com.ym.mes.databinding.ItemLocationinfodetailRegBinding;
import com.ym.mes.databinding.ItemMoveLoctionBinding;
import com.ym.mes.databinding.ItemOt080eRegBinding;
import com.ym.mes.databinding.ItemRefundInsturctionInfoBinding;
import com.ym.mes.databinding.ItemResultPopBinding;
import com.ym.mes.databinding.ItemResultRegBinding;
import com.ym.mes.databinding.ItemSgDeliveryRegBinding;
import com.ym.mes.databinding.ItemSi200eRegBinding;
import com.ym.mes.databinding.ItemTabletBinding;
import com.ym.mes.databinding.ItemTemp2Binding;
import com.ym.mes.databinding.ItemTemp3Binding;
import com.ym.mes.databinding.ItemTemp4Binding;
import com.ym.mes.databinding.ItemTemp5Binding;
import com.ym.mes.databinding.ItemTempBarcodMatchingBinding;
import com.ym.mes.databinding.ItemTempBinding;
import com.ym.mes.databinding.ItemTempDispatchOrderBinding;
import com.ym.mes.databinding.ItemTempGongBinding;
import com.ym.mes.databinding.ItemTempPickingBinding;
import com.ym.mes.databinding.ItemTempPickingPopBinding;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoArrivalReg;
import com.ym.mes.model.VoBarcode;
import com.ym.mes.model.VoBarcode2;
import com.ym.mes.model.VoBarcodeMatching;
import com.ym.mes.model.VoBom;
import com.ym.mes.model.VoCA00061Q;
import com.ym.mes.model.VoCartrdge;
import com.ym.mes.model.VoCommonA;
import com.ym.mes.model.VoCommonB;
import com.ym.mes.model.VoCommonC;
import com.ym.mes.model.VoCommonD;
import com.ym.mes.model.VoCommonE;
import com.ym.mes.model.VoDeadLine;
import com.ym.mes.model.VoDispatchOrder;
import com.ym.mes.model.VoEt020e;
import com.ym.mes.model.VoExpected;
import com.ym.mes.model.VoGong;
import com.ym.mes.model.VoInstructionInfo;
import com.ym.mes.model.VoItemInfo;
import com.ym.mes.model.VoLocationInfo;
import com.ym.mes.model.VoLocationInfoDetail;
import com.ym.mes.model.VoMoveLocation;
import com.ym.mes.model.VoOT080E;
import com.ym.mes.model.VoPicking;
import com.ym.mes.model.VoPickingPop;
import com.ym.mes.model.VoRefundInstructionInfo;
import com.ym.mes.model.VoResultPop;
import com.ym.mes.model.VoResultReg;
import com.ym.mes.model.VoSgDeliveryReg;
import com.ym.mes.model.VoTablet;

import java.util.ArrayList;
import java.util.List;

/**
 * Exposes the list, its layout binding and the adapter as public fields so host screens can reach
 * them directly. Anything that touches binding or mListAdapter needs onCreateView to have run
 * first.
 */
public class CommonListFrag extends BaseFragment {

	/**
	 * Lets the host load rows once the view is ready. initData is invoked at the end of each
	 * onCreateView, after the list, adapter and layout binding exist, so an implementation can add
	 * items and call setDataChanged from inside it.
	 */
	public interface ICallback {
		void initData();
	}

	/**
	 * Shared by the fragment and its adapter; the adapter reads this field on every call rather
	 * than keeping its own copy. onCreateView and cleanList assign a new ArrayList here, so a
	 * reference taken earlier stops matching what is shown. Each element must be the concrete
	 * class its viewType maps to in the adapter, otherwise the cast in the matching bind helper
	 * throws ClassCastException.
	 */
	public List<PPBean> list = new ArrayList<>();

	/**
	 * Null until onCreateView. setDataChanged, setDataChanged2 and setHideSelectAll dereference
	 * it, so calling them earlier throws NullPointerException.
	 */
	public FragmentCommonListBinding binding;
	/**
	 * Created in onCreateView. setDataChanged, setDataChanged2 and updateDataChanged go through it
	 * to refresh rows, so they also need the view to exist.
	 */
	public ListAdapter mListAdapter;
	/**
	 * Kept so scrollTo can move the list; it is created and set to vertical orientation in
	 * onCreateView.
	 */
	private LinearLayoutManager mLinearLayoutManager;
	/**
	 * Handed to the fragment layout and to every row binding, so row layouts can call into it. It
	 * is only set by the with factories through setCallback.
	 */
	private BaseController mBaseController;

	private RecyclerView.SmoothScroller smoothScroller = null;
	/**
	 * When true, the select-all label stays hidden whatever the list size. setHideSelectAll turns
	 * it on, and nothing in this class turns it back off.
	 */
	private boolean hideSelectAll = false;

	/**
	 * Null when a factory without a callback was used; onCreateView checks for that before calling
	 * it.
	 */
	private ICallback mICallback;

	/**
	 * Builds the fragment with a data-loading callback and the select-all label allowed to appear.
	 */
	public static CommonListFrag with(BaseController mBaseController, ICallback mICallback) {
		CommonListFrag frag = new CommonListFrag();
		frag.setCallback(mBaseController, false, mICallback);
		return frag;
	}

	/**
	 * Builds the fragment with no callback, so the host must fill the list itself after the view
	 * is created. The select-all label is allowed to appear.
	 */
	public static CommonListFrag with(BaseController mBaseController) {
		CommonListFrag frag = new CommonListFrag();
		frag.setCallback(mBaseController, false, null);
		return frag;
	}

	/**
	 * Builds the fragment with no callback; passing true keeps the select-all label hidden from
	 * the moment the view is created.
	 */
	public static CommonListFrag with(BaseController mBaseController, boolean hideSelectAll) {
		CommonListFrag frag = new CommonListFrag();
		frag.setCallback(mBaseController, hideSelectAll, null);
		return frag;
	}

	/**
	 * Stores the construction arguments in plain fields. It runs before onCreateView, which reads
	 * all three.
	 */
	private void setCallback(BaseController mBaseController, boolean hideSelectAll, ICallback mICallback) {
		this.mBaseController = mBaseController;
		this.hideSelectAll = hideSelectAll;
		this.mICallback = mICallback;
	}

	/**
	 * Builds the view in a fixed order: inflate the layout and hand it the controller, reset the
	 * list, wire the layout manager and adapter, apply the hidden select-all flag, then let the
	 * callback load data.
	 */
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment machinery adds the returned root view to the
		// container itself.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_list, container, false);
		binding.setController(mBaseController);

		// Any items added before the view was created are discarded here. A recreated view also
		// starts empty until the callback or the host refills it.
		list = new ArrayList<>();
		mLinearLayoutManager = new LinearLayoutManager(getActivity());
		mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		// Requested before the adapter is attached so the first layout starts at the top row.
		mLinearLayoutManager.scrollToPosition(0);
		binding.rv.setLayoutManager(mLinearLayoutManager);
		// Declares that the RecyclerView's own size does not depend on how many rows the adapter
		// holds, so adapter content changes need not re-measure the RecyclerView itself.
		binding.rv.setHasFixedSize(true);
		binding.rv.setItemAnimator(new DefaultItemAnimator());
		// A new adapter is made per view creation. It reads the fragment's list field, so the
		// empty list assigned above is what it shows first.
		mListAdapter = new ListAdapter();
		binding.rv.setAdapter(mListAdapter);

		// Must come after inflation because setHideSelectAll touches binding.tvSelectAll; the
		// label is hidden before any data arrives.
		if (hideSelectAll)
			setHideSelectAll();

		// Called last so the callback finds the list, adapter and binding already in place.
		if (mICallback != null) mICallback.initData();

		return binding.getRoot();
	}

	/**
	 * Non-static inner class, so it reads the enclosing fragment's list and mBaseController
	 * directly. getItemViewType decides each row's type, onCreateViewHolder inflates the layout
	 * for it, and a per-type helper chosen in onBindViewHolder fills it.
	 */
	public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		/**
		 * Selection state keyed by adapter position. Every bind helper reads it with a default of
		 * false, so a position without an entry renders not activated. Because the keys are
		 * positions, an entry stays with its index rather than with the item that sits there.
		 */
		private SparseBooleanArray selectedItems = new SparseBooleanArray();

		/**
		 * Rebinds only the row at position, which must lie within the list. Other rows and the
		 * count label are left alone.
		 */
		private void updateItem(int position) {
			notifyItemChanged(position);
		}

		private void insertItemToEnd(PPBean ppBean) {
			notifyDataSetChanged();
		}

		/**
		 * The value returned here is the viewType passed to onCreateViewHolder, so it decides
		 * which layout and holder a row gets.
		 */
		@Override
		public int getItemViewType(int position) {
			return list.get(position).viewType;
		}

		/**
		 * Derives the id from the item's hashCode. RecyclerView only uses item ids when stable ids
		 * are enabled on the adapter.
		 */
		@Override
		public long getItemId(int position) {
			return list.get(position).hashCode();
		}

		/**
		 * Maps the viewType to a binding and holder through an if/else chain, and the first
		 * matching constant wins. Each layout is inflated against parent with attachToRoot false
		 * because RecyclerView attaches row views itself.
		 */
		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			// TYPE_A rows use ItemTempBinding, which is also the layout of the fallback at the end
			// of this method.
			if (viewType == PPBean.TYPE_A) {
				ItemTempBinding binding = ItemTempBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempAViewHolder(binding);
			} else if (viewType == PPBean.TYPE_B) {
				ItemTemp2Binding binding = ItemTemp2Binding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempBViewHolder(binding);
			} else if (viewType == PPBean.TYPE_C) {
				ItemTemp3Binding binding = ItemTemp3Binding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempCViewHolder(binding);
			} else if (viewType == PPBean.TYPE_D) {
				ItemTemp4Binding binding = ItemTemp4Binding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempDViewHolder(binding);
			} else if (viewType == PPBean.TYPE_E) {
				ItemTemp5Binding binding = ItemTemp5Binding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempEViewHolder(binding);
			} else if (viewType == PPBean.TYPE_DISPATCH_ORDER) {
				ItemTempDispatchOrderBinding binding = ItemTempDispatchOrderBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempDispatchOrderViewHolder(binding);
			} else if (viewType == PPBean.TYPE_GONG) {
				ItemTempGongBinding binding = ItemTempGongBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempGongViewHolder(binding);
			} else if (viewType == PPBean.TYPE_INSTRUCTION_INFO) {
				ItemInsturctionInfoBinding binding = ItemInsturctionInfoBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempInstructionInfoViewHolder(binding);
			} else if (viewType == PPBean.TYPE_ITEM_INFO) {
				ItemItemInfoBinding binding = ItemItemInfoBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempItemInfoViewHolder(binding);
			}
			else if (viewType == PPBean.TYPE_ITEM_ARRIVAL_REG) {
				ItemArrivalRegBinding binding = ItemArrivalRegBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempArrivalRegViewHolder(binding);
			} else if (viewType == PPBean.TYPE_REFUND_INSTRUCTION_INFO) {
				ItemRefundInsturctionInfoBinding binding = ItemRefundInsturctionInfoBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempRefundInstructionInfoViewHolder(binding);
			} else if (viewType == PPBean.TYPE_MOVE_LOCATION) {
				ItemMoveLoctionBinding binding = ItemMoveLoctionBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempMoveLocationViewHolder(binding);
			} else if (viewType == PPBean.TYPE_BOM) {
				ItemBomBinding binding = ItemBomBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempBOMViewHolder(binding);
			} else if (viewType == PPBean.TYPE_PRODUCE_ORDER) {
				// Produce-order rows use the result-pop layout and holder, so their items must be
				// VoResultPop instances.
				ItemResultPopBinding binding = ItemResultPopBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempResultPopViewHolder(binding);
			} else if (viewType == PPBean.TYPE_PRODUCE_RESULT_REG) {
				ItemResultRegBinding binding = ItemResultRegBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempResultRegViewHolder(binding);
			} else if (viewType == PPBean.TYPE_PICKING) {
				ItemTempPickingBinding binding = ItemTempPickingBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempPickingViewHolder(binding);
			} else if (viewType == PPBean.TYPE_PICKING_POP) {
				ItemTempPickingPopBinding binding = ItemTempPickingPopBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempPickingPopViewHolder(binding);
			} else if (viewType == PPBean.TYPE_MATCHING_BARCODE) {
				ItemTempBarcodMatchingBinding binding = ItemTempBarcodMatchingBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempBarcodeMatchingViewHolder(binding);
			} else if (viewType == PPBean.TYPE_SG_DELIVERY_REG) {
				ItemSgDeliveryRegBinding binding = ItemSgDeliveryRegBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempSGDeliveryRegViewHolder(binding);
			} else if (viewType == PPBean.TYPE_TABLET) {
				ItemTabletBinding binding = ItemTabletBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempTabletViewHolder(binding);
			} else if (viewType == PPBean.TYPE_OT080E_REG) {
				ItemOt080eRegBinding binding = ItemOt080eRegBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempOT080EViewHolder(binding);
			} else if (viewType == PPBean.TYPE_ET020E_REG) {
				ItemEt020eRegBinding binding = ItemEt020eRegBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempET020EViewHolder(binding);
			} else if (viewType == PPBean.TYPE_BARCODE) {
				ItemBarcodeRegBinding binding = ItemBarcodeRegBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempBarcodeViewHolder(binding);
			} else if (viewType == PPBean.TYPE_BARCODE_READING_INFO) {
				// Barcode-reading-info rows get the SI200E layout, and its holder binds VoBarcode2
				// items.
				ItemSi200eRegBinding binding = ItemSi200eRegBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempSI200EViewHolder(binding);
			} else if (viewType == PPBean.TYPE_LOCATION_INFO) {
				ItemLocationinfoRegBinding binding = ItemLocationinfoRegBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempLocationInfoViewHolder(binding);
			} else if (viewType == PPBean.TYPE_LOCATION_INFO_DETAIL) {
				ItemLocationinfodetailRegBinding binding = ItemLocationinfodetailRegBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempLocationInfoDetailViewHolder(binding);
			}
			else if (viewType == PPBean.TYPE_DEADLINE) {
				ItemDeadlineRegBinding binding = ItemDeadlineRegBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempDeadLineViewHolder(binding);
			}
			else if (viewType == PPBean.TYPE_EXPECTED) {
				ItemExpectedRegBinding binding = ItemExpectedRegBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempExpectedViewHolder(binding);
			}
			else if (viewType == PPBean.TYPE_CARTRDGE) {
				ItemCartrdgeRegBinding binding = ItemCartrdgeRegBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempCartrdgeViewHolder(binding);
			}else if (viewType == PPBean.TYPE_CA00061Q) {
				ItemCa00061qRegBinding binding = ItemCa00061qRegBinding
						.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				return new TempCA00061QViewHolder(binding);
			}
			// Any viewType not matched above falls back to the TYPE_A layout and holder. Such an
			// item is later cast to VoCommonA in onTempAHolder, so it must be that class.
			ItemTempBinding binding = ItemTempBinding
					.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			return new TempAViewHolder(binding);
		}

		/**
		 * Dispatches on the holder's class rather than on the viewType, so the helper always
		 * matches the layout that was inflated for that holder.
		 */
		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
			// A null list or a null item returns without binding, so a recycled view keeps showing
			// whatever it was last bound to. Positions come from getItemCount, so they index into
			// the current list.
			if (list == null || list.get(position) == null) return;

			// Each holder class is final and distinct, so at most one of these instanceof tests
			// matches a given holder.
			if (holder instanceof TempAViewHolder) {
				onTempAHolder(holder, position);
			} else if (holder instanceof TempBViewHolder) {
				onTempBHolder(holder, position);
			} else if (holder instanceof TempCViewHolder) {
				onTempCHolder(holder, position);
			} else if (holder instanceof TempDViewHolder) {
				onTempDHolder(holder, position);
			} else if (holder instanceof TempEViewHolder) {
				onTempEHolder(holder, position);
			} else if (holder instanceof TempDispatchOrderViewHolder) {
				onTempDispatchOrderHolder(holder, position);
			} else if (holder instanceof TempGongViewHolder) {
				onTempGongHolder(holder, position);
			} else if (holder instanceof TempInstructionInfoViewHolder) {
				onTempInstructionInfoHolder(holder, position);
			} else if (holder instanceof TempItemInfoViewHolder) {
				onTempItemInfoHolder(holder, position);
			}
			else if (holder instanceof TempArrivalRegViewHolder) {
				onTempItemArrivalRegHolder(holder, position);
			} else if (holder instanceof TempRefundInstructionInfoViewHolder) {
				onTempRefundInstructionInfoHolder(holder, position);
			} else if (holder instanceof TempMoveLocationViewHolder) {
				onTempMoveLocationHolder(holder, position);
			} else if (holder instanceof TempBOMViewHolder) {
				onTempBomHolder(holder, position);
			} else if (holder instanceof TempResultPopViewHolder) {
				onTempResultPopHolder(holder, position);
			} else if (holder instanceof TempResultRegViewHolder) {
				onTempResultRegHolder(holder, position);
			} else if (holder instanceof TempPickingViewHolder) {
				onTempPickingHolder(holder, position);
			} else if (holder instanceof TempPickingPopViewHolder) {
				onTempPickingPopHolder(holder, position);
			} else if (holder instanceof TempBarcodeMatchingViewHolder) {
				onTempBarcodeMatchingViewHolder(holder, position);
			} else if (holder instanceof TempSGDeliveryRegViewHolder) {
				onTempSGDeliveryRegViewHolder(holder, position);
			} else if (holder instanceof TempTabletViewHolder) {
				onTempItemTabletViewHolder(holder, position);
			} else if (holder instanceof TempOT080EViewHolder) {
				onTempOT080EViewHolder(holder, position);
			} else if (holder instanceof TempET020EViewHolder) {
				onTempET020EViewHolder(holder, position);
			} else if (holder instanceof TempBarcodeViewHolder) {
				onTempBarcodeViewHolder(holder, position);
			} else if (holder instanceof TempSI200EViewHolder) {
				onTempSI200EViewHolder(holder, position);
			} else if (holder instanceof TempLocationInfoViewHolder) {
				onTempLocationInfoViewHolder(holder, position);
			} else if (holder instanceof TempLocationInfoDetailViewHolder) {
				onTempLocationInfoDetailViewHolder(holder, position);
			}
			else if (holder instanceof TempDeadLineViewHolder) {
				onTempDeadLineViewHolder(holder, position);
			}else if (holder instanceof TempExpectedViewHolder) {
				onTempExpectedViewHolder(holder, position);
			}else if (holder instanceof TempCartrdgeViewHolder) {
				onTempCartrdgeViewHolder(holder, position);
			}else if (holder instanceof TempCA00061QViewHolder) {
				onTempCA00061QViewHolder(holder, position);
			}
			else {
				onContentsUsageHolder(holder, position);
			}
		}

		/**
		 * Every bind helper follows this pattern: cast the holder, cast the item at position to
		 * the model class for that layout, bind it, then set the activated state from
		 * selectedItems. The item cast throws ClassCastException if the list holds a different
		 * class at that position.
		 */
		private void onTempAHolder(RecyclerView.ViewHolder holder, int position) {
			TempAViewHolder hder = ((TempAViewHolder) holder);
			VoCommonA item = (VoCommonA) list.get(position);
			hder.bind(item);
			// Set on every bind because a recycled view keeps the activated flag from its previous
			// row. Setting it here from selectedItems stops a highlight carrying over to an
			// unrelated item.
			hder.itemView.setActivated(selectedItems.get(position, false));
		}
		/**
		 * TYPE_B rows must hold VoCommonB items for this cast to succeed.
		 */
		private void onTempBHolder(RecyclerView.ViewHolder holder, int position) {
			TempBViewHolder hder = ((TempBViewHolder) holder);
			VoCommonB item = (VoCommonB) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}
		private void onTempCHolder(RecyclerView.ViewHolder holder, int position) {
			TempCViewHolder hder = ((TempCViewHolder) holder);
			VoCommonC item = (VoCommonC) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}
		private void onTempDHolder(RecyclerView.ViewHolder holder, int position) {
			TempDViewHolder hder = ((TempDViewHolder) holder);
			VoCommonD item = (VoCommonD) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}
		private void onTempEHolder(RecyclerView.ViewHolder holder, int position) {
			TempEViewHolder hder = ((TempEViewHolder) holder);
			VoCommonE item = (VoCommonE) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}
		/**
		 * Dispatch-order rows must hold VoDispatchOrder items.
		 */
		private void onTempDispatchOrderHolder(RecyclerView.ViewHolder holder, int position) {
			TempDispatchOrderViewHolder hder = ((TempDispatchOrderViewHolder) holder);
			VoDispatchOrder item = (VoDispatchOrder) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		private void onTempGongHolder(RecyclerView.ViewHolder holder, int position) {
			TempGongViewHolder hder = ((TempGongViewHolder) holder);
			VoGong item = (VoGong) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		/**
		 * Instruction-info rows must hold VoInstructionInfo items.
		 */
		private void onTempInstructionInfoHolder(RecyclerView.ViewHolder holder, int position) {
			TempInstructionInfoViewHolder hder = ((TempInstructionInfoViewHolder) holder);
			VoInstructionInfo item = (VoInstructionInfo) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		private void onTempItemInfoHolder(RecyclerView.ViewHolder holder, int position) {
			TempItemInfoViewHolder hder = ((TempItemInfoViewHolder) holder);
			VoItemInfo item = (VoItemInfo) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		/**
		 * Arrival-registration rows must hold VoArrivalReg items.
		 */
		private void onTempItemArrivalRegHolder(RecyclerView.ViewHolder holder, int position) {
			TempArrivalRegViewHolder hder = ((TempArrivalRegViewHolder) holder);
			VoArrivalReg item = (VoArrivalReg) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		private void onTempRefundInstructionInfoHolder(RecyclerView.ViewHolder holder, int position) {
			TempRefundInstructionInfoViewHolder hder = ((TempRefundInstructionInfoViewHolder) holder);
			VoRefundInstructionInfo item = (VoRefundInstructionInfo) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		private void onTempMoveLocationHolder(RecyclerView.ViewHolder holder, int position) {
			TempMoveLocationViewHolder hder = ((TempMoveLocationViewHolder) holder);
			VoMoveLocation item = (VoMoveLocation) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		private void onTempBomHolder(RecyclerView.ViewHolder holder, int position) {
			TempBOMViewHolder hder = ((TempBOMViewHolder) holder);
			VoBom item = (VoBom) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		/**
		 * Reached for TYPE_PRODUCE_ORDER rows, whose items must be VoResultPop.
		 */
		private void onTempResultPopHolder(RecyclerView.ViewHolder holder, int position) {
			TempResultPopViewHolder hder = ((TempResultPopViewHolder) holder);
			VoResultPop item = (VoResultPop) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		private void onTempResultRegHolder(RecyclerView.ViewHolder holder, int position) {
			TempResultRegViewHolder hder = ((TempResultRegViewHolder) holder);
			VoResultReg item = (VoResultReg) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		private void onTempPickingHolder(RecyclerView.ViewHolder holder, int position) {
			TempPickingViewHolder hder = ((TempPickingViewHolder) holder);
			VoPicking item = (VoPicking) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		private void onTempPickingPopHolder(RecyclerView.ViewHolder holder, int position) {
			TempPickingPopViewHolder hder = ((TempPickingPopViewHolder) holder);
			VoPickingPop item = (VoPickingPop) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		/**
		 * Barcode-matching rows must hold VoBarcodeMatching items.
		 */
		private void onTempBarcodeMatchingViewHolder(RecyclerView.ViewHolder holder, int position) {
			TempBarcodeMatchingViewHolder hder = ((TempBarcodeMatchingViewHolder) holder);
			VoBarcodeMatching item = (VoBarcodeMatching) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		private void onTempSGDeliveryRegViewHolder(RecyclerView.ViewHolder holder, int position) {
			TempSGDeliveryRegViewHolder hder = ((TempSGDeliveryRegViewHolder) holder);
			VoSgDeliveryReg item = (VoSgDeliveryReg) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		private void onTempItemTabletViewHolder(RecyclerView.ViewHolder holder, int position) {
			TempTabletViewHolder hder = ((TempTabletViewHolder) holder);
			VoTablet item = (VoTablet) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		private void onTempOT080EViewHolder(RecyclerView.ViewHolder holder, int position) {
			TempOT080EViewHolder hder = ((TempOT080EViewHolder) holder);
			VoOT080E item = (VoOT080E) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		private void onTempET020EViewHolder(RecyclerView.ViewHolder holder, int position) {
			TempET020EViewHolder hder = ((TempET020EViewHolder) holder);
			VoEt020e item = (VoEt020e) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		private void onTempBarcodeViewHolder(RecyclerView.ViewHolder holder, int position) {
			TempBarcodeViewHolder hder = ((TempBarcodeViewHolder) holder);
			VoBarcode item = (VoBarcode) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		/**
		 * Reached for TYPE_BARCODE_READING_INFO rows; the cast requires VoBarcode2, not VoBarcode.
		 */
		private void onTempSI200EViewHolder(RecyclerView.ViewHolder holder, int position) {
			TempSI200EViewHolder hder = ((TempSI200EViewHolder) holder);
			VoBarcode2 item = (VoBarcode2) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		private void onTempLocationInfoViewHolder(RecyclerView.ViewHolder holder, int position) {
			TempLocationInfoViewHolder hder = ((TempLocationInfoViewHolder) holder);
			VoLocationInfo item = (VoLocationInfo) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		private void onTempLocationInfoDetailViewHolder(RecyclerView.ViewHolder holder, int position) {
			TempLocationInfoDetailViewHolder hder = ((TempLocationInfoDetailViewHolder) holder);
			VoLocationInfoDetail item = (VoLocationInfoDetail) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		/**
		 * Deadline rows must hold VoDeadLine items.
		 */
		private void onTempDeadLineViewHolder(RecyclerView.ViewHolder holder, int position) {
			TempDeadLineViewHolder hder = ((TempDeadLineViewHolder) holder);
			VoDeadLine item = (VoDeadLine) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}

		private void onTempExpectedViewHolder(RecyclerView.ViewHolder holder, int position) {
			TempExpectedViewHolder hder = ((TempExpectedViewHolder) holder);
			VoExpected item = (VoExpected) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}
		private void onTempCartrdgeViewHolder(RecyclerView.ViewHolder holder, int position) {
			TempCartrdgeViewHolder hder = ((TempCartrdgeViewHolder) holder);
			VoCartrdge item = (VoCartrdge) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}
		/**
		 * CA00061Q rows must hold VoCA00061Q items.
		 */
		private void onTempCA00061QViewHolder(RecyclerView.ViewHolder holder, int position) {
			TempCA00061QViewHolder hder = ((TempCA00061QViewHolder) holder);
			VoCA00061Q item = (VoCA00061Q) list.get(position);
			hder.bind(item);
			hder.itemView.setActivated(selectedItems.get(position, false));
		}




		private void onContentsUsageHolder(RecyclerView.ViewHolder holder, int position) {
			ContentsUageViewHolder hder = ((ContentsUageViewHolder) holder);
		}

		/**
		 * Reads the current list field, so after cleanList swaps in a new list the count follows
		 * on the next refresh.
		 */
		@Override
		public int getItemCount() {
			return list.size();
		}

		/* ================================================================
		 * view holder 관련
		 * ================================================================ */

		private final class ContentsUageViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemTempBinding ibinding;

			private ContentsUageViewHolder(ItemTempBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoCommonA item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		/**
		 * Holder for TYPE_A rows and for every viewType that onCreateViewHolder does not match. It
		 * keeps the binding so bind can set layout variables each time the holder is reused.
		 */
		private final class TempAViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemTempBinding ibinding;

			/**
			 * The binding root becomes itemView, the view RecyclerView positions and recycles.
			 */
			private TempAViewHolder(ItemTempBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			/**
			 * Every holder's bind sets the same two variables: the fragment's controller and the
			 * row item. No executePendingBindings call is made, so the views update on the
			 * binding's next scheduled pass rather than inside this call.
			 */
			private void bind(VoCommonA item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		/**
		 * Same shape as TempAViewHolder, for the ItemTemp2 layout and VoCommonB items.
		 */
		private final class TempBViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemTemp2Binding ibinding;

			private TempBViewHolder(ItemTemp2Binding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoCommonB item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		/**
		 * Same shape as TempAViewHolder, for the ItemTemp3 layout and VoCommonC items.
		 */
		private final class TempCViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemTemp3Binding ibinding;

			private TempCViewHolder(ItemTemp3Binding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoCommonC item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);

			}
		}

		private final class TempDViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemTemp4Binding ibinding;

			private TempDViewHolder(ItemTemp4Binding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoCommonD item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		private final class TempEViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemTemp5Binding ibinding;

			private TempEViewHolder(ItemTemp5Binding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoCommonE item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		private final class TempDispatchOrderViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemTempDispatchOrderBinding ibinding;

			private TempDispatchOrderViewHolder(ItemTempDispatchOrderBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoDispatchOrder item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		/**
		 * Holder for TYPE_GONG rows, binding VoGong items into the gong layout.
		 */
		private final class TempGongViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemTempGongBinding ibinding;

			private TempGongViewHolder(ItemTempGongBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoGong item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		private final class TempInstructionInfoViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemInsturctionInfoBinding ibinding;

			private TempInstructionInfoViewHolder(ItemInsturctionInfoBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoInstructionInfo item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		private final class TempItemInfoViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemItemInfoBinding ibinding;

			private TempItemInfoViewHolder(ItemItemInfoBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoItemInfo item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		private final class TempArrivalRegViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemArrivalRegBinding ibinding;

			private TempArrivalRegViewHolder(ItemArrivalRegBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoArrivalReg item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		private final class TempRefundInstructionInfoViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemRefundInsturctionInfoBinding ibinding;

			private TempRefundInstructionInfoViewHolder(ItemRefundInsturctionInfoBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoRefundInstructionInfo item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		private final class TempMoveLocationViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemMoveLoctionBinding ibinding;

			private TempMoveLocationViewHolder(ItemMoveLoctionBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoMoveLocation item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		private final class TempBOMViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemBomBinding ibinding;

			private TempBOMViewHolder(ItemBomBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoBom item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		/**
		 * Also serves TYPE_PRODUCE_ORDER rows, binding VoResultPop items to the result-pop layout.
		 */
		private final class TempResultPopViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemResultPopBinding ibinding;

			private TempResultPopViewHolder(ItemResultPopBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoResultPop item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		private final class TempResultRegViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemResultRegBinding ibinding;

			private TempResultRegViewHolder(ItemResultRegBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoResultReg item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		/**
		 * Holder for TYPE_PICKING rows; TYPE_PICKING_POP uses the separate holder below with its
		 * own layout.
		 */
		private final class TempPickingViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemTempPickingBinding ibinding;

			private TempPickingViewHolder(ItemTempPickingBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoPicking item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		private final class TempPickingPopViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemTempPickingPopBinding ibinding;

			private TempPickingPopViewHolder(ItemTempPickingPopBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoPickingPop item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		private final class TempBarcodeMatchingViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemTempBarcodMatchingBinding ibinding;

			private TempBarcodeMatchingViewHolder(ItemTempBarcodMatchingBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoBarcodeMatching item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		private final class TempSGDeliveryRegViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemSgDeliveryRegBinding ibinding;

			private TempSGDeliveryRegViewHolder(ItemSgDeliveryRegBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoSgDeliveryReg item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		private final class TempTabletViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemTabletBinding ibinding;

			private TempTabletViewHolder(ItemTabletBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoTablet item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		private final class TempOT080EViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemOt080eRegBinding ibinding;

			private TempOT080EViewHolder(ItemOt080eRegBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoOT080E item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		private final class TempET020EViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemEt020eRegBinding ibinding;

			private TempET020EViewHolder(ItemEt020eRegBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoEt020e item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		/**
		 * Holder for TYPE_BARCODE rows, binding VoBarcode items into the barcode registration
		 * layout.
		 */
		private final class TempBarcodeViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemBarcodeRegBinding ibinding;

			private TempBarcodeViewHolder(ItemBarcodeRegBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoBarcode item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		/**
		 * Binds VoBarcode2 items into the SI200E layout. onCreateViewHolder creates it for
		 * TYPE_BARCODE_READING_INFO.
		 */
		private final class TempSI200EViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemSi200eRegBinding ibinding;

			private TempSI200EViewHolder(ItemSi200eRegBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoBarcode2 item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		private final class TempLocationInfoViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemLocationinfoRegBinding ibinding;

			private TempLocationInfoViewHolder(ItemLocationinfoRegBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoLocationInfo item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		/**
		 * Holder for TYPE_LOCATION_INFO_DETAIL rows, kept apart from the plain location-info
		 * holder above.
		 */
		private final class TempLocationInfoDetailViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemLocationinfodetailRegBinding ibinding;

			private TempLocationInfoDetailViewHolder(ItemLocationinfodetailRegBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoLocationInfoDetail item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}

		private final class TempDeadLineViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemDeadlineRegBinding ibinding;

			private TempDeadLineViewHolder(ItemDeadlineRegBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoDeadLine item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}
		private final class TempExpectedViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemExpectedRegBinding ibinding;

			private TempExpectedViewHolder(ItemExpectedRegBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoExpected item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}
		/**
		 * Holder for TYPE_CARTRDGE rows, binding VoCartrdge items.
		 */
		private final class TempCartrdgeViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemCartrdgeRegBinding ibinding;

			private TempCartrdgeViewHolder(ItemCartrdgeRegBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoCartrdge item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}
		/**
		 * Holder for TYPE_CA00061Q rows, the last branch of onCreateViewHolder before the
		 * fallback.
		 */
		private final class TempCA00061QViewHolder extends RecyclerView.ViewHolder {

			// UI 변수
			private ItemCa00061qRegBinding ibinding;

			private TempCA00061QViewHolder(ItemCa00061qRegBinding binding) {
				super(binding.getRoot());
				this.ibinding = binding;
			}

			private void bind(VoCA00061Q item) {
				ibinding.setController(mBaseController);
				ibinding.setItem(item);
			}
		}


	}

	/**
	 * Refreshes all rows, then syncs the select-all label and count text with the list size. With
	 * 0 items the label is hidden. With 3 items and hideSelectAll false it is shown and the count
	 * reads "건수 : 3". With hideSelectAll true and items present, the visibility is left as
	 * setHideSelectAll set it.
	 */
	public void setDataChanged() {
		mListAdapter.notifyDataSetChanged();
		if (list.size() > 0 ) {
			// Only the non-empty branch checks hideSelectAll; the empty branch hides the label in
			// every case.
			if(!hideSelectAll)
			binding.tvSelectAll.setVisibility(View.VISIBLE);
		} else {
			binding.tvSelectAll.setVisibility(View.GONE);
		}
		// Rebuilt from list.size() on each call, so it matches the list only if this method runs
		// after each addition or removal.
		binding.tvCnt.setText("건수 : " + list.size());
	}

	/**
	 * Performs the same refresh steps as setDataChanged, in the same order.
	 */
	public void setDataChanged2() {
		mListAdapter.notifyDataSetChanged();
		if (list.size() > 0 ) {
			if(!hideSelectAll)
				binding.tvSelectAll.setVisibility(View.VISIBLE);
		} else {
			binding.tvSelectAll.setVisibility(View.GONE);
		}
		binding.tvCnt.setText("건수 : " + list.size());
	}

	/**
	 * Jumps without animation; the layout manager applies the move on its next layout pass.
	 */
	public void scrollTo(int pos) {
		mLinearLayoutManager.scrollToPosition(pos);
	}

	/**
	 * Rebinds one row through notifyItemChanged without touching the count or the select-all
	 * label. It suits an item edited in place; additions and removals need setDataChanged.
	 */
	public void updateDataChanged(int ix) {
		mListAdapter.updateItem(ix);
	}

	/**
	 * Appends, then runs the full refresh. The count goes up by one, and the select-all label
	 * appears if this was the first item and it is not hidden.
	 */
	public void addVoToEnd(PPBean pp) {
		list.add(pp);
		setDataChanged();
	}

	/**
	 * Inserting at index 0 moves every existing item one position later; for example, the former
	 * first item is now at 1. The full refresh that follows rebinds all rows at their new
	 * positions.
	 */
	public void addVoToTop(PPBean pp) {
		list.add(0, pp);
		setDataChanged();
	}

	/**
	 * The flag is set before hiding so later setDataChanged calls keep the label hidden. It needs
	 * binding, so a host must call it after the view exists; onCreateView calls it itself when the
	 * factory flag was true.
	 */
	public void setHideSelectAll() {
		this.hideSelectAll = true;
		binding.tvSelectAll.setVisibility(View.GONE);
	}

	/**
	 * Assigns a new empty list instead of clearing the old one. Outside references to the old list
	 * keep their items, and changes to them no longer reach the adapter. The refresh then hides
	 * select-all and shows a count of 0.
	 */
	public void cleanList(){
		list = new ArrayList<>();
		setDataChanged();
	}


}
