/*
 * Wraps a plain Dialog showing the dialog_rating layout: a text loaded under key r_title, a rating
 * bar and two text buttons. Back presses and outside touches do not close it. Each handler
 * receives this wrapper so it can reach the context and call dismiss.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import tube.video.download.to.you.R;
import tube.video.download.to.you.View.TextViewRegular;

public class RatingDialog
{
   public Context context;
   public Dialog  dialog;
   public Handler handler;

   public RatingDialog( Context context )
   {
      this.context = context;
      View inflate = ( (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE ) ).inflate( R.layout.dialog_rating, null );

      this.dialog = new Dialog( this.context );
      this.dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
      this.dialog.setContentView( inflate );
      this.dialog.setCanceledOnTouchOutside( false );
      this.dialog.setCancelable( false );
      this.dialog.getWindow().setBackgroundDrawable( new ColorDrawable( android.graphics.Color.TRANSPARENT ) );

      // new Handler() binds to the constructing thread's Looper, so this object must be built on a
      // thread that has one, such as the main thread.
      this.handler = new Handler();

      String textContent = b.d.d.s.g.a().c( "r_title" );

      ( (TextViewRegular) inflate.findViewById( R.id.text_content ) ).setText( textContent );
      ( (TextView) inflate.findViewById( R.id.tvOK ) ).setOnClickListener( new LaterClickListener( this ) );
      ( (TextView) inflate.findViewById( R.id.tvDontShow ) ).setOnClickListener( new DontShowClickListener( this ) );
      ( (RatingBar) inflate.findViewById( R.id.ratingBar ) ).setOnRatingBarChangeListener( new RatingChangeListener( this ) );
   }

   public void dismiss()
   {
      Dialog dialog = this.dialog;
      if ( dialog != null )
      {
         dialog.dismiss();
      }
   }
}
