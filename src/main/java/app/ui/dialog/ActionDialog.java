/*
 * Dialog base that passes clicks to one of two listeners: a click on positiveButton reports code 1
 * with that button, and any other non-null view reports code -1 with negativeButton. The button
 * and listener fields are public and are assigned from outside this class, and a missing listener
 * makes the click do nothing.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class ActionDialog extends BaseDialog implements View.OnClickListener
{
   public interface ButtonClickListener
   {

      void onButtonClick( Dialog dialog, int button, View v );
   }

   public View                negativeButton;
   public ButtonClickListener negativeListener;
   public View                positiveButton;
   public ButtonClickListener positiveListener;


   public ActionDialog( Context context )
   {
      super( context );
   }

   @Override
   public void onClick( View v )
   {
      if ( v == positiveButton )
      {
         if ( positiveListener != null )
         {
            positiveListener.onButtonClick( this, 1, positiveButton );
         }
      }
      else if ( v != null )
      {
         if ( negativeListener != null )
         {
            negativeListener.onButtonClick( this, -1, negativeButton );
         }
      }
   }

   @Override
   public void onCreate( Bundle savedInstanceState )
   {
      super.onCreate( savedInstanceState );
   }
}
