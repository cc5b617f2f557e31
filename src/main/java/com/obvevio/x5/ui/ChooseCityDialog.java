/*
 * Shows a bottom-anchored, full-width dialog with three linked wheels for province, city and
 * quxian, all filled from DBHelper. Changing the province reloads the cities and then the quxian
 * list, while changing the city reloads only the quxian list. The lists are queried inside the
 * select listeners, and the wheel updates go through a Handler as messages 0 and 1. confim reads
 * the three selected texts and passes them to the listener.
 */
package com.obvevio.x5.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.db.DBHelper;
import com.obvevio.x5.widget.WheelView;

import java.util.List;

public class ChooseCityDialog extends Dialog {

    @Bind(R.id.province)
    WheelView provinceWv;
    @Bind(R.id.city)
    WheelView cityWv;
    @Bind(R.id.quxian)
    WheelView quxianWv;

    /**
     * The no-argument Handler attaches to the looper of the thread that builds the dialog. Message
     * 0 carries a city list and message 1 a quxian list.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                List<String> cities = (List<String>) msg.obj;
                cityWv.setData(cities);

                // When there are fewer than 3 cities, the city wheel is set to index 0 before the
                // quxian lookup below reads the selected city.
                if (cities.size() < 3) {
                    cityWv.setDefault(0);
                }

                // The quxian query runs here, after the new cities are set, so it uses the city
                // now selected; its result comes back as message 1.
                handler.sendMessage(handler.obtainMessage(1, DBHelper.getInstance()
                        .getQuxian(provinceWv.getSelectedText(), cityWv.getSelectedText())));
            } else if (msg.what == 1) {
                quxianWv.setData((List<String>) msg.obj);
            }
        }
    };

    private ChooseCityListener mChooseCityListener;

    public ChooseCityDialog(@NonNull Context context, ChooseCityListener chooseCityListener) {
        super(context);
        mChooseCityListener = chooseCityListener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_city, null);
        ButterKnife.bind(this, view);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.ShareDialog);
        }

        init();
    }

    private void init() {
        // Order matters: cities depend on the selected province, and quxian depends on both
        // province and city, so each wheel is filled after the ones it reads.
        provinceWv.setData(DBHelper.getInstance().getProvince());
        cityWv.setData(DBHelper.getInstance().getCities(provinceWv.getSelectedText()));
        quxianWv.setData(DBHelper.getInstance()
                .getQuxian(provinceWv.getSelectedText(), cityWv.getSelectedText()));

        provinceWv.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // Only the cities are queried here; the quxian list follows when message 0 is
                // handled.
                handler.sendMessage(handler.obtainMessage(0, DBHelper.getInstance()
                        .getCities(provinceWv.getSelectedText())));
            }

            @Override
            public void selecting(int id, String text) {
            }
        });

        cityWv.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                handler.sendMessage(handler.obtainMessage(1, DBHelper.getInstance()
                        .getQuxian(provinceWv.getSelectedText(), cityWv.getSelectedText())));
            }

            @Override
            public void selecting(int id, String text) {
            }
        });
    }

    @OnClick(R.id.confirm)
    public void confim() {
        String province = provinceWv.getSelectedText();
        String city = cityWv.getSelectedText();
        String quxian = quxianWv.getSelectedText();
        Log.d("ChooseCityDialog", "confim: "+province+","+city+","+quxian);

        // Without a listener the choice is only logged and the dialog stays open.
        if (mChooseCityListener != null) {
            mChooseCityListener.onChooseCity(province, city, quxian);
            dismiss();
        }
    }

    public interface ChooseCityListener {
        void onChooseCity(String province, String city, String quxian);
    }
}
