/*
 * Builds a dialog that offers the camera or the photo gallery, inflating fragment_choose_photo and
 * wiring its two options to click handlers that pass "Camera" or "Photo" to the inherited B2.
 * setupDialog hands the inherited methods the content view, the rl_content container and the host
 * activity as callback, then calls the superclass setup.
 */
package com.melneren.oneapp.ui.accountsettings;

import android.app.Dialog;
import android.view.View;

import com.allattentionhere.fabulousfilter.AAH_FabulousFragment;
import com.melneren.oneapp.R;
import instrumentation.view.click.listener.ViewClickBinder;

public class ChoosePictureFragment extends AAH_FabulousFragment {

    private void selectPhoto(){
        B2("Photo");
    }

    private void selectCamera(){
        B2("Camera");
    }

    public static ChoosePictureFragment newInstance() {
        return new ChoosePictureFragment();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.fragment_choose_photo, null);
        View rl_content = contentView.findViewById(R.id.rl_content);

        View chosseCamera = contentView.findViewById(R.id.choose_camera);
        ViewClickBinder.setOnClickListener(chosseCamera, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoosePictureFragment.this.selectCamera();
            }
        });

        View chosseGallery = contentView.findViewById(R.id.choose_photo);
        ViewClickBinder.setOnClickListener(chosseGallery, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoosePictureFragment.this.selectPhoto();
            }
        });

        this.L2(200);
        this.T2(300);

        // Throws ClassCastException unless the host activity implements AAH_FabulousFragment.Callbacks.
        this.M2((AAH_FabulousFragment.Callbacks) getActivity());

        this.V2(rl_content);
        this.N2(contentView);

        // The superclass setup runs only after the inherited calls above have received the numeric
        // settings, the callback and both views.
        super.setupDialog(dialog, style);
    }
}
