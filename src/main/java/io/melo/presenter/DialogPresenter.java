/*
 * Static helpers that build AlertDialogs with the context a manager supplies and report the user's
 * choice back through that manager. One shows a titled list of strings, and the other a yes/no
 * prompt whose button labels come from string resources.
 */
package io.melo.presenter;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import io.melo.R;
import io.melo.view.manager.DialogDecisionManager;
import io.melo.view.manager.DialogListManager;

public class DialogPresenter {

    static public void showDialogList(String title, final String[] items, final DialogListManager dialogListManager, final boolean ifCityList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(dialogListManager.getViewContext());
        builder.setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped index into items, so both the string and its
                        // position reach onItemClick. The dialog is dismissed explicitly only when
                        // ifCityList is true.
                        String item = items[which];
                        dialogListManager.onItemClick(item, which);
                        if (ifCityList) {
                            dialog.dismiss();
                        }
                    }
                });
        builder.create();
        builder.show();
    }

    static public void showDecisionDialog(String message, final DialogDecisionManager dialogDecisionManager) {
        // Yes/no decision dialog
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which) {
                // Only the two buttons set below reach here, and each calls its manager callback
                // before dismissing.
                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:
                        dialogDecisionManager.onYes();
                        dialog.dismiss();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialogDecisionManager.onNo();
                        dialog.dismiss();
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(dialogDecisionManager.getViewContext());
        // The same listener serves both buttons and tells them apart by which.
        builder.setMessage(message).setPositiveButton(
                dialogDecisionManager.getViewContext().getResources().getString(R.string.yes), dialogClickListener)
                .setNegativeButton(dialogDecisionManager.getViewContext().getResources().getString(R.string.no), dialogClickListener).show();
    }
}
