/*
 * Stand-in for the BGA QR code scanner's ZXing view (cn.bingoogolapple.qrcode.zxing.ZXingView): the
 * inflatable scanner view; all of its behaviour is QRCodeView's (a plain device stand-in).
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
