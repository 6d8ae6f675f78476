package com.syrator.doujin.jianzhi.view;

import android.app.Fragment;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Opens the camera or the gallery for a picture, and turns a picture's Uri into its file path.
 */
public class RxPhotoTool {

    public static final int GET_IMAGE_BY_CAMERA = 5001;
    public static final int GET_IMAGE_FROM_PHONE = 5002;

    /** Where the camera is told to write; set when the camera is opened. */
    public static Uri imageUriFromCamera;
    public static Uri cropImageUri;

    public static void openCameraImage(Fragment fragment) {
        // Inserting an empty row gives a content Uri for the camera to write into. It is kept in a
        // static field because a camera result with EXTRA_OUTPUT set may carry no data.
        imageUriFromCamera = fragment.getActivity().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        // Started from the fragment, so the fragment's onActivityResult receives this request
        // code.
        fragment.startActivityForResult(intent, GET_IMAGE_BY_CAMERA);
    }

    public static void openLocalImage(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        fragment.startActivityForResult(intent, GET_IMAGE_FROM_PHONE);
    }

    /**
     * The path of a file Uri, or the data column of a content Uri; null when neither gives one.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        // A null scheme matches neither branch and ends in null.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            // query may return null. try-with-resources then skips close, and the cursor check
            // below falls through.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws when the provider has no data column.
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
            }
        }
        return null;
    }
}
