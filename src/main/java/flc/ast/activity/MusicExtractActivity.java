/*
 * Plays the video whose path arrives in the "VideoPath" intent extra and extracts its audio to
 * MP3. initView reads the path and its duration, then setPlayer sets up the seek bar, time labels
 * and completion listener; initData then starts playback and the timer. The timer is a Runnable
 * reposted on mHandler every 500 ms that copies the playback position into firstText and
 * progressSeekBar, and startTime and stopTime post or remove it on play, pause, completion and
 * destroy. Saving passes the path and MP3 to the editor held in a.a, whose callbacks drive a
 * progress dialog and re-enable thirdImage.
 */
package flc.ast.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.a;
import com.stark.ve.core.epeditor.b;

import flc.ast.BaseAc;
import flc.ast.TimeText;
import flc.ast.databinding.ActivityMusicExtractBinding;

import gzjm.myyj.myyj.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.MediaUtil;

public class MusicExtractActivity extends BaseAc<ActivityMusicExtractBinding> {
    private String videopath;
    /**
     * Duration in milliseconds, as the divisions by 1000 for the seek bar assume.
     */
    private Long videolength;
    private Handler mHandler;
    /**
     * Each run reposts itself, so the chain continues until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.firstText.setText(TimeText.mmss(mDataBinding.videoView.getCurrentPosition()));
            // 进度以秒为单位
            mDataBinding.progressSeekBar.setProgress(mDataBinding.videoView.getCurrentPosition() / 1000);
            mHandler.postDelayed(this, 500);
        }
    };


    @Override
    public int onCreate() {
        return R.layout.activity_music_extract;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.secondImage.setOnClickListener(this);
        mDataBinding.thirdImage.setOnClickListener(this);

        Intent intent = getIntent();
        videopath = intent.getStringExtra("VideoPath");//获取视频路径
        videolength = MediaUtil.getDuration(videopath);//获取总时长
        setPlayer();
    }

    @Override
    public void initData() {
        // Seeking to 1 before starting, as setPlayer and the completion listener also do, starts
        // playback from the beginning.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.secondImage.setImageResource(R.drawable.iv_video_stop);
        mDataBinding.videoView.start();//开始播放
        startTime();//开始计时
    }

    /**
     * 播放页面设置
     */
    private void setPlayer() {
        mHandler = new Handler();
        // Truncated the same way: a 125,900 ms video gives a maximum of 125.
        mDataBinding.progressSeekBar.setMax((int) (videolength / 1000));//设置最大进度（秒）

        mDataBinding.firstText.setText("00:00");
        mDataBinding.secondText.setText(TimeText.mmss(videolength));
        mDataBinding.progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends, converting seconds back to milliseconds;
                // onProgressChanged is empty, so the timer's own setProgress calls never cause a
                // seek.
                mDataBinding.videoView.seekTo(seekBar.getProgress() * 1000);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });
        mDataBinding.videoView.setVideoPath(videopath);
        mDataBinding.videoView.seekTo(1);
        //设置播放完成回调
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.firstText.setText("00:00");
                mDataBinding.secondText.setText(TimeText.mmss(videolength));
                mDataBinding.progressSeekBar.setProgress(0);
                mDataBinding.secondImage.setImageResource(R.drawable.iv_video_start);
                mediaPlayer.seekTo(1);//播放完成后回到开头
                stopTime();
            }
        });
    }

    /**
     * 开始计时
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * 停止计时
     */
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivExtractPlay://播放
                // The image, the playback state and the timer always change together, so the timer
                // runs only while videoView is playing.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.secondImage.setImageResource(R.drawable.iv_video_start);
                    mDataBinding.videoView.pause();//暂停播放
                    stopTime();
                } else {
                    mDataBinding.secondImage.setImageResource(R.drawable.iv_video_stop);
                    mDataBinding.videoView.start();//开始播放
                    startTime();
                }
                break;
            case R.id.ivExtractSave:
                // Save stays disabled until the success or failure callback re-enables it,
                // blocking a second extraction while one runs.
                mDataBinding.thirdImage.setClickable(false);
                saveMusic();
                break;
        }
    }

    /**
     * 提取并保存音乐
     */
    private void saveMusic() {
        List<AudioFormat> audioFormatList = new ArrayList<>();
        // Only element 0, MP3, is passed to the editor.
        audioFormatList.add(AudioFormat.MP3);
        ((b) a.a).a(videopath, audioFormatList.get(0), new com.stark.ve.core.b() {
            @Override
            public void onSuccess(String dstPath) {
                dismissDialog();
                ToastUtils.showShort("提取成功！");
                mDataBinding.thirdImage.setClickable(true);
                SelVideoActivity.instance.finish();
                finish();
            }

            @Override
            public void a(int progress) {
                // Replaces the dialog text on each update, for example "正在提取中: 42%".
                showDialog("正在提取中: " + progress + "%");
            }

            @Override
            public void b(String reason) {
                dismissDialog();
                ToastUtils.showShort("提取失败！");
                mDataBinding.thirdImage.setClickable(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callback stops the timer from reposting after the activity is destroyed.
        stopTime();
    }
}
