/*
 * Simple title-and-message dialog with cancel and OK buttons, built from the dialog_cancel layout
 * and styled with a bundled font; setTitle is redirected to the layout's own title view.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import tube.video.download.to.you.R;

public class MessageDialog extends ActionDialog
{
   public TextView titleView;
   public TextView messageView;
   public Button   cancelButton;
   public Button   okButton;
   public View     centerView;


   public MessageDialog( Context context )
   {
      super( context );
      // Content is set before the lookups because findViewById searches the installed content;
      // using BaseDialog's overload also widens the window.
      setContentView( R.layout.dialog_cancel );

      this.titleView = findViewById( R.id.tv_title );
      this.messageView = findViewById( R.id.tv_message );
      this.cancelButton = findViewById( R.id.button_cancel );
      this.okButton = findViewById( R.id.button_ok );
      this.centerView = findViewById( R.id.v_center );

      // If any of these IDs is missing from the layout, findViewById returns null and setting the
      // typeface throws.
      Typeface typeface = Typeface.createFromAsset( context.getAssets(), "fonts/FunctionPro-Medium.otf" );
      this.titleView.setTypeface( typeface );
      this.messageView.setTypeface( typeface );
      this.cancelButton.setTypeface( typeface );
      this.okButton.setTypeface( typeface );
   }

   @Override
   public void setTitle( int titleId )
   {
      setTitle( getContext().getResources().getString( titleId ) );
   }

   @Override
   public void setTitle( CharSequence title )
   {
      titleView.setText( title );
   }
}
