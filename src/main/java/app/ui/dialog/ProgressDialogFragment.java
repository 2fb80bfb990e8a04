/*
 * Non-cancelable progress dialog fragment showing a spinner and a status line. onCreateDialog
 * builds an AlertDialog around the dialog_progress layout and stores the progress bar and status
 * view. onStart, which the fragment lifecycle calls afterwards, tints the spinner, blocks cancel
 * and clears the window background. DelayedFragmentShower reads deadline and sets shown.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressDialogFragment extends androidx.fragment.app.DialogFragment
{
   public ProgressBar progressBar;
   public TextView    statusView;
   public boolean     shown;
   public long        startTime;
   public long        deadline;


   @Override
   public void onStart()
   {
      super.onStart();

      Dialog dialog = getDialog();
      dialog.setCancelable( false );

      // SRC_IN keeps the spinner's shape and replaces its color with mainColor.
      progressBar.getIndeterminateDrawable().setColorFilter( requireContext().getResources().getColor( tube.video.download.to.you.R.color.mainColor ),
                                                             PorterDuff.Mode.SRC_IN );

      if ( dialog.getWindow() != null )
      {
         // A transparent window background lets only the layout's own background show.
         dialog.getWindow().setBackgroundDrawable( new ColorDrawable( android.graphics.Color.TRANSPARENT ) );
      }
   }

   @SuppressLint( "InflateParams" )
   @Override
   public Dialog onCreateDialog( Bundle savedInstanceState )
   {
      androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder( getActivity() );
      LayoutInflater inflater = getActivity().getLayoutInflater();
      View dialogView = inflater.inflate( tube.video.download.to.you.R.layout.dialog_progress, null );

      try
      {
         // The status text comes from the status argument; any exception in this block is
         // swallowed and the dialog is still built.
         String status = getArguments().getString( "status" );

         progressBar = dialogView.findViewById( tube.video.download.to.you.R.id.pgrLoading );
         statusView = dialogView.findViewById( tube.video.download.to.you.R.id.tv_loading );
         statusView.setText( status );

      } catch ( Exception e ){}

      builder.setView( dialogView );
      return builder.create();
   }
}
