/*
 * Runnable that dismisses a ProgressDialogFragment, allowing state loss so it still works after
 * the host state has been saved.
 */
package app.ui.dialog;

public final class DialogDismisser implements Runnable
{
   public final ProgressDialogFragment dialog;


   public DialogDismisser( ProgressDialogFragment dialog )
   {
      this.dialog = dialog;
   }

   @Override
   public final void run()
   {
      dialog.dismissAllowingStateLoss();
   }
}
