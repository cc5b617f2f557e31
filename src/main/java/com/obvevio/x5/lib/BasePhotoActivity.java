/*
 * Base activity that lets the user pick or shoot one photo for each ImageView listed in
 * imageResId, then downsamples it, shows it and saves it as a compressed JPEG in the image cache
 * for upload. Subclasses set imageResId in init, which setContentView calls before it sizes the
 * view, file-name and file arrays; setContentView also fetches the upload domain into imageurl.
 * Tapping an image opens a gallery-or-camera dialog whose request code encodes both slot and
 * source, and onActivityResult decodes that code to call displayImage. The upload methods send a
 * saved file as Base64 or as a multipart body and keep the returned msg in url.
 */
package com.obvevio.x5.lib;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.appcompat.app.AlertDialog;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.ParseJsonFunc;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.ui.activity.SelectPicActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.FileUtils;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Action1;

public class BasePhotoActivity extends BaseActivity {
    /**
     * Passed to SelectPicActivity as "maxcount", but onActivityResult uses only the first selected
     * path.
     */
    protected int maxCount = 1;

    /**
     * Parallel to imageResId and indexed by slot, e.g. slot 0 maps to upload_user_photo_0.jpg in
     * the cache folder.
     */
    protected String[] filenames;
    /**
     * Usually the slot's cache file, but after a gallery pick it briefly points at the chosen
     * file, until displayImage points it back.
     */
    protected File[] picFile;

    protected ImageView[] mImageViews;

    /**
     * Must be non-null by the time setContentView runs, because its length sizes the other three
     * arrays.
     */
    protected int[] imageResId;
    /**
     * Filled asynchronously from getUploadUrl; it stays null until a response with ret "0"
     * arrives.
     */
    protected String imageurl;
    private String url;
    /**
     * Remembers the slot across the camera permission request, because the permission callback
     * receives only the request code.
     */
    private int cameraPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Must run before the arrays are built, because it is where subclasses supply imageResId.
        init();
        mImageViews = new ImageView[imageResId.length];
        filenames = new String[imageResId.length];
        picFile = new File[imageResId.length];
        for (int i = 0; i < imageResId.length; i++) {
            mImageViews[i] = (ImageView) findViewById(imageResId[i]);
            filenames[i] = "upload_user_photo_" + i + ".jpg";
            picFile[i] = new File(FileUtils.imageCachePath + filenames[i]);
            // Deletes a leftover cache file from an earlier run so that a stale photo is never
            // shown or uploaded.
            if (picFile[i].exists()) {
                picFile[i].delete();
            }
        }
        getUploadUrl().compose(RxUtils.applySchedulers()).subscribe(
                new Action1<Map<String, Object>>() {
                    @Override
                    public void call(Map<String, Object> objectMap) {
                        // Only a ret equal to the string "0" stores the domain; any other result
                        // leaves imageurl unchanged.
                        if(objectMap.get("ret").equals("0")){
                            imageurl = objectMap.get("uploadurl").toString();
                        }
                    }
                }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtils.PST(throwable);
            }
        }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void init() {

    }

    public void onImageClick(View v) {
        Log.d(TAG, "onImageClick: ---");
        if (imageResId != null) {
            int i = v.getId();
            int pos = -1;
            // Checks every slot, so if an id appears twice the last match wins; a view not in
            // imageResId leaves pos at -1 and is ignored.
            for (int k = 0; k < imageResId.length; k++) {
                if (imageResId[k] == i) {
                    pos = k;
                }
            }
            if (pos != -1) {
                showPicDialog(pos);
            }
        }
    }

    void showPicDialog(final int pos) {
        String[] infos = {"相册", "拍照",};
        new AlertDialog.Builder(this)
                .setTitle("选择图片")
                .setItems(infos, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 is the album and item 1 the camera. The request code is pos*2 for
                        // the album and pos*2+1 for the camera, e.g. slot 2 gives 4 or 5.
                        if (which == 0) {
                            ActivityUtils.from(BasePhotoActivity.this)
                                    .to(SelectPicActivity.class)
                                    .extra("maxcount", maxCount)
                                    .requestCode(pos * 2)
                                    .go();
                        } else {
                            if (Utils.hasCameraPermission(BasePhotoActivity.this)) {
                                // 拍照
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // The camera writes the full photo straight into the slot's cache
                                // file instead of returning a thumbnail.
                                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                        Uri.fromFile(picFile[pos]));
                                startActivityForResult(intent, pos * 2 + 1);
                                Log.d(TAG, "onClick: " + (pos * 2 + 1));

                            } else {
                                cameraPos = pos;
                                ActivityCompat.requestPermissions(BasePhotoActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                            }
                        }
                    }
                })
                .create()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: " + requestCode + "," + resultCode);
        // Codes at or above twice the slot count belong to other requests; with three slots, only
        // codes 0 to 5 are handled.
        if (resultCode == RESULT_OK && requestCode < (imageResId.length * 2)) {
            // This is the parity of the code, which tells camera from album, not the slot.
            int pos = (requestCode) % 2;
            if (pos == 1) {
                //相机
                displayImage((requestCode - 1) / 2);
            } else if (pos == 0) {
                //相册
                List<String> selected = data.getStringArrayListExtra("result");
                // A missing or empty selection leaves the slot unchanged.
                if (selected != null && selected.size() > 0) {
                    // Points the slot at the picked file so that displayImage decodes it;
                    // displayImage then writes the compressed copy to the cache file.
                    picFile[(requestCode) / 2] = new File(selected.get(0));
                    displayImage((requestCode) / 2);
                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the camera permission request made in showPicDialog. An interrupted request
        // gives no results and is skipped.
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] == PermissionChecker.PERMISSION_GRANTED) {
                // 拍照
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(picFile[cameraPos]));
                // Resumes the camera launch for the remembered slot with the same pos*2+1 code.
                startActivityForResult(intent, cameraPos * 2 + 1);
            } else {
                showMissingPermissionDialog();
            }

        }
    }


    /**
     * Target size in pixels against which the image height is compared when choosing the sample
     * size; subclasses may override it.
     */
    protected int getWidth() {
        return 350;
    }

    protected void displayImage(int pos) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picFile[pos].getPath(), opts);
        int imageWidth = opts.outWidth;
        int imagehHeight = opts.outHeight;
        // Integer division, e.g. a height of 4000 gives 4000/350 = 11. BitmapFactory treats values
        // below 1 as 1 and rounds others down to a power of two, so 11 decodes at 1/8 size.
        int a = imagehHeight / getWidth();
        Log.d("LiveEarth", "displayImage: " + a);
        opts.inSampleSize = a;
        opts.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(picFile[pos].getPath(), opts);
        //第二次取完具体的值以后要改为false，不然的话是取不到值的

        if (picFile[pos].getPath().endsWith("jpg") || picFile[pos].getPath().endsWith("jpeg")) {
            int degree = Utils.readPictureDegree(picFile[pos].getPath());
            if (degree != 0) {
                Utils.rotateBitmap(bitmap, degree);
            }
        }

        mImageViews[pos].setImageBitmap(bitmap);
        Log.d(TAG, "displayImage --: " + picFile[pos].exists());
        Log.d(TAG, "displayImage --: " + picFile[pos].getPath());


        int r = 100;
        // Points the slot back at its own cache file, so a gallery pick is saved as a copy and the
        // picked file itself is never written.
        picFile[pos] = new File(FileUtils.imageCachePath + filenames[pos]);
        if (!picFile[pos].exists()) {
            try {
                //在指定的文件夹中创建文件
                picFile[pos].createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            FileOutputStream fos = new FileOutputStream(picFile[pos]);
            // The first save uses full quality; the loop below re-encodes only if the file is
            // still over the limit.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            Log.d(TAG, "displayImage space : " + picFile[pos].length());
            // While the file exceeds 204800 bytes, it re-encodes at quality r, lowering r by 5
            // each pass. The first pass repeats 100, then 95, and so on; the last write possible
            // is at 10, after which r becomes 5 and the loop stops even if the file is still too
            // large.
            while (picFile[pos].length() > 200 * 1024) {

                fos = new FileOutputStream(picFile[pos]);
                bitmap.compress(Bitmap.CompressFormat.JPEG, r, fos);
                fos.close();
                r -= 5;
                if (r < 10)
                    break;
            }
            // r is 5 below the last quality written, or still 100 if the first save was already
            // small enough.
            Log.d(TAG, "displayImage reate : " + r);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always reads slot 0 and returns an empty string if the file is missing or cannot be read.
     */
    protected String getImageBase64() {
        ByteArrayOutputStream bos;
        String fs = "";
        try {
            bos = new ByteArrayOutputStream();
            FileInputStream fis = new FileInputStream(picFile[0]);
            int len;
            byte[] buffer = new byte[4096];
            while ((len = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            fis.close();
            buffer = bos.toByteArray();
            //这里使用到了 Android.util包下的Base64
            fs = Base64.encodeToString(buffer, Base64.DEFAULT);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fs;
    }

    /**
     * Reads the whole file into memory before encoding; read errors are thrown to the caller,
     * while the server result arrives later and only sets url.
     */
    protected void uploadPicture(File mPic) throws Exception {
        String base64
                = null;
        ByteArrayOutputStream bos;
        bos = new ByteArrayOutputStream();
        FileInputStream fis = new FileInputStream(mPic);
        int len;
        byte[] buffer = new byte[4096];
        while ((len = fis.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        fis.close();
        buffer = bos.toByteArray();
        // Base64.DEFAULT inserts line breaks into the output, and the string is sent with them.
        base64 = Base64.encodeToString(buffer, Base64.DEFAULT);

        Log.d(TAG, "uploadPicture: " + mPic.getPath());
        mCompositeSubscription.add(Api.getInstance().getNiuService().uploadPicture(base64).compose(RxUtils.<BaseData>applySchedulers()).subscribe(
                new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        // Only ret 0 stores the returned msg as url; other results and errors
                        // leave url as it was.
                        if (baseData.ret == 0) {
                            url = baseData.msg;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));

    }

    private void uploadPicture2(File mPic) {
        Log.d(TAG, "uploadPicture2 : " + mPic.getPath());
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        //创建一个请求体，也就是文件的Content-Type
        requestBodyMap.put("file1\"; filename=\"" + mPic.getName(),
                RequestBody.create(
                        MediaType.parse("image/*"),
                        mPic));

        // Sends to imageurl, which stays null until the upload-domain response from setContentView
        // has arrived.
        mCompositeSubscription.add(Api.getInstance().getNiuService().uploadPicture2(imageurl, requestBodyMap)
                .compose(RxUtils.<BaseData>applySchedulers())
                .subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        if (baseData.ret == 0) {
                            url = baseData.msg;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Asks the bbs service for the "uploaddomain" method and parses the JSON reply into a map,
     * from which setContentView reads "ret" and "uploadurl".
     */
    public Observable<Map<String, Object>> getUploadUrl() {
        Map<String, Object> m = new HashMap<>();
        m.put("method","uploaddomain");
        return Api.getInstance().getNiuService().request2("bbs","bbsIndex",m).map(new ParseJsonFunc());
    }
}
