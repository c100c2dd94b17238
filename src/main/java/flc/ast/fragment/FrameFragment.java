/*
 * Picks one of five frames ("SelFrame", an index into FrameActivity's frames) and starts the
 * picture picker with it.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import flc.ast.activity.SelPictureActivity;
import flc.ast.databinding.FragmentFrameBinding;

import gzjm.myyj.myyj.R;

public class FrameFragment extends Fragment {
    private FragmentFrameBinding mDataBinding;
    /**
     * Index of the marked frame, from 0 to 4. It starts on the first frame and is the value the
     * start button sends.
     */
    private int selFrame = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_frame, container, false);
        ImageView[] frames = {mDataBinding.ivFrameImg1, mDataBinding.ivFrameImg2, mDataBinding.ivFrameImg3,
            mDataBinding.ivFrameImg4, mDataBinding.ivFrameImg5};
        for (int i = 0; i < frames.length; i++) {
            // A copy made on each pass, because the lambda needs an effectively final value of i.
            int index = i;
            frames[i].setOnClickListener(v -> {
                // Unmarks the previous choice before marking the tapped one. Example: tapping the
                // third view sets selFrame to 2, and start then sends SelFrame 2.
                frames[selFrame].setSelected(false);
                selFrame = index;
                v.setSelected(true);
            });
        }
        // Applies the current mark each time the view is built.
        frames[selFrame].setSelected(true);
        mDataBinding.ivFrameStart.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SelPictureActivity.class);
            intent.putExtra("SelFrame", selFrame);
            startActivity(intent);
        });
        return mDataBinding.getRoot();
    }
}
