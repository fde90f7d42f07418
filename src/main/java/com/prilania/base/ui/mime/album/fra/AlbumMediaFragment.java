/*
 * Shows a three-column grid of media file paths from one of two sources: a private album, which is
 * a path list stored in preferences under a key each subclass chooses, or a public album that
 * PictureSelector queries from the device for a media type each subclass chooses. Every resume
 * reloads filePathList, the list the adapter was built on, and every later change edits that list
 * and then notifies the adapter. A tap opens a file preview, and the more button opens a menu to
 * move, rename or delete the file. Moving adds the path to or removes it from the stored list and
 * drops it from the grid on screen. The public query leaves out any path found in the private
 * list, so a file that is kept private does not show in the public grid.
 */
package com.prilania.base.ui.mime.album.fra;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lhzxyd.hkystp.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnQueryDataSourceListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.base.adapter.MediaAdapter;
import com.prilania.base.databinding.FraAlbumMediaBinding;
import com.prilania.base.utils.DimenUtil;
import com.prilania.base.utils.PreferenceUtil;

import d.a.a.a.e;

import io.github.obledor.FilePreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public abstract class AlbumMediaFragment  extends BaseFragment<FraAlbumMediaBinding, BasePresenter> {


    /**
     * Used for both the layout manager and the spacing decoration, so the number of columns and
     * the gaps stay in step.
     */
    private int spanCount = 3;

    public MediaAdapter mediaAdapter;

    /**
     * The adapter is built with this same list, and the code changes it in place (clear, addAll,
     * set, remove) before each notifyDataSetChanged.
     */
    public List<String> filePathList = new ArrayList<>();

    /**
     * Picks the data source in loadData, the direction of a move, and the label of the first menu
     * item.
     */
    public boolean isPrivate = false;

    public AlbumMediaFragment(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_album_media;
    }


    @Override
    public void initView() {
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(spanCount,
                DimenUtil.dp2px(mContext, 8), false));

        // mediaAdapter stays null until this line runs, and loadData, bindEvent and every handler
        // dereference it.
        mediaAdapter = new MediaAdapter(filePathList);
        binding.recycler.setAdapter(mediaAdapter);
    }


    /**
     * Only refreshes the grid, for callers that have already filled filePathList themselves.
     */
    public void onDataInitialized() {
        mediaAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume brings in files that were added, renamed or removed while the
        // screen was away.
        loadData();
    }






    /**
     * Passed to PictureSelector's dataSource to choose which kind of device media the public album
     * queries.
     */
    public abstract int getMimeType();

    /**
     * The public album reads this same key to leave out private paths, so both albums of one media
     * type only exclude each other when they return the same key.
     */
    public abstract String getPreferenceKey();

    public void loadPublicData() {
        // The dialog is hidden in onComplete before anything else runs.
        showLoadingDialog();
        PictureSelector.create(this)
                .dataSource(getMimeType())
                .obtainMediaData(new OnQueryDataSourceListener<LocalMedia>() {

                    @Override
                    public void onComplete(List<LocalMedia> list) {
                        hideLoadingDialog();
                        // Below API 24 the query result is dropped, so the grid keeps whatever it
                        // showed before.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Public album shows device media that is not already in the private album
                            List<String> privatePathList = loadPrivateData();
                            // Example: the device returns a.jpg, b.jpg and c.jpg, the private list
                            // holds b.jpg, and c.jpg has been deleted from disk; only a.jpg
                            // reaches the grid.
                            List<String> publicPathList = list.stream().map(LocalMedia::getRealPath)
                                    .filter(path -> {
                                        File file = new File(path);
                                        return file.exists() && !privatePathList.contains(path);
                                    }).collect(Collectors.toList());

                            filePathList.clear();
                            filePathList.addAll(publicPathList);
                            mediaAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Keeps only stored paths whose file still exists and is non-empty. The stored list itself is
     * not rewritten. Below API 24 the stored list is returned unfiltered.
     */
    public List<String> loadPrivateData() {
        List<String> list = PreferenceUtil.getList(mContext, getPreferenceKey(), String.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return list.stream().filter(path -> {
                File file = new File(path);
                return file.exists() && file.length() > 0;
            }).collect(Collectors.toList());
        }
        return list;
    }

    private void loadData() {
        // The private list is read synchronously from preferences, while the public branch fills
        // the grid later from a callback.
        if (isPrivate) {
            List<String> list =loadPrivateData();
            filePathList.clear();
            filePathList.addAll(list);
            mediaAdapter.notifyDataSetChanged();
        } else {
           loadPublicData();
        }
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {
        // Both callbacks pass the item's path, which the handlers below use as the key into
        // filePathList.
        mediaAdapter.setListener(new MediaAdapter.MediaItemListener() {


            @Override
            public void onItemClick(ImageView iv, String path) {
                previewFile(path);
            }

            @Override
            public void onMoreClick(String path) {
                showMoreOptions(path);
            }
        });
    }

    private void previewFile(String path) {
        FilePreviewActivity.previewFile(mContext, path);
    }

    public void previewImage(ImageView iv, String path) {
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder
                .asImageViewer(iv, path, new com.lxj.xpopup.util.g())
                .show();
    }

    private void showMoreOptions(String path) {
        // The first menu item offers the opposite album to the one on screen.
        String moveOptions = isPrivate ? "加入公开相册" : "加入私密相册";
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.a("", new String[]{moveOptions, "重命名", "删除"},
                new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Positions follow the order of the three-item array above, so that array
                        // and these cases must be changed together.
                        switch (position) {
                            case 0:
                                moveToAnotherAlbum(path);
                                break;
                            case 1:// 重命名
                                renameFile(path);
                                break;
                            case 2:// 删除文件
                                deleteFile(path);
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }

    private void renameFile(String path) {
        File oldFile = new File(path);
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.asInputConfirm("", "请输入名称。", e.b(path), new OnInputConfirmListener() {
            @Override
            public void onConfirm(String text) {
                File parentDir = oldFile.getParentFile();
                if (parentDir.exists()) {
                    // The typed text is trimmed, so " trip " and "trip" give the same file name.
                    File newFile = new File(parentDir, text.trim() + "." + e.c(path));
                    // A taken name, which renameTo would overwrite, or a failed rename leaves the
                    // files and the grid as they were.
                    if (oldFile.exists() && !newFile.exists() && oldFile.renameTo(newFile)) {
                        // Only the private album stores paths, so only there is the stored entry
                        // swapped for the new one; the public album picks up the new name on its
                        // next query.
                        if (isPrivate) {
                            PreferenceUtil.replace(mContext, getPreferenceKey(), String.class, path, newFile.getAbsolutePath());
                        }
                        // Writing back at the same index keeps the renamed file in its place in
                        // the grid.
                        filePathList.set(filePathList.indexOf(path), newFile.getAbsolutePath());
                        mediaAdapter.notifyDataSetChanged();
                    }
                }
            }
        }).show();
    }

    private void deleteFile(String path) {
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.asConfirm("", "确认删除吗？", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                File file = new File(path);
                // The path leaves the grid whether or not delete succeeds; the stored private list
                // is not touched, but loadPrivateData skips missing files on the next load.
                if (file.exists()) {
                    file.delete();
                }
                filePathList.remove(path);
                mediaAdapter.notifyDataSetChanged();
            }
        }).show();
    }

    /**
     * Works on the adapter's selected paths: a private album removes them from the stored list,
     * and a public album hands them to prependAll on that list.
     */
    public void moveToAnotherAlbum() {
        List<String> list = mediaAdapter.getSelectedList();
        if (isPrivate) {
            PreferenceUtil.removeAll(mContext, getPreferenceKey(), String.class, list);
        } else {
            PreferenceUtil.prependAll(mContext, getPreferenceKey(), String.class, list);
        }
        // removeAll drops every occurrence of each selected path from the grid.
        filePathList.removeAll(list);
        mediaAdapter.notifyDataSetChanged();
    }


    /**
     * Same as the bulk move, for the single path chosen from the menu.
     */
    private void moveToAnotherAlbum(String path) {
        if (isPrivate) {
            PreferenceUtil.remove(mContext, getPreferenceKey(), String.class, path);
        } else {
            PreferenceUtil.prepend(mContext, getPreferenceKey(), String.class, path);
        }
        filePathList.remove(path);
        mediaAdapter.notifyDataSetChanged();
    }
}
