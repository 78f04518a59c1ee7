// Stand-in for the dialog library's builder (obfuscated names), over android.app.AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

public final class k {
    private final Context context;
    private String title;
    private String content;
    private String positive;
    private String[] items;
    private int selected;
    private q callback;
    private int positiveColor;
    private int theme;

    public k(Context context) {
        this.context = context;
    }

    public k a(String title) {
        this.title = title;
        return this;
    }

    public k a(String[] items) {
        this.items = items;
        return this;
    }

    public k b(String content) {
        this.content = content;
        return this;
    }

    /** Single choice, with the item at selected checked first; callback gets the choice on the positive button. */
    public k a(int selected, q callback) {
        this.selected = selected;
        this.callback = callback;
        return this;
    }

    public k c(String positive) {
        this.positive = positive;
        return this;
    }

    public k a(int positiveColor) {
        this.positiveColor = positiveColor;
        return this;
    }

    public k d(int theme) {
        this.theme = theme;
        return this;
    }

    public f h() {
        f dialog = new f(positiveColor);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme)
                .setTitle(title)
                .setSingleChoiceItems(items, selected, (d, which) -> selected = which)
                .setPositiveButton(positive, (d, which) -> callback.a(dialog, selected));
        if (content != null) {
            // An AlertDialog hides its list behind a message, so the content goes in as a view.
            TextView text = new TextView(builder.getContext());
            text.setText(content);
            text.setPadding(60, 20, 60, 0);
            builder.setView(text);
        }
        dialog.dialog = builder.create();
        return dialog;
    }
}
