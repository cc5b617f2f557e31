/*
 * Fills one answer row with the poster's avatar, name and answer text taken from an Answer.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.Answer;
import com.obvevio.x5.utils.GlideCircleTransform;

public class AnswerViewHolder extends BaseViewHolder<Answer> {
    @Bind(R.id.photo)
    ImageView photoIv;
    @Bind(R.id.username)
    TextView usernameTv;
    @Bind(R.id.answer)
    TextView answerTv;

    public AnswerViewHolder(View view) {
        super(view);
    }

    @Override
    public void onBindData(Answer data, int position) {
        // The avatar goes through a GlideCircleTransform, built from the holder's context, as a
        // Glide transformation before it reaches photoIv.
        Glide.with(getContext()).load(data.getHduserface()).transform(new GlideCircleTransform(getContext())).into(photoIv);
        usernameTv.setText(data.getHdanounname());
        answerTv.setText(data.getHdcontent());
    }
}
