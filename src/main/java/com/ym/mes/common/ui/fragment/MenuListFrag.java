/*
 * Shows PPBean items in a vertical RecyclerView; a controller adds rows through addVoToEnd or
 * addVoToTop, and each add refreshes the whole adapter. The with factories store the controller
 * and callback before any view exists. onCreateView builds the binding and adapter and then calls
 * the callback's initData, so the first load starts only once the adapter can take rows.
 * Pull-to-refresh swaps in an empty list and repeats the search through the MenuController, if one
 * was given. The adapter reads the fragment's list field on each call, so a replaced list is shown
 * on the next notify.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.FragmentMenuListBinding;
import com.ym.mes.databinding.ItemMenuBinding;
import com.ym.mes.databinding.ItemTempBinding;
import com.ym.mes.model.PPBean;
import com.ym.mes.model.VoCommonA;
import com.ym.mes.model.VoMenu;

import java.util.ArrayList;
import java.util.List;

public class MenuListFrag extends BaseFragment {

    public FragmentMenuListBinding binding;
    private BaseController mBaseController;
    private MenuController menuController;
    private ICallback mICallback;
    private LinearLayoutManager mLinearLayoutManager;
    public ListAdapter mListAdapter;
    /**
     * Backing list of the adapter. onCreateView and cleanList replace it rather than clear it, so
     * an outside reference to the old list is no longer what is shown.
     */
    public List<PPBean> list = new ArrayList<>();
    private RecyclerView.SmoothScroller smoothScroller = null;
    private boolean hideSelectAll = false;

    /**
     * With this overload, mICallback and menuController are null, so there is no initial load and
     * pull-to-refresh only stops the spinner.
     */
    public static MenuListFrag with(BaseController mBaseController) {
        MenuListFrag fragment = new MenuListFrag();
        fragment.setCallback(mBaseController, null, null);
        return fragment;
    }

    /**
     * The controller and callback are kept only in fields, so if the system recreates this
     * fragment with its no-argument constructor, it has neither.
     */
    public static MenuListFrag with(BaseController mBaseController, MenuController menuController, ICallback mICallback) {
        MenuListFrag fragment = new MenuListFrag();
        fragment.setCallback(mBaseController, menuController, mICallback);
        return fragment;
    }

    private void setCallback(BaseController mBaseController, MenuController menuController, ICallback mICallback) {
        this.mBaseController = mBaseController;
        this.menuController = menuController;
        this.mICallback = mICallback;
    }

    //region :: 생명주기 Functions
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_menu_list, container, false);
        binding.setController(mBaseController);

        // 메인 새로고침 ::
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off right after search is issued, not when its rows
                // arrive.
                if (menuController != null) {
                    cleanList();
                    menuController.search();
                }
                binding.swipeRefreshLayout.setRefreshing(false);

            }
        });
        // Each new view starts from an empty list, so rows from an earlier view are discarded
        // before initData reloads them.
        list = new ArrayList<>();

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // topRecycle
        mLinearLayoutManager.scrollToPosition(0);
        binding.rv.setLayoutManager(mLinearLayoutManager);
        binding.rv.setHasFixedSize(true);
        binding.rv.setItemAnimator(new DefaultItemAnimator());
        mListAdapter = new ListAdapter();
        binding.rv.setAdapter(mListAdapter);

        if (hideSelectAll){
            setHideSelectAll();
        }


        // Runs last so the adapter already exists when search appends rows; with a MenuController
        // this starts the search.
        if (mICallback != null) {
            mICallback.initData();
        }

        return binding.getRoot();
    }

    /**
     * Rebinds every row; setDataChanged2 does exactly the same.
     */
    public void setDataChanged() {
        mListAdapter.notifyDataSetChanged();
    }

    public void setDataChanged2() {
        mListAdapter.notifyDataSetChanged();
    }


    public void scrollTo(int position) {
        mLinearLayoutManager.scrollToPosition(position);
    }

    /**
     * Redraws one row only; position must be within the current list.
     */
    public void updateDataChanged(int position) {

        mListAdapter.updateItem(position);

    }

    /**
     * Each append triggers a full notifyDataSetChanged, so a search returning n rows rebinds the
     * list n times.
     */
    public void addVoToEnd(PPBean vo){

        list.add(vo);
        setDataChanged();

    }

    public void addVoToTop(PPBean vo){

        list.add(0,vo);
        setDataChanged();

    }

    public void setHideSelectAll(){

        hideSelectAll = true;

    }

    /**
     * Replaces the list instead of clearing it, then redraws, so the view shows no rows until new
     * ones are added.
     */
    public void cleanList(){
        list = new ArrayList<>();
        setDataChanged();
    }

    public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Activated state per position, read when a tablet row binds; a position with no entry
         * binds as not activated.
         */
        private SparseBooleanArray selectedItems = new SparseBooleanArray();

        private void updateItem(int pos) {
            notifyItemChanged(pos);
        }

        private void insertItemToEnd(PPBean o){
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Each bean's viewType picks the row layout in onCreateViewHolder.
            return list.get(position).viewType;
        }

        @Override
        public long getItemId(int position) {
            return list.get(position).hashCode();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // TYPE_TABLET rows use the ItemMenuBinding layout; every other view type gets the
            // ItemTempBinding layout.
            if(viewType == PPBean.TYPE_TABLET){
                ItemMenuBinding binding = ItemMenuBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new TempTabletViewHolder(binding);
            } else {
                ItemTempBinding ibinding = ItemTempBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new ContentsUageViewHolder(ibinding);
            }

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // A null item is skipped, so its holder keeps whatever it showed before.
            if((list != null && list.get(position)!= null)){
                if (holder instanceof TempTabletViewHolder) {
                    onTempItemTabletViewHolder(holder, position);
                } else {
                    onContentsUsageHolder(holder, position);
                }
            }

        }

        // TabletViewHolder
        private void onTempItemTabletViewHolder(RecyclerView.ViewHolder holder, int position) {

            TempTabletViewHolder tabletviewholder = ((TempTabletViewHolder) holder);
            // The cast requires every TYPE_TABLET item to be a VoMenu.
            tabletviewholder.bind((VoMenu) list.get(position));
            tabletviewholder.itemView.setActivated(selectedItems.get(position, false));

        }

        //ContentsUsageHolder
        private void onContentsUsageHolder(RecyclerView.ViewHolder holder, int position) {
            // Non-tablet rows get no data bound here and keep their inflated layout as is.
            final ContentsUageViewHolder usageViewHolder = ((ContentsUageViewHolder) holder);
        }



        @Override
        public int getItemCount() {
            // Reads the current list field, so the count follows cleanList and other replacements.
            return list.size();
        }

        //region ::: ViewHolder
        private final class TempTabletViewHolder extends RecyclerView.ViewHolder {

            private ItemMenuBinding ibinding;

            private TempTabletViewHolder(ItemMenuBinding ibinding) {
                super(ibinding.getRoot());
                this.ibinding = ibinding;
            }


            /**
             * Gives the row layout both the controller and the VoMenu, so the row shows that item
             * and its bindings can reach the controller.
             */
            private void bind(VoMenu vo) {
                ibinding.setController(mBaseController);
                ibinding.setItem(vo);

            }
        }

        private final class ContentsUageViewHolder extends RecyclerView.ViewHolder {

            private ItemTempBinding ibinding;

            private ContentsUageViewHolder(ItemTempBinding ibinding) {
                super(ibinding.getRoot());
                this.ibinding = ibinding;
            }

            private void bind(VoCommonA vo) {
                ibinding.setController(mBaseController);
                ibinding.setItem(vo);

            }
        }


        //endregion


    }


    /**
     * initData is called at the end of every onCreateView, so a recreated view loads its data
     * again.
     */
    public interface ICallback {
        void initData();

    }

}
