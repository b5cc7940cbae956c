/*
 * Drives the bottom input panel. It creates the fragment once and turns clicks on the two
 * signature views and four photo views into signature, camera or album requests started on the
 * host activity. The returned images are later put into the slot remembered at click time. Its
 * callback object receives the panel's start and end meter edits, writes their difference into the
 * meter field, and hands initData on to the activity's startSearch. The methods that touch frag,
 * such as setInfo, setCostInfo and setPreData, need the fragment created and its view inflated
 * first.
 */
package com.ym.mes.ot.ot00004e;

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
import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.SignActivity;
import com.ym.mes.model.VoOT080EParam;

import java.io.File;
import java.io.IOException;

public class OT00004EBottomController extends BaseController {

    private ICallbackToAct mICallbackToAct;
    VoOT080EParam intentVo;
    public interface ICallbackToAct {
        void startSearch();
    }

    public OT00004EBottomController(final Context pCon, ICallbackToAct callback) {
        super(pCon);
        mICallbackToAct = callback;
    }

    @Override
    public BaseFragment asFragCreate() {
        // Creates the fragment only on the first call and returns the same one afterwards, so
        // state held in its binding survives repeated calls.
        if (frag == null) {
            frag = OT00004EBottomFrag.with(this, callBack);
        }
        return frag;
    }

    @Override
    public void onClicking(View v) {
        super.onClicking(v);

        // The clicked id is stored before sign or photo starts, because the result arrives later
        // and the slot must still be known; setBitmap reads selectedSignView for this.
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
     * Path and bitmap of each signature slot, empty and null until setBitmap fills them.
     */
    String selectedSign1 = "";
    Bitmap selectedSign1Bitmap = null;
    String selectedSign2 = "";
    Bitmap selectedSign2Bitmap = null;
    /**
     * Id of the last clicked signature view; it is 0 until a click, and in that state setBitmap
     * matches neither slot.
     */
    public int selectedSignView = 0;
    public void sign() {

        Intent intent1 = new Intent(frag.getContext(), SignActivity.class);

        // Started from the host activity with request code 2, which keeps signature results apart
        // from album (0) and camera (1) results in that activity's onActivityResult.
        frag.requireActivity().startActivityForResult(intent1, 2);

    }

    void setBitmap (Bitmap bitmap, String path) {

        // Does nothing before the fragment exists. The slot is chosen by selectedSignView: after a
        // click on signView2, for example, the path and bitmap go to slot 2 and Glide loads the
        // path into signView2.
        if(frag == null) return;

        if (selectedSignView == R.id.signView1) {
            selectedSign1 = path;
            selectedSign1Bitmap = bitmap;
            Glide.with(frag.requireActivity())
                    .load(path)
                    .centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((OT00004EBottomFrag) frag).binding.signView1);
        } else if (selectedSignView == R.id.signView2) {
            selectedSign2 = path;
            selectedSign2Bitmap = bitmap;
            Glide.with(frag.requireActivity())
                    .load(path)
                    .centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((OT00004EBottomFrag) frag).binding.signView2);
        }
    }


    /**
     * Bridges the fragment's events to this controller; each meter handler reads the other meter
     * field directly from the fragment binding.
     */
    private OT00004EBottomFrag.ICallback callBack = new OT00004EBottomFrag.ICallback() {
        @Override
        public void initData() {
            // initData is called at the end of the fragment's onCreateView, so startSearch runs
            // once the binding exists.
            if (mICallbackToAct != null) mICallbackToAct.startSearch();
        }

        @Override
        public void onTextChangedS(CharSequence s) {
            String startMeta = s.toString();
            String endMeta = ((OT00004EBottomFrag) frag).binding.etEndMeta.getText().toString();

            // Nothing is computed until both fields hold text.
            if (startMeta.equals("") || endMeta.equals("")) {
                return;
            }

            // Float.valueOf throws NumberFormatException on text such as "." or "-", so such
            // partial input leaves the distance as it is.
            float f1;
            float f2;
            try {
                f1 = Float.valueOf(startMeta);
                f2 = Float.valueOf(endMeta);
            } catch (NumberFormatException e) {
                return;
            }

            // The distance is end minus start. For example, start 100 and end 150 give 50.0, start
            // 120.5 and end 130 give 9.5, and a smaller end gives a negative value.
            float result = f2 - f1;

            ((OT00004EBottomFrag) frag).binding.etMeterVal.setText(String.valueOf(result));
        }

        @Override
        public void onTextChangedE(CharSequence s) {
            // Same calculation as onTextChangedS, with the new text taken as the end value and the
            // start read from the binding.
            String startMeta = ((OT00004EBottomFrag) frag).binding.etStartMeta.getText().toString();
            String endMeta = s.toString();

            if (startMeta.equals("") || endMeta.equals("")) {
                return;
            }

            float f1;
            float f2;
            try {
                f1 = Float.valueOf(startMeta);
                f2 = Float.valueOf(endMeta);
            } catch (NumberFormatException e) {
                return;
            }

            float result = f2 - f1;

            ((OT00004EBottomFrag) frag).binding.etMeterVal.setText(String.valueOf(result));
        }
    };

    void setPreData (String signData3, String signData4) {
        // Loads each signature image from the server base joined with the given name; both calls
        // need the fragment attached, since requireActivity throws otherwise.
        Glide.with(frag.requireActivity())
                .load(com.ym.mes.remote.APIConstants.server("http://tms.example:8090/http://tms.example:8090/uminDOC/") + signData3)
                .centerCrop()
                .placeholder(R.drawable.signature)
                .into(((OT00004EBottomFrag) frag).binding.signView1);
        Glide.with(frag.requireActivity())
                .load(com.ym.mes.remote.APIConstants.server("http://tms.example:8090/http://tms.example:8090/uminDOC/") + signData4)
                .centerCrop()
                .placeholder(R.drawable.signature)
                .into(((OT00004EBottomFrag) frag).binding.signView2);
    }

    /**
     * Writes the trip details into the panel. Setting the start and end meter text fires their
     * watchers, so the meter distance is recomputed whenever both values parse as numbers.
     */
    void setInfo (String transDesc, String passengerCnt, String extra, String startMeta, String endMeta, String tankPress1, String tankPress2, String custNm) {
        ((OT00004EBottomFrag) frag).binding.etDesc.setText(transDesc);
        ((OT00004EBottomFrag) frag).binding.etPassenger.setText(passengerCnt);
        ((OT00004EBottomFrag) frag).binding.etStartMeta.setText(blankIfZero(startMeta));
        ((OT00004EBottomFrag) frag).binding.etEndMeta.setText(blankIfZero(endMeta));
        ((OT00004EBottomFrag) frag).binding.etTankPress1.setText(blankIfZero(tankPress1));
        ((OT00004EBottomFrag) frag).binding.etTankPress2.setText(blankIfZero(tankPress2));
        ((OT00004EBottomFrag) frag).binding.etCustNm.setText(custNm);

    }

    void setCostInfo (String tollCost, String expensesCost, String foodCost, String otherCost, String weightCost, String weightCostYn) {
        ((OT00004EBottomFrag) frag).binding.etTollCost.setText(blankIfZero(tollCost));
        ((OT00004EBottomFrag) frag).binding.etExpensesCost.setText(blankIfZero(expensesCost));
        ((OT00004EBottomFrag) frag).binding.etFoodCost.setText(blankIfZero(foodCost));
        ((OT00004EBottomFrag) frag).binding.etOtherCost.setText(blankIfZero(otherCost));
        ((OT00004EBottomFrag) frag).binding.etWeightCost.setText(blankIfZero(weightCost));
        // Only the exact value "N" hides the weight cost row; any other value shows it, and a null
        // value throws NullPointerException here.
        if(weightCostYn.equals("N")) {
            ((OT00004EBottomFrag) frag).binding.etWeightLayout.setVisibility(View.GONE);
        } else {
            ((OT00004EBottomFrag) frag).binding.etWeightLayout.setVisibility(View.VISIBLE);
        }
    }

    //region photo section
    String selectedPhoto1 = "";
    /**
     * Path and bitmap for each of the four photo slots, filled by setPhotoBitmap.
     */
    Bitmap selectedPhoto1Bitmap = null;

    String selectedPhoto2 = "";
    Bitmap selectedPhoto2Bitmap = null;

    String selectedPhoto3 = "";
    Bitmap selectedPhoto3Bitmap = null;

    String selectedPhoto4 = "";
    Bitmap selectedPhoto4Bitmap = null;

    /**
     * Id of the last clicked photo view, set by onClicking before the dialog opens.
     */
    public int selectedPhotoView = 0;
    public void photo() {

        AlertDialog.Builder builder = new AlertDialog.Builder(frag.getContext(), R.style.MyTheme_noTitle_Dialog);
        // Not cancellable with back or an outside tap, so the dialog closes only through one of
        // its three buttons: capture, album or cancel.
        builder.setCancelable(false)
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
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void selectAlbum() {
        //앨범에서 선택
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);

        //한개의 이미지만 가져오기
        photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);

        //이미지를 가져오기 위해 아래의 코드 입력하기 ALBUM
        photoPickerIntent.setType("image/*");

        // Request code 0 marks an album result in the host activity.
        frag.requireActivity().startActivityForResult(photoPickerIntent, 0);
    }

    Uri fileUri;
    public void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Proceeds only when some app can handle the capture intent; otherwise nothing happens and
        // no file is made.
        if (takePictureIntent.resolveActivity(getPCon().getPackageManager()) != null) {
            // Create the File where the photo should go
            try {
                imageFile = createImageFile();
            } catch (IOException ex) {
                Log.d("Camera", ex.toString());
            }
            // Continue only if an image file is available
            if (imageFile != null) {
                // The content Uri from FileProvider lets the camera app write into the file; the
                // authority string must match the provider declared for the app.
                fileUri = FileProvider.getUriForFile(frag.getContext(), "com.ym.mes.fileprovider", imageFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                // Request code 1 marks a camera result. The picture lands in imageFile, whose path
                // createImageFile kept in filePath.
                frag.requireActivity().startActivityForResult(takePictureIntent, 1);
            }
        }
    }
    String filePath;
    File imageFile = null;
    /**
     * Creates a uniquely named .jpg in the Pictures folder of external storage, making that folder
     * first if it is missing. As a side effect, it records the file's absolute path in filePath.
     */
    public File createImageFile() throws IOException {
        String imageFileName = BaseActivity.getUUID();
        File storageDirReal = new File(Environment.getExternalStorageDirectory() + "/Pictures");
        if (!storageDirReal.exists())
            storageDirReal.mkdir();

        // createTempFile adds its own random part between the prefix and .jpg and never returns a
        // file that already exists.
        File photoFile = File.createTempFile(imageFileName, ".jpg", storageDirReal);
        filePath = photoFile.getAbsolutePath();

        return photoFile;
    }


    void setPhotoBitmap (Bitmap bitmap, String path, int view) {
        // Unlike setBitmap, the slot comes from the view argument; an id that matches none of the
        // four photo views is ignored.
        if(frag == null) return;

        if (view == R.id.photoView1) {
            selectedPhoto1 = path;
            selectedPhoto1Bitmap = bitmap;
            ((OT00004EBottomFrag) frag).binding.photoView1.setImageBitmap(bitmap);
        } else if (view == R.id.photoView2) {
            selectedPhoto2 = path;
            selectedPhoto2Bitmap = bitmap;
            ((OT00004EBottomFrag) frag).binding.photoView2.setImageBitmap(bitmap);
        } else if (view == R.id.photoView3) {
            selectedPhoto3 = path;
            selectedPhoto3Bitmap = bitmap;
            ((OT00004EBottomFrag) frag).binding.photoView3.setImageBitmap(bitmap);
        } else if (view == R.id.photoView4) {
            selectedPhoto4 = path;
            selectedPhoto4Bitmap = bitmap;
            ((OT00004EBottomFrag) frag).binding.photoView4.setImageBitmap(bitmap);
        }
    }
}
