// Stand-in for the ad SDK's banner (ad services are not rebuilt): a plain placeholder view.
package com.baidu.mobads;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context) {
        this(context, null);
    }

    /**
     * placeId is ignored; the real banner loads an ad for it.
     */
    public AdView(Context context, String placeId) {
        super(context);
        setText("广告");
        setGravity(Gravity.CENTER);
        setTextColor(0xFF424242);
        setBackgroundColor(0xFFE0E0E0);
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
