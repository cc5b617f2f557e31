/*
 * Stand-in for the Tencent UGC upload demo module's progress dialog
 * (common.view.VideoWorkProgressFragment): an androidx DialogFragment showing a message, a
 * percentage bar and a stop button that calls the listener the app sets.
 */
package com.tencent.liteav.demo.videouploader.common.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

public class VideoWorkProgressFragment extends DialogFragment {
    private static final String KEY_MSG = "msg";

    private int progress;
    private ProgressBar progressBar;
    private TextView percentView;
    private View.OnClickListener stopListener;

    public static VideoWorkProgressFragment newInstance(String msg) {
        VideoWorkProgressFragment fragment = new VideoWorkProgressFragment();
        Bundle args = new Bundle();
        args.putString(KEY_MSG, msg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView msgView = new TextView(requireContext());
        msgView.setText(requireArguments().getString(KEY_MSG));
        progressBar = new ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        percentView = new TextView(requireContext());
        Button stop = new Button(requireContext());
        stop.setText("停止");
        stop.setOnClickListener(v -> {
            if (stopListener != null) stopListener.onClick(v);
        });
        layout.addView(msgView);
        layout.addView(progressBar);
        layout.addView(percentView);
        layout.addView(stop);
        showProgress();
        return layout;
    }

    @Override
    public void onDestroyView() {
        progressBar = null;
        percentView = null;
        super.onDestroyView();
    }

    /** progress: 0..100 percent. */
    public void setProgress(int progress) {
        this.progress = progress;
        showProgress();
    }

    public void setOnClickStopListener(View.OnClickListener listener) {
        this.stopListener = listener;
    }

    private void showProgress() {
        if (progressBar == null) return;
        progressBar.setProgress(progress);
        percentView.setText(progress + "%");
    }
}
