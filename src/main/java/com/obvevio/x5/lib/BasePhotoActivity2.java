/*
 * Lets the user attach images from a picker screen or the camera, shrinks each one into a small
 * JPEG cache file, shows thumbnails in a flow layout, and uploads them. setContentView wires the
 * views and prefetches the upload URL. onClick starts the picker or the camera, onActivityResult
 * passes the chosen files to displayImage, and that runs the processing off the main thread and
 * then calls addImage. upload() posts each picked file to imageurl and joins the returned values
 * and the originImages URLs into uploadStr with commas. It then calls submit(), which subclasses
 * fill in. picFiles, originImages and the child order of picLayout must stay in step.
 */
package com.obvevio.x5.lib;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.annotation.LayoutRes;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ParseJsonFunc;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.ui.activity.PictureActivity;
import com.obvevio.x5.ui.activity.SelectPicActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.FileUtils;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.FlowLayout;
import com.obvevio.x5.widget.Loading;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * A subclass layout must contain a FlowLayout with id pic_layout and an ImageView with id add_pic,
 * since setContentView looks both up and casts them.
 */
public class BasePhotoActivity2 extends BaseActivity implements View.OnClickListener {


    protected FlowLayout picLayout;
    protected ImageView addPicIv;
    /**
     * Camera output file with a fixed name, so each capture overwrites the last one; it is read
     * back when request code 1 returns.
     */
    protected File tempFile;
    /**
     * Cap on picked images; the picker is told how many slots remain.
     */
    protected int max_pic_count = 5;
    /**
     * Processed files, in the same order as the first picFiles.size() children of picLayout.
     */
    protected List<File> picFiles = new ArrayList<>();
    /**
     * Upload endpoint from the uploaddomain call; while it is still null, upload() fetches it
     * first.
     */
    protected String imageurl;
    /**
     * Comma-joined upload result. When it is non-empty, upload() skips uploading and goes straight
     * to submit().
     */
    protected StringBuilder uploadStr = new StringBuilder();
    protected Loading loading;
    /**
     * URLs of images that were uploaded earlier; their thumbnails come after the picked files in
     * picLayout.
     */
    protected List<String> originImages = new ArrayList<>();
    /**
     * Decides whether tapping a URL thumbnail removes it or opens the image viewer.
     */
    protected boolean canEdit = true;
    /**
     * Output slot of displayImage(File), read by the caller right after the call returns.
     */
    private File processedFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        picLayout = (FlowLayout) findViewById(R.id.pic_layout);
        addPicIv = (ImageView) findViewById(R.id.add_pic);
        addPicIv.setOnClickListener(this);
        loading = new Loading(this);

        // The URL is fetched in the background as soon as the layout is set; a failure is only
        // logged, and upload() fetches it again later.
        getUploadUrl().compose(RxUtils.<Map<String, Object>>applySchedulers()).subscribe(new Action1<Map<String, Object>>() {
            @Override
            public void call(Map<String, Object> map) {
                // ret is compared as the string "0" in the parsed map.
                if (map.get("ret").equals("0")) {
                    imageurl = map.get("uploadurl").toString();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtils.PST(throwable);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_pic:
                final CharSequence[] items = {"相册", "拍照"};
                AlertDialog dlg = new AlertDialog.Builder(this).setTitle("选择图片")
                        .setItems(items, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                if (item == 0) {
                                    // Item 0 opens the picker with the remaining slot count, e.g.
                                    // max 5 with 2 already picked gives maxcount 3; request code 2
                                    // is matched in onActivityResult.
                                    ActivityUtils.from(BasePhotoActivity2.this).to(SelectPicActivity.class).extra("maxcount", (max_pic_count - picFiles.size())).requestCode(2).go();
                                } else {
                                    if (Utils.hasCameraPermission(BasePhotoActivity2.this)) {
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        tempFile = new File(FileUtils.cachePath + "release_comment_temp_pic.jpg");
                                        FileUtils.makesureFileExist(tempFile);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                                        startActivityForResult(intent, 1);
                                    } else {
                                        // Without camera permission, this tap only asks for it and
                                        // does not start a capture.
                                        ActivityCompat.requestPermissions(BasePhotoActivity2.this, new String[]{Manifest.permission.CAMERA}, 1);
                                    }
                                }
                            }
                        }).create();
                dlg.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so nothing is added.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                displayImage(Observable.just(tempFile));
            } else if (requestCode == 2) {
                // The picker returns file paths under the "result" extra.
                ArrayList<String> result = data.getStringArrayListExtra("result");
                if (result != null) {
                    displayImage(Observable.from(result).map(new Func1<String, File>() {
                        @Override
                        public File call(String s) {
                            return new File(s);
                        }
                    }));
                }
            }
        }
    }

    private void displayImage(Observable<File> observable) {
        loading.show("图片处理中...");
        // map sits before compose, so decoding and compressing run on the scheduler
        // applySchedulers subscribes on. The emitted item is the processed cache file, and that is
        // what addImage receives; files that cannot be decoded are skipped.
        observable.map(new Func1<File, File>() {
            @Override
            public File call(File file) {
                // displayImage(File) stores its result in processedFile. Reading it straight after
                // the call works because map handles one item at a time on one thread.
                displayImage(file);
                return processedFile;
            }
        }).filter(new Func1<File, Boolean>() {
            @Override
            public Boolean call(File file) {
                return file != null;
            }
        }).compose(RxUtils.<File>applySchedulers())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {
                        loading.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Files already added before the error stay in the list.
                        loading.dismiss();
                    }

                    @Override
                    public void onNext(File file) {
                        addImage(file);
                    }
                });
    }

    /**
     * The file is added to picFiles before the view is inserted at index picFiles.size() - 1,
     * which keeps picked thumbnails first, URL thumbnails after them and the add button last.
     * Example: with 2 picked, the third goes to child index 2.
     */
    protected void addImage(File file) {
        picFiles.add(file);
        ImageView imageView = new ImageView(this);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(new ViewGroup.LayoutParams(Utils.dip2px(BasePhotoActivity2.this, 80), Utils.dip2px(BasePhotoActivity2.this, 80)));
        params.rightMargin = Utils.dip2px(BasePhotoActivity2.this, 8);
        params.bottomMargin = Utils.dip2px(BasePhotoActivity2.this, 8);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this)
                .load(file)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of that ordering, a picked thumbnail's child index equals its index in
                // picFiles.
                int index = picLayout.indexOfChild(v);
                picLayout.removeView(v);
                picFiles.remove(index);
                if (picFiles.size() < max_pic_count) {
                    addPicIv.setVisibility(View.VISIBLE);
                }
            }
        });
        picLayout.addView(imageView, picFiles.size() - 1);
        // Hides the add button once five files are picked.
        if (picFiles.size() == 5) {
            addPicIv.setVisibility(View.GONE);
        }
    }

    /**
     * Shows an already uploaded image by URL. The caller must add the URL to originImages itself,
     * since child index after the picked files and originImages index are assumed to match.
     */
    protected void addImage(String s) {
        ImageView imageView = new ImageView(this);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(new ViewGroup.LayoutParams(Utils.dip2px(BasePhotoActivity2.this, 80), Utils.dip2px(BasePhotoActivity2.this, 80)));
        params.rightMargin = Utils.dip2px(BasePhotoActivity2.this, 8);
        params.bottomMargin = Utils.dip2px(BasePhotoActivity2.this, 8);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this)
                .load(s)
                .placeholder(R.drawable.default_bg)
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subtracting the picked count gives the originImages index. Example: with 2
                // picked files, a URL thumbnail at child 3 maps to originImages index 1.
                int index = picLayout.indexOfChild(v) - picFiles.size();
                if (canEdit) {
                    picLayout.removeView(v);
                    originImages.remove(index);
                    if (originImages.size() < max_pic_count) {
                        addPicIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The viewer gets every URL, plus the tapped one's index as the starting
                    // image.
                    String[] str = new String[originImages.size()];
                    for (int i = 0; i < originImages.size(); i++) {
                        str[i] = originImages.get(i);
                        Log.d(TAG, "onClick: " + str[i]);
                    }
                    ActivityUtils.from(BasePhotoActivity2.this).to(PictureActivity.class).extra("images", str)
                            .extra("index", index)
                            .go();

                }

            }
        });
        // Inserted just before the last child, the add button, so it lands after every earlier
        // thumbnail.
        picLayout.addView(imageView, picLayout.getChildCount() - 1);
        // The child count minus the add button is the number of thumbnails shown.
        if (picLayout.getChildCount() - 1 >= max_pic_count) {
            addPicIv.setVisibility(View.GONE);
        }
    }

    /**
     * Hook that runs once the images are uploaded, with uploadStr already joined.
     */
    protected void submit() {

    }

    private void displayImage(File file) {

        // Set to the input first, so if writing the output fails, the unprocessed file is what
        // gets returned.
        processedFile = file;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), opts);
        int height = opts.outHeight;
        int width = opts.outWidth;
        Log.d(TAG, "displayImage size 1 : " + opts.outWidth + "," + opts.outHeight);
        int scale;
        // The longer side divided by 800 gives the sample size. Example: 3200x2400 gives 4, which
        // decodes to about 800x600. Images smaller than 800 give 0, which BitmapFactory treats
        // like 1.
        if (height > width) {
            scale = height / 800;
        } else {
            scale = width / 800;
        }
        Log.d("LiveEarth", "displayImage: " + scale);

        opts.inSampleSize = scale;
        opts.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), opts);
        // An undecodable file yields null, and the filter in displayImage(Observable) then drops
        // it.
        if (bitmap == null) {
            processedFile = null;
            return;
        }
        Log.d(TAG, "displayImage size 1 : " + bitmap.getWidth() + "," + bitmap.getHeight());
        // Only paths ending in jpg or jpeg are checked for an EXIF rotation.
        if (file.getPath().endsWith("jpg") || file.getPath().endsWith("jpeg")) {
            int digree = Utils.readPictureDegree(file.getPath());
            if (digree != 0) {
                Utils.rotateBitmap(bitmap, digree);
            }
        }
        FileOutputStream fos = null;
        // The file is named after the current time in milliseconds, so each processed image gets
        // its own cache file.
        File destFile = new File(FileUtils.imageCachePath + System.currentTimeMillis
                () + ".jpg");
        try {
            if (!destFile.exists()) {
                FileUtils.makesureFileExist2(destFile.getPath());
            }
            fos = new FileOutputStream(destFile);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            Log.d(TAG, "displayImage start: " + baos.toByteArray().length);
            // Lower the JPEG quality in steps of 5 until the image fits in 100 KB
            while (baos.toByteArray().length > 100 * 1024) {
                Log.d(TAG, "displayImage: " + baos.toByteArray().length + "," + quality);
                quality -= 5;
                // The lowest quality used is 10. Once 10 is still over 100 KB, the next step would
                // be 5, the loop breaks, and the quality-10 bytes are written.
                if (quality < 10) {
                    break;
                }
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
            Log.d(TAG, "displayImage end: " + baos.toByteArray().length);
            fos.write(baos.toByteArray());
            // Switched to the new file only after its bytes are written.
            processedFile = destFile;
            baos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showToast(BasePhotoActivity2.this, "李明：" + e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Asks the server for the upload domain; ParseJsonFunc turns the reply into a map, and callers
     * check ret and read uploadurl.
     */
    public Observable<Map<String, Object>> getUploadUrl() {
        final Map<String, Object> params = new HashMap<>();
        params.put("method", "uploaddomain");
        return Api.getInstance().getNiuService().request2("bbs", "bbsIndex", params)
                .map(new ParseJsonFunc());
    }

    /**
     * Shared result handler; upload() forwards every event of each upload run to it.
     */
    Subscriber<BaseData> uploadSubscriber = new Subscriber<BaseData>() {
        @Override
        public void onCompleted() {

            // Existing URLs go after the newly uploaded ones, and then the trailing comma is
            // removed. Example: uploads returning a and b with origin c give "a,b,c".
            if (originImages != null && originImages.size() > 0) {
                for (String str : originImages) {
                    uploadStr.append(str).append(",");
                }
            }
            if (uploadStr.length() > 0) {
                uploadStr.deleteCharAt(uploadStr.length() - 1);
            }
            submit();
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.PST(e);
            loading.dismiss();
            ToastUtils.showToast(BasePhotoActivity2.this, "上传图片失败，请检查网络");
            // Cleared so that the next upload() sends every file again.
            uploadStr.delete(0, uploadStr.length());
        }

        @Override
        public void onNext(BaseData stringBaseData) {
            // An upload with non-zero ret ends the whole upload through onError.
            if (stringBaseData.ret == 0) {
                uploadStr.append(stringBaseData.msg);
                uploadStr.append(",");
                return;
            }
            throw new IllegalStateException(stringBaseData.msg);

        }

        @Override
        public void onStart() {
            super.onStart();
            // The loading dialog is shown before the first upload request is sent.
            loading.show("正在提交...");
        }
    };

    public void upload() {
        // With no endpoint yet, it is fetched first and upload() calls itself again on success.
        if (imageurl != null) {
            // An empty uploadStr means this set has not been uploaded yet.
            if (uploadStr.length() == 0) {
                rx.Observable.from(picFiles)
                        .flatMap(new Func1<File, Observable<BaseData>>() {
                            @Override
                            public Observable<BaseData> call(File file) {
                                Map<String, RequestBody> fileupload = new HashMap();
                                // The map key is used as the part name, so it closes the name and
                                // adds a filename attribute, giving name="file1";
                                // filename="<path>".
                                fileupload.put("file1\"; filename=\"" + file, RequestBody.create(MediaType.parse("image/*"), file));
                                return Api.getInstance().getNiuService().uploadPicture2(imageurl, fileupload).map(new Func1<BaseData, BaseData>() {
                                    @Override
                                    public BaseData call(BaseData s) {
                                        if (s.ret == 0) {
                                            return s;
                                        }
                                        return s;
                                    }
                                });
                            }
                        })
                        .compose(RxUtils.<BaseData>applySchedulers())
                        .subscribe(new Subscriber<BaseData>() {
                            @Override
                            public void onStart() {
                                uploadSubscriber.onStart();
                            }

                            @Override
                            public void onCompleted() {
                                uploadSubscriber.onCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                uploadSubscriber.onError(e);
                            }

                            @Override
                            public void onNext(BaseData baseData) {
                                uploadSubscriber.onNext(baseData);
                            }
                        });
            } else {
                submit();
            }
        } else {
            getUploadUrl().compose(RxUtils.<Map<String, Object>>applySchedulers()).subscribe(new Action1<Map<String, Object>>() {
                @Override
                public void call(Map<String, Object> map) {
                    if (map.get("ret").equals("0")) {
                        imageurl = map.get("uploadurl").toString();

                        upload();
                    } else {

                        // On a non-zero ret, the server's msg is shown and nothing is uploaded.
                        ToastUtils.showToast(BasePhotoActivity2.this, map.get("msg").toString());
                    }

                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    LogUtils.PST(throwable);
                    ToastUtils.showToast(BasePhotoActivity2.this, "上传图片失败，请检查网络");
                }
            });
        }
    }
}
