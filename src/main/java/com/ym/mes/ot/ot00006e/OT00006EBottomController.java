/*
 * Drives the bottom panel of a form that records trip meters, costs, two signatures and four
 * photos. The controller lazily creates its fragment and hands it a callback. That callback
 * recomputes the meter difference on every start/end edit and asks the activity to start searching
 * once the view exists. Clicks on the sign or photo views store the clicked view id, then launch
 * the signature screen, the camera or the album through the host activity. Results come back
 * through `setBitmap` and `setPhotoBitmap`, which use the stored ids to pick a slot. Every method
 * that touches `binding` needs the fragment's view to have been created.
 */
package com.ym.mes.ot.ot00006e;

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

public class OT00006EBottomController extends BaseController {
    private ICallbackToAct mICallbackToAct;

    /**
     * Set by `createImageFile` to the full path of the file the camera is asked to write into.
     */
    String filePath; // 생성된 사진 파일 경로
    /**
     * The content URI handed to the camera as its output target; it points at `imageFile`.
     */
    Uri fileUri;
    VoOT080EParam intentVo;

    /**
     * Each slot pairs an image string with its bitmap. They stay empty/null until `setBitmap` or
     * `setPhotoBitmap` fills that slot.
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


    /**
     * Both handlers compute end meter minus start meter into `etMeterVal`. For example, start
     * "120.5" and end "130" give 9.5, shown as "9.5". If the end is smaller the result is
     * negative, for example 100 and 90 give "-10.0".
     */
    private OT00006EBottomFrag.ICallback callBack = new OT00006EBottomFrag.ICallback() {
        @Override
        public void onTextChangedS(CharSequence s) {
            String startText = s.toString();

            // The edited field arrives as `s`, but the other meter must be read back from the
            // binding.
            String endText = ((OT00006EBottomFrag) frag).binding.etEndMeta.getText().toString();
            // If either field is empty, nothing is updated. Text that is not a number, such as
            // ".", is ignored the same way.
            if (startText.equals("") || endText.equals("")) return;

            float startMeter, endMeter;
            try {
                startMeter = Float.valueOf(startText);
                endMeter = Float.valueOf(endText);
            } catch (NumberFormatException e) {
                return;
            }
            float result = endMeter - startMeter;
            ((OT00006EBottomFrag) frag).binding.etMeterVal.setText(String.valueOf(result));
        }

        @Override
        public void onTextChangedE(CharSequence s) {
            // Mirror of `onTextChangedS`: here the end text is the edited value and the start text
            // is read from the view.
            String startText = ((OT00006EBottomFrag) frag).binding.etStartMeta.getText().toString();
            String endText = s.toString();
            if (startText.equals("") || endText.equals("")) return;

            float startMeter, endMeter;
            try {
                startMeter = Float.valueOf(startText);
                endMeter = Float.valueOf(endText);
            } catch (NumberFormatException e) {
                return;
            }
            float result = endMeter - startMeter;
            ((OT00006EBottomFrag) frag).binding.etMeterVal.setText(String.valueOf(result));
        }

        @Override
        public void initData() {
            // Called from the fragment's `onCreateView`, so the activity's search starts only once
            // the bottom panel's view exists.
            if (mICallbackToAct != null) mICallbackToAct.startSearch();
        }
    };

    public OT00006EBottomController(Context context, ICallbackToAct iCallbackToAct) {
        super(context);
        this.mICallbackToAct = iCallbackToAct;
    }

    @Override
    public BaseFragment asFragCreate() {
        // Created once and reused; later calls return the same fragment with the same callback.
        if (frag == null) {
            frag = OT00006EBottomFrag.with(this, callBack);
        }
        return frag;
    }

    /**
     * Remembers which signature view was tapped so `setBitmap` knows which slot to fill. It stays
     * 0 until a tap, and with 0 `setBitmap` changes nothing.
     */
    public int selectedSignView = 0; // 클릭된 사인 뷰의 id

    @Override
    public void onClicking(View v) {
        super.onClicking(v);
        // Each branch records the tapped id before launching, because the result arrives later and
        // must find its target slot.
        if (v.getId() == R.id.signView1) {
            selectedSignView = v.getId();
            sign();
        } else if (v.getId() == R.id.signView2) {
            selectedSignView = v.getId();
            sign();
        } else if (v.getId() == R.id.photoView1) { // 적재카메라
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

    public void sign() {
        Intent signIntent = new Intent(frag.getContext(), SignActivity.class);
        // Started from the host activity with request code 2, so the result goes to the activity,
        // not to this controller.
        frag.requireActivity().startActivityForResult(signIntent, 2);
    }

    /**
     * `imgString` is used as Glide's load source, and the bitmap is only kept in the field. The
     * slot comes from `selectedSignView`, so a result with no earlier tap is dropped.
     */
    void setBitmap(Bitmap bitmap, String imgString) {
        if (frag == null) return;

        if (selectedSignView == R.id.signView1) {
            selectedSign1 = imgString;
            selectedSign1Bitmap = bitmap;
            // 기본 이미지에 업데이트
            Glide.with(frag.requireActivity())
                    .load(imgString)
                    .centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((OT00006EBottomFrag) frag).binding.signView1);
        } else if (selectedSignView == R.id.signView2) {
            selectedSign2 = imgString;
            selectedSign2Bitmap = bitmap;
            Glide.with(frag.requireActivity())
                    .load(imgString)
                    .centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((OT00006EBottomFrag) frag).binding.signView2);
        }

    }

    /**
     * 초기 마스터 데이터 세팅시 사인 이미지 변경
     */
    void setPreData(String sign1, String sign2) {
        // Each signature is loaded from the server base built by `APIConstants.server` plus the
        // given name. While loading, or if loading fails, the signature placeholder shows.
        Glide.with(frag.requireActivity())
                .load(com.ym.mes.remote.APIConstants.server("http://tms.example:8090/http://tms.example:8090/uminDOC/") + sign1)
                .centerCrop()
                .placeholder(R.drawable.signature)
                .into(((OT00006EBottomFrag) frag).binding.signView1);
        Glide.with(frag.requireActivity())
                .load(com.ym.mes.remote.APIConstants.server("http://tms.example:8090/http://tms.example:8090/uminDOC/") + sign2)
                .centerCrop()
                .placeholder(R.drawable.signature)
                .into(((OT00006EBottomFrag) frag).binding.signView2);
    }

    /**
     * Holds the last tapped photo view id, so the code handling the activity result can pass it
     * back into `setPhotoBitmap`.
     */
    public int selectedPhotoView = 0; // 클릭된 사진 뷰의 id

    /**
     * Meter and tank-pressure values pass through `blankIfZero`, while text fields are set as
     * given. Setting `etStartMeta` and `etEndMeta` fires their watchers, which recompute
     * `etMeterVal` from the new values.
     */
    void setInfo(String jobDetail, String carrier, String carrierOfficer, String startMeta, String endMeta, String tankPress1, String tankPress2, String clientro) {
        ((OT00006EBottomFrag) frag).binding.etDesc.setText(jobDetail);
        ((OT00006EBottomFrag) frag).binding.etPassenger.setText(carrier);
        ((OT00006EBottomFrag) frag).binding.etStartMeta.setText(blankIfZero(startMeta));
        ((OT00006EBottomFrag) frag).binding.etEndMeta.setText(blankIfZero(endMeta));
        ((OT00006EBottomFrag) frag).binding.etTankPress1.setText(blankIfZero(tankPress1));
        ((OT00006EBottomFrag) frag).binding.etTankPress2.setText(blankIfZero(tankPress2));
        ((OT00006EBottomFrag) frag).binding.etCustNm.setText(clientro);
    }

    /**
     * Shows the value layout and enables its field together, and `rlValueGone` reverses both, so a
     * hidden field can't be edited.
     */
    void rlValueShow() {
        ((OT00006EBottomFrag) frag).binding.rlValueLayout.setVisibility(View.VISIBLE);
        ((OT00006EBottomFrag) frag).binding.etValue.setEnabled(true);
    }

    void rlValueGone() {
        ((OT00006EBottomFrag) frag).binding.rlValueLayout.setVisibility(View.GONE);
        ((OT00006EBottomFrag) frag).binding.etValue.setEnabled(false);
    }

    /**
     * Each cost field goes through `blankIfZero`. `h6` must not be null, because `equals` is
     * called on it.
     */
    void setCostInfo(String h1, String h2, String h3, String h4, String h5, String h6) {
        ((OT00006EBottomFrag) frag).binding.etTollCost.setText(blankIfZero(h1)); // 톨 비용
        ((OT00006EBottomFrag) frag).binding.etExpensesCost.setText(blankIfZero(h2)); // 경비
        ((OT00006EBottomFrag) frag).binding.etFoodCost.setText(blankIfZero(h3)); // 식대
        ((OT00006EBottomFrag) frag).binding.etOtherCost.setText(blankIfZero(h4)); // 기타 경비
        ((OT00006EBottomFrag) frag).binding.etWeightCost.setText(blankIfZero(h5));

        // Only exactly "N" hides the weight layout; any other value, including "", shows it.
        if (h6.equals("N")) {
            ((OT00006EBottomFrag) frag).binding.etWeightLayout.setVisibility(View.GONE);
        } else
            ((OT00006EBottomFrag) frag).binding.etWeightLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a dialog that can't be dismissed by back or outside taps, so the user must choose
     * camera, album or cancel.
     */
    public void photo() { // 적재 카메라

        //카메라 or 앨범 다이얼로그
        AlertDialog.Builder builder = new AlertDialog.Builder(frag.getContext(), R.style.MyTheme_noTitle_Dialog);

        builder.setCancelable(false).setPositiveButton("사진촬영", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.v("알림", "다이얼로그 > 사진촬영 선택");
                takePhoto();
            }
        }).setNeutralButton("앨범선택", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.v("알림", "다이얼로그 > 앨범선택 선택");
                selectAlbum();
            }
        }).setNegativeButton("취소   ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.v("알림", "다이얼로그 > 취소 선택");
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    public void selectAlbum() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        pickIntent.setType("image/*");
        // Request code 0, delivered to the host activity like the other launches.
        frag.requireActivity().startActivityForResult(pickIntent, 0);
    }

    /**
     * Does nothing if no camera app can handle the intent. Otherwise it creates a target file,
     * exposes it through a FileProvider URI and starts the camera with request code 1. The
     * full-size image is written to `fileUri` rather than returned in the result.
     */
    public void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        //인텐트를 처리할 카메라 액티비티가 있는지 확인
        if (takePictureIntent.resolveActivity(getPCon().getPackageManager()) != null) {
            // 촬영한 사진을 저장할 파일 생성
            try {
                imageFile = createImageFile();
            } catch (IOException ex) {
                Log.d("Camera", ex.toString());
            }
            // 파일이 있으면 계속 진행
            if (imageFile != null) {
                // The authority string must match a FileProvider declared in the app manifest, or
                // `getUriForFile` throws.
                fileUri = FileProvider.getUriForFile(frag.getContext(), "com.ym.mes.fileprovider", imageFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                frag.requireActivity().startActivityForResult(takePictureIntent, 1);
            }
        }
    }

    File imageFile = null;

    //파일 생성
    public File createImageFile() throws IOException {
        // `createTempFile` needs a prefix of at least three characters and appends its own random
        // part, so repeated calls yield distinct files.
        String yearMonth = BaseActivity.getUUID(); // 파일 이름 접두어로 쓸 uuid

        File storageDir = new File(Environment.getExternalStorageDirectory() + "/Pictures"); // 사진 저장 경로
        // `mkdir` creates only the last directory level, so this relies on external storage's root
        // already existing.
        if (!storageDir.exists()) storageDir.mkdir();


        File tempFile = File.createTempFile(yearMonth, ".jpg", storageDir); // uuid를 이용해서 새로운 파일 생성
        filePath = tempFile.getAbsolutePath(); // 생성된 파일 경로를 저장.

        return tempFile;
    }



    /**
     * Unlike `setBitmap`, the slot id comes in as a parameter. An id that matches none of the four
     * photo views leaves every slot unchanged.
     */
    void setPhotoBitmap(Bitmap bitmap, String imgString, int selectedPhotoView) {
        if (frag == null) return;

        if (selectedPhotoView == R.id.photoView1) { // 적재 카메라
            selectedPhoto1 = imgString;
            selectedPhoto1Bitmap = bitmap;
            ((OT00006EBottomFrag) frag).binding.photoView1.setImageBitmap(bitmap);
        } else if (selectedPhotoView == R.id.photoView2) {
            selectedPhoto2 = imgString;
            selectedPhoto2Bitmap = bitmap;
            ((OT00006EBottomFrag) frag).binding.photoView2.setImageBitmap(bitmap);
        } else if (selectedPhotoView == R.id.photoView3) {
            selectedPhoto3 = imgString;
            selectedPhoto3Bitmap = bitmap;
            ((OT00006EBottomFrag) frag).binding.photoView3.setImageBitmap(bitmap);
        } else if (selectedPhotoView == R.id.photoView4) {
            selectedPhoto4 = imgString;
            selectedPhoto4Bitmap = bitmap;
            ((OT00006EBottomFrag) frag).binding.photoView4.setImageBitmap(bitmap);
        }

    }

    /**
     * Implemented by the host activity, which is asked to start its search once the bottom panel's
     * view is created.
     */
    public interface ICallbackToAct {
        void startSearch();
    }
}
