/*
 * Static file helpers working through the app's global context. They read assets as a Bitmap or as
 * text, save and load text in private internal storage, delete files under a path, check external
 * storage, create directories and classify file names by extension. Except in createDirectory,
 * failures are caught, printed, and reported as null or false rather than thrown. The three
 * deletion methods are static synchronized, so they share the FileUtil class lock and never run at
 * the same time as each other.
 */
package com.ym.mes.main.adapter.mes.utils;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.ym.mes.main.adapter.mes.base.PanApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtil {

    static String TAG = "FileUtil";

    //==============================================================================================
    // Constant Variables
    //==============================================================================================


    public static final String [] vidExtensions =
            {".avi", ".mpeg", ".mpg", ".mp4", ".mkv"};

    /**
     * Entries are compared against the lowercased file name with endsWith, so they must be
     * lowercase to ever match.
     */
    public static final String [] imgExtensions =
            {".jpeg", ".jpg", ".png", ".gif", ".bmp"};


    public static final String [] audioExtensions =
            {".mp3", ".wav", ".midi", "m4a", "amr", "3gp"};


    //==============================================================================================
    // Static Methods
    //==============================================================================================

    /**
     * load local image file to Bitmap
     *
     * @param fileName   fileName
     * @return Bitmap
     */
    public static Bitmap loadImageFromAssets(String fileName)
    {
        Bitmap bitmap = null;
        try
        {
            // The asset is opened in ACCESS_BUFFER mode. A missing asset or any other exception
            // leaves bitmap null, and decodeStream itself yields null for data it cannot decode.
            bitmap = BitmapFactory.decodeStream((AssetManager.AssetInputStream) PanApplication
                    .getGlobalApplicationContext().getResources().getAssets().open(fileName, AssetManager.ACCESS_BUFFER));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Save String into internal file
     *
     * @param filename filename
     * @param txt      text
     * @return boolean
     */
    public static boolean saveText(String filename, String txt)
    {
        if (filename == null || filename.length() == 0)
            return false;

        if (txt == null)
            return false;

        try
        {
            // MODE_PRIVATE replaces any existing file of that name in the app's internal files
            // directory, and an empty txt leaves an empty file. getBytes uses the platform default
            // charset, which loadText also uses when decoding.
            FileOutputStream fo = PanApplication
                    .getGlobalApplicationContext().openFileOutput(filename, android.content.Context.MODE_PRIVATE);
            fo.write(txt.getBytes());
            fo.flush();
            fo.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Load String from internal file
     *
     * @param filename filename
     * @return String
     */
    public static String loadText(String filename)
    {
        if (filename == null || filename.length() == 0)
            return null;

        try
        {
            String r;
            FileInputStream fi = PanApplication
                    .getGlobalApplicationContext().openFileInput(filename);
            // The buffer is sized from available() and filled by one read, then decoded with the
            // default charset; a missing file throws and the method returns null.
            byte[] buffer = new byte[fi.available()];
            fi.read(buffer);
            fi.close();
            r = new String(buffer);
            return r;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Load text file from assets
     *
     * @param filename filename
     * @return String
     */
    public static String loadTextFromAssets(String filename)
    {
        try
        {
            String response;
            InputStream inputStream = (AssetManager.AssetInputStream) PanApplication
                    .getGlobalApplicationContext().getResources().getAssets().open(filename, AssetManager.ACCESS_BUFFER);
            int size = inputStream.available();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "utf-8");
            BufferedReader bufferedReader = null;

            // BufferedReader rejects a buffer size of zero or less, so the stream's available()
            // count is used only when it is positive.
            if (size > 0)
                bufferedReader = new BufferedReader(inputStreamReader, size);
            else
                bufferedReader = new BufferedReader(inputStreamReader);

            StringBuffer buf = new StringBuffer();
            String str = null;
            // readLine drops each line terminator and a "\n" is appended instead, so "a\r\nb"
            // becomes "a\nb\n" and non-empty text always ends with a newline.
            while ((str = bufferedReader.readLine()) != null)
                buf.append(str + "\n");

            bufferedReader.close();
            inputStreamReader.close();
            inputStream.close();
            response = buf.toString();
            return response;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Delete File
     *
     * @param fileName
     * @return
     */
    public static synchronized boolean deleteFile(String fileName)
    {
        if (fileName == null || fileName.length() == 0)
            return false;

        try
        {
            // The name is used as a path as given; a relative name resolves against the process
            // working directory, not the internal files directory used by saveText.
            File f = new File(fileName);
            if (f.exists() == true)
            {
                // Returns true only when the file exists and is deleted; a failed delete or a
                // missing file returns false.
                if (f.delete() == true)
                    return true;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return false;
    }

    public static synchronized boolean deleteAllFiles(String path)
    {
        try
        {
            File f = new File(path);

            if (f.exists() == false)
                return false;

            // listFiles returns null for a plain file, so a file path counts as success and is not
            // deleted. Only direct children are deleted, never the directory itself. The result of
            // each delete is ignored, and File.delete fails on a non-empty subdirectory, so true
            // only means the listing succeeded.
            File[] list = f.listFiles();
            if (list == null || list.length == 0)
                return true;

            for (int i = 0; i < list.length; i++)
                list[i].delete();

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }

        return true; //default true
    }

    /**
     * The method to delete single oldest file
     *
     * @param path - path to check
     */
    public static synchronized boolean deleteSingleOldFile(String path)
    {
        try
        {
            File f = new File(path);

            if (f.exists() == false)
                return false;

            File[] flist = f.listFiles();
            if (flist == null)
                return false;

            File oldFile = null;

            for (int i = 0; i < flist.length; i++)
            {
                if (i == 0)
                    oldFile = flist[i];
                else
                {
                    // File.compareTo orders by pathname, so the entry chosen is the one whose path
                    // sorts first, not the one with the earliest modification time: of "b.log" and
                    // "a.log" in one folder, "a.log" is deleted.
                    if (flist[i].compareTo(oldFile) < 0)
                        oldFile = flist[i];
                }
            }

            // An empty directory leaves oldFile null; the resulting exception lands in the catch
            // and the method returns false.
            String oldFileName = oldFile.getName();
            boolean result = oldFile.delete();
            Log.i(TAG, "+ deleteSingleOldFile(): deleted " + oldFileName);

            return result;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * @param fileName : fileName with full path
     * @return boolean
     */
    public static boolean existsInExternalStorage(String fileName)
    {
        try
        {
            String state = Environment.getExternalStorageState();
            // Every path is reported missing while external storage is not mounted, even one that
            // is not on external storage.
            if (state.equals(Environment.MEDIA_MOUNTED) == false)
                return false;

            File f = new File(fileName);
            if (f.exists() == true)
                return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * create directory if not exits
     *
     * @param filepath
     * @return File
     */
    public static File createDirectory(String filepath)
    {
        File dir = new File(filepath);
        // mkdirs also creates missing parent directories; its result is not checked and nothing is
        // caught here, so the returned File may not exist if creation failed.
        if (dir.exists() == false) {
            dir.mkdirs();
            Log.i(TAG, "+ createDirectory()> created: " + filepath);
        }
        else
            Log.i(TAG, "+ createDirectory()> exists: " + filepath);
        return dir;
    }

    /**
     * Whether the file name has a video extension
     * @param filename
     * @return boolean result
     */
    public static boolean isVideoFile(String filename)
    {
        if (filename == null || filename.length() == 0)
            return false;

        try
        {
            for (String s : vidExtensions)
            {
                // Case-insensitive suffix test: "CLIP.MP4" lowercases to "clip.mp4" and matches
                // ".mp4".
                if (filename.toLowerCase().endsWith(s))
                    return true;
            }
        }
        catch (Exception e)
        {
        }

        return false;
    }

    /**
     * Whether the file name has an image extension
     * @param filename
     * @return boolean result
     */
    public static boolean isImageFile(String filename)
    {
        if (filename == null || filename.length() == 0)
            return false;

        try
        {
            for (String s : imgExtensions)
            {
                if (filename.toLowerCase().endsWith(s))
                    return true;
            }
        }
        catch (Exception e)
        {
        }

        return false;
    }

    /**
     * Whether the file name has an audio extension
     * @param filename
     * @return
     */
    public static boolean isAudioFile(String filename)
    {
        if (filename == null || filename.length() == 0)
            return false;

        try
        {
            for (String s : audioExtensions)
            {
                // Same lowercase suffix test against audioExtensions; null or empty names return
                // false before the loop.
                if (filename.toLowerCase().endsWith(s))
                    return true;
            }
        }
        catch (Exception e)
        {
        }

        return false;
    }

}
