// Stand-in for the FileUtil the code imports from com.azhon.appupdate.utils: getSaveFile gives the one file in the
// app's files folder where the camera screen writes its picture and the recogniser reads it back.
package com.azhon.appupdate.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
