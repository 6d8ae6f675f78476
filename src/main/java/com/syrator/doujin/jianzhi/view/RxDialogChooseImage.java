/*
 * The constructor builds a titleless dialog from dialog_choose_image and sends the camera, file
 * and cancel clicks to onClick. onClick starts the chosen picker through RxPhotoTool, then cancels
 * the dialog.
 */
package com.syrator.doujin.jianzhi.view;

import android.app.Dialog;
import android.app.Fragment;
import android.view.View;
import android.view.Window;

import com.syrator.doujin.jianzhi.R;

/**
 * Picture source chooser: 拍照 opens the camera, 从相册选择 the gallery, both started from the
 * given fragment so that its onActivityResult gets the answer.
 */
public class RxDialogChooseImage extends Dialog implements View.OnClickListener {

    public enum LayoutType {
        TITLE
    }

    private Fragment mFragment;

    public RxDialogChooseImage(Fragment fragment, LayoutType layoutType) {
        // The fragment must already be attached, since getActivity supplies the dialog's context.
        super(fragment.getActivity());
        this.mFragment = fragment;
        // A window feature must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_image);
        findViewById(R.id.tv_camera).setOnClickListener(this);
        findViewById(R.id.tv_file).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_camera:
                RxPhotoTool.openCameraImage(mFragment);
                break;
            case R.id.tv_file:
                RxPhotoTool.openLocalImage(mFragment);
                break;
        }
        // This runs for every button, so cancel just closes the dialog, and the other two close it
        // after starting their picker.
        cancel();
    }
}
