package com.melrivan.core_common;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    public static boolean delete(String filePath) {
        return filePath != null && delete(new File(filePath));
    }

    /**
     * Deletes a file, or a directory with everything in it. A file that does not exist counts as
     * deleted.
     */
    public static boolean delete(File file) {
        if (file == null) return false;
        if (!file.exists()) return true;
        if (file.isDirectory()) {
            // listFiles gives null when the directory cannot be listed. Only the directory's own
            // delete is then tried.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Stops at the first child that fails and leaves the rest in place.
                    if (!delete(child)) return false;
                }
            }
        }
        return file.delete();
    }
}
