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

public class ProgressDialogFragment extends j.j.a.c
{
   public ProgressBar progressBar;
   public TextView    statusView;
   public boolean     shown;
   public long        startTime;
   public long        deadline;


   @Override
   public void H()
   {
      C = true;

      Dialog dialog = a0;
      if ( dialog != null )
      {
         b0 = false;
         dialog.show();
      }
      a0.setCancelable( false );

      progressBar.getIndeterminateDrawable().setColorFilter( k().getResources().getColor( tube.video.download.to.you.R.color.mainColor ),
                                                             PorterDuff.Mode.SRC_IN );

      if ( a0.getWindow() != null )
      {
         a0.getWindow().setBackgroundDrawable( new ColorDrawable( android.graphics.Color.TRANSPARENT ) );
      }
   }

   @SuppressLint( "InflateParams" )
   @Override
   public Dialog V( Bundle savedInstanceState )
   {
      j.b.c.g.a builder = new j.b.c.g.a( f() );
      LayoutInflater inflater = f().getLayoutInflater();
      View dialogView = inflater.inflate( tube.video.download.to.you.R.layout.dialog_progress, null );

      try
      {
         String status = f_3.getString( "status" );

         progressBar = dialogView.findViewById( tube.video.download.to.you.R.id.pgrLoading );
         statusView = dialogView.findViewById( tube.video.download.to.you.R.id.tv_loading );
         statusView.setText( status );

      } catch ( Exception e ){}

      builder.a.i = dialogView;
      return builder.a();
   }
}
