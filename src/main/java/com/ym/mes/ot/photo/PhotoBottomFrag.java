/*
 * Fragment for the photo layout. with() builds it and stores the controller and callback, and
 * onCreateView inflates the layout, gives the controller to the binding and then calls initData.
 */
package com.ym.mes.ot.photo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ym.mes.R;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.databinding.PhotoDialogBinding;

public class PhotoBottomFrag extends BaseFragment {
    /**
     * Null until onCreateView runs; PhotoBottomController reads it to show bitmaps.
     */
    PhotoDialogBinding binding;
    private BaseController mBaseController;
    private PhotoBottomFrag.ICallback mICallback;


    static PhotoBottomFrag with(BaseController con, PhotoBottomFrag.ICallback cb) {
        PhotoBottomFrag frag = new PhotoBottomFrag();
        frag.setCallback(con, cb);

        return frag;
    }

    private void setCallback(BaseController con, PhotoBottomFrag.ICallback cb) {
        this.mBaseController = con;
        this.mICallback = cb;
    }



    public interface ICallback {
        void initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment system attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.photo_dialog, container, false);
        this.binding.setController(this.mBaseController);

        // The callback may be null, so initData is only called when one was supplied through
        // with().
        if (this.mICallback != null) {
            this.mICallback.initData();
        }
        return binding.getRoot();
    }
}
