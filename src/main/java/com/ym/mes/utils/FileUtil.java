/*
 * Reads and writes app-private text files, reads text and bitmaps from the APK's assets, deletes
 * files or directory contents, and tests file names for media extensions. Storage access goes
 * through the application context from PanApplication. Most methods catch failures, print them and
 * return null or false. The three delete methods are synchronized statics, so they lock on the
 * FileUtil class and never run at the same time.
 */
package com.ym.mes.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.ym.mes.base.PanApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtil {
	static String TAG = "FileUtil";

	//-------------------------------------------------------------------------
    // Assets
    //-------------------------------------------------------------------------
	public static Bitmap loadImageFromAssets(String image_name) {
		Bitmap bitmap = null;
		try {
			AssetManager assetManager = PanApplication.getGlobalApplicationContext().getResources().getAssets();
			InputStream inputStream = assetManager.open(image_name, AssetManager.ACCESS_BUFFER);
			// Returns null if the asset is missing or cannot be decoded.
			bitmap = BitmapFactory.decodeStream(inputStream);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

    public static boolean saveText(String filename, String text) {
		if((filename==null) || (filename.length() == 0))
			return false;
	    if(text == null)
	        return false;
	    try {
            // MODE_PRIVATE overwrites any existing file of that name in the app's internal files
            // directory; the text is encoded with the platform default charset.
            FileOutputStream fos = PanApplication.getGlobalApplicationContext().openFileOutput(filename, Context.MODE_PRIVATE);
            fos.write(text.getBytes());
            fos.flush();
            fos.close();
            return true;
        } catch(Exception ex) {
            ex.printStackTrace();
        }
	    return false;
    }

	public static String loadText(String filename) {
		if((filename==null) || (filename.length() == 0))
			return null;
	    String text = null;
	    try {
	        FileInputStream fIn = PanApplication.getGlobalApplicationContext().openFileInput(filename);
	        // Sizes the buffer from available() and decodes with the platform default charset; any
	        // failure leaves the result null.
	        byte[] buffer = new byte[fIn.available()];
	        fIn.read(buffer);
	        fIn.close();
	        text = new String(buffer);
	    } catch(Exception ex) {
	        ex.printStackTrace();
	    }
	    return text;
	}
	
	public static String loadTextFromAssets(String filename) {
		String text = null;

		try {
			AssetManager assetManager = PanApplication.getGlobalApplicationContext().getResources().getAssets();
			InputStream ins = assetManager.open(filename, AssetManager.ACCESS_BUFFER);

			int size = ins.available();
			StringBuffer contentBuffer = new StringBuffer();
			InputStreamReader isr = new InputStreamReader(ins, "utf-8");

			BufferedReader br;
			// A positive available() value becomes the reader's buffer size; otherwise the default
			// buffer size is used.
			if (size > 0) {
				br = new BufferedReader(isr, size);
			} else {
				br = new BufferedReader(isr);
			}

			String str = " ";
			while ((str = br.readLine()) != null) {
				// readLine strips line endings, so each line gets "\n" appended; a non-empty asset
				// therefore always ends with a newline.
				contentBuffer.append(str + "\n");
			}
			br.close();
			isr.close();
			ins.close();
			text = contentBuffer.toString();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return text;
	}

	// this method is run on calling thread.
	synchronized public static boolean deleteFile(String path) {
		try {
			if((path == null) || (path.length() == 0))
				return false;
			File f = new File(path);
			// True only if the file existed and was deleted; a missing file or an empty path gives
			// false.
			if(f.exists()) {
				if(f.delete()) {
					return true;
				}
			}
	    } catch (Exception e) { 
	    	e.printStackTrace();
	    }
	    return false;
	}

    synchronized public static boolean deleteAllFiles(String dirPath) {
        try {
        	File dir = new File(dirPath);
            if(dir==null || !dir.exists()) {
            	return false;
   			}
            File[] files = dir.listFiles();
            if(files==null || (files.length == 0))
            	return true;
            // Deletes only direct children and ignores each delete's result, so true comes back
            // even when a child, such as a non-empty subdirectory, stays.
            for(int i=0; i<files.length; i++) {
                files[i].delete();
            }
            return true;
	    } catch (Exception e) { 
	    	e.printStackTrace();
	    }
	    return false;
    }

    synchronized public static boolean deleteSingleOldFile(String dirPath) {
		try {
			File dir = new File(dirPath);
			if(dir==null || !dir.exists()) {
				return false;
			}
			File[] files = dir.listFiles();
			if(files == null) {
				return false;
			}
			File minFile = null;
			// Picks the file whose path sorts first under File.compareTo, a name comparison rather
			// than a timestamp one, so "a.log" is chosen before "b.log"; in an empty directory
			// minFile stays null and the resulting exception ends in false.
			for(int i=0; i<files.length; i++) {
				if(i == 0) {
					minFile = files[i];
				} else if(files[i].compareTo(minFile) < 0) {
					minFile = files[i];
				}
			}
			String filename = minFile.getName();
			boolean res = minFile.delete();
			android.util.Log.i(TAG, "+ deleteSingleOldFile(): deleted " + filename);
			return res;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean existsInExternalStorage(String path) {
		try {
			String state = Environment.getExternalStorageState();
			// Any state other than MEDIA_MOUNTED, including read-only, counts as unavailable, so
			// the path is tested only when storage is mounted.
			if(!state.equals(Environment.MEDIA_MOUNTED)) {
				return false;
			} else {
				File f = new File(path);
				if(f.exists())
					return true;
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}

	public static File createDirectory(String path) {
		File f = new File(path);
		if(!f.exists()) {
			// mkdirs also creates any missing parent directories; the same File is returned
			// whether or not it was just created.
			f.mkdirs();
			android.util.Log.i(TAG, "+ createDirectory()> created: " + path);
		}
		else {
			android.util.Log.i(TAG, "+ createDirectory()> exists: " + path);
		}
		return f;
	}

	//-------------------------------------------------------------------------
    // file extension
    //-------------------------------------------------------------------------
    public static boolean isVideoFile(String filename) {
		if((filename==null) || (filename.length()==0))
			return false;
		try {
			String exts[] = vidExtensions;
			for(int i=0; i<exts.length; i++) {
				// A suffix test on the lowercased name, so "CLIP.MP4" matches ".mp4".
				if(filename.toLowerCase().endsWith(exts[i]))
					return true;
			}
		} catch(Exception ex) {}
		return false;
	}
	
	public static boolean isImageFile(String filename) {
		if((filename==null) || (filename.length()==0))
			return false;
		try {
			String exts[] = imgExtensions;
			for(int i=0; i<exts.length; i++) {
				if(filename.toLowerCase().endsWith(exts[i]))
					return true;
			}
		} catch(Exception ex) {}
		return false;
	}
	
	public static boolean isAudioFile(String filename) {
		if((filename==null) || (filename.length()==0))
			return false;
		try {
			String exts[] = audioExtensions;
			for(int i=0; i<exts.length; i++) {
				if(filename.toLowerCase().endsWith(exts[i]))
					return true;
			}
		} catch(Exception ex) {}
		return false;
	}

	public static final String[] vidExtensions = {
		".avi", ".mpeg", ".mpg", ".mp4", ".mkv"
	};

	public static final String[] imgExtensions = {
        ".jpeg", ".jpg", ".png", ".gif", ".bmp"
    };

	public static final String[] audioExtensions = {
        ".mp3", ".wav", ".midi", "m4a", "amr", "3gp"
    };
}
