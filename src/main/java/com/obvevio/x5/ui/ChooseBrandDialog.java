/*
 * Shows a dialog in the ChooseDialog style whose list uses an adapter and an item click listener
 * supplied by the caller, so the rows and the effect of a tap are decided outside this class.
 */
package com.obvevio.x5.ui;

import android.app.Dialog;
import android.content.Context;
import androidx.annotation.NonNull;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvevio.x5.R;

/**
 * A {@link Dialog} to choose brand.
 */

public class ChooseBrandDialog extends Dialog {

    @Bind(R.id.title)
    TextView titleTv;
    @Bind(R.id.list)
    ListView mListView;

    public ChooseBrandDialog(@NonNull Context context,BaseAdapter adapter,AdapterView.OnItemClickListener listener) {
        super(context, R.style.ChooseDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_brand);
        // Binding after setContentView lets ButterKnife find the views on the dialog itself, so
        // mListView is set before the adapter is attached.
        ButterKnife.bind(this);

        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(listener);
    }


}
