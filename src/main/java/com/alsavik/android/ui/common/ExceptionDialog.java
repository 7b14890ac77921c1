/*
 * Shows a Throwable in an AlertDialog built from exception_layout. The message goes in one text
 * view and the full stack trace, captured through a StringWriter, in a details field that a button
 * shows or hides. Any failure while building or showing the dialog is printed and swallowed, so
 * reporting an error does not itself throw.
 */
package com.alsavik.android.ui.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alsavik.android.R;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionDialog {

    public static final void showException(final Activity activity, Throwable th, final DialogInterface.OnCancelListener cancelListener) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();


        try {
            View dialogView = inflater.inflate(R.layout.exception_layout, null);
            dialogBuilder.setView(dialogView);

            final TextView errorLayoutMessage = (TextView) dialogView.findViewById(R.id.exception_message);
            errorLayoutMessage.setText(th.getMessage());

            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            th.printStackTrace(pw);
            final EditText errorLayoutDetails = (EditText) dialogView.findViewById(R.id.exception_details);

            errorLayoutDetails.setText(sw.toString());

            final Button showHideButton = (Button) dialogView.findViewById(R.id.show_hide_exception_details);

            // Toggles between VISIBLE and GONE; a field that starts INVISIBLE becomes VISIBLE on
            // the first press.
            showHideButton.setOnClickListener((view) ->
                    errorLayoutDetails.setVisibility((errorLayoutDetails.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE)
            );


            final AlertDialog alertDialog = dialogBuilder.create();

            alertDialog.show();

            // When given, the listener fires when the dialog is cancelled by back or an outside
            // touch, not on a plain dismiss.
            if (cancelListener != null) {
                alertDialog.setOnCancelListener(cancelListener);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static final void showException(final Activity activity, Throwable th) {
        showException(activity, th, null);
    }
}
