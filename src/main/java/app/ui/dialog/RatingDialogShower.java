/*
 * Runnable that shows the rating dialog only if its context, which must be an Activity for the
 * cast, is neither finishing nor destroyed, so no window is added for a dead activity.
 */
package app.ui.dialog;

import android.app.Activity;

public final class RatingDialogShower implements Runnable
{
   public final RatingDialog ratingDialog;


   public RatingDialogShower( RatingDialog ratingDialog )
   {
      this.ratingDialog = ratingDialog;
   }

   @Override
   public final void run()
   {
      if ( ratingDialog.context == null )
      {
         return;
      }

      if ( !( (Activity) ratingDialog.context ).isFinishing() && !( (Activity) ratingDialog.context ).isDestroyed() )
      {
         ratingDialog.dialog.show();
      }
   }
}
