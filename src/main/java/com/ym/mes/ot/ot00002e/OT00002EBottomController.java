/*
 * A controller that owns the bottom form fragment of this screen, creates it lazily and implements
 * its callback. On init the callback asks the activity to search, and on each edit of the start or
 * end meter it writes end minus start into the meter field. Taps on two signature views open a
 * signing activity, and taps on four photo views open a camera-or-album dialog. The tapped view's
 * id is stored first, because the result goes to the host activity, which hands it back through
 * setBitmap or setPhotoBitmap. setPreData, setInfo and setCostInfo fill the form and need the
 * fragment's view to exist.
 */
package com.ym.mes.ot.ot00002e;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.SignActivity;
import com.ym.mes.model.VoOT080EParam;

import java.io.File;
import java.io.IOException;

public class OT00002EBottomController extends BaseController {
    /**
     * Absolute path of the latest camera target file, set by createImageFile; fileUri is the
     * content URI of that file given to the camera app.
     */
    String filePath;
    Uri fileUri;
    VoOT080EParam intentVo;
    public OT00002EBottomController(Context pCon, ICallbackToAct pCallbackToAct) {
        super(pCon);
        // The callback may be null; every use below checks for it.
        this.mICallbackToAct = pCallbackToAct;
    }
    public interface ICallbackToAct {
        void startSearch();
    }

    private ICallbackToAct mICallbackToAct;

    /**
     * Passed to the fragment in asFragCreate; its methods cast frag and read its binding, so they
     * assume the fragment's view is inflated, which holds when the fragment's own watchers call
     * them.
     */
    private OT00002EBottomFrag.ICallback callBack = new OT00002EBottomFrag.ICallback() {
        @Override
        public void initData() {
            if (mICallbackToAct != null) {
                mICallbackToAct.startSearch();
            }

        }

        // Start reading changed: the result is end minus start, for example end 1250 and start
        // 1200 give "50.0". Either field empty, or text that is not a number yet such as "." or
        // "-", leaves the result unchanged.
        @Override
        public void onTextChangedS(CharSequence s) {
            String s1 = s.toString();
            String beforeMeterVal = ((OT00002EBottomFrag)frag).binding.etEndMeta.getText().toString();
            if (s1.equals("") || beforeMeterVal.equals("")) {
                return;
            }

            float v1, v2;
            try {
                v1 = Float.valueOf(s1);
                v2 = Float.valueOf(beforeMeterVal);
            } catch (NumberFormatException e) {
                return;
            }
            float sum = v2 - v1;
            ((OT00002EBottomFrag)frag).binding.etMeterVal.setText(String.valueOf(sum));
        }

        // Mirror of onTextChangedS with s as the new end reading and the start read from its
        // field; start 1200 and end typed as 1250 give "50.0".
        @Override
        public void onTextChangedE(CharSequence s) {
            String afterMeterVal = ((OT00002EBottomFrag)frag).binding.etStartMeta.getText().toString();
            String s1 = s.toString();
            if (afterMeterVal.equals("") || s1.equals("")) {
                return;
            }

            float v1, v2;
            try {
                v1 = Float.valueOf(afterMeterVal);
                v2 = Float.valueOf(s1);
            } catch (NumberFormatException e) {
                return;
            }
            float sum = v2 - v1;
            ((OT00002EBottomFrag)frag).binding.etMeterVal.setText(String.valueOf(sum));
        }
    };



    @Override
    public BaseFragment asFragCreate() {
        // Creates the fragment once and returns the same instance after that, so the callback is
        // bound a single time.
        if (frag == null) {
            frag = OT00002EBottomFrag.with(this, this.callBack);
        }
        return frag;
    }

    /**
     * One path and bitmap pair per signature or photo slot; an empty string and null mean the slot
     * has no image chosen yet.
     */
    String selectedSign1 = "";
    Bitmap selectedSign1Bitmap = null;
    String selectedSign2 = "";
    Bitmap selectedSign2Bitmap = null;

    String selectedPhoto1 = "";
    Bitmap selectedPhoto1Bitmap = null;
    String selectedPhoto2 = "";
    Bitmap selectedPhoto2Bitmap = null;
    String selectedPhoto3 = "";
    Bitmap selectedPhoto3Bitmap = null;
    String selectedPhoto4 = "";
    Bitmap selectedPhoto4Bitmap = null;

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        // Each branch stores the tapped view's id before starting the flow, since the result
        // arrives later and must find its target; setBitmap reads selectedSignView, while
        // setPhotoBitmap takes its target id as an argument.
        if (v.getId() == R.id.signView1) {
            selectedSignView = v.getId();
            sign();
        } else if (v.getId() == R.id.signView2) {
            selectedSignView = v.getId();
            sign();
        } else if (v.getId() == R.id.photoView1) {
            selectedPhotoView = v.getId();
            photo();
        } else if (v.getId() == R.id.photoView2) {
            selectedPhotoView = v.getId();
            photo();
        } else if (v.getId() == R.id.photoView3) {
            selectedPhotoView = v.getId();
            photo();
        } else if (v.getId() == R.id.photoView4) {
            selectedPhotoView = v.getId();
            photo();
        }
    }

    /**
     * Zero means no view chosen; otherwise the value is compared against the R.id constants above.
     */
    public int selectedSignView = 0;
    public int selectedPhotoView = 0;

    public void photo() {
        // The dialog cannot be closed with back or an outside tap, so the user must choose one of
        // three buttons: the positive one calls takePhoto, the neutral one calls selectAlbum, and
        // the negative one just closes it.
        AlertDialog.Builder alert = new AlertDialog.Builder(this.frag.getContext(), R.style.MyTheme_noTitle_Dialog);
        alert.setCancelable(false)
                .setPositiveButton("사진촬영", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.v("알림", "다이얼로그 > 사진촬영 선택");
                        takePhoto();
                    }
                })
                .setNeutralButton("앨범선택", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.v("알림", "다이얼로그 > 앨범선택 선택");
                        selectAlbum();
                    }
                })
                .setNegativeButton("취소   ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.v("알림", "다이얼로그 > 취소 선택");
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    public void selectAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.setType("image/*");
        // Request code 0 marks an album pick; because the host activity starts it, the result is
        // delivered to that activity's onActivityResult.
        this.frag.requireActivity().startActivityForResult(intent, 0);
    }

    File imageFile = null;

    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle image capture, nothing happens and no file is created.
        if (intent.resolveActivity(getPCon().getPackageManager()) != null) {
            try {
                imageFile = createImageFile();
            } catch (IOException ex) {
                Log.d("Camera", ex.toString());
            }
            if (imageFile != null) {
                // The authority must match the FileProvider declared for the app; the camera
                // writes the full image to this URI, and request code 1 marks the capture.
                fileUri = FileProvider.getUriForFile(frag.getContext(), "com.ym.mes.fileprovider", imageFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                this.frag.requireActivity().startActivityForResult(intent, 1);
            }
        }
    }

    public void sign() {
        Intent intent = new Intent(this.frag.getContext(), SignActivity.class);
        // Request code 2 marks a signature result.
        this.frag.requireActivity().startActivityForResult(intent, 2);
    }

    /**
     * Loads two stored images into the signature views; each path is appended to the base string
     * returned by APIConstants.server, and the signature drawable shows while loading.
     */
    void setPreData(String photo1Url, String photo2Url) {
        Glide.with(this.frag.requireActivity()).load(com.ym.mes.remote.APIConstants.server("http://files.example:8090/http://files.example:8090/uminDOC/") + photo1Url)
                .centerCrop()
                .placeholder(R.drawable.signature)
                .into(((OT00002EBottomFrag)frag).binding.signView1);

        Glide.with(this.frag.requireActivity()).load(com.ym.mes.remote.APIConstants.server("http://files.example:8090/http://files.example:8090/uminDOC/") + photo2Url)
                .centerCrop()
                .placeholder(R.drawable.signature)
                .into(((OT00002EBottomFrag)frag).binding.signView2);
    }

    /**
     * Writing etStartMeta and then etEndMeta fires the fragment's watchers, so the meter
     * difference is computed once the second one is set: with the start field written first and
     * the end field still empty, the start write is skipped, and the end write computes it.
     */
    void setInfo(String workNm,
                 String empNm,
                 String dirverNo,
                 String startMile,
                 String endMile,
                 String econFtyOilPrice,
                 String stndOilPrice,
                 String priceYn
                 ) {
        ((OT00002EBottomFrag)frag).binding.etDesc.setText(workNm);
        ((OT00002EBottomFrag)frag).binding.etPassenger.setText(empNm);
        ((OT00002EBottomFrag)frag).binding.etStartMeta.setText(blankIfZero(startMile));
        ((OT00002EBottomFrag)frag).binding.etEndMeta.setText(blankIfZero(endMile));
        ((OT00002EBottomFrag)frag).binding.etTankPress1.setText(blankIfZero(econFtyOilPrice));
        ((OT00002EBottomFrag)frag).binding.etTankPress2.setText(blankIfZero(stndOilPrice));
        ((OT00002EBottomFrag)frag).binding.etCustNm.setText(priceYn);
    }

    void setCostInfo(String tollCost,
                 String expensesCost,
                 String foodCost,
                 String otherCost,
                 String weightCost,
                 String weightYn
    ) {
        ((OT00002EBottomFrag)frag).binding.etTollCost.setText(blankIfZero(tollCost));
        ((OT00002EBottomFrag)frag).binding.etExpensesCost.setText(blankIfZero(expensesCost));
        ((OT00002EBottomFrag)frag).binding.etFoodCost.setText(blankIfZero(foodCost));
        ((OT00002EBottomFrag)frag).binding.etOtherCost.setText(blankIfZero(otherCost));
        ((OT00002EBottomFrag)frag).binding.etWeightCost.setText(blankIfZero(weightCost));

        // "N" hides the weight row and any other value shows it; weightYn must not be null, since
        // equals is called on it.
        if (weightYn.equals("N")) {
            ((OT00002EBottomFrag)frag).binding.etWeightLayout.setVisibility(View.GONE);
        } else {
            ((OT00002EBottomFrag)frag).binding.etWeightLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The file name starts with a UUID, to which createTempFile adds its own unique part and
     * ".jpg", so two calls never clash; mkdir creates only the final Pictures folder, under the
     * external storage root.
     */
    public File createImageFile() throws IOException {
        String imageFileName = BaseActivity.getUUID();
        File storageDir = new File(Environment.getExternalStorageDirectory() + "/Pictures");
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        filePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Stores the path and bitmap in the signature slot named by selectedSignView and displays the
     * image by loading the path, not the bitmap; any other selection value changes nothing, and
     * nothing happens before the fragment exists.
     */
    void setBitmap(Bitmap bm, String path) {
        if (frag == null){
            return ;
        }

        if (selectedSignView == R.id.signView1) {
            selectedSign1 = path;
            selectedSign1Bitmap = bm;
            Glide.with(this.frag.requireActivity()).load(path)
                    .centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((OT00002EBottomFrag)frag).binding.signView1);
        } else if (selectedSignView == R.id.signView2) {
            selectedSign2 = path;
            selectedSign2Bitmap = bm;
            Glide.with(this.frag.requireActivity()).load(path)
                    .centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((OT00002EBottomFrag)frag).binding.signView2);
        }
    }

    /**
     * The target comes from viewId, not from selectedPhotoView, and the bitmap is shown directly;
     * an id that matches no photo view is ignored.
     */
    void setPhotoBitmap(Bitmap bm, String path, int viewId) {
        if (frag == null){
            return ;
        }

        if (viewId == R.id.photoView1) {
            selectedPhoto1 = path;
            selectedPhoto1Bitmap = bm;
            ((OT00002EBottomFrag)frag).binding.photoView1.setImageBitmap(bm);
        } else if (viewId == R.id.photoView2) {
            selectedPhoto2 = path;
            selectedPhoto2Bitmap = bm;
            ((OT00002EBottomFrag)frag).binding.photoView2.setImageBitmap(bm);
        } else if (viewId == R.id.photoView3) {
            selectedPhoto3 = path;
            selectedPhoto3Bitmap = bm;
            ((OT00002EBottomFrag)frag).binding.photoView3.setImageBitmap(bm);
        } else if (viewId == R.id.photoView4) {
            selectedPhoto4 = path;
            selectedPhoto4Bitmap = bm;
            ((OT00002EBottomFrag)frag).binding.photoView4.setImageBitmap(bm);
        }
    }
}
