package com.syrator.doujin.jianzhi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Html image getter: hands back an empty drawable for each img source at once, then fills it
 * when Glide has loaded the picture and sets the TextView's text again so it is laid out anew.
 */
public class MImageGetter2 implements Html.ImageGetter {

    private TextView mTextView;
    private Context mContext;

    public MImageGetter2(TextView textView, Context context) {
        this.mTextView = textView;
        this.mContext = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // With no level added yet, the drawable draws nothing. Level 1 is added and selected once
        // the bitmap arrives.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(mContext).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                // A picture wider than the TextView is scaled down to its width.
                int max = mTextView.getWidth();
                // max is 0 before the TextView has been laid out, and the picture then keeps its
                // own size.
                if (max > 0 && width > max) {
                    // The height is scaled first, using the old width. For example, 1200x800
                    // shrunk to a width of 600 gives 800*600/1200 = 400. This is integer math.
                    height = height * max / width;
                    width = max;
                }
                drawable.addLevel(1, 1, new BitmapDrawable(mContext.getResources(), resource));
                // The image span takes its size from these bounds, and at first they are 0x0.
                drawable.setBounds(0, 0, width, height);
                drawable.setLevel(1);
                mTextView.setText(mTextView.getText());
            }
        });
        return drawable;
    }
}
