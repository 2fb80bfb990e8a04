/*
 * Validates the feedback form when send is tapped, then hands off to FeedbackSender. Each failed
 * check shows a toast and returns, leaving the dialog open. On success it saves the email, records
 * the subscription state and the stored registration ID on the dialog, starts the sender and
 * dismisses the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import app.config.PurchaseManager;
import app.util.AppUtils;

public final class FeedbackSubmitListener implements View.OnClickListener
{
   public final FeedbackDialog feedbackDialog;


   public FeedbackSubmitListener( FeedbackDialog feedbackDialog )
   {
      this.feedbackDialog = feedbackDialog;
   }

   @Override
   public final void onClick( View view )
   {
      FeedbackDialog dialog = feedbackDialog;
      dialog.email = dialog.binding.emailField.getText().toString();
      dialog.description = dialog.binding.descriptionField.getText().toString();

      if ( dialog.email.equals( "" ) || dialog.description.equals( "" ) )
      {
         AppUtils.showToast( view.getContext(), "Feedback description and email cannot be empty!" );
         return;
      }
      if ( TextUtils.isEmpty( dialog.email ) || !Patterns.EMAIL_ADDRESS.matcher( dialog.email ).matches() )
      {
         AppUtils.showToast( view.getContext(), "This email address is not valid!" );
         return;
      }
      // At least 16 characters are needed: "Great app thanks" has 16 and passes, while a
      // description one character shorter is rejected.
      if ( dialog.description.length() <= 15 )
      {
         AppUtils.showToast( view.getContext(), "The description is too short!" );
         return;
      }
      Context context = view.getContext();
      SharedPreferences.Editor editor = context.getSharedPreferences( context.getPackageName(), Context.MODE_PRIVATE ).edit();
      editor.putString( "k_c_em", dialog.email );
      editor.apply();

      boolean isSubscribed = PurchaseManager.getInstance( dialog.activity ).activated;
      // regId is null when nothing is stored under regId; subscribed becomes "1" or "0" from the
      // purchase state.
      dialog.regId = view.getContext().getSharedPreferences( "tg_firebase", Context.MODE_PRIVATE ).getString( "regId", null );
      dialog.subscribed = isSubscribed ? "1" : "0";
      dialog.new FeedbackSender( dialog.activity ).execute();
      dialog.dismiss();
   }
}
