/*
 * Screen for replying to a forum topic with text and inline pictures. When a picture is chosen,
 * displayImage downsamples it, writes a JPEG copy into the image cache under 200 KB where it can,
 * inserts the bitmap into the rich text view and queues the file in picFiles. On release, each
 * queued file is uploaded. Every successful result swaps that file's local path in the reply text
 * for the text the server returned. Only after all uploads complete is the reply posted with the
 * topic id from the "id" extra, and the screen finishes when that post returns ret 0.
 */
package com.obvevio.x5.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.lib.BasePhotoActivity;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.FileUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.Loading;
import com.obvevio.x5.widget.RichTextView;

import java.io.File;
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

public class ForumReplyTopicActivity extends BasePhotoActivity {

    @Bind(R.id.topic_title)             TextView topicTitleTv;
    @Bind(R.id.topic_content)           RichTextView contentTv;
    @Bind(R.id.release)                 Button saveBtn; //发布按钮

    private Loading loading;

    /**
     * Filled by displayImage and read by release. The same path text is inserted into the content
     * view, so release can find and replace it.
     */
    protected List<File> picFiles = new ArrayList<>();
    /**
     * Snapshot of the editor text taken at submit. The onNext callbacks rewrite it, and
     * onCompleted posts it.
     */
    String content;
    private String topicid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_topic);
        titleTv.setText("回复帖子");
        topicTitleTv.setVisibility(View.GONE);
        topicid = getIntent().getStringExtra("id");
        loading = new Loading(this);
    }

    @Override
    protected void init() {
        // Registers the single add-picture control handled by the photo base class.
        imageResId = new int[]{R.id.addpic};
    }

    @OnClick(R.id.release)
    public void release() {

        // Nothing is sent and no state changes unless the helper accepts the content view.
        if (Utils.checkBeforeSubmit(this, contentTv)) {
            content = contentTv.getText().toString();

            loading.show(R.string.release_topic);
            // Disabled until the upload sequence ends, so repeated taps cannot start a second run.
            saveBtn.setClickable(false);

            // If picFiles is empty, onCompleted fires at once and the reply is posted with the
            // plain text. If any upload errors, onError runs instead and the reply is never
            // posted.
            mCompositeSubscription.add(Observable
                            .from(picFiles)
                            .flatMap(new Func1<File, Observable<BaseData>>() {
                                @Override
                                public Observable<BaseData> call(final File file) {
                                    Map<String, RequestBody> params = new HashMap<>();
                                    // Putting the quote and filename into the part name makes the
                                    // multipart Content-Disposition header carry the file's path
                                    // as the filename.
                                    params.put("file1\"; filename=\"" + file, RequestBody.create(MediaType.parse("image/*"), file));
                                    return Api
                                            .getInstance()
                                            .getNiuService()
                                            .uploadPicture2(imageurl, params)
                                            .map(new Func1<BaseData, BaseData>() {
                                                @Override
                                                public BaseData call(BaseData result) {
                                                    // On success the local path is appended after a
                                                    // comma, so onNext can tell which file this result
                                                    // belongs to.
                                                    if (result.ret == 0) {
                                                        result.msg += ",";
                                                        result.msg += file.getPath();
                                                    }
                                                    return result;
                                                }
                                            })
                                            ;
                                }
                            })
                            .compose(RxUtils.<BaseData>applySchedulers())
                            .subscribe(new Subscriber<BaseData>() {
                                @Override
                                public void onCompleted() {
                                    // The dialog is dismissed and the button re-enabled here,
                                    // before the reply request below is sent.
                                    loading.dismiss();
                                    saveBtn.setClickable(true);
                                    Log.d(TAG, "onCompleted: "+ content);
                                    Log.d(TAG, "onCompleted: "+ EscapeUtils.escape(content));

                                    Map<String, Object> params = new HashMap<>();
                                    params.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                                    params.put("password", UserManager.getInstance().getUser().password);
                                    params.put("method", "savereply");
                                    params.put("topicid", topicid);
                                    params.put("Content", EscapeUtils.escape(content));
                                    Api
                                            .getInstance()
                                            .getNiuService()
                                            .request("bbs", "bbs_fun", params)
                                            .compose(RxUtils.<BaseData>applySchedulers())
                                            .subscribe(new Action1<BaseData>() {
                                                @Override
                                                public void call(BaseData result) {
                                                    // With any other ret the activity stays open and
                                                    // shows nothing.
                                                    if (result.ret == 0) {
                                                        setResult(RESULT_OK);
                                                        finish();
                                                    }
                                                }
                                            }, new Action1<Throwable>() {
                                                @Override
                                                public void call(Throwable throwable) {
                                                    throwable.printStackTrace();
                                                    // A network failure on the reply post shows a toast
                                                    // but does not retry. The uploaded pictures are not
                                                    // sent again unless release is called once more.
                                                    ToastUtils.showToast(ForumReplyTopicActivity.this, R.string.net_erro);
                                                }
                                            });

                                }

                                @Override
                                public void onError(Throwable e) {
                                    loading.dismiss();
                                    saveBtn.setClickable(true);
                                    e.printStackTrace();
                                    ToastUtils.showToast(ForumReplyTopicActivity.this, R.string.net_erro);
                                }

                                @Override
                                public void onNext(BaseData result) {
                                    // Failed uploads are skipped, so their local paths stay in the
                                    // content.
                                    if (result.ret == 0) {
                                        // Element 0 is taken as the server text and element 1 as
                                        // the path. This pairing holds only when the server text
                                        // contains no comma. flatMap may deliver results in any
                                        // order, but each replace is independent.
                                        String[] extras = result.msg.split(",");
                                        content = content.replace(extras[1], extras[0]);
                                    }
                                }

                            })
            );
        }
    }

    @Override
    protected void displayImage(int i) {
        // The first decode only reads the dimensions. The second decode is subsampled by the ratio
        // of image width to the value from getWidth().
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(picFile[i].getPath(), options);

        int height = options.outWidth;
        int rate = options.outWidth / getWidth();
        Log.d("LiveEarth", "displayImage: " + rate);
        // For example, a 3000-pixel-wide image and a width of 720 give 4. Any ratio of 1 or less,
        // including 0 for a narrow image, decodes at full size.
        options.inSampleSize = rate;
        options.inJustDecodeBounds = false;
        Bitmap bp = BitmapFactory.decodeFile(picFile[i].getPath(), options);

        // EXIF rotation is only read when the first slot's path ends in jpg or jpeg.
        if (picFile[0].getPath().endsWith("jpg") || picFile[0].getPath().endsWith("jpeg")) {
            int deg = Utils.readPictureDegree(picFile[i].getPath());
            if (deg != 0) {
                Utils.rotateBitmap(bp, deg);
            }
        }
        Log.d(TAG, "displayImage --: " + picFile[i].exists());
        Log.d(TAG, "displayImage --: " + picFile[i].getPath());

        // From here on, picFile[i] points at a new file in the image cache, so the compressed copy
        // replaces the original as the upload source.
        picFile[i] = new File(FileUtils.imageCachePath + filenames[i]);

        if (!picFile[0].exists()) {
            try {
                picFile[0].createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 需要一个转化好的file再传给服务器
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(picFile[i]);
            int rete = 100;

            // Writes quality 100 first. The loop then rewrites the file 5 points lower each pass
            // while it exceeds 204800 bytes. After writing quality 5 it stops whatever the size,
            // which allows at most 19 extra passes.
            bp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            Log.d(TAG, "displayImage space : " + picFile[0].length());
            while (picFile[0].length() > 204800L) {
                rete = rete - 5;
                // The previous stream is closed before the file is reopened, and reopening
                // truncates it, so each pass replaces the whole file rather than appending.
                fileOutputStream.close();
                fileOutputStream = new FileOutputStream(picFile[i]);
                bp.compress(Bitmap.CompressFormat.JPEG, rete, fileOutputStream);
                if (rete < 10) {
                    break;
                }
            }
            fileOutputStream.close();

            Log.d(TAG, "displayImage reate : " + rete);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The inserted path is the text that the onNext callbacks in release later replace in
        // content.
        contentTv.insertBitmap(picFile[0].getPath(), bp);
        picFiles.add(picFile[0]);
    }


}
