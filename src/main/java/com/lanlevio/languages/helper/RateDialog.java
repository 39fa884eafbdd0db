/*
 * Wraps an AlertDialog.Builder whose buttons are set by the chosen constructor and which show or
 * showOnOffChoice then builds and displays. Each button forwards to the given listener; if that
 * listener is null, it dismisses the dialog stored by the last show call. Only the ActionCallback
 * constructor keeps its listener in a field. So the single-choice callback in showOnOffChoice
 * fires only for dialogs made that way.
 */
package com.lanlevio.languages.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lanlevio.languages.voicetyping.AppUtils;

import app.voice.typing.listeners.ActionCallback;
import app.voice.typing.listeners.DialogListener;

public class RateDialog {
    private Context context;
    /**
     * Kept so a later show call can set the title and message before building.
     */
    private AlertDialog.Builder builder;
    /**
     * Replaced each time a dialog is built; the button handlers dismiss it when their listener is
     * null.
     */
    private Dialog dialog;
    /**
     * Stays null for the two DialogListener constructors, which capture their listener inside the
     * click handlers instead.
     */
    private ActionCallback listener = null;

    public RateDialog(Context context, final DialogListener listener) {
        this.context = context;
        builder= new AlertDialog.Builder(this.context);

        builder.setPositiveButton("Rate Us",  new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if(listener != null)
                    listener.onRate();
                else
                    RateDialog.this.dialog.dismiss();
            }
        });

        builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if(listener != null)
                    listener.onCancel();
                else
                    RateDialog.this.dialog.dismiss();
            }
        });


    }
    /**
     * When cancel is false, only the OK button exists, so no button leads to onCancel.
     */
    public RateDialog(Context context, final DialogListener listener, boolean cancel) {
        this.context = context;
        builder= new AlertDialog.Builder(this.context);

        builder.setPositiveButton(android.R.string.ok,  new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if(listener != null)
                    listener.onConfirm();
                else
                    RateDialog.this.dialog.dismiss();
            }
        });

        if(cancel){
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    if(listener != null)
                        listener.onCancel();
                    else
                        RateDialog.this.dialog.dismiss();
                }
            });
        }

    }
    public RateDialog(Context context, ActionCallback listener) {
        this.context=context;
        builder=new AlertDialog.Builder(this.context);
        this.listener = listener;
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (RateDialog.this.listener != null)
                    RateDialog.this.listener.onConfirm();
                else
                    RateDialog.this.dialog.dismiss();
            }
        });

        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (RateDialog.this.listener != null)
                    RateDialog.this.listener.onCancel();
                else
                    RateDialog.this.dialog.dismiss();
            }
        });
    }

    /**
     * Each call builds a new dialog from the same builder and replaces the stored one; buttons set
     * earlier stay configured.
     */
    public void show(String title, String message) {
        builder.setTitle(title);
        builder.setMessage(message);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Index 0 is ON and 1 is OFF, so isChecked true preselects ON; the tapped index goes unchanged
     * to onOptionSelected. The builder becomes non-cancelable, and this carries over to later show
     * calls on this object.
     */
    public void showOnOffChoice(boolean isChecked) {
        builder.setTitle(AppUtils.notificationTitle);
        final String[] choices = {"ON", "OFF"};
        builder.setCancelable(false);
        builder.setSingleChoiceItems(choices, isChecked?0:1,  new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(listener!=null)
                            listener.onOptionSelected(which);
                    }
                }
        );

        dialog = builder.create();
        dialog.show();
    }
}
