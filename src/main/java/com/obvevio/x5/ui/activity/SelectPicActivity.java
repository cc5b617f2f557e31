/*
 * Shows every image whose MIME type is image/jpg, image/jpeg or image/png from the external media
 * store in a three-column grid. The user can pick up to maxCount of them, and the picked file
 * paths are returned to the caller. onCreate queries the media store into mList once, so
 * requestData has nothing to do. PicAdapter owns the selection in picList, draws each cell's tint
 * and check mark from it, and toggles it on taps. Tapping the menu text puts picList in the result
 * intent under result and finishes with RESULT_OK.
 */
package com.obvevio.x5.ui.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseRecyclerAdapter;
import com.obvevio.x5.adapter.BaseViewHolder;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.lib.BaseRecyclerListActivity;
import com.obvevio.x5.utils.SDCardImageLoader;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectPicActivity extends BaseRecyclerListActivity<String> implements View.OnClickListener {
    private String TAG = SelectPicActivity.class.getSimpleName();

    @Bind(R.id.menu_text)
    TextView rightTv;
    protected ImageView backIv;

    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Selection cap, read from the maxcount extra; callers that omit it get 3.
        maxCount = getIntent().getIntExtra("maxcount", 3);
        // The query runs synchronously in onCreate, on the main thread, before the layout is set.
        getAllImagePath();
        setContentView(R.layout.activity_recyclerview);
        titleTv.setText("选择照片");
        rightTv.setText("确定");
        rightTv.setOnClickListener(this);
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void configRecyclerView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The grid has no footer row; the whole list is already in mList.
        getAdapter().isShowFooter(false);
    }

    @Override
    public ItemViewCreator<String> configItemViewCreator() {
        return new ItemViewCreator<String>() {
            @Override
            public View newContentView(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
                return inflater.inflate(R.layout.item_select_pic, viewGroup, false);
            }

            @Override
            public IItemView<String> newItemView(View view, int viewType) {
                return new PicViewHolder(view);
            }
        };
    }

    @Override
    public BaseRecyclerAdapter<String> newAdapter() {
        // Swaps in PicAdapter so the selection lives in the adapter that onClick later reads back.
        return new PicAdapter(this, configItemViewCreator(), mList);
    }

    private void getAllImagePath() {
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = getContentResolver();
        String key_MIME_TYPE = MediaStore.Images.Media.MIME_TYPE;
        String key_DATA = MediaStore.Images.ImageColumns.DATA;
        // 只查询jpeg和png的图片
        String selection = key_MIME_TYPE + "=? or "
                + key_MIME_TYPE + "=? or "
                + key_MIME_TYPE + "=?";
        String[] selectionArgs = new String[]{"image/jpg", "image/jpeg", "image/png"};
        // 以日期将序排序
        String sortOrder = MediaStore.Images.Media.DATE_ADDED + " desc";
        // Only the DATA column is projected, so getString(0) below reads the file path.
        Cursor mCursor = mContentResolver.query(mImageUri, new String[]{key_DATA}, selection, selectionArgs, sortOrder);
        // A null cursor leaves mList empty, giving an empty grid.
        if (mCursor != null) {
            while (mCursor.moveToNext()) {
                // 获取图片的路径
                String path = mCursor.getString(0);
                mList.add(path);
            }
            mCursor.close();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_text:
                Intent intent = new Intent();
                // The list is in tap order and may be empty; an empty selection still returns
                // RESULT_OK.
                intent.putStringArrayListExtra("result", ((PicAdapter) getAdapter()).getPicList());
                setResult(RESULT_OK, intent);
                finish();
                break;

        }
    }

    class PicViewHolder extends BaseViewHolder<String> {
        ImageView photoIv, checkBox;

        public PicViewHolder(View itemView) {
            super(itemView);
            photoIv = (ImageView) itemView.findViewById(R.id.photo);
            checkBox = (ImageView) itemView.findViewById(R.id.checkbox);
        }

        @Override
        public void onBindData(String s, int position) {
            Log.d("PicViewHolder", "onBindData: " + s);
            // Only tags the image view with its path; the picture, tint and check mark are drawn
            // in PicAdapter.onBindViewHolder.
            photoIv.setTag(s);
        }
    }

    class PicAdapter extends BaseRecyclerAdapter<String> {
        /**
         * Paths picked so far, in the order tapped. There are no duplicates, since a path is added
         * only when absent, and the size never exceeds maxCount.
         */
        private ArrayList<String> picList;

        public ArrayList<String> getPicList() {
            return picList;
        }

        private SDCardImageLoader loader;

        public PicAdapter(Context context, ItemViewCreator<String> itemViewCreator, List<String> list) {
            super(context, itemViewCreator, list);
            picList = new ArrayList<>();
            // Decodes images at one third of the screen width in each direction, matching one cell
            // of the three-column grid.
            loader = new SDCardImageLoader(Utils.getScreenWidth(context) / 3, Utils.getScreenWidth(context) / 3);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            super.onBindViewHolder(holder, position);
            if (holder instanceof PicViewHolder) {
                final PicViewHolder pHolder = (PicViewHolder) holder;
                loader.loadImage(2, mList.get(position), pHolder.photoIv);
                // Cell state is redrawn from picList on every bind, so a recycled view does not
                // keep the previous image's tint or check mark.
                if (picList.contains(mList.get(position))) {
                    // Picked photos are dimmed with a translucent black tint.
                    pHolder.photoIv.setColorFilter(0x45000000);
                    pHolder.checkBox.setImageResource(R.drawable.radio_btn_checked);
                } else {
                    pHolder.photoIv.setColorFilter(null);
                    pHolder.checkBox.setImageResource(R.drawable.radio_btn_default);
                }
                // The listener captures this bind's position and holder and is replaced on each
                // rebind.
                pHolder.photoIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (picList.contains(mList.get(position))) {
                            picList.remove(mList.get(position));
                            pHolder.photoIv.setColorFilter(null);
                            pHolder.checkBox.setImageResource(R.drawable.radio_btn_default);
                        } else {
                            // Deselecting is always allowed; adding stops at maxCount. Example:
                            // with maxCount 3 and three picked, a fourth tap only shows the limit
                            // toast and changes nothing.
                            if (picList.size() < maxCount) {
                                picList.add(mList.get(position));
                                pHolder.photoIv.setColorFilter(0x45000000);
                                pHolder.checkBox.setImageResource(R.drawable.radio_btn_checked);
                            } else {
                                ToastUtils.showToast(SelectPicActivity.this, "最多选择" + maxCount + "张照片");
                            }
                        }

                    }
                });
            }
        }
    }
}
