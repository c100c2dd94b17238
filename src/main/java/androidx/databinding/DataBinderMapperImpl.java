/*
 * The app's generated binder mapper: gives the binding class of each data-binding layout.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.*;
import gzjm.myyj.myyj.R;

/**
 * Maps a layout resource id to the binding class generated for it. Each id can match at most one
 * branch, so the order of the checks does not change the result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each match builds the *BindingImpl for that layout around the given root view, and
        // passes the component on unchanged.
        if (layoutId == R.layout.activity_cut_pic) return new ActivityCutPicBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_frame) return new ActivityFrameBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_look) return new ActivityLookBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_matt) return new ActivityMattBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_more_music) return new ActivityMoreMusicBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_more_temp) return new ActivityMoreTempBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_music_album) return new ActivityMusicAlbumBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_music_extract) return new ActivityMusicExtractBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_record_album) return new ActivityRecordAlbumBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_record_matt) return new ActivityRecordMattBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_save_picture) return new ActivitySavePictureBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_save_video) return new ActivitySaveVideoBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.fragment_frame) return new FragmentFrameBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.fragment_matt) return new FragmentMattBindingImpl(bindingComponent, view);
        // Layouts not listed here get null from this mapper, such as activity_main, activity_play,
        // activity_sel_picture and activity_sel_video. The activities shown that use those layouts
        // reach their views with findViewById instead of binding fields.
        return null;
    }
}
