/*
 * Builds a music photo album preview from the image paths in the "ListPath" extra.
 * PhotoMoviePresenter draws into the binding's GLTextureView and gets pickers for music, filter
 * and transition; the three tab labels show one picker at a time. Each picker keeps exactly one
 * item selected, and an "old position" field remembers which item to clear on the next tap.
 * Choosing music loads the audio on a background thread before the presenter is called again.
 * onResume looks for audio extracted from a video under PathUtils.getInternalAppFilesPath() +
 * "/work/audio" and points the first music item at it. The complete button exports the album and
 * opens SaveVideoActivity with the returned path.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.render.GLMovieRenderer;
import com.stark.photomovie.render.GLTextureView;
import com.stark.pmu.PhotoMoviePresenter;
import com.stark.pmu.a;
import com.stark.pmu.bean.FilterItem;
import com.stark.pmu.bean.FilterType;

import flc.ast.BaseAc;
import flc.ast.adapter.FilterAdapter;
import flc.ast.adapter.MusicAdapter;
import flc.ast.adapter.TranAdapter;
import flc.ast.bean.MusicBean;
import flc.ast.bean.TranBean;
import flc.ast.databinding.ActivityMusicAlbumBinding;

import gzjm.myyj.myyj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class MusicAlbumActivity extends BaseAc<ActivityMusicAlbumBinding> implements a {
    private PhotoMoviePresenter mMoviePresenter;
    private FilterAdapter filterAdapter;
    private TranAdapter tranAdapter;
    private MusicAdapter musicAdapter;
    private List<FilterItem> listFilter = new ArrayList<>();
    private List<TranBean> listTran = new ArrayList<>();
    private List<MusicBean> listMusic = new ArrayList<>();
    /**
     * Starts at 0 to match the first filter, which getFilterData marks selected.
     */
    private int filterOldPosition = 0;
    /**
     * Starts at 0 to match the first transition, which is created with selected true.
     */
    private int tranOldPosition = 0;
    /**
     * Starts at 1 because index 1 is the first built-in track, created selected; getMusicData then
     * moves it to the "SelMusic" index.
     */
    private int musicOldPosition = 1;
    /**
     * Stays empty until onResume finds a file; the first music item reads it once its rawId has
     * been set to 1.
     */
    private String musicExtractPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_music_album;
    }

    /**
     * Hides all three pickers and dims all three tab labels; each tab case then turns on only its
     * own picker and label.
     */
    private void clearView() {
        mDataBinding.rvMusicAlbumMusicList.setVisibility(View.GONE);
        mDataBinding.rvMusicAlbumFilterList.setVisibility(View.GONE);
        mDataBinding.rvMusicAlbumTranList.setVisibility(View.GONE);
        mDataBinding.tvMusicAlbumMusic.setTextColor(Color.parseColor("#70ffffff"));
        mDataBinding.tvMusicAlbumFilter.setTextColor(Color.parseColor("#70ffffff"));
        mDataBinding.tvMusicAlbumTran.setTextColor(Color.parseColor("#70ffffff"));
        mDataBinding.tvMusicAlbumMusic.setBackgroundResource(R.drawable.iv_sel_bg_off);
        mDataBinding.tvMusicAlbumFilter.setBackgroundResource(R.drawable.iv_sel_bg_off);
        mDataBinding.tvMusicAlbumTran.setBackgroundResource(R.drawable.iv_sel_bg_off);

    }

    private void getFilterData() {
        listFilter.add(new FilterItem(R.drawable.filter_1, "无", FilterType.NONE));
        listFilter.add(new FilterItem(R.drawable.filter_2, "黑白", FilterType.GRAY));
        listFilter.add(new FilterItem(R.drawable.filter_3, "下雪", FilterType.SNOW));
        listFilter.add(new FilterItem(R.drawable.filter_4, "水彩", FilterType.KUWAHARA));
        listFilter.add(new FilterItem(R.drawable.filter_5, "复古", FilterType.LUT1));
        listFilter.add(new FilterItem(R.drawable.filter_6, "油墨", FilterType.LUT2));
        listFilter.add(new FilterItem(R.drawable.filter_7, "石雕", FilterType.CAMEO));
        listFilter.add(new FilterItem(R.drawable.filter_8, "浓烈", FilterType.LUT3));
        listFilter.add(new FilterItem(R.drawable.filter_9, "淡雅", FilterType.LUT5));
        listFilter.add(new FilterItem(R.drawable.filter_10, "减色", FilterType.LUT4));
        mDataBinding.rvMusicAlbumFilterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.rvMusicAlbumFilterList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
        filterAdapter.setList(listFilter);
        // The first item has FilterType.NONE, so the preview starts with no filter shown as
        // selected.
        filterAdapter.getItem(0).setSelected(true);
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * Index 0 is the audio extraction entry; its rawId of 0 means no extracted audio exists yet,
     * and onItemClickCallback tests that value. Indices 1 to 10 hold the built-in raw tracks.
     */
    private void getMusicData() {
        listMusic.add(new MusicBean(0, R.drawable.iv_add_music, "音频提取", false));
        listMusic.add(new MusicBean(R.raw.music1, R.drawable.iv_m1, "安静温柔", true));
        listMusic.add(new MusicBean(R.raw.music2, R.drawable.iv_m2, "欢快明亮", false));
        listMusic.add(new MusicBean(R.raw.music3, R.drawable.iv_m3, "活泼夏日", false));
        listMusic.add(new MusicBean(R.raw.music4, R.drawable.iv_m4, "浪漫萨克斯", false));
        listMusic.add(new MusicBean(R.raw.music5, R.drawable.iv_m5, "轻松哼唱", false));
        listMusic.add(new MusicBean(R.raw.music6, R.drawable.iv_m6, "清晨之光", false));
        listMusic.add(new MusicBean(R.raw.music7, R.drawable.iv_m7, "趣味小调", false));
        listMusic.add(new MusicBean(R.raw.music8, R.drawable.iv_m8, "抒情浪漫", false));
        listMusic.add(new MusicBean(R.raw.music9, R.drawable.iv_m9, "小清新", false));
        listMusic.add(new MusicBean(R.raw.music10, R.drawable.iv_m10, "心情愉悦", false));

        mDataBinding.rvMusicAlbumMusicList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        musicAdapter = new MusicAdapter();
        mDataBinding.rvMusicAlbumMusicList.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
        musicAdapter.setList(listMusic);

        // The index must fall within the 11 items (0 to 10), or getItem fails.
        int selMusic = getIntent().getIntExtra("SelMusic", 1);
        // The old selection is cleared before musicOldPosition is overwritten, so only one item
        // stays highlighted.
        musicAdapter.getItem(musicOldPosition).selected = false;
        musicOldPosition = selMusic;
        musicAdapter.getItem(selMusic).selected = true;
        musicAdapter.notifyDataSetChanged();
        setMusic(musicAdapter.getItem(selMusic).rawId);
    }


    private void getTranData() {
        listTran.add(new TranBean(R.drawable.iv_tran_zy, "左右", PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS, true));
        listTran.add(new TranBean(R.drawable.iv_tran_sx, "上下", PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS, false));
        listTran.add(new TranBean(R.drawable.iv_tran_dj, "叠加", PhotoMovieFactory.PhotoMovieType.GRADIENT, false));
        listTran.add(new TranBean(R.drawable.iv_tran_jb, "渐变", PhotoMovieFactory.PhotoMovieType.THAW, false));

        mDataBinding.rvMusicAlbumTranList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tranAdapter = new TranAdapter();
        mDataBinding.rvMusicAlbumTranList.setAdapter(tranAdapter);
        tranAdapter.setOnItemClickListener(this);
        tranAdapter.setList(listTran);
    }



    @Override
    public void initData() {
        // getMusicData calls setMusic, which uses mMoviePresenter, so it relies on initView having
        // created the presenter first.
        getMusicData();
        getFilterData();
        getTranData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivMusicAlbumBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mDataBinding.ivMusicAlbumComplete.setOnClickListener(this);
        mDataBinding.tvMusicAlbumMusic.setOnClickListener(this);
        mDataBinding.tvMusicAlbumFilter.setOnClickListener(this);
        mDataBinding.tvMusicAlbumTran.setOnClickListener(this);

        // Creates the presenter only once, even if initView runs again.
        if (mMoviePresenter == null) {
            mMoviePresenter = new PhotoMoviePresenter(mContext, this);
        }
        mMoviePresenter.a(this);

        // These are the at least three paths that MoreTempActivity collected and passed in.
        List<String> list = (List<String>) getIntent().getSerializableExtra("ListPath");
        mMoviePresenter.e(list);
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivMusicAlbumComplete:
                // export the album as a video
                mMoviePresenter.c(new PhotoMoviePresenter.c() {
                    @Override
                    public void onStart() {
                        // The same dialog is reused and its text updated on each progress call, so
                        // an export shows "0%" and then each reported percentage.
                        showDialog("音乐相册制作0%");
                    }

                    @Override
                    public void a(int progress) {
                        showDialog("音乐相册制作" + progress + "%");
                    }

                    @Override
                    public void b(boolean success, String msg) {
                        dismissDialog();
                        // On success msg holds the exported video's path. On failure the
                        // presenter's b() is called and the user stays on this screen.
                        if (success) {
                            Intent intent = new Intent(mContext, SaveVideoActivity.class);
                            intent.putExtra("VideoPath", msg);
                            startActivity(intent);
                        } else {
                            mMoviePresenter.b();
                        }
                    }
                });
                break;
            case R.id.tvMusicAlbumMusic:
                clearView();
                mDataBinding.rvMusicAlbumMusicList.setVisibility(View.VISIBLE);
                mDataBinding.tvMusicAlbumMusic.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.tvMusicAlbumMusic.setBackgroundResource(R.drawable.iv_sel_bg_on);
                break;
            case R.id.tvMusicAlbumFilter:
                clearView();
                mDataBinding.rvMusicAlbumFilterList.setVisibility(View.VISIBLE);
                mDataBinding.tvMusicAlbumFilter.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.tvMusicAlbumFilter.setBackgroundResource(R.drawable.iv_sel_bg_on);
                break;
            case R.id.tvMusicAlbumTran:
                clearView();
                mDataBinding.rvMusicAlbumTranList.setVisibility(View.VISIBLE);
                mDataBinding.tvMusicAlbumTran.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.tvMusicAlbumTran.setBackgroundResource(R.drawable.iv_sel_bg_on);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter is matched by reference, so each picker's clicks update only its own
        // old-position field.
        if (adapter == filterAdapter) {
            filterAdapter.getItem(filterOldPosition).setSelected(false);
            filterOldPosition = position;
            filterAdapter.getItem(position).setSelected(true);
            filterAdapter.notifyDataSetChanged();

            // apply the chosen filter to the movie renderer
            FilterItem item = filterAdapter.getItem(position);
            if (item != null) {
                // The renderer field may be null, so the filter is applied only when it exists;
                // the selection highlight changes either way.
                GLMovieRenderer renderer = mMoviePresenter.b_3;
                if (renderer != null) {
                    renderer.setMovieFilter(item.initFilter());
                }
            }
        } else if (adapter == tranAdapter) {
            tranAdapter.getItem(tranOldPosition).selected = false;
            tranOldPosition = position;
            tranAdapter.getItem(position).selected = true;
            tranAdapter.notifyDataSetChanged();

            // Passes the chosen PhotoMovieType to the presenter; selection bookkeeping follows the
            // same pattern as filters, e.g. old 0, tap 2 sets item 0 false, item 2 true,
            // tranOldPosition 2.
            mMoviePresenter.f(tranAdapter.getItem(position).type);
        } else if (adapter == musicAdapter) {
            if (position == 0) {
                // first item: pick a video to extract audio from, or reuse the extracted audio
                if (musicAdapter.getItem(position).rawId == 0) {
                    startActivity(SelVideoActivity.class);
                } else {
                    setMusicExtract(UriUtils.file2Uri(FileUtils.getFileByPath(musicExtractPath)));
                }
            } else {
                setMusic(musicAdapter.getItem(position).rawId);
            }
            // The highlight moves even when the tap only opens SelVideoActivity; onResume marks
            // item 0 again if audio comes back.
            musicAdapter.getItem(musicOldPosition).selected = false;
            musicOldPosition = position;
            musicAdapter.getItem(position).selected = true;
            musicAdapter.notifyDataSetChanged();
        }
    }

    public void setMusic(int raw) {
        // The URI is assembled from the package name and the raw resource id of the chosen track.
        setMusicExtract(Uri.parse("android.resource://" + getPackageName() + "/" + raw));
    }

    /**
     * Loads the music at the URI, a raw track's or the extracted file's. The presenter's d call
     * with the URI runs in doBackground. Only after it emits does accept call f with the
     * presenter's g field and close the loading dialog, unless onDestroy has cleared the presenter
     * by then.
     */
    public void setMusicExtract(Uri musicUri) {
        if (musicUri == null) return;
        showDialog("加载音乐中...");
        PhotoMoviePresenter presenter = mMoviePresenter;

        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (mMoviePresenter == null) return;
                mMoviePresenter.f(mMoviePresenter.g);
                dismissDialog();
            }

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                presenter.d(musicUri);
                emitter.onNext(true);
            }
        });
    }


    @Override
    public void onPreparingPhoto(float progress) {
        // Called for each progress step; it reshows the loading dialog, and one of the two
        // callbacks below closes it.
        showDialog("加载图片中...");
    }

    @Override
    public void onPreparedPhoto(int width, int height) {
        dismissDialog();
    }

    @Override
    public void onPreparedError() {
        dismissDialog();
    }

    @NonNull
    @Override
    public GLTextureView getGLTextureView() {
        return mDataBinding.glTextureView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // use the audio extracted from a video, if there is one
        List<File> audioFiles = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/work/audio");
        // This runs on every resume, including the first, so whenever a file is present the
        // extracted track is loaded again and item 0 is reselected.
        if (audioFiles.size() > 0) {
            musicExtractPath = audioFiles.get(0).getPath();

            musicAdapter.getItem(musicOldPosition).selected = false;
            musicOldPosition = 0;
            musicAdapter.getItem(0).selected = true;
            // Setting rawId to 1 marks item 0 as holding extracted audio, so the next tap on it
            // reuses this file and does not open SelVideoActivity.
            musicAdapter.getItem(0).rawId = 1;
            musicAdapter.getItem(0).iconId = R.drawable.iv_result_music;
            musicAdapter.notifyDataSetChanged();
            setMusicExtract(UriUtils.file2Uri(FileUtils.getFileByPath(musicExtractPath)));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter reference is cleared, and the same work/audio path read in onResume is
        // passed to FileUtils.delete.
        mMoviePresenter = null;
        FileUtils.delete(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/work/audio"));
    }
}
