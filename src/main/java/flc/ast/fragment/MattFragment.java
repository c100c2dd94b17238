/*
 * Picks one of four backgrounds ("SelMatt", an index into MattActivity's backgrounds, which start
 * at 1) and starts the picture picker with it.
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
import flc.ast.databinding.FragmentMattBinding;

import gzjm.myyj.myyj.R;

public class MattFragment extends Fragment {
    private FragmentMattBinding mDataBinding;
    /**
     * Numbered 1 to 4 rather than 0 to 3, because MattActivity's backgrounds start at 1. It starts
     * on the first choice.
     */
    private int selMatt = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_matt, container, false);
        ImageView[] backgrounds = {mDataBinding.ivMatt1, mDataBinding.ivMatt2, mDataBinding.ivMatt3, mDataBinding.ivMatt4};
        for (int i = 0; i < backgrounds.length; i++) {
            // Shifts the array index up by one. Example: the third view has i equal to 2 and sets
            // selMatt to 3.
            int index = i + 1;
            backgrounds[i].setOnClickListener(v -> {
                // selMatt - 1 turns the number back into an array index so the old mark can be
                // cleared.
                backgrounds[selMatt - 1].setSelected(false);
                selMatt = index;
                v.setSelected(true);
            });
        }
        // Marks the current choice each time the view is built.
        backgrounds[selMatt - 1].setSelected(true);
        mDataBinding.ivMattStart.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SelPictureActivity.class);
            // Sends the 1-based number, which the picker forwards to MattActivity.
            intent.putExtra("SelMatt", selMatt);
            startActivity(intent);
        });
        return mDataBinding.getRoot();
    }
}
