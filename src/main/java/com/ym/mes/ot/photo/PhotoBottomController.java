/*
 * Drives a four-slot photo picker. A tap on one of four photo views records which view was tapped
 * and opens a dialog that offers camera capture, album picking or cancel. The camera writes into a
 * new JPEG exposed through a FileProvider URI. The camera, album and signature screens start on
 * the host activity with request codes 1, 0 and 2. setPhotoBitmap stores a chosen image's URI
 * string and bitmap in the matching slot and shows it in the fragment, and building the fragment
 * view asks the owning activity to start a search.
 */
package com.ym.mes.ot.photo;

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

import com.ym.mes.R;
import com.ym.mes.base.BaseActivity;
import com.ym.mes.base.BaseController;
import com.ym.mes.base.BaseFragment;
import com.ym.mes.main.SignActivity;

import java.io.File;
import java.io.IOException;

public class PhotoBottomController extends BaseController {

    /**
     * Creates the fragment once, handing it the callback below, and returns that same instance on
     * every later call.
     */
    @Override
    public BaseFragment asFragCreate() {
        if (this.frag == null) {
            this.frag = PhotoBottomFrag.with(this, callBack);
        }
        return this.frag;
    }

    /**
     * Absolute path of the file most recently made by createImageFile.
     */
    String filePath;

    /**
     * Content URI of that file, given to the camera as its output target.
     */
    Uri fileUri;

    /**
     * Each slot pairs a URI string with its bitmap. Strings start empty and bitmaps null until
     * setPhotoBitmap fills the slot for that view id.
     */
    String selectedPhoto1 = "";
    Bitmap selectedPhoto1Bitmap = null;
    String selectedPhoto2 = "";
    Bitmap selectedPhoto2Bitmap = null;
    String selectedPhoto3 = "";
    Bitmap selectedPhoto3Bitmap = null;
    String selectedPhoto4 = "";
    Bitmap selectedPhoto4Bitmap = null;

    /**
     * PhotoBottomFrag.onCreateView calls initData, so each time the fragment view is built the
     * activity's startSearch runs, if an activity callback was given.
     */
    private PhotoBottomFrag.ICallback callBack = new PhotoBottomFrag.ICallback() {

        @Override
        public void initData() {
            if(mICallbackToAct!=null) {
                mICallbackToAct.startSearch();
            }
        }
    };

    public interface ICallbackToAct{
        public void startSearch();
    }

    private ICallbackToAct mICallbackToAct;

    public PhotoBottomController(Context con, ICallbackToAct mICallbackToAct) {
        super(con);
        this.mICallbackToAct = mICallbackToAct;
    }

    /**
     * Each of the four ids is stored in selectedPhotoView before the dialog opens, so the field
     * still names the tapped slot after the dialog closes.
     */
    @Override
    public void onClicking(View view) {
        super.onClicking(view);
        if (view.getId() == R.id.photoView1) {
            selectedPhotoView = view.getId();
            photo();
        } else if (view.getId() == R.id.photoView2) {
            selectedPhotoView = view.getId();
            photo();
        } else if (view.getId() == R.id.photoView3) {
            selectedPhotoView = view.getId();
            photo();
        } else if (view.getId() == R.id.photoView4) {
            selectedPhotoView = view.getId();
            photo();
        }
    }

    /**
     * Started on the host activity with request code 2, so the result returns to that activity,
     * not to the fragment.
     */
    public void sign() {
        // Create the Intent for Activity (2)
        Intent takeIntent = new Intent(frag.getContext(), SignActivity.class);
        frag.requireActivity().startActivityForResult(takeIntent, 2);
    }

    /**
     * Resource ids of the last tapped views; 0 means none yet.
     */
    public int selectedSignView = 0;
    public int selectedPhotoView = 0;

    /**
     * The dialog is not cancelable, so back or an outside tap cannot close it and the user must
     * press one of the three buttons.
     */
    public void photo(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(frag.getContext(), R.style.MyTheme_noTitle_Dialog);
        dialog.setCancelable(false)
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
                        // 취소
                        dialog.cancel();
                    }
                });
        dialog.create().show();
    }

    /**
     * Starts a single-item pick limited to image types with request code 0.
     */
    public void selectAlbum(){
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.setType("image/*");
        frag.requireActivity().startActivityForResult(intent, 0);
    }

    File imageFile = null;

    /**
     * Does nothing when no app resolves the capture intent. Otherwise it makes the target file and
     * wraps it in a URI under the authority shown, which has to match a provider declared in the
     * manifest, then starts the camera with request code 1. An IOException is only logged.
     */
    public void takePhoto(){
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPCon().getPackageManager()) != null) {
            // Create the File where the photo should go
            try {
                imageFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                Log.d("Camera", ex.toString());
            }
            // Continue only if the File was successfully created
            if (imageFile != null) {
                fileUri = FileProvider.getUriForFile(frag.getContext(),
                        "com.ym.mes.fileprovider",
                        imageFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                frag.requireActivity().startActivityForResult(takePictureIntent, 1);
            }
        }
    }

    /**
     * mkdir creates only the last folder, Pictures. createTempFile then makes an empty .jpg with
     * the UUID as prefix plus random characters, and its path is recorded in filePath.
     */
    public File createImageFile() throws IOException{
        String imageFileName = BaseActivity.getUUID();
        File imageFilePath = new File(Environment.getExternalStorageDirectory()+"/Pictures");
        if(!imageFilePath.exists()){
            imageFilePath.mkdir();
        }
        File imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                imageFilePath          /* directory */
        );
        filePath = imageFile.getAbsolutePath();

        return imageFile;
    }


    /**
     * Returns early before the fragment exists, because showing the image needs its binding. An id
     * that matches none of the four slots changes nothing.
     */
    void setPhotoBitmap(Bitmap bitmap, String fileUri, int imgViewId){
        if(this.frag==null){
            return;
        }
        if(imgViewId == R.id.photoView1){
            selectedPhoto1 = fileUri;
            selectedPhoto1Bitmap = bitmap;
            ((PhotoBottomFrag)this.frag).binding.photoView1.setImageBitmap(bitmap);
        }else if(imgViewId == R.id.photoView2){
            selectedPhoto2 = fileUri;
            selectedPhoto2Bitmap = bitmap;
            ((PhotoBottomFrag)this.frag).binding.photoView2.setImageBitmap(bitmap);
        }else if(imgViewId == R.id.photoView3){
            selectedPhoto3 = fileUri;
            selectedPhoto3Bitmap = bitmap;
            ((PhotoBottomFrag)this.frag).binding.photoView3.setImageBitmap(bitmap);
        }else if(imgViewId == R.id.photoView4){
            selectedPhoto4 = fileUri;
            selectedPhoto4Bitmap = bitmap;
            ((PhotoBottomFrag)this.frag).binding.photoView4.setImageBitmap(bitmap);
        }
    }


}
