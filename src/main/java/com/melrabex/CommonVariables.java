/*
 * Static helpers shared by the scenes. Three methods build a File inside the app's external
 * Downloads directory; when SplashScreenActivity.TB_TO_BNB is set, they insert a
 * DOWNLOAD_FILE_NAME subfolder plus a per-kind folder ("files", "learntowrite" or "Puzzle").
 * backgroundTheme picks a random image name for a theme id from the themesDetail table.
 * hideNavigationKeys puts an activity into sticky immersive full screen. The only shared state is
 * the public static themesDetail table, which backgroundTheme reads on every call.
 */
package com.melrabex;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.talledor.benandbellaatzoo.SplashScreenActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CommonVariables {
    /**
     * Log tag used by getTracingAlphabetFilePathFromSdcard and backgroundTheme; the other path
     * helpers log under "file".
     */
    private static final String TAG = "CommonVariables";
    // theme id -> background image name
    public static String[][] themesDetail = {
            {"1", "color_bg1.jpg"},{"1", "color_bg2.jpg"},{"1", "color_bg3.jpg"},{"1", "color_bg4.jpg"},
            {"2", "opposites_bg1.jpg"},{"2", "opposites_bg2.jpg"},{"2", "opposites_bg3.jpg"},{"2", "opposites_bg4.jpg"},
            {"3", "number_bg1.jpg"},{"3", "number_bg2.jpg"},{"3", "number_bg3.jpg"},{"3", "number_bg4.jpg"},
            {"4", "objects_bg1.jpg"},{"4", "objects_bg2.jpg"},{"4", "objects_bg3.jpg"},{"4", "objects_bg4.jpg"},
            {"5", "pairs_bg1.jpg"},{"5", "pairs_bg2.jpg"},{"5", "pairs_bg3.jpg"},{"5", "pairs_bg4.jpg"},
            {"6", "match_bg1.jpg"},{"6", "match_bg2.jpg"},{"6", "match_bg3.jpg"},{"6", "match_bg4.jpg"},
            {"7", "fill_bg1.jpg"},{"7", "fill_bg2.jpg"},{"7", "fill_bg3.jpg"},{"7", "fill_bg4.jpg"},
            {"8", "sentences_bg1.jpg"},{"8", "sentences_bg2.jpg"},{"8", "sentences_bg3.jpg"},{"8", "sentences_bg4.jpg"},
    };
   /**
    * Returns "<Downloads dir>/<DOWNLOAD_FILE_NAME>/files/<name>" when TB_TO_BNB is true, otherwise
    * "<Downloads dir>/<name>". The name is trimmed, so " a.png" and "a.png" resolve to the same
    * file. External storage must be available, because getExternalFilesDir can return null and
    * getAbsolutePath is called on its result.
    */
   public static File getFilePathFromSdcard(String strFileName, Context thisContext)
    {
        File file = new File(strFileName);
        if (SplashScreenActivity.TB_TO_BNB) {
            file = new File(thisContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()  + "/"+SplashScreenActivity.DOWNLOAD_FILE_NAME+"/files/"+strFileName.trim()  );
            Log.d("file","file" + file);
        } else {
            file = new File(thisContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + strFileName.trim());
        }
        return file;
    }
    /**
     * Same resolution as getFilePathFromSdcard, but the TB_TO_BNB branch uses the "learntowrite"
     * subfolder; the other branch logs the resolved path.
     */
    public static File getTracingAlphabetFilePathFromSdcard(String strFileName, Context thisContext)
    {
        File file = new File(strFileName);
        if (SplashScreenActivity.TB_TO_BNB) {
            file = new File(thisContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()  + "/"+SplashScreenActivity.DOWNLOAD_FILE_NAME+"/learntowrite/"+strFileName.trim()  );
            Log.d("file","file" + file);
        } else {
            file = new File(thisContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + strFileName.trim());
            Log.d(TAG, "getTracingAlphabetFilePathFromSdcard: "+file);
        }
        return file;
    }
    /**
     * Same resolution as getFilePathFromSdcard, but the TB_TO_BNB branch uses the "Puzzle"
     * subfolder.
     */
    public static File getPuzzleFilePathFromSdcard(String strFileName, Context thisContext)
    {
        File file = new File(strFileName);
        if (SplashScreenActivity.TB_TO_BNB) {
            file = new File(thisContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()  + "/"+SplashScreenActivity.DOWNLOAD_FILE_NAME+"/Puzzle/"+strFileName.trim()  );
            Log.d("file","file" + file);
        } else {
            file = new File(thisContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + strFileName.trim());
        }
        return file;
    }
    /**
     * Collects every image name whose id column equals id as a string, then returns one of them at
     * random. For "3" there are four candidates, number_bg1 to number_bg4. An id with no rows,
     * such as "9" or null, leaves the list empty, and Random.nextInt(0) then throws
     * IllegalArgumentException.
     */
    public static String backgroundTheme(String id) {
        List<String> themes = new ArrayList<>();
        for (int i=0;i<themesDetail.length;i++){
                if(themesDetail[i][0].equals(id)){
                    Log.d(TAG, "backgroundTheme: inside if 1 "+"CommonVariables.themesDetail["+i+"][1] = "+themesDetail[i][1]);
                    themes.add(themesDetail[i][1]);
                }else {
                    Log.d(TAG, "backgroundTheme: outside if 1 "+"CommonVariables.themesDetail["+i+"][1] = "+themesDetail[i][1]);

                }

        }
        Random rn = new Random();
        String selectedTheme = themes.get(rn.nextInt(themes.size()));

        // nextInt(size) yields 0..size-1, so with four matches each background has a one in four
        // chance.
        String randomValm = themes.get(rn.nextInt(themes.size()));
        return randomValm;
    }
    /**
     * IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again. The LAYOUT_*
     * flags lay content out as if the bars were absent, so the view does not resize when they
     * appear.
     */
    public static void hideNavigationKeys(Activity thisActivity) {
        View decorView2 = thisActivity.getWindow().getDecorView();
        int uiOptions2 = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN; // hide status bar
        decorView2.setSystemUiVisibility(uiOptions2);

    }

}
