/*
 * Shows a dialog that cannot be cancelled, with the prog layout as its content, and keeps that
 * dialog in a public field.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;

import com.ralrotra.all.recipy_videos.R;

public class LoadingDialog {

    public Activity activity;
    public AlertDialog dialog;

    public LoadingDialog(Activity myActivity) {
        activity = myActivity;
    }

    public void showProgress() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        builder.setView(inflater.inflate(R.layout.prog, null));
        // Back presses and outside taps do not close it, so it stays until code calls dismiss on
        // the dialog field.
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();

    }
}
