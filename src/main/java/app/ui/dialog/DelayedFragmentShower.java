/*
 * Runnable that adds a ProgressDialogFragment to a FragmentManager under a tag, but only if the
 * dialog's deadline is still in the future when it runs, so a show that comes too late is dropped.
 */
package app.ui.dialog;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class DelayedFragmentShower implements Runnable
{
   public final ProgressDialogFragment dialog;
   public final FragmentManager        fragmentProvider;
   public final String                 tag;


   public DelayedFragmentShower( ProgressDialogFragment dialog, FragmentManager fragmentProvider, String tag )
   {
      this.dialog           = dialog;
      this.fragmentProvider = fragmentProvider;
      this.tag              = tag;
   }

   @Override
   public final void run()
   {
      if ( dialog.deadline > System.currentTimeMillis() )
      {
         dialog.shown = true;
         FragmentTransaction transaction = fragmentProvider.beginTransaction();
         transaction.add( dialog, tag );
         // commitAllowingStateLoss lets the add go through even after the host has saved its
         // state, where commit would throw.
         transaction.commitAllowingStateLoss();
      }
   }
}
