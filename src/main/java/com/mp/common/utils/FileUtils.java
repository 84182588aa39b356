package com.mp.common.utils;

import java.io.File;

public class FileUtils {
    /**
     * Creates the folder and its parents; true when it exists afterwards.
     */
    public static boolean createDir(String path) {
        File dir = new File(path);
        // mkdirs returns false when the folder already exists, so isDirectory is checked first.
        return dir.isDirectory() || dir.mkdirs();
    }
}
