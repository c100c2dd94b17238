/*
 * Plays the video named by the "VideoPath" extra with a play/pause button, a seek bar and current
 * and total time labels, and decides on exit whether to keep the file. setPlayer creates mHandler,
 * so it must run before startTime or stopTime. While playing, mTaskUpdateTime reposts itself on
 * mHandler every 500 ms to refresh the current-time label and seek bar; pausing, completion and
 * destruction remove it. Saving is a one-second delay that sets isSave; onDestroy passes videopath
 * to FileUtils.delete unless isSave is set.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.TimeText;
import flc.ast.databinding.ActivitySaveVideoBinding;

import gzjm.myyj.myyj.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;

public class SaveVideoActivity extends BaseAc<ActivitySaveVideoBinding> {
    private Handler mHandler;
    /**
     * Value from MediaUtil.getDuration, used for the total-time label and the seek bar maximum.
     */
    private Long videolength;
    private String videopath;
    private boolean isSave = false;

    // 定时刷新播放时间和进度
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvSaveVideoSBLeft.setText(TimeText.mmss(mDataBinding.myVideoView.getCurrentPosition()));
            // Whole seconds, the same way setPlayer derives the seek bar maximum from videolength,
            // so progress and max share one scale.
            mDataBinding.sbSaveVideo.setProgress(mDataBinding.myVideoView.getCurrentPosition() / 1000);
            // Reposting keeps the loop running until stopTime removes it from mHandler.
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_save_video;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivSaveVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivSaveVideoPlay.setOnClickListener(this);
        mDataBinding.tvSaveVideoSave.setOnClickListener(this);
        videopath = getIntent().getStringExtra("VideoPath");
        videolength = MediaUtil.getDuration(videopath);
        setPlayer();
    }

    @Override
    public void initData() {
        // Playback starts right away, so the button gets iv_video_stop, the same icon the play
        // handler sets while playing.
        mDataBinding.myVideoView.seekTo(1);
        mDataBinding.ivSaveVideoPlay.setImageResource(R.drawable.iv_video_stop);
        mDataBinding.myVideoView.start();
        startTime();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSaveVideoPlay:
                // Pausing also removes the update task so the labels stop changing; resuming
                // reposts it.
                if (mDataBinding.myVideoView.isPlaying()) {
                    mDataBinding.ivSaveVideoPlay.setImageResource(R.drawable.iv_video_start);
                    mDataBinding.myVideoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivSaveVideoPlay.setImageResource(R.drawable.iv_video_stop);
                    mDataBinding.myVideoView.start();
                    startTime();
                }
                break;
            case R.id.tvSaveVideoSave:
                showDialog("保存中...");
                // A separate Handler from mHandler, so stopTime does not cancel this delayed
                // finish.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Leaving within the second has already deleted the file in onDestroy.
                        if (isDestroyed()) return;
                        dismissDialog();
                        ToastUtils.showShort("保存成功！");
                        // Set before finish so onDestroy skips FileUtils.delete and keeps the file.
                        isSave = true;
                        finish();
                    }
                }, 1000);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The task is removed first so it no longer reposts or updates the views once the screen
        // is being destroyed.
        stopTime();
        if (!isSave) {
            FileUtils.delete(videopath);
        }
    }

    private void setPlayer() {
        // mHandler is created here, and startTime, stopTime and mTaskUpdateTime all depend on it.
        mHandler = new Handler();
        mDataBinding.sbSaveVideo.setMax((int) (videolength / 1000));
        mDataBinding.tvSaveVideoSBLeft.setText("00:00");
        mDataBinding.tvSaveVideoSBRight.setText(TimeText.mmss(videolength));
        // Only releasing a drag seeks; progress changes and the start of tracking do nothing.
        mDataBinding.sbSaveVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // progress is in seconds, seekTo expects milliseconds
                mDataBinding.myVideoView.seekTo(seekBar.getProgress() * 1000);
            }
        });
        mDataBinding.myVideoView.setVideoPath(videopath);
        mDataBinding.myVideoView.seekTo(1);
        mDataBinding.myVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Resets labels, progress and icon to the start state; the stopTime call keeps the
                // update task from overwriting these values on its next run.
                mDataBinding.tvSaveVideoSBLeft.setText("00:00");
                mDataBinding.tvSaveVideoSBRight.setText(TimeText.mmss(videolength));
                mDataBinding.sbSaveVideo.setProgress(0);
                mDataBinding.ivSaveVideoPlay.setImageResource(R.drawable.iv_video_start);
                mp.seekTo(1);
                stopTime();
            }
        });
    }

    // 计时开始
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    // 计时结束
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
