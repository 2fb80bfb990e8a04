/*
 * Applies the BaseDialog theme and widens the dialog window to match its parent whenever content
 * is set: each setContentView overload lets the platform install the content first and then calls
 * fitWidth, whichever overload a subclass uses.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import tube.video.download.to.you.R;

public class BaseDialog extends Dialog
{
   public BaseDialog( Context context )
   {
      super( context, R.style.BaseDialog );
   }

   /**
    * Copies the window's attributes, changes only the width and writes them back, so the other
    * attributes stay as they were.
    */
   public final void fitWidth()
   {
      android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      getWindow().setAttributes( params );
   }

   @Override
   public void onCreate( Bundle savedInstanceState )
   {
      super.onCreate( savedInstanceState );
   }

   @Override
   public void setContentView( int layoutResID )
   {
      super.setContentView( layoutResID );
      fitWidth();
   }

   @Override
   public void setContentView( View view )
   {
      super.setContentView( view );
      fitWidth();
   }

   @Override
   public void setContentView( View view, ViewGroup.LayoutParams params )
   {
      super.setContentView( view, params );
      fitWidth();
   }
}
