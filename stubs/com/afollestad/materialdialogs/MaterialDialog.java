// Stand-in for the dialog library's dialog, its builder and its single-choice callback, over
// android.app.AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

public final class MaterialDialog {
    AlertDialog dialog;
    private final int positiveColor;

    MaterialDialog(int positiveColor) {
        this.positiveColor = positiveColor;
    }

    public void show() {
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(positiveColor);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, int which);
    }

    public static final class Builder {
        private final Context context;
        private String title;
        private String content;
        private String positive;
        private String[] items;
        private int selected;
        private ListCallbackSingleChoice callback;
        private int positiveColor;
        private int theme;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder items(String[] items) {
            this.items = items;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        /** Single choice, with the item at selected checked first; callback gets the choice on the positive button. */
        public Builder itemsCallbackSingleChoice(int selected, ListCallbackSingleChoice callback) {
            this.selected = selected;
            this.callback = callback;
            return this;
        }

        public Builder positiveText(String positive) {
            this.positive = positive;
            return this;
        }

        public Builder positiveColor(int positiveColor) {
            this.positiveColor = positiveColor;
            return this;
        }

        /**
         * Takes a style resource and hands it to AlertDialog.Builder, whereas the library's
         * builder takes its own Theme value.
         */
        public Builder theme(int theme) {
            this.theme = theme;
            return this;
        }

        public MaterialDialog build() {
            MaterialDialog dialog = new MaterialDialog(positiveColor);
            AlertDialog.Builder builder = new AlertDialog.Builder(context, theme)
                    .setTitle(title)
                    .setSingleChoiceItems(items, selected, (d, which) -> selected = which)
                    .setPositiveButton(positive, (d, which) -> callback.onSelection(dialog, selected));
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
}
