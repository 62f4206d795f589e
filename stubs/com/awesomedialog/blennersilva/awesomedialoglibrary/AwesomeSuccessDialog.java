/*
 * Small working replacement for the AwesomeDialog library's AwesomeSuccessDialog (not served by any registry),
 * with just the members MyUtils.mydialog calls: a real dialog with an icon on a coloured circle, the title,
 * the message, and a positive and a negative button, each shown only when its text and Closure are set.
 * A button click runs its Closure and closes the dialog. Colours are colour resource ids.
 */
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;

public class AwesomeSuccessDialog {

    private final Context context;
    private final Dialog dialog;
    private final ImageView icon;
    private final TextView title;
    private final TextView message;
    private final Button positive;
    private final Button negative;
    private Closure positiveClick;
    private Closure negativeClick;

    public AwesomeSuccessDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        icon = new ImageView(context);
        icon.setId(android.R.id.icon);
        title = new TextView(context);
        title.setId(android.R.id.title);
        message = new TextView(context);
        message.setId(android.R.id.message);
        positive = button(android.R.id.button1);
        negative = button(android.R.id.button2);
        layout.addView(icon);
        layout.addView(title);
        layout.addView(message);
        layout.addView(positive);
        layout.addView(negative);
        dialog.setContentView(layout);
    }

    private Button button(int id) {
        Button button = new Button(context);
        button.setId(id);
        button.setVisibility(View.GONE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Closure closure = v == positive ? positiveClick : negativeClick;
                closure.exec();
            }
        });
        return button;
    }

    private int cor(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public AwesomeSuccessDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public AwesomeSuccessDialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    public AwesomeSuccessDialog setColoredCircle(int colorRes) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(cor(colorRes));
        icon.setBackground(circle);
        return this;
    }

    public AwesomeSuccessDialog setDialogIconAndColor(int drawableRes, int colorRes) {
        icon.setImageResource(drawableRes);
        icon.setColorFilter(cor(colorRes));
        return this;
    }

    public AwesomeSuccessDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void setPositiveButtonText(String text) {
        positive.setText(text);
    }

    public void setPositiveButtonClick(Closure closure) {
        positiveClick = closure;
    }

    public void setPositiveButtonTextColor(int colorRes) {
        positive.setTextColor(cor(colorRes));
    }

    public void setPositiveButtonbackgroundColor(int colorRes) {
        positive.setBackgroundColor(cor(colorRes));
    }

    public void setNegativeButtonText(String text) {
        negative.setText(text);
    }

    public void setNegativeButtonClick(Closure closure) {
        negativeClick = closure;
    }

    public void setNegativeButtonTextColor(int colorRes) {
        negative.setTextColor(cor(colorRes));
    }

    public void setNegativeButtonbackgroundColor(int colorRes) {
        negative.setBackgroundColor(cor(colorRes));
    }

    public void show() {
        positive.setVisibility(positive.getText().length() > 0 && positiveClick != null ? View.VISIBLE : View.GONE);
        negative.setVisibility(negative.getText().length() > 0 && negativeClick != null ? View.VISIBLE : View.GONE);
        dialog.show();
    }
}
