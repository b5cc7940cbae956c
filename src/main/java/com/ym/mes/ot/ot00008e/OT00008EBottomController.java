/*
 * Drives the lower form of the screen: it creates its fragment once, turns taps on the two
 * signature views and four photo views into a signature-screen, camera or gallery request, and
 * later fills those views and the text fields when the host activity hands back results or loaded
 * data. The id of the tapped view is stored at tap time, because results arrive later. setBitmap
 * reads the signature id back to pick its slot. The fragment calls into callBack for initial
 * loading, which asks the activity to search, and for meter edits, which recompute the distance
 * field. Methods that touch the binding need the fragment's view to exist already.
 */
package com.ym.mes.ot.ot00008e;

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

public class OT00008EBottomController extends BaseController{
    /**
     * Listener on the activity side; it may be null, and every use checks it first.
     */
    private ICallbackToAct mICallbackToAct;

    public OT00008EBottomController(Context ctx, ICallbackToAct mICallbackToAct) {
        super(ctx);
        this.mICallbackToAct = mICallbackToAct;
    }

    // 뷰 프래그먼트 정의
    @Override
    public BaseFragment asFragCreate() {
        // Created once and cached in frag, so repeated calls return the same fragment, which is
        // wired to this controller and its callBack.
        if(frag == null) frag = OT00008EBottomFrag.with(this, callBack);
        return frag;
    }

    // 클릭 이벤트 정의
    @Override
    public void onClicking(View view) {
        // Base handling runs first. The tapped id is recorded before the request starts because
        // the result comes back later and must know which slot to fill. Views other than these six
        // ids get no extra handling here.
        super.onClicking(view);
        if(view.getId() == R.id.signView1) {
            selectedSignView = view.getId();
            sign();
        } else if(view.getId() == R.id.signView2) {
            selectedSignView = view.getId();
            sign();
        } else if(view.getId() == R.id.photoView1) {
            selectedPhotoView = view.getId();
            photo();
        } else if(view.getId() == R.id.photoView2) {
            selectedPhotoView = view.getId();
            photo();
        } else if(view.getId() == R.id.photoView3) {
            selectedPhotoView = view.getId();
            photo();
        } else if(view.getId() == R.id.photoView4) {
            selectedPhotoView = view.getId();
            photo();
        }
    }

    /**
     * Starts the signature screen with request code 2 on the hosting activity, so the result goes
     * to that activity, not to the fragment. It has to come back through setBitmap while
     * selectedSignView still holds the tapped id.
     */
    public void sign() {
        Intent intent = new Intent(frag.getContext(), SignActivity.class);
        frag.requireActivity().startActivityForResult(intent, 2);
    }

    String selectedSign1 = "";
    Bitmap selectedSign1Bitmap = null;
    String selectedSign2 = "";
    Bitmap selectedSign2Bitmap = null;
    /**
     * Stores the path and bitmap for the signature view tapped last and shows the image with
     * Glide, with the placeholder visible until loading ends. When frag is null or
     * selectedSignView matches neither view, for example 0 before any tap, nothing is stored or
     * shown.
     */
    void setBitmap(Bitmap bitmap, String path) {
        if(frag == null) return;
        if(selectedSignView == R.id.signView1) {
            selectedSign1 = path;
            selectedSign1Bitmap = bitmap;
            Glide.with(frag.requireActivity())
                    .load(path)
                    .centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((OT00008EBottomFrag)frag).binding.signView1);
        } else if(selectedSignView == R.id.signView2) {
            selectedSign2 = path;
            selectedSign2Bitmap = bitmap;
            Glide.with(frag.requireActivity())
                    .load(path)
                    .centerCrop()
                    .placeholder(R.drawable.signature)
                    .into(((OT00008EBottomFrag)frag).binding.signView2);
        }
    }

    /**
     * Shows signatures already saved on the server: each relative path is appended to the base
     * returned by APIConstants.server and loaded into its view. Unlike setBitmap, the selectedSign
     * fields are left as they are.
     */
    void setPreData(String path1, String path2) {
        String qPath1 = com.ym.mes.remote.APIConstants.server("http://tms.example:8090/http://tms.example:8090/uminDOC/") + path1;
        String qPath2 = com.ym.mes.remote.APIConstants.server("http://tms.example:8090/http://tms.example:8090/uminDOC/") + path2;
        Glide.with(frag.requireActivity())
                .load(qPath1)
                .centerCrop()
                .placeholder(R.drawable.signature)
                .into(((OT00008EBottomFrag)frag).binding.signView1);
        Glide.with(frag.requireActivity())
                .load(qPath2)
                .centerCrop()
                .placeholder(R.drawable.signature)
                .into(((OT00008EBottomFrag)frag).binding.signView2);
    }

    /**
     * Copies the given values into the form fields; the meter and tank pressure values go through
     * blankIfZero, while the description, passenger and customer texts are set as given. Setting
     * the start and end meter text fires the fragment's text watchers, so the distance field is
     * recomputed once both values parse as numbers.
     */
    void setInfo(String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8) {
        ((OT00008EBottomFrag)frag).binding.etDesc.setText(s1);
        ((OT00008EBottomFrag)frag).binding.etPassenger.setText(s2);
        ((OT00008EBottomFrag)frag).binding.etStartMeta.setText(blankIfZero(s4));
        ((OT00008EBottomFrag)frag).binding.etEndMeta.setText(blankIfZero(s5));
        ((OT00008EBottomFrag)frag).binding.etTankPress1.setText(blankIfZero(s6));
        ((OT00008EBottomFrag)frag).binding.etTankPress2.setText(blankIfZero(s7));
        ((OT00008EBottomFrag)frag).binding.etCustNm.setText(s8);
    }

    /**
     * The five cost amounts go through blankIfZero. s6 is a flag: exactly "N" hides the
     * weight-cost row, and any other value, including "n" or "", shows it. s6 must not be null,
     * since equals is called on it.
     */
    void setCostInfo(String s1, String s2, String s3, String s4, String s5, String s6) {
        ((OT00008EBottomFrag)frag).binding.etTollCost.setText(blankIfZero(s1));
        ((OT00008EBottomFrag)frag).binding.etExpensesCost.setText(blankIfZero(s2));
        ((OT00008EBottomFrag)frag).binding.etFoodCost.setText(blankIfZero(s3));
        ((OT00008EBottomFrag)frag).binding.etOtherCost.setText(blankIfZero(s4));
        ((OT00008EBottomFrag)frag).binding.etWeightCost.setText(blankIfZero(s5));
        if(s6.equals("N")) {
            ((OT00008EBottomFrag)frag).binding.etWeightLayout.setVisibility(View.GONE);
        } else {
            ((OT00008EBottomFrag)frag).binding.etWeightLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Offers the choice between taking a picture and picking one from the gallery. Because the
     * dialog is not cancelable, back presses and taps outside do not close it, so one of the three
     * buttons has to be used. onClicking has already set selectedPhotoView when this opens.
     */
    public void photo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(frag.getContext(), R.style.MyTheme_noTitle_Dialog);
        builder.setCancelable(false)
                .setPositiveButton("사진촬영", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Log.v("알림", "다이얼로그 > 사진촬영 선택");
                        takePhoto();
                    }
                })
                .setNeutralButton("앨범선택", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Log.v("알림", "다이얼로그 > 앨범선택 선택");
                        selectAlbum();
                    }
                })
                .setNegativeButton("취소   ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Log.v("알림", "다이얼로그 > 취소 선택");
                        dialog.cancel();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void selectAlbum() {
        // setType below replaces the data URI given here, so the pick request is matched by the
        // image MIME type; the result reaches the activity with request code 0.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.setType("image/*");
        frag.requireActivity().startActivityForResult(intent, 0);
    }

    /**
     * Starts the camera with request code 1, but only when some app can handle the capture intent
     * and a target file exists. With EXTRA_OUTPUT set, the camera writes the full image to fileUri
     * instead of returning it in the result data.
     */
    public void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPCon().getPackageManager()) != null) {
            try {
                // A failure to create the file is only logged; the null check below then decides
                // whether the camera opens.
                imageFile = createImageFile();
            } catch (IOException ex) {
                Log.d("Camera", ex.toString());
            }
            if (imageFile != null) {
                // The authority string must match a FileProvider declared in the app manifest,
                // otherwise getUriForFile throws.
                fileUri = FileProvider.getUriForFile(frag.getContext(), "com.ym.mes.fileprovider", imageFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                frag.requireActivity().startActivityForResult(takePictureIntent, 1);
            }
        }
    }

    /**
     * Creates an empty .jpg in the Pictures folder of external storage, named from a UUID prefix
     * plus the random suffix that createTempFile adds, and records its absolute path in filePath.
     * mkdir creates only the last folder level, and if the folder is still missing createTempFile
     * throws IOException.
     */
    public File createImageFile() throws IOException {
        String imageFileName = BaseActivity.getUUID();
        File storageDir = new File(Environment.getExternalStorageDirectory() + "/Pictures");
        if (!storageDir.exists())
            storageDir.mkdir();
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        filePath = image.getAbsolutePath();

        return image;
    }

    String selectedPhoto1 = "";
    Bitmap selectedPhoto1Bitmap = null;
    String selectedPhoto2 = "";
    Bitmap selectedPhoto2Bitmap = null;
    String selectedPhoto3 = "";
    Bitmap selectedPhoto3Bitmap = null;
    String selectedPhoto4 = "";
    Bitmap selectedPhoto4Bitmap = null;
    /**
     * Unlike setBitmap, the slot comes from the id argument rather than from selectedPhotoView. An
     * id that matches none of the four photo views, or a null frag, leaves everything unchanged.
     */
    void setPhotoBitmap(Bitmap bitmap, String path, int id) {
        if(frag == null) return;
        if(id == R.id.photoView1) {
            selectedPhoto1 = path;
            selectedPhoto1Bitmap = bitmap;
            ((OT00008EBottomFrag)frag).binding.photoView1.setImageBitmap(bitmap);
        } else if(id == R.id.photoView2) {
            selectedPhoto2 = path;
            selectedPhoto2Bitmap = bitmap;
            ((OT00008EBottomFrag)frag).binding.photoView2.setImageBitmap(bitmap);
        } else if(id == R.id.photoView3) {
            selectedPhoto3 = path;
            selectedPhoto3Bitmap = bitmap;
            ((OT00008EBottomFrag)frag).binding.photoView3.setImageBitmap(bitmap);
        } else if(id == R.id.photoView4) {
            selectedPhoto4= path;
            selectedPhoto4Bitmap = bitmap;
            ((OT00008EBottomFrag)frag).binding.photoView4.setImageBitmap(bitmap);
        }
    }

    // Callback
    public interface ICallbackToAct {
        void startSearch();
    }

    /**
     * Handed to the fragment when it is created; the fragment calls initData at the end of
     * onCreateView and the text methods after each edit of the start or end meter field.
     */
    private OT00008EBottomFrag.ICallback callBack = new OT00008EBottomFrag.ICallback() {
        @Override
        public void initData() {
            if(mICallbackToAct != null) mICallbackToAct.startSearch();
        }

        @Override
        public void onTextChangedS(CharSequence s) {
            // Whenever both meter fields are non-empty, distance = end - start, e.g. start 120.5,
            // end 150 gives 29.5. Text that is not a number yet, such as "." or "-", leaves the
            // result unchanged, and a negative result is shown as is.
            String s1 = s.toString();
            String s2 = ((OT00008EBottomFrag)frag).binding.etEndMeta.getText().toString();
            if(!s1.equals("") && !s2.equals("")) {
                float f1, f2;
                try {
                    f1 = Float.valueOf(s1); // 시작키로수
                    f2 = Float.valueOf(s2); // 끝키로수
                } catch (NumberFormatException e) {
                    return;
                }
                float f3 = f2-f1;
                ((OT00008EBottomFrag)frag).binding.etMeterVal.setText(String.valueOf(f3));
            }
        }

        @Override
        public void onTextChangedE(CharSequence s) {
            // Mirror of onTextChangedS for edits of the end field: the new end text is paired with
            // the current start text, so start 80 and end 95.5 give 15.5.
            String s1 = ((OT00008EBottomFrag)frag).binding.etStartMeta.getText().toString();
            String s2 = s.toString();
            if(!s1.equals("") && !s2.equals("")) {
                float f1, f2;
                try {
                    f1 = Float.valueOf(s1); // 시작키로수
                    f2 = Float.valueOf(s2); // 끝키로수
                } catch (NumberFormatException e) {
                    return;
                }
                float f3 = f2-f1;
                ((OT00008EBottomFrag)frag).binding.etMeterVal.setText(String.valueOf(f3));
            }
        }
    };

    // 멤버변수 정의
    public int selectedSignView = 0;
    /**
     * 0 until a photo view is tapped; onClicking sets it before photo() opens the dialog.
     */
    public int selectedPhotoView = 0;
    /**
     * Content URI for imageFile, passed to the camera as the place to write the picture.
     */
    Uri fileUri;
    VoOT080EParam intentVo;
    /**
     * Absolute path of the file most recently made by createImageFile.
     */
    String filePath;
    /**
     * Target file of the most recent capture request.
     */
    File imageFile = null;
}
