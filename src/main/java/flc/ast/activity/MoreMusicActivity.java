/*
 * Lists ten bundled music tracks, each with a cover, title, raw resource and a duration measured
 * when the list is built. Tapping a row's play icon previews that track on a looping MediaPlayer,
 * one track at a time, and tapping the same row again stops it. The isPlay flags on the beans are
 * reset before each change. The into icon opens MoreTempActivity with the track's 1-based number,
 * and playback is closed whenever the screen stops.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MoreMusicAdapter;
import flc.ast.bean.MoreMusicBean;
import flc.ast.databinding.ActivityMoreMusicBinding;

import gzjm.myyj.myyj.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.LogUtil;

public class MoreMusicActivity extends BaseAc<ActivityMoreMusicBinding> {

    /**
     * Holds the most recently created instance; it is assigned in onCreate and cleared when that
     * instance is destroyed.
     */
    public static MoreMusicActivity instance;
    private MoreMusicAdapter musicAdapter;
    /**
     * At most one player exists at a time, because playMusic releases the previous one before
     * creating the next.
     */
    private MediaPlayer mPlayer;
    /**
     * Row of the track that was last started, or -1 after closeMusic has released a player.
     */
    private int oldposition = -1;
    /**
     * True between playMusic and closeMusic; onStop and the repeat-tap check both read it.
     */
    private boolean isOpenMusic = false;

    @Override
    public int onCreate() {
        instance = this;
        return R.layout.activity_more_music;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivMoreMusicBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mDataBinding.rvMoreMusicList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
            false));
        musicAdapter = new MoreMusicAdapter();
        mDataBinding.rvMoreMusicList.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
        // These two child views are the icons whose ids onItemClickCallback tells apart.
        musicAdapter.addChildClickViewIds(R.id.ivMoreMusicItemPlay, R.id.ivMoreMusicItemInto);
        musicAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getMusicData();
    }

    private void getMusicData() {
        // Each duration is measured synchronously by preparing the raw file, so building the list
        // prepares ten players in turn.
        List<MoreMusicBean> musicBeanList = new ArrayList<>();
        musicBeanList.add(new MoreMusicBean(R.drawable.iv_m1, "安静温柔", R.raw.music1, getRawFileVoiceTime(R.raw.music1),
            false)
        );
        musicBeanList.add(new MoreMusicBean(R.drawable.iv_m2, "欢快明亮", R.raw.music2, getRawFileVoiceTime(R.raw.music2),
            false)
        );
        musicBeanList.add(new MoreMusicBean(R.drawable.iv_m3, "活泼夏日", R.raw.music3, getRawFileVoiceTime(R.raw.music3),
            false)
        );
        musicBeanList.add(new MoreMusicBean(R.drawable.iv_m4, "浪漫萨克斯", R.raw.music4, getRawFileVoiceTime(R.raw
            .music4), false)
        );
        musicBeanList.add(new MoreMusicBean(R.drawable.iv_m5, "轻松哼唱", R.raw.music5, getRawFileVoiceTime(R.raw.music5),
            false)
        );
        musicBeanList.add(new MoreMusicBean(R.drawable.iv_m6, "清晨之光", R.raw.music6, getRawFileVoiceTime(R.raw.music6),
            false)
        );
        musicBeanList.add(new MoreMusicBean(R.drawable.iv_m7, "趣味小调", R.raw.music7, getRawFileVoiceTime(R.raw.music7),
            false)
        );
        musicBeanList.add(new MoreMusicBean(R.drawable.iv_m8, "抒情浪漫", R.raw.music8, getRawFileVoiceTime(R.raw.music8),
            false)
        );
        musicBeanList.add(new MoreMusicBean(R.drawable.iv_m9, "小清新", R.raw.music9, getRawFileVoiceTime(R.raw.music9),
            false)
        );
        musicBeanList.add(new MoreMusicBean(R.drawable.iv_m10, "心情愉悦", R.raw.music10, getRawFileVoiceTime(R.raw.music10),
            false)
        );

        musicAdapter.setList(musicBeanList);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int
        position) {
        // The switch uses the clicked view's id, so a click whose view is neither icon matches no
        // case and does nothing.
        switch (view.getId()) {
            case R.id.ivMoreMusicItemInto:
                Intent intent = new Intent(mContext, MoreTempActivity.class);
                // Numbers are 1-based: the first row sends 1, and the third row (position 2) sends
                // 3.
                intent.putExtra("SelMusic", position + 1);
                startActivity(intent);
                break;
            case R.id.ivMoreMusicItemPlay:
                // All flags are cleared first, so at most one row shows as playing when this case
                // ends.
                for (MoreMusicBean musicBean : musicAdapter.getData()) {
                    musicBean.isPlay = false;
                }
                musicAdapter.notifyDataSetChanged();

                // Tapping the same row again stops playback if it is running. Tapping another row
                // starts it and replaces any running track; for example, row 0 then row 2 releases
                // row 0's player and marks row 2.
                if (oldposition == position) {
                    if (isOpenMusic) {
                        closeMusic();
                    }
                } else {
                    playMusic(musicAdapter.getItem(position).rawId);
                    musicAdapter.getItem(position).isPlay = true;
                    musicAdapter.notifyDataSetChanged();
                    oldposition = position;
                }
                break;
        }
    }

    /**
     * The argument is the raw resource id taken from the bean. Looping keeps the preview going
     * until closeMusic.
     */
    private void playMusic(int rawId) {
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = MediaPlayer.create(mContext, rawId);
        mPlayer.setLooping(true);
        mPlayer.start();
        isOpenMusic = true;
    }

    private void closeMusic() {
        for (MoreMusicBean musicBean : musicAdapter.getData()) {
            musicBean.isPlay = false;
        }
        musicAdapter.notifyDataSetChanged();

        // oldposition is reset only when a player existed, so the next tap on the same row starts
        // the track again.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            oldposition = -1;
        }
        isOpenMusic = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isOpenMusic) {
            closeMusic();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) instance = null;
    }

    /**
     * Returns the track length in milliseconds as reported by MediaPlayer.getDuration, or 0 if
     * setting the source or preparing throws. The temporary player is stopped, reset and released
     * either way.
     */
    public long getRawFileVoiceTime(int resId) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        long duration;
        try {
            // Raw resources are addressed with an android.resource URI built from the package name
            // and the numeric id.
            Uri uri = Uri.parse("android.resource://" + mContext.getPackageName() + "/" + resId);
            mediaPlayer.setDataSource(mContext, uri);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
        } catch (Exception e) {
            LogUtil.i("", e.getMessage());
            duration = 0;
        }
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        return duration;
    }
}
